/*
 * Concrete binding for fragment_other_location that locates its views once, at construction, and
 * declares no bindable variables or observed fields. A static table maps each view id to a slot in
 * an array that mapBindings fills from the view tree. The private constructor casts those slots to
 * their widget types and hands them to the parent's fields. It then marks itself dirty and
 * requests a rebind. With no expressions to run, executeBindings only clears the dirty state,
 * which is what hasPendingBindings reports on.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * With no variables declared, an instance carries only view references, the root RelativeLayout
 * and the dirty-flag word.
 */
public class FragmentOtherLocationBindingImpl extends FragmentOtherLocationBinding {

    /**
     * sIncludes stays null, telling mapBindings that no included layouts need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot index from 1 to 59; slot 0 has no entry because it is taken by
     * the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and shared by every instance. Each block occupies 14
        // consecutive slots: block 2 takes 3 to 16, block 3 takes 17 to 30, block 4 takes 31 to
        // 44, block 5 takes 45 to 58, and btnSubmit takes 59.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.layoutStepOne, 2);
        sViewsWithIds.put(R.id.tvLocation2, 3);
        sViewsWithIds.put(R.id.tvLocationName2, 4);
        sViewsWithIds.put(R.id.etLocationName2, 5);
        sViewsWithIds.put(R.id.tvStreetAddress2, 6);
        sViewsWithIds.put(R.id.etStreetAddress2, 7);
        sViewsWithIds.put(R.id.tvCity2, 8);
        sViewsWithIds.put(R.id.etCity2, 9);
        sViewsWithIds.put(R.id.tvState2, 10);
        sViewsWithIds.put(R.id.etState2, 11);
        sViewsWithIds.put(R.id.spinnerCountry2, 12);
        sViewsWithIds.put(R.id.tvZipCode2, 13);
        sViewsWithIds.put(R.id.etZipCode2, 14);
        sViewsWithIds.put(R.id.tvPhoneNumber2, 15);
        sViewsWithIds.put(R.id.etPhoneNumber2, 16);
        sViewsWithIds.put(R.id.tvLocation3, 17);
        sViewsWithIds.put(R.id.tvLocationName3, 18);
        sViewsWithIds.put(R.id.etLocationName3, 19);
        sViewsWithIds.put(R.id.tvStreetAddress3, 20);
        sViewsWithIds.put(R.id.etStreetAddress3, 21);
        sViewsWithIds.put(R.id.tvCity3, 22);
        sViewsWithIds.put(R.id.etCity3, 23);
        sViewsWithIds.put(R.id.tvState3, 24);
        sViewsWithIds.put(R.id.etState3, 25);
        sViewsWithIds.put(R.id.spinnerCountry3, 26);
        sViewsWithIds.put(R.id.tvZipCode3, 27);
        sViewsWithIds.put(R.id.etZipCode3, 28);
        sViewsWithIds.put(R.id.tvPhoneNumber3, 29);
        sViewsWithIds.put(R.id.etPhoneNumber3, 30);
        sViewsWithIds.put(R.id.tvLocation4, 31);
        sViewsWithIds.put(R.id.tvLocationName4, 32);
        sViewsWithIds.put(R.id.etLocationName4, 33);
        sViewsWithIds.put(R.id.tvStreetAddress4, 34);
        sViewsWithIds.put(R.id.etStreetAddress4, 35);
        sViewsWithIds.put(R.id.tvCity4, 36);
        sViewsWithIds.put(R.id.etCity4, 37);
        sViewsWithIds.put(R.id.tvState4, 38);
        sViewsWithIds.put(R.id.etState4, 39);
        sViewsWithIds.put(R.id.spinnerCountry4, 40);
        sViewsWithIds.put(R.id.tvZipCode4, 41);
        sViewsWithIds.put(R.id.etZipCode4, 42);
        sViewsWithIds.put(R.id.tvPhoneNumber4, 43);
        sViewsWithIds.put(R.id.etPhoneNumber4, 44);
        sViewsWithIds.put(R.id.tvLocation5, 45);
        sViewsWithIds.put(R.id.tvLocationName5, 46);
        sViewsWithIds.put(R.id.etLocationName5, 47);
        sViewsWithIds.put(R.id.tvStreetAddress5, 48);
        sViewsWithIds.put(R.id.etStreetAddress5, 49);
        sViewsWithIds.put(R.id.tvCity5, 50);
        sViewsWithIds.put(R.id.etCity5, 51);
        sViewsWithIds.put(R.id.tvState5, 52);
        sViewsWithIds.put(R.id.etState5, 53);
        sViewsWithIds.put(R.id.spinnerCountry5, 54);
        sViewsWithIds.put(R.id.tvZipCode5, 55);
        sViewsWithIds.put(R.id.etZipCode5, 56);
        sViewsWithIds.put(R.id.tvPhoneNumber5, 57);
        sViewsWithIds.put(R.id.etPhoneNumber5, 58);
        sViewsWithIds.put(R.id.btnSubmit, 59);
    }
    /**
     * Holds slot 0, the root RelativeLayout, which has no public field in the parent class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 60 passed to mapBindings must be one more than the highest index in sViewsWithIds (59);
     * an entry above 59 would point past the end of the array.
     */
    public FragmentOtherLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is a slot from bindings cast to the parent's parameter type, in the parent's
     * alphabetical parameter order. For example, R.id.btnSubmit maps to 59, so bindings[59]
     * becomes btnSubmit, and R.id.etCity2 maps to 9, so bindings[9] becomes etCity2. A mismatched
     * widget type in the layout throws ClassCastException here. The local field count of 0 matches
     * onFieldChange, which tracks nothing.
     */
    private FragmentOtherLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[59]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[56]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[54]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[55]
            );
        // setTag(null) clears whatever tag the root view carried; setRootTag then associates this
        // binding with root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind that acts on
        // this object.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1, then asks the base class to schedule executeBindings. The
     * lock is the same one hasPendingBindings and executeBindings take, so all three see a
     * consistent flag value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings run, and again after each
     * invalidateAll. The field starts as all ones, so it already reads as pending before the
     * constructor's own invalidateAll.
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
     * With no variables declared, any id is accepted and nothing is stored; the result is true
     * whatever variableId and variable are.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observables are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions to evaluate, zeroing the flag is the only work;
     * hasPendingBindings then returns false until the next invalidateAll.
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
