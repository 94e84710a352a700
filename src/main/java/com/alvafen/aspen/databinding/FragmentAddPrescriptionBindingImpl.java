/*
 * Builds the add-prescription binding by walking the inflated view tree once. It sorts each id'd
 * view into the array slot that sViewsWithIds names and passes the slots, with the root in slot 0,
 * to the superclass constructor. No variables or observed fields exist, so the binding work is
 * empty. The constructor dirties the single flag and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether that has happened yet. Every read and write of the flag
 * takes the lock on this binding.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Binding for fragment_add_prescription, which has no variables. It maps the 22 id'd views and
 * uses the root RelativeLayout as parentLayout.
 */
public class FragmentAddPrescriptionBindingImpl extends FragmentAddPrescriptionBinding  {

    /**
     * No include tags are listed, so mapBindings sets up no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 22 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMemberNameTitle, 1);
        sViewsWithIds.put(R.id.tvMemberName, 2);
        sViewsWithIds.put(R.id.tvMemberGender, 3);
        sViewsWithIds.put(R.id.tvAppointmentType, 4);
        sViewsWithIds.put(R.id.tvConsultationDate, 5);
        sViewsWithIds.put(R.id.tvConsultationTime, 6);
        sViewsWithIds.put(R.id.tvReportFile, 7);
        sViewsWithIds.put(R.id.tvPhysicianName, 8);
        sViewsWithIds.put(R.id.tvProviderName, 9);
        sViewsWithIds.put(R.id.tvServiceLocation, 10);
        sViewsWithIds.put(R.id.tvMemberIssue, 11);
        sViewsWithIds.put(R.id.tvPrescribedOnLabel, 12);
        sViewsWithIds.put(R.id.tvPrescribedOn, 13);
        sViewsWithIds.put(R.id.tvPrescriptionStartDate, 14);
        sViewsWithIds.put(R.id.etPrescriptionStartDate, 15);
        sViewsWithIds.put(R.id.tvPrescriptionEndDate, 16);
        sViewsWithIds.put(R.id.etPrescriptionEndDate, 17);
        sViewsWithIds.put(R.id.tvChoosePrescriptionFile, 18);
        sViewsWithIds.put(R.id.etChoosePrescriptionFile, 19);
        sViewsWithIds.put(R.id.tvDescription, 20);
        sViewsWithIds.put(R.id.etDescription, 21);
        // btnAddPrescription takes the last slot, 22, which is why the super call begins with
        // bindings[22] cast to Button.
        sViewsWithIds.put(R.id.btnAddPrescription, 22);
    }

    public FragmentAddPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; parentLayout is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // parentLayout is the root, so clearing its plain tag and then calling setRootTag leaves
        // the root linked to this binding for later bind lookups.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables whose changes need their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock, so a clear made by executeBindings on another
            // thread is seen.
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
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Execution only clears the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
