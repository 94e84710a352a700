/*
 * Concrete binding for fragment_prescription_detail. Its constructor runs mapBindings over the
 * view tree into a 20-slot array, casts each slot to the parent's field type and stores it, then
 * marks itself dirty. It declares no variables or observed fields, so executeBindings only resets
 * the dirty flag and setVariable stores nothing.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

public class FragmentPrescriptionDetailBindingImpl extends FragmentPrescriptionDetailBinding {

    /**
     * Null because the layout declares no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 19; slot 0 is the root, which needs no id entry, so the array
        // holds 20 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMemberNameTitle, 1);
        sViewsWithIds.put(R.id.tvMemberName, 2);
        sViewsWithIds.put(R.id.layout_profDetails, 3);
        sViewsWithIds.put(R.id.tvProfessionalName, 4);
        sViewsWithIds.put(R.id.tvMemberGender, 5);
        sViewsWithIds.put(R.id.tvAppointmentType, 6);
        sViewsWithIds.put(R.id.tvConsultationDate, 7);
        sViewsWithIds.put(R.id.tvConsultationTime, 8);
        sViewsWithIds.put(R.id.tvReportFile, 9);
        sViewsWithIds.put(R.id.tvPhysicianName, 10);
        sViewsWithIds.put(R.id.tvProviderName, 11);
        sViewsWithIds.put(R.id.tvServiceLocation, 12);
        sViewsWithIds.put(R.id.tvMemberIssue, 13);
        sViewsWithIds.put(R.id.tvPrescriptionStart, 14);
        sViewsWithIds.put(R.id.tvPrescriptionEnd, 15);
        sViewsWithIds.put(R.id.tvPrescriptionFile, 16);
        sViewsWithIds.put(R.id.tvPrescribedOn, 17);
        sViewsWithIds.put(R.id.tvPrescriptionComment, 18);
        sViewsWithIds.put(R.id.btnReferDoctor, 19);
    }

    /**
     * The 20 must stay one above the largest index in sViewsWithIds, or a mapped slot would fall
     * outside the array.
     */
    public FragmentPrescriptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root RelativeLayout, becomes the public parentLayout rather than a private
     * field. For example, R.id.layout_profDetails maps to 3, so bindings[3] feeds
     * layoutProfDetails, the only field whose id spelling differs from its field name.
     */
    private FragmentPrescriptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The root's tag is cleared through parentLayout, since the root is exposed under that
        // name, before setRootTag associates this binding with root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets dirty bit 0x1 under the same lock used by hasPendingBindings and executeBindings, then
     * requestRebind schedules executeBindings.
     */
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

    /**
     * Accepts any variable id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flag is the only effect; afterwards hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
