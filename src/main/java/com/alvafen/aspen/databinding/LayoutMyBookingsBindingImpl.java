/*
 * Binds the bookings row layout to typed view fields, with no data expressions to evaluate. The
 * public constructor has mapBindings walk the inflated tree into a 15-slot array, and the private
 * constructor casts those slots into the base class fields. All state is one dirty-flag long
 * guarded by this object's monitor: invalidateAll sets it to 1, hasPendingBindings reports whether
 * it is nonzero, and executeBindings resets it to 0. The private constructor ends with
 * invalidateAll, so a first rebind is always requested.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvafen.aspen.R;

/**
 * Concrete binding for layout_my_bookings. It has no variables or expressions, so it only maps the
 * views by id and keeps the dirty flag the base class expects.
 */
public class LayoutMyBookingsBindingImpl extends LayoutMyBookingsBinding  {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids fill slots 1 to 14 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDay, 1);
        sViewsWithIds.put(R.id.tvMonth, 2);
        sViewsWithIds.put(R.id.tvWeekDay, 3);
        sViewsWithIds.put(R.id.tvFor, 4);
        sViewsWithIds.put(R.id.tvAppointmentType, 5);
        sViewsWithIds.put(R.id.tvAppointmentTime, 6);
        sViewsWithIds.put(R.id.tvPaymentStatusLable, 7);
        sViewsWithIds.put(R.id.tvPaymentStatus, 8);
        sViewsWithIds.put(R.id.layoutPayment, 9);
        sViewsWithIds.put(R.id.btnJoinMeeting, 10);
        sViewsWithIds.put(R.id.btnMarkAsComplete, 11);
        sViewsWithIds.put(R.id.btnMakePayment, 12);
        sViewsWithIds.put(R.id.btnAddBill, 13);
        sViewsWithIds.put(R.id.btnCancelAppointment, 14);
    }

    public LayoutMyBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the root plus the 14 ids mapped above, matching the highest index 14
        // used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutMyBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class field order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared and then set to this binding, so the binding can later be
        // looked up from the root view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing; the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never marks the binding
        // dirty.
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
