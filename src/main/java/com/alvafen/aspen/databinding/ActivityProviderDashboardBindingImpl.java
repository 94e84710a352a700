/*
 * Turns the provider dashboard tree into a 7-slot array, fills the parent class's fields from it,
 * and adopts the included drawer binding as a child. With no variables or observed fields, a
 * single dirty bit is the only state. Each of invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings handles this binding and then navDrawerLayout, so the drawer never lags
 * behind. Construction finishes with invalidateAll, which queues the first bind pass.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Binds activity_provider_dashboard with no variables. The included drawer sits in the tagged
 * NavigationView and keeps its own dirty state, so every pass is forwarded to it.
 */
public class ActivityProviderDashboardBindingImpl extends ActivityProviderDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the tagged container that holds the include, slot 2 the
        // included drawer and slots 3 to 6 the views with ids; 7 entries in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 is the container of the include, which is navView; the drawer's binding is stored
        // at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_provider_nav_drawer"},
            new int[] {2},
            new int[] {R.layout.layout_provider_nav_drawer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are keyed to slots in the array mapBindings returns; for example tvTitle at 6
        // becomes bindings[6] in the constructor.
        sViewsWithIds.put(R.id.parentLayout, 3);
        sViewsWithIds.put(R.id.imageMenu, 4);
        sViewsWithIds.put(R.id.imageBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    public ActivityProviderDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is slot 0 for the root plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProviderDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers rather than field order; imageBack comes from bindings[5]
        // and imageMenu from bindings[4], so both places change together.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.alvafen.aspen.databinding.LayoutProviderNavDrawerBinding) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the lookup tags from the root and the include container, since the fields now
        // reference these views.
        this.drawerLayout.setTag(null);
        this.navView.setTag(null);
        // Makes this binding the container of the drawer binding, so rebind requests from the
        // drawer are routed through here.
        setContainedBinding(this.navDrawerLayout);
        setRootTag(root);
        // Sets the single bit over the all-ones starting value and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        navDrawerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding has separate flags, so its pending work is reported here too.
        if (navDrawerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared; any id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the drawer binding tracks the same lifecycle.
        navDrawerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is nothing registered to observe, so no change dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's bit is cleared, the drawer's pending bindings run within the same
        // pass.
        executeBindingsOn(navDrawerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
