/*
 * Builds the member account binding from an inflated view tree. A static table gives each view id
 * a slot, mapBindings walks the tree to fill a 50-slot array, and the private constructor casts
 * each slot to its view type, passing them to the parent in the parent's parameter order. The
 * constructor then clears the root tag, stores the binding on the root and marks it dirty to
 * schedule a first rebind. Later rebinds only clear the dirty flag, because the class binds no
 * variables or observable fields.
 */
package com.alvafen.aspen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

public class FragmentManageMemberAccountBindingImpl extends FragmentManageMemberAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has nothing to resolve through
        // sIncludes.
        sIncludes = null;
        // Slots 1 to 49 go to views found by id; slot 0 is left for the root, which mapBindings
        // finds by its tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvIdentifier, 1);
        sViewsWithIds.put(R.id.layoutStepOne, 2);
        sViewsWithIds.put(R.id.profileProfessional, 3);
        sViewsWithIds.put(R.id.tvChangeProfilePicture, 4);
        sViewsWithIds.put(R.id.btnUpdatePassword, 5);
        sViewsWithIds.put(R.id.tvFName, 6);
        sViewsWithIds.put(R.id.etFName, 7);
        sViewsWithIds.put(R.id.tvMiddleName, 8);
        sViewsWithIds.put(R.id.etMiddleName, 9);
        sViewsWithIds.put(R.id.tvLastName, 10);
        sViewsWithIds.put(R.id.etLastName, 11);
        sViewsWithIds.put(R.id.text_dummy_email, 12);
        sViewsWithIds.put(R.id.etEmail, 13);
        sViewsWithIds.put(R.id.spinnerGenders, 14);
        sViewsWithIds.put(R.id.tvSSN, 15);
        sViewsWithIds.put(R.id.etSSN, 16);
        sViewsWithIds.put(R.id.tvBirthDate, 17);
        sViewsWithIds.put(R.id.etBirthDate, 18);
        sViewsWithIds.put(R.id.tvServiceProvider, 19);
        sViewsWithIds.put(R.id.etServiceProvider, 20);
        sViewsWithIds.put(R.id.tvStreetAddress, 21);
        sViewsWithIds.put(R.id.etStreetAddress, 22);
        sViewsWithIds.put(R.id.tvCity, 23);
        sViewsWithIds.put(R.id.etCity, 24);
        sViewsWithIds.put(R.id.tvState, 25);
        sViewsWithIds.put(R.id.etState, 26);
        sViewsWithIds.put(R.id.spinnerCountry, 27);
        sViewsWithIds.put(R.id.spinnerTimeZone, 28);
        sViewsWithIds.put(R.id.tvPhoneNumber, 29);
        sViewsWithIds.put(R.id.etPhoneNumber, 30);
        sViewsWithIds.put(R.id.tvZipCode, 31);
        sViewsWithIds.put(R.id.etZipCode, 32);
        sViewsWithIds.put(R.id.spinnerMemberStatus, 33);
        sViewsWithIds.put(R.id.layoutPolicy, 34);
        sViewsWithIds.put(R.id.tvPolicyNumber, 35);
        sViewsWithIds.put(R.id.etPolicyNumber, 36);
        sViewsWithIds.put(R.id.layoutMemberId, 37);
        sViewsWithIds.put(R.id.tvMemberId, 38);
        sViewsWithIds.put(R.id.etMemberId, 39);
        sViewsWithIds.put(R.id.tvInsurance, 40);
        sViewsWithIds.put(R.id.layoutNameOfInsurer, 41);
        sViewsWithIds.put(R.id.tvNameOfInsurer, 42);
        sViewsWithIds.put(R.id.etNameOfInsurer, 43);
        sViewsWithIds.put(R.id.layoutThirdPartyPolicyNumber, 44);
        sViewsWithIds.put(R.id.tvThirdPartyPolicyNumber, 45);
        sViewsWithIds.put(R.id.etThirdPartyPolicyNumber, 46);
        sViewsWithIds.put(R.id.tvProfilePicture, 47);
        sViewsWithIds.put(R.id.etProfilePicture, 48);
        sViewsWithIds.put(R.id.btnUpdate, 49);
    }

    public FragmentManageMemberAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 50 is one more than the highest slot, 49, so each id in sViewsWithIds has a
        // place in the array; adding a view means raising both numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentManageMemberAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: btnUpdate
        // comes first but reads slot 49, btnUpdatePassword reads slot 5, and parentLayout reads
        // slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[32]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the tag that mapBindings used to recognise the root, now that the LinearLayout is
        // held in parentLayout.
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Puts the binding into the dirty state and schedules executeBindings, even though that
        // pass has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; each read and write of the flag
                // happens under this object's lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a concurrent executeBindings cannot clear the flag
            // halfway through the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The class declares no variables, so the id is ignored and true is returned for any
            // input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was given a count of 0, so no change
        // is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work a rebind does, which makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
