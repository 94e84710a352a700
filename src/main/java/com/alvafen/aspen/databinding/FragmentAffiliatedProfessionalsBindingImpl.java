/*
 * Builds the affiliated-professionals binding by walking the inflated tree once and placing each
 * id'd view in the slot that sViewsWithIds names, with the NestedScrollView root in slot 0. The
 * slots go to the superclass in its parameter order. No variables or observed fields exist, so the
 * one dirty flag only marks a pending rebind. The constructor sets it through invalidateAll, and
 * executeBindings clears it.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Binds fragment_affiliated_professionals with no variables, so it holds only the mapped views and
 * one dirty bit.
 */
public class FragmentAffiliatedProfessionalsBindingImpl extends FragmentAffiliatedProfessionalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 8 ids take slots 1 to 8 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // The key is R.id.text_dummy_email, while the field it fills is textDummyEmail. Mapping is
        // by id, so the field name does not need to match.
        sViewsWithIds.put(R.id.text_dummy_email, 1);
        sViewsWithIds.put(R.id.etEmail, 2);
        sViewsWithIds.put(R.id.btnInviteNewProfessional, 3);
        sViewsWithIds.put(R.id.spinnerProfessionalsList, 4);
        sViewsWithIds.put(R.id.btnInvite, 5);
        sViewsWithIds.put(R.id.tvNoRecords, 6);
        sViewsWithIds.put(R.id.parentLayout, 7);
        sViewsWithIds.put(R.id.recyclerViewAffiliatedProfessionals, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAffiliatedProfessionalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the 8 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAffiliatedProfessionalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnInvite was put in slot 5 and is the first parameter, so bindings[5]
        // leads. parentLayout takes slot 7, not the root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's plain tag is cleared before setRootTag links it to this binding.
        this.mboundView0.setTag(null);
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
        // True from construction until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
