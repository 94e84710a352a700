/*
 * Fills the ItemChatBinding fields from an inflated item_chat tree. The public constructor has
 * mapBindings walk the tree into a 17-slot array, with the root in slot 0 and each id in its
 * sViewsWithIds slot. The private constructor then casts those slots into the base fields.
 * Construction ends with invalidateAll, which raises the dirty flag and requests a rebind.
 * executeBindings later clears the flag, so hasPendingBindings is true only in between.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvafen.aspen.R;

/**
 * Concrete binding for item_chat. It has no variables or expressions, so it only maps the views by
 * id and keeps the dirty flag the base class expects.
 */
public class ItemChatBindingImpl extends ItemChatBinding  {

    /**
     * A null value tells mapBindings there are no included layouts to bind as nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids fill slots 1 to 16 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id textViewAgentMsg lands in bindings[3]. The private
        // constructor passes that slot as its eleventh view, the textViewAgentMsg argument.
        sViewsWithIds.put(R.id.linearLayMessage, 1);
        sViewsWithIds.put(R.id.frameLayoutAgent, 2);
        sViewsWithIds.put(R.id.textViewAgentMsg, 3);
        sViewsWithIds.put(R.id.imageViewAgentFile1, 4);
        sViewsWithIds.put(R.id.textViewTimeAgent, 5);
        sViewsWithIds.put(R.id.frameLayoutUser, 6);
        sViewsWithIds.put(R.id.textViewUserMsg, 7);
        sViewsWithIds.put(R.id.imageViewUserFile1, 8);
        sViewsWithIds.put(R.id.textViewTimeUser, 9);
        sViewsWithIds.put(R.id.linearLayFile, 10);
        sViewsWithIds.put(R.id.frameLayoutAgentFile, 11);
        sViewsWithIds.put(R.id.imageViewAgentFile, 12);
        sViewsWithIds.put(R.id.textViewTimeAgentFile, 13);
        sViewsWithIds.put(R.id.frameLayoutUserFile, 14);
        sViewsWithIds.put(R.id.imageViewUserFile, 15);
        sViewsWithIds.put(R.id.textViewTimeUserFile, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 must cover index 16, the highest slot in sViewsWithIds. Adding an id
        // means raising this number and the cast list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class field order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, so the tag does not
        // stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Comes last so that all views are assigned before any rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings take
            // when they write it.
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
        // No observable objects are registered, so no change ever triggers a rebind.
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
