/*
 * Builds the pending-bills binding from an inflated root view. mapBindings walks the tree and
 * fills an 18-slot array: slot 0 gets the root card, and slots 1 to 17 get the views whose IDs
 * appear in sViewsWithIds. The private constructor then casts each slot into the matching
 * base-class argument. A single dirty-flag word tracks whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without writing to any view.
 */
package com.alvafen.aspen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

public class LayoutPendingBillsBindingImpl extends LayoutPendingBillsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each ID gets a unique slot from 1 to 17, below the count given to mapBindings; for
        // example R.id.buttonPayBill lands in slot 17, the last of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBillDescription, 1);
        sViewsWithIds.put(R.id.tvBillReason, 2);
        sViewsWithIds.put(R.id.tvMemberNameLabel, 3);
        sViewsWithIds.put(R.id.tvMemberName, 4);
        sViewsWithIds.put(R.id.tvAppointmentDate, 5);
        sViewsWithIds.put(R.id.layBillDetails, 6);
        sViewsWithIds.put(R.id.layoutBillAmount, 7);
        sViewsWithIds.put(R.id.tvBillAmount, 8);
        sViewsWithIds.put(R.id.tvBillStatus, 9);
        sViewsWithIds.put(R.id.tvBillComment, 10);
        sViewsWithIds.put(R.id.layAppointmentStatus, 11);
        sViewsWithIds.put(R.id.layAppointmentStatusDetail, 12);
        sViewsWithIds.put(R.id.label_appointment_status, 13);
        sViewsWithIds.put(R.id.tvAppointmentStatus, 14);
        sViewsWithIds.put(R.id.layoutAppointmentDetail, 15);
        sViewsWithIds.put(R.id.tvAppointmentFee, 16);
        sViewsWithIds.put(R.id.buttonPayBill, 17);
    }

    public LayoutPendingBillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus 17 ID slots; adding a view needs a new slot here, a larger
        // count and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutPendingBillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields. Casts follow the base constructor's parameter
        // order, so slot 17 becomes buttonPayBill and slot 0 the root CardView; a wrong cast type
        // fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the plain tag left on the root card once mapBindings has read it; setRootTag then
        // ties the root to this binding so bind can find it later.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the field starts at all ones, so a fresh binding reports
                // pending work until the first executeBindings.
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
        // Accepts any variableId and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, so a rebind never overwrites text that callers have set
            // on the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
