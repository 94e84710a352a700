/*
 * Binds fragment_dashboard by collecting its ScrollView root and 25 id views into a 26-slot array,
 * then passing them to the base class in its parameter order. The layout has no variables or
 * observables, so the only state is mDirtyFlags. invalidateAll sets it to 0x1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero, each
 * under this object's lock.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Binds fragment_dashboard with no variables, so it holds only the mapped views and one dirty bit.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 25 ids take slots 1 to 25 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearch, 1);
        sViewsWithIds.put(R.id.etSearchQuery, 2);
        sViewsWithIds.put(R.id.btnSearch, 3);
        sViewsWithIds.put(R.id.btnFindDoctor, 4);
        sViewsWithIds.put(R.id.btnScheduleVisit, 5);
        sViewsWithIds.put(R.id.gridLayout, 6);
        // Each card takes three slots in a row, container then count then label: 7 to 9, 10 to 12,
        // 13 to 15 and 16 to 18.
        sViewsWithIds.put(R.id.layoutOne, 7);
        sViewsWithIds.put(R.id.tvCardOneCount, 8);
        sViewsWithIds.put(R.id.tvCardOneLabel, 9);
        sViewsWithIds.put(R.id.layoutTwo, 10);
        sViewsWithIds.put(R.id.tvCardTwoCount, 11);
        sViewsWithIds.put(R.id.tvCardTwoLabel, 12);
        sViewsWithIds.put(R.id.layoutThree, 13);
        sViewsWithIds.put(R.id.tvCardThreeCount, 14);
        sViewsWithIds.put(R.id.tvCardThreeLabel, 15);
        sViewsWithIds.put(R.id.layoutFour, 16);
        sViewsWithIds.put(R.id.tvCardFourCount, 17);
        sViewsWithIds.put(R.id.tvCardFourLabel, 18);
        // Slots 19 to 25 cover providerGridLayout and the views after it. The last two are
        // containers with no TextView mapped after them.
        sViewsWithIds.put(R.id.providerGridLayout, 19);
        sViewsWithIds.put(R.id.layoutAppointments, 20);
        sViewsWithIds.put(R.id.tvAppointments, 21);
        sViewsWithIds.put(R.id.layoutPrescriptions, 22);
        sViewsWithIds.put(R.id.tvPrescriptions, 23);
        sViewsWithIds.put(R.id.layoutAddService, 24);
        sViewsWithIds.put(R.id.layoutViewService, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the 25 ids. Adding an id to the table without raising this
        // count would put the last slot past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: the three Buttons arrive as slots 4, 5 and 3, and
        // layoutAddService (slot 24) is the second LinearLayout argument. With 11 LinearLayout and
        // 10 TextView arguments, a swapped index compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            );
        // The root at slot 0 must be a ScrollView or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last, so the all-ones initial flag becomes 0x1 and the first rebind is requested.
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
            // Any non-zero value counts; only bit 0x1 is ever set after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything; the layout has no variables.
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
            // Nothing to push into the views, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
