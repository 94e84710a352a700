/*
 * Holds the five views of fragment_provider_add_bill that callers reach, two EditTexts, two
 * TextViews and a Button. The concrete binding casts its slots into the constructor, which stores
 * each one in a public final field. Callers get an instance through the inflate overloads, which
 * build the view tree through ViewDataBinding.inflateInternal, or through bind for a view already
 * inflated from that layout.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_provider_add_bill that ProfessionalAddBillFragment and
 * ProviderAddBillFragment uses.
 */
public abstract class FragmentProviderAddBillBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments come in alphabetical field order, not layout order.
   * FragmentProviderAddBillBindingImpl passes slot 5 first because btnSubmit sorts first.
   */
  protected FragmentProviderAddBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etDescription, EditText etPrice, TextView tvDescription,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.etPrice = etPrice;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentProviderAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers of this overload never deal
    // with the deprecated component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_provider_add_bill and returns the binding built
    // for it under the given component.
    return ViewDataBinding.<FragmentProviderAddBillBinding>inflateInternal(inflater, R.layout.fragment_provider_add_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProviderAddBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProviderAddBillBinding>inflateInternal(inflater, R.layout.fragment_provider_add_bill, null, false, component);
  }

  public static FragmentProviderAddBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProviderAddBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_provider_add_bill.
    return (FragmentProviderAddBillBinding)bind(component, view, R.layout.fragment_provider_add_bill);
  }
}
