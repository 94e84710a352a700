/*
 * Exposes every view with an id in the fragment_book_appointment layout as a public final field,
 * and offers static factories that produce the binding. inflate builds a new view tree from that
 * layout, and bind wraps a tree that already exists. Both go through ViewDataBinding, which
 * creates the layout's concrete binding; that subclass finds the views and hands them to the
 * protected constructor here in its fixed order. Each field is assigned once, in that constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

public abstract class FragmentBookAppointmentBinding extends ViewDataBinding {
  /**
   * Suffix order is not parameter order. The constructor sorts by name, so btnSaveAndContinueThree
   * comes before btnSaveAndContinueTwo, and the concrete class fills them from slots 58 and 48.
   */
  @NonNull
  public final Button btnSaveAndContinue;

  @NonNull
  public final Button btnSaveAndContinueThree;

  @NonNull
  public final Button btnSaveAndContinueTwo;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final EditText etBirthDate;

  @NonNull
  public final EditText etCardHolderName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etExpiryDate;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMName;

  @NonNull
  public final EditText etMemberId;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPrimaryPhysician;

  @NonNull
  public final EditText etProvider;

  @NonNull
  public final EditText etReportImage;

  @NonNull
  public final EditText etServiceLocationAddress;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etStreetAddress;

  @NonNull
  public final EditText etZipCode;

  /**
   * layoutStepOne is a NestedScrollView, while layoutStepTwo and layoutStepThree are plain
   * ScrollViews. Changing a container's type in the layout changes both this field's type and the
   * cast that fills it.
   */
  @NonNull
  public final NestedScrollView layoutStepOne;

  @NonNull
  public final ScrollView layoutStepThree;

  @NonNull
  public final ScrollView layoutStepTwo;

  /**
   * The binding only hands over this view. Nothing in these binding classes sets an adapter, so
   * the owner must set one before any items show.
   */
  @NonNull
  public final RecyclerView recyclerviewTimeSlots;

  /**
   * The binding binds no data to either spinner, since its executeBindings only clears a flag, so
   * spinner contents and listeners are set elsewhere.
   */
  @NonNull
  public final Spinner spinnerAppointmentTypes;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCvv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisclosure;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvFName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMName;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPrimaryPhysician;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvReportImage;

  @NonNull
  public final TextView tvServiceLocationAddress;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvStreetAddress;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsMsg;

  @NonNull
  public final TextView tvZipCode;

  /**
   * Parameters are sorted by field name, and many share a type. A caller that swaps two EditText
   * or TextView arguments still compiles but wires each field to the wrong view, so the concrete
   * class's argument list must keep this exact order.
   */
  protected FragmentBookAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveAndContinue, Button btnSaveAndContinueThree, Button btnSaveAndContinueTwo,
      CalendarView calenderView, CheckBox chkTerms, EditText etBirthDate, EditText etCardHolderName,
      EditText etCardNumber, EditText etCity, EditText etCvv, EditText etDescription,
      EditText etEmail, EditText etExpiryDate, EditText etFname, EditText etLastName,
      EditText etMName, EditText etMemberId, EditText etPhoneNumber, EditText etPrimaryPhysician,
      EditText etProvider, EditText etReportImage, EditText etServiceLocationAddress,
      EditText etState, EditText etStreetAddress, EditText etZipCode, NestedScrollView layoutStepOne,
      ScrollView layoutStepThree, ScrollView layoutStepTwo, RecyclerView recyclerviewTimeSlots,
      Spinner spinnerAppointmentTypes, Spinner spinnerCountry, TextView tvBirthDate,
      TextView tvCardHolderName, TextView tvCardNumber, TextView tvCity, TextView tvCvv,
      TextView tvDescription, TextView tvDisclosure, TextView tvEmail, TextView tvExpiryDate,
      TextView tvFName, TextView tvGender, TextView tvLastName, TextView tvMName,
      TextView tvMemberId, TextView tvPhoneNumber, TextView tvPrimaryPhysician,
      TextView tvProvider, TextView tvReportImage, TextView tvServiceLocationAddress,
      TextView tvState, TextView tvStepOne, TextView tvStepThree, TextView tvStepTwo,
      TextView tvStreetAddress, TextView tvTerms, TextView tvTermsMsg, TextView tvZipCode) {
    // _localFieldCount sizes the parent's table of observed fields; the concrete class passes 0,
    // so no field is ever observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAndContinue = btnSaveAndContinue;
    this.btnSaveAndContinueThree = btnSaveAndContinueThree;
    this.btnSaveAndContinueTwo = btnSaveAndContinueTwo;
    this.calenderView = calenderView;
    this.chkTerms = chkTerms;
    this.etBirthDate = etBirthDate;
    this.etCardHolderName = etCardHolderName;
    this.etCardNumber = etCardNumber;
    this.etCity = etCity;
    this.etCvv = etCvv;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etExpiryDate = etExpiryDate;
    this.etFname = etFname;
    this.etLastName = etLastName;
    this.etMName = etMName;
    this.etMemberId = etMemberId;
    this.etPhoneNumber = etPhoneNumber;
    this.etPrimaryPhysician = etPrimaryPhysician;
    this.etProvider = etProvider;
    this.etReportImage = etReportImage;
    this.etServiceLocationAddress = etServiceLocationAddress;
    this.etState = etState;
    this.etStreetAddress = etStreetAddress;
    this.etZipCode = etZipCode;
    this.layoutStepOne = layoutStepOne;
    this.layoutStepThree = layoutStepThree;
    this.layoutStepTwo = layoutStepTwo;
    this.recyclerviewTimeSlots = recyclerviewTimeSlots;
    this.spinnerAppointmentTypes = spinnerAppointmentTypes;
    this.spinnerCountry = spinnerCountry;
    this.tvBirthDate = tvBirthDate;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
    this.tvCity = tvCity;
    this.tvCvv = tvCvv;
    this.tvDescription = tvDescription;
    this.tvDisclosure = tvDisclosure;
    this.tvEmail = tvEmail;
    this.tvExpiryDate = tvExpiryDate;
    this.tvFName = tvFName;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvMName = tvMName;
    this.tvMemberId = tvMemberId;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrimaryPhysician = tvPrimaryPhysician;
    this.tvProvider = tvProvider;
    this.tvReportImage = tvReportImage;
    this.tvServiceLocationAddress = tvServiceLocationAddress;
    this.tvState = tvState;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.tvStreetAddress = tvStreetAddress;
    this.tvTerms = tvTerms;
    this.tvTermsMsg = tvTermsMsg;
    this.tvZipCode = tvZipCode;
  }

  /**
   * root supplies layout parameters for the new tree and, when attachToRoot is true, also receives
   * it as a child, as LayoutInflater.inflate does.
   */
  @NonNull
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_book_appointment with the given component and
    // returns the binding built for that layout.
    return ViewDataBinding.<FragmentBookAppointmentBinding>inflateInternal(inflater, R.layout.fragment_book_appointment, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes, so whoever adds
   * the view must supply layout parameters.
   */
  @NonNull
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same case as the overload above.
    return ViewDataBinding.<FragmentBookAppointmentBinding>inflateInternal(inflater, R.layout.fragment_book_appointment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating one.
   */
  public static FragmentBookAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build. The cast is needed because the parent's bind
    // returns the base ViewDataBinding type.
    return (FragmentBookAppointmentBinding)bind(component, view, R.layout.fragment_book_appointment);
  }
}
