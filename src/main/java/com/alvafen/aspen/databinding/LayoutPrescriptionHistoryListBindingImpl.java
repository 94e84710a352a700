/*
 * Creates the prescription-history binding. mapBindings fills an 11-slot array from the root view,
 * with slot 0 for the root card and slots 1 to 10 for the views listed in sViewsWithIds, and the
 * private constructor casts those slots into the base fields. One dirty-flag word records pending
 * work: invalidateAll sets bit 0 and schedules a rebind, and executeBindings resets it to zero and
 * touches no view.
 */
package com.alvafen.aspen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

public class LayoutPrescriptionHistoryListBindingImpl extends LayoutPrescriptionHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 must stay unique and below 11; for example R.id.btnViewPrescription is
        // slot 10, the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNameLable, 1);
        sViewsWithIds.put(R.id.tvMemberName, 2);
        sViewsWithIds.put(R.id.tvAppointmentType, 3);
        sViewsWithIds.put(R.id.layoutPrescribed, 4);
        sViewsWithIds.put(R.id.tvPrescribedOn, 5);
        sViewsWithIds.put(R.id.tvTimeSlot, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.btnAddRating, 9);
        sViewsWithIds.put(R.id.btnViewPrescription, 10);
    }

    public LayoutPrescriptionHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus ten ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPrescriptionHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: slot 9 is btnAddRating, slot 10 is
        // btnViewPrescription, and slot 0 is the root card.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root card's plain tag after mapping, then setRootTag records this binding on
        // the root for later bind calls.
        this.parentLayout.setTag(null);
        setRootTag(root);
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
            // Non-zero means pending, which includes the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set; nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
