/*
 * Gives callers typed, final references to the views of the fragment_other_location layout, so
 * widgets are reached through fields rather than looked up by id. The views form four parallel
 * blocks with suffixes 2 to 5. Each block has EditText fields for location name, street address,
 * city, state, zip code and phone, a country Spinner, and TextView labels. A submit Button and two
 * container layouts complete the set. The static inflate and bind methods build an instance from
 * R.layout.fragment_other_location, and the subclass that supplies the views decides which view
 * fills each field.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Declared abstract with a protected constructor that only receives views already found, so
 * callers get instances from the static factories below, never through new.
 */
public abstract class FragmentOtherLocationBinding extends ViewDataBinding {
  /**
   * btnSubmit is the only Button held; like every field here it is final and assigned exactly once
   * in the constructor.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * Each EditText family repeats with suffixes 2, 3, 4 and 5; adding or removing a block means
   * touching every family, its constructor parameter and its assignment together.
   */
  @NonNull
  public final EditText etCity2;

  @NonNull
  public final EditText etCity3;

  @NonNull
  public final EditText etCity4;

  @NonNull
  public final EditText etCity5;

  @NonNull
  public final EditText etLocationName2;

  @NonNull
  public final EditText etLocationName3;

  @NonNull
  public final EditText etLocationName4;

  @NonNull
  public final EditText etLocationName5;

  @NonNull
  public final EditText etPhoneNumber2;

  @NonNull
  public final EditText etPhoneNumber3;

  @NonNull
  public final EditText etPhoneNumber4;

  @NonNull
  public final EditText etPhoneNumber5;

  @NonNull
  public final EditText etState2;

  @NonNull
  public final EditText etState3;

  @NonNull
  public final EditText etState4;

  @NonNull
  public final EditText etState5;

  @NonNull
  public final EditText etStreetAddress2;

  @NonNull
  public final EditText etStreetAddress3;

  @NonNull
  public final EditText etStreetAddress4;

  @NonNull
  public final EditText etStreetAddress5;

  @NonNull
  public final EditText etZipCode2;

  @NonNull
  public final EditText etZipCode3;

  @NonNull
  public final EditText etZipCode4;

  @NonNull
  public final EditText etZipCode5;

  /**
   * layoutStepOne (a NestedScrollView) and parentLayout (a LinearLayout) are containers held only
   * as references; this class binds no data to them.
   */
  @NonNull
  public final NestedScrollView layoutStepOne;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Country is the one field of each block held as a Spinner; there is no EditText counterpart for
   * it.
   */
  @NonNull
  public final Spinner spinnerCountry2;

  @NonNull
  public final Spinner spinnerCountry3;

  @NonNull
  public final Spinner spinnerCountry4;

  @NonNull
  public final Spinner spinnerCountry5;

  @NonNull
  public final TextView tvCity2;

  @NonNull
  public final TextView tvCity3;

  @NonNull
  public final TextView tvCity4;

  @NonNull
  public final TextView tvCity5;

  @NonNull
  public final TextView tvLocation2;

  @NonNull
  public final TextView tvLocation3;

  @NonNull
  public final TextView tvLocation4;

  @NonNull
  public final TextView tvLocation5;

  @NonNull
  public final TextView tvLocationName2;

  @NonNull
  public final TextView tvLocationName3;

  @NonNull
  public final TextView tvLocationName4;

  @NonNull
  public final TextView tvLocationName5;

  @NonNull
  public final TextView tvPhoneNumber2;

  @NonNull
  public final TextView tvPhoneNumber3;

  @NonNull
  public final TextView tvPhoneNumber4;

  @NonNull
  public final TextView tvPhoneNumber5;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final TextView tvState4;

  @NonNull
  public final TextView tvState5;

  @NonNull
  public final TextView tvStreetAddress2;

  @NonNull
  public final TextView tvStreetAddress3;

  @NonNull
  public final TextView tvStreetAddress4;

  @NonNull
  public final TextView tvStreetAddress5;

  @NonNull
  public final TextView tvZipCode2;

  @NonNull
  public final TextView tvZipCode3;

  @NonNull
  public final TextView tvZipCode4;

  @NonNull
  public final TextView tvZipCode5;

