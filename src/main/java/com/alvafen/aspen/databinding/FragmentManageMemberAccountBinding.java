/*
 * Declares a typed, non-null reference to each view in the member account form layout, along with
 * static entry points that create a binding for R.layout.fragment_manage_member_account. A
 * subclass finds each view and hands them all to the protected constructor in one fixed parameter
 * order, and the constructor copies them into final fields. The three-argument and one-argument
 * inflate overloads and the one-argument bind add DataBindingUtil.getDefaultComponent(). They
 * forward to the overloads marked deprecated, which call ViewDataBinding to inflate or bind the
 * layout.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers read and write the form through these fields directly; nothing in the binding sets
 * values or listeners on them.
 */
public abstract class FragmentManageMemberAccountBinding extends ViewDataBinding {
  /**
   * No click listener is attached here, so the code holding the binding must wire up both buttons
   * itself.
   */
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnUpdatePassword;

  /**
   * The EditText fields from here through etZipCode are ordered by name, not by where they sit in
   * the layout: etFName comes first on screen but after etEmail here.
   */
  @NonNull
  public final EditText etBirthDate;

  @NonNull
  public final EditText etCity;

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
  public final EditText etProfilePicture;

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
  public final EditText etZipCode;

  /**
   * Each of these RelativeLayouts is a container view, so changing its visibility applies to
   * everything placed inside it.
   */
  @NonNull
  public final RelativeLayout layoutMemberId;

  @NonNull
  public final RelativeLayout layoutNameOfInsurer;

  @NonNull
  public final RelativeLayout layoutPolicy;

  /**
   * This ScrollView is found by its id; it is a separate view from the root held in parentLayout.
   */
  @NonNull
  public final ScrollView layoutStepOne;

  @NonNull
  public final RelativeLayout layoutThirdPartyPolicyNumber;

  /**
   * Holds the layout's root: the subclass passes the view from bindings slot 0 here, the same view
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * The field's type is a library subclass of ImageView, so it takes the usual ImageView calls for
   * setting a picture.
   */
  @NonNull
  public final CircleImageView profileProfessional;

  /**
   * None of the four spinners has entries until the code using this binding sets an adapter on it.
   */
  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerGenders;

  @NonNull
  public final Spinner spinnerMemberStatus;

  @NonNull
  public final Spinner spinnerTimeZone;

  /**
   * Like the tv fields after it, this is a TextView with its own id, separate from any EditText
   * that shares its name suffix, such as tvCity and etCity.
   */
  @NonNull
  public final TextView textDummyEmail;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvChangeProfilePicture;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFName;

  @NonNull
  public final TextView tvIdentifier;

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
  public final TextView tvProfilePicture;

  @NonNull
  public final TextView tvSSN;

  @NonNull
  public final TextView tvServiceProvider;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStreetAddress;

  @NonNull
  public final TextView tvThirdPartyPolicyNumber;

  @NonNull
  public final TextView tvZipCode;

  /**
   * Arguments must arrive in exactly this order because the subclass passes views by position;
   * swapping two views of the same type would still compile but would bind the wrong view.
   */
  protected FragmentManageMemberAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUpdate, Button btnUpdatePassword, EditText etBirthDate,
      EditText etCity, EditText etEmail, EditText etFName, EditText etLastName, EditText etMemberId,
      EditText etMiddleName, EditText etNameOfInsurer, EditText etPhoneNumber,
      EditText etPolicyNumber, EditText etProfilePicture, EditText etSSN,
      EditText etServiceProvider, EditText etState, EditText etStreetAddress,
      EditText etThirdPartyPolicyNumber, EditText etZipCode, RelativeLayout layoutMemberId,
      RelativeLayout layoutNameOfInsurer, RelativeLayout layoutPolicy, ScrollView layoutStepOne,
      RelativeLayout layoutThirdPartyPolicyNumber, LinearLayout parentLayout,
      CircleImageView profileProfessional, Spinner spinnerCountry, Spinner spinnerGenders,
      Spinner spinnerMemberStatus, Spinner spinnerTimeZone, TextView textDummyEmail,
      TextView tvBirthDate, TextView tvChangeProfilePicture, TextView tvCity, TextView tvFName,
      TextView tvIdentifier, TextView tvInsurance, TextView tvLastName, TextView tvMemberId,
      TextView tvMiddleName, TextView tvNameOfInsurer, TextView tvPhoneNumber,
      TextView tvPolicyNumber, TextView tvProfilePicture, TextView tvSSN,
      TextView tvServiceProvider, TextView tvState, TextView tvStreetAddress,
      TextView tvThirdPartyPolicyNumber, TextView tvZipCode) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.btnUpdatePassword = btnUpdatePassword;
    this.etBirthDate = etBirthDate;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLastName = etLastName;
    this.etMemberId = etMemberId;
    this.etMiddleName = etMiddleName;
    this.etNameOfInsurer = etNameOfInsurer;
    this.etPhoneNumber = etPhoneNumber;
    this.etPolicyNumber = etPolicyNumber;
    this.etProfilePicture = etProfilePicture;
    this.etSSN = etSSN;
    this.etServiceProvider = etServiceProvider;
    this.etState = etState;
    this.etStreetAddress = etStreetAddress;
    this.etThirdPartyPolicyNumber = etThirdPartyPolicyNumber;
    this.etZipCode = etZipCode;
    this.layoutMemberId = layoutMemberId;
    this.layoutNameOfInsurer = layoutNameOfInsurer;
    this.layoutPolicy = layoutPolicy;
    this.layoutStepOne = layoutStepOne;
    this.layoutThirdPartyPolicyNumber = layoutThirdPartyPolicyNumber;
    this.parentLayout = parentLayout;
    this.profileProfessional = profileProfessional;
    this.spinnerCountry = spinnerCountry;
    this.spinnerGenders = spinnerGenders;
    this.spinnerMemberStatus = spinnerMemberStatus;
    this.spinnerTimeZone = spinnerTimeZone;
    this.textDummyEmail = textDummyEmail;
    this.tvBirthDate = tvBirthDate;
    this.tvChangeProfilePicture = tvChangeProfilePicture;
    this.tvCity = tvCity;
    this.tvFName = tvFName;
    this.tvIdentifier = tvIdentifier;
    this.tvInsurance = tvInsurance;
    this.tvLastName = tvLastName;
    this.tvMemberId = tvMemberId;
    this.tvMiddleName = tvMiddleName;
    this.tvNameOfInsurer = tvNameOfInsurer;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvProfilePicture = tvProfilePicture;
    this.tvSSN = tvSSN;
    this.tvServiceProvider = tvServiceProvider;
    this.tvState = tvState;
    this.tvStreetAddress = tvStreetAddress;
    this.tvThirdPartyPolicyNumber = tvThirdPartyPolicyNumber;
    this.tvZipCode = tvZipCode;
  }

  @NonNull
  public static FragmentManageMemberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageMemberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and joined to it only when attachToRoot is true; the
    // binding for the new tree is returned.
    return ViewDataBinding.<FragmentManageMemberAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_member_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageMemberAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageMemberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the result is detached and the caller
    // must add getRoot() to a container.
    return ViewDataBinding.<FragmentManageMemberAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_member_account, null, false, component);
  }

  public static FragmentManageMemberAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageMemberAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on that view carrying this
    // layout's binding.
    return (FragmentManageMemberAccountBinding)bind(component, view, R.layout.fragment_manage_member_account);
  }
}
