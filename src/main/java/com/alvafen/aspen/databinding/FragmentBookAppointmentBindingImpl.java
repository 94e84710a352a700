/*
 * Fills the book-appointment binding from an actual view tree. The public constructor has
 * mapBindings walk the tree once into a 59-slot array: slot 0 holds the root LinearLayout and
 * slots 1 to 58 hold the views whose ids sViewsWithIds lists. The private constructor casts each
 * slot to its field's type and passes it to the superclass in parameter order. The layout has no
 * variables or expressions, so the rebind cycle comes down to one dirty flag: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

public class FragmentBookAppointmentBindingImpl extends FragmentBookAppointmentBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 in the order the ids are added here. The 59 given to mapBindings
        // is the top slot, 58, plus one, so a new id needs a new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStepOne, 1);
        sViewsWithIds.put(R.id.tvStepTwo, 2);
        sViewsWithIds.put(R.id.tvStepThree, 3);
        sViewsWithIds.put(R.id.layoutStepOne, 4);
        sViewsWithIds.put(R.id.spinnerAppointmentTypes, 5);
        sViewsWithIds.put(R.id.calenderView, 6);
        sViewsWithIds.put(R.id.recyclerviewTimeSlots, 7);
        sViewsWithIds.put(R.id.btnSaveAndContinue, 8);
        sViewsWithIds.put(R.id.layoutStepTwo, 9);
        sViewsWithIds.put(R.id.tvMemberId, 10);
        sViewsWithIds.put(R.id.etMemberId, 11);
        sViewsWithIds.put(R.id.tvFName, 12);
        sViewsWithIds.put(R.id.etFname, 13);
        sViewsWithIds.put(R.id.tvMName, 14);
        sViewsWithIds.put(R.id.etMName, 15);
        sViewsWithIds.put(R.id.tvLastName, 16);
        sViewsWithIds.put(R.id.etLastName, 17);
        sViewsWithIds.put(R.id.tvBirthDate, 18);
        sViewsWithIds.put(R.id.etBirthDate, 19);
        sViewsWithIds.put(R.id.tvGender, 20);
        sViewsWithIds.put(R.id.tvStreetAddress, 21);
        sViewsWithIds.put(R.id.etStreetAddress, 22);
        sViewsWithIds.put(R.id.tvCity, 23);
        sViewsWithIds.put(R.id.etCity, 24);
        sViewsWithIds.put(R.id.tvState, 25);
        sViewsWithIds.put(R.id.etState, 26);
        sViewsWithIds.put(R.id.spinnerCountry, 27);
        sViewsWithIds.put(R.id.tvZipCode, 28);
        sViewsWithIds.put(R.id.etZipCode, 29);
        sViewsWithIds.put(R.id.tvPhoneNumber, 30);
        sViewsWithIds.put(R.id.etPhoneNumber, 31);
        sViewsWithIds.put(R.id.tvEmail, 32);
        sViewsWithIds.put(R.id.etEmail, 33);
        sViewsWithIds.put(R.id.tvDescription, 34);
        sViewsWithIds.put(R.id.etDescription, 35);
        sViewsWithIds.put(R.id.tvPrimaryPhysician, 36);
        sViewsWithIds.put(R.id.etPrimaryPhysician, 37);
        sViewsWithIds.put(R.id.tvProvider, 38);
        sViewsWithIds.put(R.id.etProvider, 39);
        sViewsWithIds.put(R.id.tvServiceLocationAddress, 40);
        sViewsWithIds.put(R.id.etServiceLocationAddress, 41);
        sViewsWithIds.put(R.id.tvReportImage, 42);
        sViewsWithIds.put(R.id.etReportImage, 43);
        sViewsWithIds.put(R.id.chkTerms, 44);
        sViewsWithIds.put(R.id.tvTermsMsg, 45);
        sViewsWithIds.put(R.id.tvTerms, 46);
        sViewsWithIds.put(R.id.tvDisclosure, 47);
        sViewsWithIds.put(R.id.btnSaveAndContinueTwo, 48);
        sViewsWithIds.put(R.id.layoutStepThree, 49);
        sViewsWithIds.put(R.id.tvCardHolderName, 50);
        sViewsWithIds.put(R.id.etCardHolderName, 51);
        sViewsWithIds.put(R.id.tvCardNumber, 52);
        sViewsWithIds.put(R.id.etCardNumber, 53);
        sViewsWithIds.put(R.id.tvCvv, 54);
        sViewsWithIds.put(R.id.etCvv, 55);
        sViewsWithIds.put(R.id.tvExpiryDate, 56);
        sViewsWithIds.put(R.id.etExpiryDate, 57);
        sViewsWithIds.put(R.id.btnSaveAndContinueThree, 58);
    }
    /**
     * Kept only so its tag can be cleared. Its type must match the layout's root element or the
     * cast below fails.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once; a mapped id missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentBookAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name-sorted parameters, not slot order. For example,
        // etFname gets slot 13 above and is the fourteenth argument, bindings[13]. Changing either
        // number alone hands the field another view, or throws ClassCastException if the types
        // differ. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[48]
            , (android.widget.CalendarView) bindings[6]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ScrollView) bindings[49]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag placed on the root for mapBindings once mapping is done.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; setting it replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; the flag stays set until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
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