  /**
   * Parameters follow field-name alphabetical order, not screen order, so each view must be lined
   * up with its slot by name; swapping two parameters of the same type still compiles and wires
   * the wrong widget to the field. _localFieldCount is handed straight to ViewDataBinding with the
   * component and root.
   */
  protected FragmentOtherLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etCity2, EditText etCity3, EditText etCity4, EditText etCity5,
      EditText etLocationName2, EditText etLocationName3, EditText etLocationName4,
      EditText etLocationName5, EditText etPhoneNumber2, EditText etPhoneNumber3,
      EditText etPhoneNumber4, EditText etPhoneNumber5, EditText etState2, EditText etState3,
      EditText etState4, EditText etState5, EditText etStreetAddress2, EditText etStreetAddress3,
      EditText etStreetAddress4, EditText etStreetAddress5, EditText etZipCode2,
      EditText etZipCode3, EditText etZipCode4, EditText etZipCode5,
      NestedScrollView layoutStepOne, LinearLayout parentLayout, Spinner spinnerCountry2,
      Spinner spinnerCountry3, Spinner spinnerCountry4, Spinner spinnerCountry5, TextView tvCity2,
      TextView tvCity3, TextView tvCity4, TextView tvCity5, TextView tvLocation2,
      TextView tvLocation3, TextView tvLocation4, TextView tvLocation5, TextView tvLocationName2,
      TextView tvLocationName3, TextView tvLocationName4, TextView tvLocationName5,
      TextView tvPhoneNumber2, TextView tvPhoneNumber3, TextView tvPhoneNumber4,
      TextView tvPhoneNumber5, TextView tvState2, TextView tvState3, TextView tvState4,
      TextView tvState5, TextView tvStreetAddress2, TextView tvStreetAddress3,
      TextView tvStreetAddress4, TextView tvStreetAddress5, TextView tvZipCode2,
      TextView tvZipCode3, TextView tvZipCode4, TextView tvZipCode5) {
    // The base constructor must run first, as Java requires, so component, root view and local
    // field count are recorded before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCity2 = etCity2;
    this.etCity3 = etCity3;
    this.etCity4 = etCity4;
    this.etCity5 = etCity5;
    this.etLocationName2 = etLocationName2;
    this.etLocationName3 = etLocationName3;
    this.etLocationName4 = etLocationName4;
    this.etLocationName5 = etLocationName5;
    this.etPhoneNumber2 = etPhoneNumber2;
    this.etPhoneNumber3 = etPhoneNumber3;
    this.etPhoneNumber4 = etPhoneNumber4;
    this.etPhoneNumber5 = etPhoneNumber5;
    this.etState2 = etState2;
    this.etState3 = etState3;
    this.etState4 = etState4;
    this.etState5 = etState5;
    this.etStreetAddress2 = etStreetAddress2;
    this.etStreetAddress3 = etStreetAddress3;
    this.etStreetAddress4 = etStreetAddress4;
    this.etStreetAddress5 = etStreetAddress5;
    this.etZipCode2 = etZipCode2;
    this.etZipCode3 = etZipCode3;
    this.etZipCode4 = etZipCode4;
    this.etZipCode5 = etZipCode5;
    this.layoutStepOne = layoutStepOne;
    this.parentLayout = parentLayout;
    this.spinnerCountry2 = spinnerCountry2;
    this.spinnerCountry3 = spinnerCountry3;
    this.spinnerCountry4 = spinnerCountry4;
    this.spinnerCountry5 = spinnerCountry5;
    this.tvCity2 = tvCity2;
    this.tvCity3 = tvCity3;
    this.tvCity4 = tvCity4;
    this.tvCity5 = tvCity5;
    this.tvLocation2 = tvLocation2;
    this.tvLocation3 = tvLocation3;
    this.tvLocation4 = tvLocation4;
    this.tvLocation5 = tvLocation5;
    this.tvLocationName2 = tvLocationName2;
    this.tvLocationName3 = tvLocationName3;
    this.tvLocationName4 = tvLocationName4;
    this.tvLocationName5 = tvLocationName5;
    this.tvPhoneNumber2 = tvPhoneNumber2;
    this.tvPhoneNumber3 = tvPhoneNumber3;
    this.tvPhoneNumber4 = tvPhoneNumber4;
    this.tvPhoneNumber5 = tvPhoneNumber5;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvState4 = tvState4;
    this.tvState5 = tvState5;
    this.tvStreetAddress2 = tvStreetAddress2;
    this.tvStreetAddress3 = tvStreetAddress3;
    this.tvStreetAddress4 = tvStreetAddress4;
    this.tvStreetAddress5 = tvStreetAddress5;
    this.tvZipCode2 = tvZipCode2;
    this.tvZipCode3 = tvZipCode3;
    this.tvZipCode4 = tvZipCode4;
    this.tvZipCode5 = tvZipCode5;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument overload, which
   * is where the layout id is named.
   */
  @NonNull
  public static FragmentOtherLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_other_location under root through LayoutInflater; attachToRoot true
   * adds the new tree to root, while false leaves it detached. Although deprecated for direct use,
   * this is the path every three-argument call takes.
   */
  @Deprecated
  @NonNull
  public static FragmentOtherLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherLocationBinding>inflateInternal(inflater, R.layout.fragment_other_location, root, attachToRoot, component);
  }

  /**
   * One-argument form for inflating with no parent; it goes through the two-argument overload with
   * the default component.
   */
  @NonNull
  public static FragmentOtherLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned binding's root view is attached
   * nowhere and the caller must add it to a parent itself.
   */
  @Deprecated
  @NonNull
  public static FragmentOtherLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherLocationBinding>inflateInternal(inflater, R.layout.fragment_other_location, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one; view is expected to
   * be the root of a fragment_other_location tree.
   */
  public static FragmentOtherLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; if the binding found for
    // view is not of this type the cast throws ClassCastException.
    return (FragmentOtherLocationBinding)bind(component, view, R.layout.fragment_other_location);
  }
}
