/*
 * Declares a typed holder for the fragment_manage_professional_account layout, with one public
 * final field for each view that has an ID. A subclass fills every field once through the
 * protected constructor. Callers get an instance from the static inflate or bind factories, never
 * by calling the constructor. The inflate factories create the layout through
 * ViewDataBinding.inflateInternal, and the bind factories wrap a view tree that was already
 * inflated. All of them use the layout resource ID and, unless one is given, the default component
 * from DataBindingUtil.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.alvafen.aspen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so only a subclass that can locate each view in the inflated tree can build it. All
 * fields are public and final, so code reads them directly, for example binding.etEmail.getText().
 */
public abstract class FragmentManageProfessionalAccountBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order, and the constructor parameters follow that same
     * order. Many views share a type, so a subclass that passed two of them in swapped order would
     * still compile but would bind the wrong view to each field.
     */
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnUpdatePassword;

    @NonNull
    public final Button btnUpdateSlots;

    @NonNull
    public final EditText etBirthDate;

    @NonNull
    public final EditText etCertificates;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etDisclosure;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etExperience;

    @NonNull
    public final EditText etFName;

    @NonNull
    public final EditText etFacebook;

    @NonNull
    public final EditText etInstagram;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final EditText etLinkedin;

    @NonNull
    public final EditText etMiddleName;

    @NonNull
    public final EditText etMyService;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etProfilePicture;

    @NonNull
    public final EditText etSpeciality;

    @NonNull
    public final EditText etState;

    @NonNull
    public final EditText etStreetAddress;

    @NonNull
    public final EditText etTerms;

    @NonNull
    public final EditText etTraining;

    @NonNull
    public final EditText etTwitter;

    @NonNull
    public final EditText etYouTube;

    @NonNull
    public final EditText etZipCode;

    @NonNull
    public final NestedScrollView layoutStepOne;

    @NonNull
    public final RelativeLayout layoutTimeSlots;

    /**
     * Unlike the other fields, this is the root of the inflated tree rather than a view found by
     * its ID. It is the same view the base class holds as its root.
     */
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final CircleImageView profileProfessional;

    @NonNull
    public final RecyclerView recyclerviewCertificates;

    @NonNull
    public final RecyclerView recyclerviewSelectedTimeSlots;

    @NonNull
    public final Spinner spinnerCountry;

    @NonNull
    public final Spinner spinnerGenders;

    /**
     * The only selector here whose type is MultiSpinnerSearch rather than Spinner. Code that
     * handles all of these selectors the same way needs a separate path for this one.
     */
    @NonNull
    public final MultiSpinnerSearch spinnerMainCategory;

    @NonNull
    public final Spinner spinnerProvider;

    @NonNull
    public final Spinner spinnerTimeZone;

    @NonNull
    public final Spinner spinnerWeekday;

    @NonNull
    public final TextView textDummyEmail;

    @NonNull
    public final TextView tvBirthDate;

    @NonNull
    public final TextView tvCertificates;

    @NonNull
    public final TextView tvChangeProfilePicture;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDisclosure;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvFName;

    @NonNull
    public final TextView tvFacebook;

    @NonNull
    public final TextView tvIdentifier;

    @NonNull
    public final TextView tvInstagram;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvLinkedin;

    @NonNull
    public final TextView tvMiddleName;

    @NonNull
    public final TextView tvMyService;

    @NonNull
    public final TextView tvOtherLocation;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvProfilePicture;

    @NonNull
    public final TextView tvSpeciality;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStreetAddress;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvTraining;

    @NonNull
    public final TextView tvTwitter;

    @NonNull
    public final TextView tvYouTube;

    @NonNull
    public final TextView tvZipCode;

    /**
     * Protected, so only subclasses call it. They pass the data binding component, the inflated
     * root and the count of observable local fields, then one view per field in alphabetical field
     * order. Example: the subclass passes bindings[63] first, and that view becomes btnSubmit.
     */
    protected FragmentManageProfessionalAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSubmit, Button btnUpdatePassword, Button btnUpdateSlots,
        EditText etBirthDate, EditText etCertificates, EditText etCity, EditText etDisclosure,
        EditText etEmail, EditText etExperience, EditText etFName, EditText etFacebook,
        EditText etInstagram, EditText etLastName, EditText etLinkedin, EditText etMiddleName,
        EditText etMyService, EditText etPhoneNumber, EditText etProfilePicture,
        EditText etSpeciality, EditText etState, EditText etStreetAddress, EditText etTerms,
        EditText etTraining, EditText etTwitter, EditText etYouTube, EditText etZipCode,
        NestedScrollView layoutStepOne, RelativeLayout layoutTimeSlots, LinearLayout parentLayout,
        CircleImageView profileProfessional, RecyclerView recyclerviewCertificates,
        RecyclerView recyclerviewSelectedTimeSlots, Spinner spinnerCountry, Spinner spinnerGenders,
        MultiSpinnerSearch spinnerMainCategory, Spinner spinnerProvider, Spinner spinnerTimeZone,
        Spinner spinnerWeekday, TextView textDummyEmail, TextView tvBirthDate,
        TextView tvCertificates, TextView tvChangeProfilePicture, TextView tvCity,
        TextView tvDisclosure, TextView tvExperience, TextView tvFName, TextView tvFacebook,
        TextView tvIdentifier, TextView tvInstagram, TextView tvLastName, TextView tvLinkedin,
        TextView tvMiddleName, TextView tvMyService, TextView tvOtherLocation, TextView tvPhoneNumber,
        TextView tvProfilePicture, TextView tvSpeciality, TextView tvState, TextView tvStreetAddress,
        TextView tvTerms, TextView tvTraining, TextView tvTwitter, TextView tvYouTube,
        TextView tvZipCode) {
        // The base constructor has to run before the fields are stored, because it records the
        // component and root that getRoot and later rebinds rely on. After this, each view is
        // stored exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.btnUpdatePassword = btnUpdatePassword;
        this.btnUpdateSlots = btnUpdateSlots;
        this.etBirthDate = etBirthDate;
        this.etCertificates = etCertificates;
        this.etCity = etCity;
        this.etDisclosure = etDisclosure;
        this.etEmail = etEmail;
        this.etExperience = etExperience;
        this.etFName = etFName;
        this.etFacebook = etFacebook;
        this.etInstagram = etInstagram;
        this.etLastName = etLastName;
        this.etLinkedin = etLinkedin;
        this.etMiddleName = etMiddleName;
        this.etMyService = etMyService;
        this.etPhoneNumber = etPhoneNumber;
        this.etProfilePicture = etProfilePicture;
        this.etSpeciality = etSpeciality;
        this.etState = etState;
        this.etStreetAddress = etStreetAddress;
        this.etTerms = etTerms;
        this.etTraining = etTraining;
        this.etTwitter = etTwitter;
        this.etYouTube = etYouTube;
        this.etZipCode = etZipCode;
        this.layoutStepOne = layoutStepOne;
        this.layoutTimeSlots = layoutTimeSlots;
        this.parentLayout = parentLayout;
        this.profileProfessional = profileProfessional;
        this.recyclerviewCertificates = recyclerviewCertificates;
        this.recyclerviewSelectedTimeSlots = recyclerviewSelectedTimeSlots;
        this.spinnerCountry = spinnerCountry;
        this.spinnerGenders = spinnerGenders;
        this.spinnerMainCategory = spinnerMainCategory;
        this.spinnerProvider = spinnerProvider;
        this.spinnerTimeZone = spinnerTimeZone;
        this.spinnerWeekday = spinnerWeekday;
        this.textDummyEmail = textDummyEmail;
        this.tvBirthDate = tvBirthDate;
        this.tvCertificates = tvCertificates;
        this.tvChangeProfilePicture = tvChangeProfilePicture;
        this.tvCity = tvCity;
        this.tvDisclosure = tvDisclosure;
        this.tvExperience = tvExperience;
        this.tvFName = tvFName;
        this.tvFacebook = tvFacebook;
        this.tvIdentifier = tvIdentifier;
        this.tvInstagram = tvInstagram;
        this.tvLastName = tvLastName;
        this.tvLinkedin = tvLinkedin;
        this.tvMiddleName = tvMiddleName;
        this.tvMyService = tvMyService;
        this.tvOtherLocation = tvOtherLocation;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvProfilePicture = tvProfilePicture;
        this.tvSpeciality = tvSpeciality;
        this.tvState = tvState;
        this.tvStreetAddress = tvStreetAddress;
        this.tvTerms = tvTerms;
        this.tvTraining = tvTraining;
        this.tvTwitter = tvTwitter;
        this.tvYouTube = tvYouTube;
        this.tvZipCode = tvZipCode;
    }

    /**
     * The usual inflation entry point. It takes the process-wide default component from
     * DataBindingUtil, which is null unless one was set with setDefaultComponent, and forwards to
     * the four-argument overload.
     */
    @NonNull
    public static FragmentManageProfessionalAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout under root. With attachToRoot true the new view is added to root; with
     * false, root only supplies layout parameters. inflateInternal returns the binding for the
     * inflated root, and the explicit type argument types it as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentManageProfessionalAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentManageProfessionalAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_professional_account, root, attachToRoot, component);
    }

    /**
     * For a view that has no parent yet. It delegates to the two-argument overload with the
     * default component.
     */
    @NonNull
    public static FragmentManageProfessionalAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false. The returned root therefore has no layout
     * parameters from a parent until the caller adds it to one.
     */
    @NonNull
    @Deprecated
    public static FragmentManageProfessionalAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentManageProfessionalAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_professional_account, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static FragmentManageProfessionalAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inherited bind looks up the binding for the given view and layout ID and returns a
     * ViewDataBinding, which is why the result is cast to this type.
     */
    @Deprecated
    public static FragmentManageProfessionalAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentManageProfessionalAccountBinding)bind(component, view, R.layout.fragment_manage_professional_account);
    }
}
