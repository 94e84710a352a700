/*
 * Builds the concrete binding for the manage professional account layout by walking the inflated
 * view tree once and passing each view it finds to the parent's fields. A static table pairs each
 * view ID with a slot in a 64-entry array. mapBindings fills those slots, and the private
 * constructor casts each slot to its field type in the parent's parameter order. The layout
 * declares no variables or observable fields, so the rebind that invalidateAll starts only clears
 * the dirty flags in executeBindings and touches no view. mDirtyFlags is the only mutable state,
 * and every access to it synchronizes on the instance.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvafen.aspen.R;

public class FragmentManageProfessionalAccountBindingImpl extends FragmentManageProfessionalAccountBinding {

    /**
     * There are no included layouts with bindings, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view IDs and values are indexes into the bindings array. Indexes 1 to 63 are listed
     * here; 0 is left for the root, which mapBindings places there itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with ID tvIdentifier lands at bindings[1]. The constructor casts it to
        // TextView and passes it as the tvIdentifier argument.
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
        sViewsWithIds.put(R.id.spinnerProvider, 15);
        sViewsWithIds.put(R.id.tvBirthDate, 16);
        sViewsWithIds.put(R.id.etBirthDate, 17);
        sViewsWithIds.put(R.id.spinnerWeekday, 18);
        sViewsWithIds.put(R.id.layoutTimeSlots, 19);
        sViewsWithIds.put(R.id.recyclerviewSelectedTimeSlots, 20);
        sViewsWithIds.put(R.id.btnUpdateSlots, 21);
        sViewsWithIds.put(R.id.tvTraining, 22);
        sViewsWithIds.put(R.id.etTraining, 23);
        sViewsWithIds.put(R.id.tvExperience, 24);
        sViewsWithIds.put(R.id.etExperience, 25);
        sViewsWithIds.put(R.id.tvSpeciality, 26);
        sViewsWithIds.put(R.id.etSpeciality, 27);
        sViewsWithIds.put(R.id.spinnerMainCategory, 28);
        sViewsWithIds.put(R.id.tvStreetAddress, 29);
        sViewsWithIds.put(R.id.etStreetAddress, 30);
        sViewsWithIds.put(R.id.tvCity, 31);
        sViewsWithIds.put(R.id.etCity, 32);
        sViewsWithIds.put(R.id.tvState, 33);
        sViewsWithIds.put(R.id.etState, 34);
        sViewsWithIds.put(R.id.spinnerCountry, 35);
        sViewsWithIds.put(R.id.spinnerTimeZone, 36);
        sViewsWithIds.put(R.id.tvZipCode, 37);
        sViewsWithIds.put(R.id.etZipCode, 38);
        sViewsWithIds.put(R.id.tvPhoneNumber, 39);
        sViewsWithIds.put(R.id.etPhoneNumber, 40);
        sViewsWithIds.put(R.id.tvMyService, 41);
        sViewsWithIds.put(R.id.etMyService, 42);
        sViewsWithIds.put(R.id.tvFacebook, 43);
        sViewsWithIds.put(R.id.etFacebook, 44);
        sViewsWithIds.put(R.id.tvTwitter, 45);
        sViewsWithIds.put(R.id.etTwitter, 46);
        sViewsWithIds.put(R.id.tvInstagram, 47);
        sViewsWithIds.put(R.id.etInstagram, 48);
        sViewsWithIds.put(R.id.tvLinkedin, 49);
        sViewsWithIds.put(R.id.etLinkedin, 50);
        sViewsWithIds.put(R.id.tvYouTube, 51);
        sViewsWithIds.put(R.id.etYouTube, 52);
        sViewsWithIds.put(R.id.tvProfilePicture, 53);
        sViewsWithIds.put(R.id.etProfilePicture, 54);
        sViewsWithIds.put(R.id.tvCertificates, 55);
        sViewsWithIds.put(R.id.etCertificates, 56);
        sViewsWithIds.put(R.id.recyclerviewCertificates, 57);
        sViewsWithIds.put(R.id.tvTerms, 58);
        sViewsWithIds.put(R.id.etTerms, 59);
        sViewsWithIds.put(R.id.tvDisclosure, 60);
        sViewsWithIds.put(R.id.etDisclosure, 61);
        sViewsWithIds.put(R.id.tvOtherLocation, 62);
        sViewsWithIds.put(R.id.btnSubmit, 63);
    }

    /**
     * The array size of 64 gives one slot for each index from 0 to 63. The size must stay one
     * above the highest index in sViewsWithIds, so the table and this count have to change
     * together.
     */
    public FragmentManageProfessionalAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast is bound to the view type declared in the layout. If a view's type in the layout
     * changes without this list changing too, the cast fails with ClassCastException during
     * construction. The 0 tells the base class there are no observable local fields, which matches
     * onFieldChange returning false.
     */
    private FragmentManageProfessionalAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[63]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[61]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.Spinner) bindings[14]
            , (com.androidbuts.multispinnerfilter.MultiSpinnerSearch) bindings[28]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[36]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the root's plain tag, which identified it as this layout's root while mapBindings
        // ran.
        this.parentLayout.setTag(null);
        // Links the root view back to this binding, so that DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. Since executeBindings updates no
        // views, the rebind only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0, the only flag this class uses. It does so under the same lock that
        // executeBindings and hasPendingBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings to run later rather
        // than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs, because mDirtyFlags
        // starts with all bits set and invalidateAll sets it to 1. It returns false once
        // executeBindings has zeroed the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and object and stores nothing, because the class has no variable
        // fields to hold them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the base is 0), so there is
        // never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, which ends the pending state. With no binding
        // expressions, there are no view updates to make afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
