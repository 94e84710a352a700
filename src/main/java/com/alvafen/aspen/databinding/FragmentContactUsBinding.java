/*
 * Declares the contact form's inputs, captions, country Spinner and submit button for
 * R.layout.fragment_contact_us, plus the static factories that create a binding for that layout.
 * An inflate overload builds the view tree, or bind wraps an existing root. Either way
 * ViewDataBinding returns the concrete subclass, which fills every final field through the
 * protected constructor. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones that take a component.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_contact_us that ContactUsFragment uses.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etZipCode;

  /**
   * The only non-text input. Its items and selection are not set anywhere in this binding.
   */
  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView textDummyEmail;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZipCode;

  /**
   * Eighteen views arrive in alphabetical field order, so etCity precedes etDescription and
   * tvZipCode comes last. A subclass must keep that order, because several parameters share a type
   * and a swap would compile but bind the wrong view.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etCity, EditText etDescription, EditText etEmail, EditText etFName,
      EditText etLastName, EditText etPhoneNumber, EditText etState, EditText etZipCode,
      Spinner spinnerCountry, TextView textDummyEmail, TextView tvCity, TextView tvDescription,
      TextView tvFName, TextView tvLastName, TextView tvPhoneNumber, TextView tvState,
      TextView tvZipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCity = etCity;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etState = etState;
    this.etZipCode = etZipCode;
    this.spinnerCountry = spinnerCountry;
    this.textDummyEmail = textDummyEmail;
    this.tvCity = tvCity;
    this.tvDescription = tvDescription;
    this.tvFName = tvFName;
    this.tvLastName = tvLastName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvState = tvState;
    this.tvZipCode = tvZipCode;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated form to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_contact_us and returns its binding; the explicit type
    // argument fixes the result type.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no LayoutParams from its layout_ attributes until a caller
    // supplies them.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    // Wraps a root already inflated from fragment_contact_us, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to the contact-us binding type.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
