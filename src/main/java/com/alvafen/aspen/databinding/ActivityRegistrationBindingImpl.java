/*
 * Builds the registration binding by collecting every tagged view in one pass over the inflated
 * tree and passing them to the abstract base constructor. The static table assigns each view id a
 * slot in a 57-entry array; slots 1 to 56 belong to the ids, and slot 0 holds the outer
 * LinearLayout. mapBindings fills that array, and the private constructor casts each slot to its
 * field type. No variables or observable fields are bound, so rebinding only sets and clears one
 * dirty bit: invalidateAll sets it and schedules executeBindings, and executeBindings resets it.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvafen.aspen.R;

/**
 * Concrete binding for R.layout.activity_registration. Callers reach it through the base class's
 * inflate and bind methods rather than by constructing it.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has nothing to
     * resolve through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id values to slots in the bindings array. Slots must be unique and below the 57
        // given to mapBindings, and the private constructor reads the same numbers, so editing one
        // side alone sends the wrong view to a field or fails a cast. For example, R.id.btnNext
        // maps to 22, and bindings[22] is the first view argument, which becomes btnNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.tvStepOne, 2);
        sViewsWithIds.put(R.id.tvStepTwo, 3);
        sViewsWithIds.put(R.id.layoutStepOne, 4);
        sViewsWithIds.put(R.id.tvFName, 5);
        sViewsWithIds.put(R.id.etFName, 6);
        sViewsWithIds.put(R.id.tvMiddleName, 7);
        sViewsWithIds.put(R.id.etMiddleName, 8);
        sViewsWithIds.put(R.id.tvLastName, 9);
        sViewsWithIds.put(R.id.etLastName, 10);
        sViewsWithIds.put(R.id.text_dummy_email, 11);
        sViewsWithIds.put(R.id.etEmail, 12);
        sViewsWithIds.put(R.id.text_dummy_hint_password, 13);
        sViewsWithIds.put(R.id.edit_password, 14);
        sViewsWithIds.put(R.id.tvConfirmPassword, 15);
        sViewsWithIds.put(R.id.etConfirmPassword, 16);
        sViewsWithIds.put(R.id.spinnerGenders, 17);
        sViewsWithIds.put(R.id.tvSSN, 18);
        sViewsWithIds.put(R.id.etSSN, 19);
        sViewsWithIds.put(R.id.tvBirthDate, 20);
        sViewsWithIds.put(R.id.etBirthDate, 21);
        sViewsWithIds.put(R.id.btnNext, 22);
        sViewsWithIds.put(R.id.layoutStepTwo, 23);
        sViewsWithIds.put(R.id.tvStreetAddress, 24);
        sViewsWithIds.put(R.id.etStreetAddress, 25);
        sViewsWithIds.put(R.id.tvServiceProvider, 26);
        sViewsWithIds.put(R.id.etServiceProvider, 27);
        sViewsWithIds.put(R.id.tvCity, 28);
        sViewsWithIds.put(R.id.etCity, 29);
        sViewsWithIds.put(R.id.tvState, 30);
        sViewsWithIds.put(R.id.etState, 31);
        sViewsWithIds.put(R.id.tvZipcode, 32);
        sViewsWithIds.put(R.id.etZipcode, 33);
        sViewsWithIds.put(R.id.spinnerCountry, 34);
        sViewsWithIds.put(R.id.spinnerTimeZone, 35);
        sViewsWithIds.put(R.id.tvPhoneNumber, 36);
        sViewsWithIds.put(R.id.etPhoneNumber, 37);
        sViewsWithIds.put(R.id.spinnerMemberStatus, 38);
        sViewsWithIds.put(R.id.layoutPolicy, 39);
        sViewsWithIds.put(R.id.tvPolicyNumber, 40);
        sViewsWithIds.put(R.id.etPolicyNumber, 41);
        sViewsWithIds.put(R.id.layoutMemberId, 42);
        sViewsWithIds.put(R.id.tvMemberId, 43);
        sViewsWithIds.put(R.id.etMemberId, 44);
        sViewsWithIds.put(R.id.tvInsurance, 45);
        sViewsWithIds.put(R.id.layoutNameOfInsurer, 46);
        sViewsWithIds.put(R.id.tvNameOfInsurer, 47);
        sViewsWithIds.put(R.id.etNameOfInsurer, 48);
        sViewsWithIds.put(R.id.layoutThirdPartyPolicyNumber, 49);
        sViewsWithIds.put(R.id.tvThirdPartyPolicyNumber, 50);
        sViewsWithIds.put(R.id.etThirdPartyPolicyNumber, 51);
        sViewsWithIds.put(R.id.chkTerms, 52);
        sViewsWithIds.put(R.id.tvRestrictions, 53);
        sViewsWithIds.put(R.id.tvTerms, 54);
        sViewsWithIds.put(R.id.tvDisclosure, 55);
        sViewsWithIds.put(R.id.btnSubmit, 56);
    }
    /**
     * The outer LinearLayout from slot 0. It is kept only so its mapping tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point the library calls with the inflated root. mapBindings returns the views as a
     * 57-element Object array. The call chains through this(...) because Java allows no local
     * variable before the super call, and the array is needed both for super's arguments and for
     * the statements after it.
     */
    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. That is why
        // bindings[22] (btnNext) comes before bindings[56] (btnSubmit) and bindings[52]
        // (chkTerms).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[56]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[38]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so it does not stay on
        // the view as its tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view, such as
        // DataBindingUtil.getBinding, returns this instance instead of binding again.
        setRootTag(root);
        // Drops the all-ones start value to the single bit 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * 0x1 is the only bit this class uses. The lock keeps this write from interleaving with the
     * check in hasPendingBindings and the reset in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run once, and again after each
     * invalidateAll.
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
     * Accepts any variable id and reports success without storing the value, since this class
     * declares no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, so an observable change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables there are no view properties to update, so a rebind only resets the flags
     * to 0.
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
