/*
 * Finds the twelve views of the video call layout in one pass and passes them, cast to their field
 * types, to the abstract base constructor. The static table gives slots 1 to 11 to the inner ids,
 * and slot 0 is the root RelativeLayout, which the base stores as activityMain. No variables or
 * observable fields are bound, so the dirty flag only marks pending work: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvafen.aspen.R;

public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot that the private constructor reads back. For example,
        // R.id.chronometer maps to 11, and bindings[11] becomes the chronometer field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toggleAudioSubscriber0, 1);
        sViewsWithIds.put(R.id.subscriber_container, 2);
        sViewsWithIds.put(R.id.publisher_container, 3);
        sViewsWithIds.put(R.id.bottomView, 4);
        sViewsWithIds.put(R.id.fabEndCall, 5);
        sViewsWithIds.put(R.id.swapCamera, 6);
        sViewsWithIds.put(R.id.toggleAudio, 7);
        sViewsWithIds.put(R.id.toggleVideo, 8);
        sViewsWithIds.put(R.id.imageUser, 9);
        sViewsWithIds.put(R.id.tvSubscriberName, 10);
        sViewsWithIds.put(R.id.chronometer, 11);
    }

    public ActivityVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 counts the root in slot 0 plus the 11 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Chronometer) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The root is reached through activityMain, so its mapping tag is cleared there.
        // setRootTag then links this binding to the root view.
        this.activityMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 under the lock and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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
     * Returns true for any id without storing anything, since no variable fields exist.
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
     * There are no expressions to evaluate, so a rebind only resets the flags.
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
