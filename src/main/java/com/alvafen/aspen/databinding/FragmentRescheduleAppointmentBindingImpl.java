/*
 * Builds the concrete binding for fragment_reschedule_appointment. mapBindings places the
 * NestedScrollView root in slot 0 and the 35 id-bearing views in slots 1 to 35, and the private
 * constructor casts each slot to the type the base class expects. After construction the binding
 * carries one long of dirty state. Because nothing is bound, its whole cycle is invalidateAll
 * raising that flag and requesting a rebind, then executeBindings dropping it to zero.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvafen.aspen.R;

/**
 * Concrete binding for fragment_reschedule_appointment. It has no variables or expressions, so it
 * only maps the views by id and keeps the dirty flag the base class expects.
 */
public class FragmentRescheduleAppointmentBindingImpl extends FragmentRescheduleAppointmentBinding  {

    /**
     * Null because the layout includes no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, with the slot index as the value; mapBindings reads it to decide where
     * each found view goes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids fill slots 1 to 35 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPageTitle, 1);
        sViewsWithIds.put(R.id.tvMemberNameLabel, 2);
        sViewsWithIds.put(R.id.tvMemberName, 3);
        sViewsWithIds.put(R.id.tvMemberIdentifierLabel, 4);
        sViewsWithIds.put(R.id.tvMemberIdentifier, 5);
        sViewsWithIds.put(R.id.layoutProfDetails, 6);
        sViewsWithIds.put(R.id.tvProfessionalName, 7);
        sViewsWithIds.put(R.id.tvMemberAddress, 8);
        sViewsWithIds.put(R.id.tvAppointmentType, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.tvConsultationDate, 11);
        sViewsWithIds.put(R.id.tvConsultationTime, 12);
        sViewsWithIds.put(R.id.tvReportFile, 13);
        sViewsWithIds.put(R.id.tvPhysicianName, 14);
        sViewsWithIds.put(R.id.tvProviderName, 15);
        sViewsWithIds.put(R.id.tvServiceLocation, 16);
        sViewsWithIds.put(R.id.tvMemberIssue, 17);
        sViewsWithIds.put(R.id.tvBookedOn, 18);
        sViewsWithIds.put(R.id.labelBillStatus, 19);
        sViewsWithIds.put(R.id.tvBillStatus, 20);
        sViewsWithIds.put(R.id.billView, 21);
        sViewsWithIds.put(R.id.labelBillPrice, 22);
        sViewsWithIds.put(R.id.tvBillPrice, 23);
        sViewsWithIds.put(R.id.billPriceView, 24);
        sViewsWithIds.put(R.id.btnJoinMeeting, 25);
        sViewsWithIds.put(R.id.btnAddBill, 26);
        sViewsWithIds.put(R.id.layoutFiles, 27);
        sViewsWithIds.put(R.id.recyclerViewUploadedFiles, 28);
        sViewsWithIds.put(R.id.btnSelectFiles, 29);
        sViewsWithIds.put(R.id.recyclerViewSelectedFiles, 30);
        sViewsWithIds.put(R.id.btnUploadReports, 31);
        sViewsWithIds.put(R.id.rescheduleView, 32);
        sViewsWithIds.put(R.id.calenderView, 33);
        sViewsWithIds.put(R.id.recyclerviewTimeSlots, 34);
        sViewsWithIds.put(R.id.btnSaveAndContinue, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRescheduleAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root plus the 35 ids above, which covers the highest slot, 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * For example, the first base parameter, billPriceView, is mapped at slot 24, so bindings[24]
     * comes first, and tvStatus, last alphabetically, comes from slot 10.
     */
    private FragmentRescheduleAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class field order, not slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[31]
            , (android.widget.CalendarView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // The root is cast to NestedScrollView, so a root element of another type would throw
        // ClassCastException here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the root carried from inflation, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer has already set the dirty flag to all ones, and this call narrows
        // it to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing under the lock keeps the flag consistent with hasPendingBindings and
        // executeBindings, which read and clear it on the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings first runs, and again after each
        // invalidateAll until the next run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so this never reports an observed change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
