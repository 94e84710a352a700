/*
 * Holds final references to the views of the registration layout R.layout.activity_registration,
 * and gives static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those in turn call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, always with the same layout id. The protected constructor only stores the
 * views it receives, so the subclass decides which view lands in which field. Each field is final
 * and set once, so a reference stays valid for the life of the binding.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Abstract so that callers hold this type. The object that inflate or bind returns is the subclass
 * the data binding library matches to this layout, and that subclass feeds every view into the
 * protected constructor.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox chkTerms;

  /**
   * Holds the view with id edit_password. Its field name follows that id instead of the et prefix
   * the other inputs use, so search for edit_password when looking for it in the layout.
   */
  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText etBirthDate;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMemberId;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etNameOfInsurer;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPolicyNumber;

  @NonNull
  public final EditText etSSN;

  @NonNull
  public final EditText etServiceProvider;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etStreetAddress;

  @NonNull
  public final EditText etThirdPartyPolicyNumber;

  @NonNull
  public final EditText etZipcode;

  @NonNull
  public final ImageView imageBack;

  /**
   * The four RelativeLayout fields are typed to the container in the layout. Changing that
   * container's type means changing the field type here and the matching cast in the subclass
   * together.
   */
  @NonNull
  public final RelativeLayout layoutMemberId;

  @NonNull
  public final RelativeLayout layoutNameOfInsurer;

  @NonNull
  public final RelativeLayout layoutPolicy;

  /**
   * layoutStepOne and layoutStepTwo are both ScrollViews, so each group of inputs scrolls on its
   * own. Nothing in this class changes their visibility.
   */
  @NonNull
  public final ScrollView layoutStepOne;

  @NonNull
  public final ScrollView layoutStepTwo;

  @NonNull
  public final RelativeLayout layoutThirdPartyPolicyNumber;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerGenders;

  @NonNull
  public final Spinner spinnerMemberStatus;

  @NonNull
  public final Spinner spinnerTimeZone;

  @NonNull
  public final TextView textDummyEmail;

  @NonNull
  public final TextView textDummyHintPassword;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvDisclosure;

  @NonNull
  public final TextView tvFName;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMiddleName;

  @NonNull
  public final TextView tvNameOfInsurer;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPolicyNumber;

  @NonNull
  public final TextView tvRestrictions;

  @NonNull
  public final TextView tvSSN;

  @NonNull
  public final TextView tvServiceProvider;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvStreetAddress;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvThirdPartyPolicyNumber;

  @NonNull
  public final TextView tvZipcode;

  /**
   * Views arrive in a fixed parameter order that the subclass call must follow exactly. With
   * eighteen EditText and many TextView parameters sharing a type, a swapped argument still
   * compiles and puts the wrong view in a field.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnSubmit, CheckBox chkTerms, EditText editPassword,
      EditText etBirthDate, EditText etCity, EditText etConfirmPassword, EditText etEmail,
      EditText etFName, EditText etLastName, EditText etMemberId, EditText etMiddleName,
      EditText etNameOfInsurer, EditText etPhoneNumber, EditText etPolicyNumber, EditText etSSN,
      EditText etServiceProvider, EditText etState, EditText etStreetAddress,
      EditText etThirdPartyPolicyNumber, EditText etZipcode, ImageView imageBack,
      RelativeLayout layoutMemberId, RelativeLayout layoutNameOfInsurer,
      RelativeLayout layoutPolicy, ScrollView layoutStepOne, ScrollView layoutStepTwo,
      RelativeLayout layoutThirdPartyPolicyNumber, Spinner spinnerCountry,
      Spinner spinnerGenders, Spinner spinnerMemberStatus, Spinner spinnerTimeZone,
      TextView textDummyEmail, TextView textDummyHintPassword, TextView tvBirthDate,
      TextView tvCity, TextView tvConfirmPassword, TextView tvDisclosure, TextView tvFName,
      TextView tvInsurance, TextView tvLastName, TextView tvMemberId, TextView tvMiddleName,
      TextView tvNameOfInsurer, TextView tvPhoneNumber, TextView tvPolicyNumber,
      TextView tvRestrictions, TextView tvSSN, TextView tvServiceProvider, TextView tvState,
      TextView tvStepOne, TextView tvStepTwo, TextView tvStreetAddress, TextView tvTerms,
      TextView tvThirdPartyPolicyNumber, TextView tvZipcode) {
    // _localFieldCount is the number of observable fields the base class should track. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.chkTerms = chkTerms;
    this.editPassword = editPassword;
    this.etBirthDate = etBirthDate;
    this.etCity = etCity;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLastName = etLastName;
    this.etMemberId = etMemberId;
    this.etMiddleName = etMiddleName;
    this.etNameOfInsurer = etNameOfInsurer;
    this.etPhoneNumber = etPhoneNumber;
    this.etPolicyNumber = etPolicyNumber;
    this.etSSN = etSSN;
    this.etServiceProvider = etServiceProvider;
    this.etState = etState;
    this.etStreetAddress = etStreetAddress;
    this.etThirdPartyPolicyNumber = etThirdPartyPolicyNumber;
    this.etZipcode = etZipcode;
    this.imageBack = imageBack;
    this.layoutMemberId = layoutMemberId;
    this.layoutNameOfInsurer = layoutNameOfInsurer;
    this.layoutPolicy = layoutPolicy;
    this.layoutStepOne = layoutStepOne;
    this.layoutStepTwo = layoutStepTwo;
    this.layoutThirdPartyPolicyNumber = layoutThirdPartyPolicyNumber;
    this.spinnerCountry = spinnerCountry;
    this.spinnerGenders = spinnerGenders;
    this.spinnerMemberStatus = spinnerMemberStatus;
    this.spinnerTimeZone = spinnerTimeZone;
    this.textDummyEmail = textDummyEmail;
    this.textDummyHintPassword = textDummyHintPassword;
    this.tvBirthDate = tvBirthDate;
    this.tvCity = tvCity;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvDisclosure = tvDisclosure;
    this.tvFName = tvFName;
    this.tvInsurance = tvInsurance;
    this.tvLastName = tvLastName;
    this.tvMemberId = tvMemberId;
    this.tvMiddleName = tvMiddleName;
    this.tvNameOfInsurer = tvNameOfInsurer;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvRestrictions = tvRestrictions;
    this.tvSSN = tvSSN;
    this.tvServiceProvider = tvServiceProvider;
    this.tvState = tvState;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
    this.tvStreetAddress = tvStreetAddress;
    this.tvTerms = tvTerms;
    this.tvThirdPartyPolicyNumber = tvThirdPartyPolicyNumber;
    this.tvZipcode = tvZipcode;
  }

  /**
   * Inflates the layout for root. As with LayoutInflater.inflate, when attachToRoot is false the
   * root only supplies layout params, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument deprecated overload. Both hard-code
   * R.layout.activity_registration, so no other layout can be chosen through this class.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must place getRoot() on screen, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's XML layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The view must be the root of
   * R.layout.activity_registration so the library can match it to this binding type.
   */
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
