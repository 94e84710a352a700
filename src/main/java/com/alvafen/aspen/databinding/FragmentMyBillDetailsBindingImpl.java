/*
 * Builds FragmentMyBillDetailsBinding from an inflated fragment_my_bill_details tree. The public
 * constructor lets mapBindings place the ScrollView root in slot 0 and each id'd view in the slot
 * sViewsWithIds gives it. The private constructor then casts the 21 mapped views into the parent's
 * alphabetical parameter order. The layout carries no variables, so the binding's state is the
 * single mDirtyFlags word: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings only clears it.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Binds fragment_my_bill_details with no variables, so it holds only the mapped views and one
 * dirty bit.
 */
public class FragmentMyBillDetailsBindingImpl extends FragmentMyBillDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 21 ids take slots 1 to 21 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMemberNameLable, 1);
        sViewsWithIds.put(R.id.tvMemberName, 2);
        sViewsWithIds.put(R.id.tvMemberIdentifier, 3);
        sViewsWithIds.put(R.id.tvMemberAddress, 4);
        sViewsWithIds.put(R.id.layout_profDetails, 5);
        sViewsWithIds.put(R.id.tvProfessionalName, 6);
        sViewsWithIds.put(R.id.tvAppointmentType, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.tvConsultationDate, 9);
        sViewsWithIds.put(R.id.tvConsultationTime, 10);
        sViewsWithIds.put(R.id.tvPhysicianName, 11);
        sViewsWithIds.put(R.id.tvProviderName, 12);
        sViewsWithIds.put(R.id.tvServiceLocation, 13);
        sViewsWithIds.put(R.id.tvMemberIssue, 14);
        sViewsWithIds.put(R.id.tvBookedOn, 15);
        sViewsWithIds.put(R.id.lableAppointmentFee, 16);
        sViewsWithIds.put(R.id.tvAppointmentFee, 17);
        sViewsWithIds.put(R.id.layoutBillAmount, 18);
        sViewsWithIds.put(R.id.tvBillAmount, 19);
        sViewsWithIds.put(R.id.tvBillComment, 20);
        sViewsWithIds.put(R.id.tvBillStatus, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMyBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus the 21 ids. An id added to the static block without raising
        // this count would get a slot index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot: slots 5 and 18 are LinearLayouts and all the
        // others here are TextViews. A mismatch fails with ClassCastException as soon as the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The ScrollView root is the one mapped view kept private here rather than exposed through
        // the parent's fields.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Resets the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to bind, and any nonzero value counts
                // as pending.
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
