/*
 * Declares the two views of fragment_professionals_to_refer that callers reach, a Button and a
 * Spinner, as final fields that the concrete binding fills once through the constructor. Every
 * inflate and bind overload funnels into ViewDataBinding with this layout id. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_professionals_to_refer that ProfessionalsToReferFragment
 * uses.
 */
public abstract class FragmentProfessionalsToReferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Spinner spinnerProfessionalsList;

  protected FragmentProfessionalsToReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, Spinner spinnerProfessionalsList) {
    // _localFieldCount is the number of observed fields to track, and
    // FragmentProfessionalsToReferBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.spinnerProfessionalsList = spinnerProfessionalsList;
  }

  @NonNull
  public static FragmentProfessionalsToReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfessionalsToReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfessionalsToReferBinding>inflateInternal(inflater, R.layout.fragment_professionals_to_refer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfessionalsToReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfessionalsToReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and
    // layout params on it are not resolved against a parent.
    return ViewDataBinding.<FragmentProfessionalsToReferBinding>inflateInternal(inflater, R.layout.fragment_professionals_to_refer, null, false, component);
  }

  public static FragmentProfessionalsToReferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfessionalsToReferBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever ViewDataBinding.bind builds for this layout id, and the cast holds only if
    // view came from fragment_professionals_to_refer.
    return (FragmentProfessionalsToReferBinding)bind(component, view, R.layout.fragment_professionals_to_refer);
  }
}
