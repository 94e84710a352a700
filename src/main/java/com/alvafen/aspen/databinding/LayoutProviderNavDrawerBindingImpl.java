/*
 * Turns a view tree inflated from layout_provider_nav_drawer into a
 * LayoutProviderNavDrawerBinding. The public constructor has mapBindings collect the id-tagged
 * views into a 15-slot array, and the private one hands them to the base class in field order.
 * Afterwards invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under the object's lock.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Binds layout_provider_nav_drawer with no variables, so it holds only the mapped views and one
 * dirty bit.
 */
public class LayoutProviderNavDrawerBindingImpl extends LayoutProviderNavDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 14 ids take slots 1 to 14 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: btnCloseDrawer takes slot 1, and since it is also first in the base class's
        // alphabetical fields, bindings[1] is the first view argument to super.
        sViewsWithIds.put(R.id.btnCloseDrawer, 1);
        sViewsWithIds.put(R.id.circleImageViewProfile, 2);
        sViewsWithIds.put(R.id.textViewName, 3);
        sViewsWithIds.put(R.id.linearLayNavMenuHome, 4);
        sViewsWithIds.put(R.id.linearLayNavMenuViewAppointment, 5);
        sViewsWithIds.put(R.id.linearLayNavMenuViewPrescriptions, 6);
        sViewsWithIds.put(R.id.linearLayNavMenuMyRecords, 7);
        sViewsWithIds.put(R.id.linearLayNavMenuMyBills, 8);
        sViewsWithIds.put(R.id.linearLayNavMenuMyChat, 9);
        sViewsWithIds.put(R.id.linearLayNavMenuServices, 10);
        sViewsWithIds.put(R.id.linearLayNavMenuAddServices, 11);
        sViewsWithIds.put(R.id.linearLayNavMenuAffiliate, 12);
        sViewsWithIds.put(R.id.linearLayNavMenuManageMyAccount, 13);
        sViewsWithIds.put(R.id.btnLogout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProviderNavDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus the 14 ids above, so this count must grow with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutProviderNavDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slots are read in the base constructor's parameter
        // order, so btnLogout, second there, comes from slot 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, so the cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag and then calling setRootTag stores this binding on the root view,
        // so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since executeBindings has no per-field work to choose.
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
        // Returns true for any id and keeps nothing, as the layout has no variables.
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
            // Cleared under the same lock as invalidateAll, so hasPendingBindings reads either the
            // set bit or zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
