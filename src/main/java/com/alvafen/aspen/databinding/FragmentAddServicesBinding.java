/*
 * Exposes typed references to the id'd views of the add-services screen: a spinner, four text
 * fields with their labels, a step layout and the submit button. Static inflate overloads create
 * the view tree from fragment_add_services, and bind wraps a tree that already exists. Each
 * shorter overload passes DataBindingUtil's default component to a longer one. The constructor
 * only stores views that a subclass has found, in one fixed argument order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_add_services that AddServicesFragment uses.
 */
public abstract class FragmentAddServicesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddService;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etServiceImage;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final EditText etServiceType;

  @NonNull
  public final LinearLayout layoutStepTwo;

  @NonNull
  public final Spinner spinnerMainServices;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvServiceImage;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Arguments arrive sorted by type and then by name, so the order differs from the layout. A
   * subclass must follow this order; for example, the Button comes first and the four TextViews
   * last.
   */
  protected FragmentAddServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddService, EditText etDescription, EditText etServiceImage, EditText etServiceName,
      EditText etServiceType, LinearLayout layoutStepTwo, Spinner spinnerMainServices,
      TextView tvDescription, TextView tvServiceImage, TextView tvServiceName,
      TextView tvServiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddService = btnAddService;
    this.etDescription = etDescription;
    this.etServiceImage = etServiceImage;
    this.etServiceName = etServiceName;
    this.etServiceType = etServiceType;
    this.layoutStepTwo = layoutStepTwo;
    this.spinnerMainServices = spinnerMainServices;
    this.tvDescription = tvDescription;
    this.tvServiceImage = tvServiceImage;
    this.tvServiceName = tvServiceName;
    this.tvServiceType = tvServiceType;
  }

  @NonNull
  public static FragmentAddServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot chooses between adding the views
    // to root and using root only for layout parameters.
    return ViewDataBinding.<FragmentAddServicesBinding>inflateInternal(inflater, R.layout.fragment_add_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must place binding.getRoot() itself.
    return ViewDataBinding.<FragmentAddServicesBinding>inflateInternal(inflater, R.layout.fragment_add_services, null, false, component);
  }

  public static FragmentAddServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view tree.
    return (FragmentAddServicesBinding)bind(component, view, R.layout.fragment_add_services);
  }
}
