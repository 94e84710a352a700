/*
 * Concrete binding for the prescription detail dialog. A static table gives each of 34 view ids a
 * slot from 1 to 34. mapBindings fills a 35-entry array with the root at slot 0, and the private
 * constructor passes the slots up in field order before tagging the root. The dirty flag set by
 * invalidateAll is cleared by executeBindings without binding any data to a view.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

public class DialogViewPrescriptionBindingImpl extends DialogViewPrescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow table order, not field order, so this table and the constructor casts must
        // change together: for example, tvUserName is slot 3 but is passed last.
        sViewsWithIds.put(R.id.btnCloseDialog, 1);
        sViewsWithIds.put(R.id.lableUserType, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvRecordType, 5);
        sViewsWithIds.put(R.id.layoutAppointmentDetail, 6);
        // The id is layout_profDetails while the field is layoutProfDetails; slot 7 links them.
        sViewsWithIds.put(R.id.layout_profDetails, 7);
        sViewsWithIds.put(R.id.tvProfessionalName, 8);
        sViewsWithIds.put(R.id.tvMemberAddress, 9);
        sViewsWithIds.put(R.id.lableBillAmount, 10);
        sViewsWithIds.put(R.id.tvBillAmount, 11);
        sViewsWithIds.put(R.id.billUnderLine, 12);
        sViewsWithIds.put(R.id.tvAppointmentType, 13);
        sViewsWithIds.put(R.id.tvMemberIdentifier, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.tvConsultationDate, 16);
        sViewsWithIds.put(R.id.tvConsultationTime, 17);
        sViewsWithIds.put(R.id.tvReportFile, 18);
        sViewsWithIds.put(R.id.lablePhysicianName, 19);
        sViewsWithIds.put(R.id.tvPhysicianName, 20);
        sViewsWithIds.put(R.id.lableProviderName, 21);
        sViewsWithIds.put(R.id.tvProviderName, 22);
        sViewsWithIds.put(R.id.lableServiceLocation, 23);
        sViewsWithIds.put(R.id.tvServiceLocation, 24);
        sViewsWithIds.put(R.id.tvMemberIssue, 25);
        sViewsWithIds.put(R.id.lableBookOn, 26);
        sViewsWithIds.put(R.id.tvBookedOn, 27);
        sViewsWithIds.put(R.id.layoutPrescriptionDetails, 28);
        sViewsWithIds.put(R.id.tvPrescriptionAppointmentType, 29);
        sViewsWithIds.put(R.id.tvPrescriptionStatus, 30);
        sViewsWithIds.put(R.id.tvPrescriptionStart, 31);
        sViewsWithIds.put(R.id.tvPrescriptionEnd, 32);
        sViewsWithIds.put(R.id.tvPrescriptionFile, 33);
        // The highest slot is 34, so the array size of 35 below must grow by one for each id
        // added.
        sViewsWithIds.put(R.id.tvPrescriptionComment, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogViewPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 = root slot 0 plus the 34 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DialogViewPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: the first parameter, billUnderLine, takes slot 12, the second, btnCloseDialog,
        // slot 1, and the third, lableBillAmount, slot 10. Each slot from 1 to 34 appears once in
        // this list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout, kept privately because the parent class has no field
        // for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same monitor as invalidateAll and hasPendingBindings, so all three see one
        // consistent flag value across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
