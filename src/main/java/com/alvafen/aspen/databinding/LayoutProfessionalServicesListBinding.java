/*
 * Gives callers typed access to the six TextViews of one professional-services list item. The
 * inflate overloads create the item from its layout, and the bind overloads wrap a view already
 * inflated from it. The shorter forms pass DataBindingUtil's default component on to the
 * deprecated forms that take one explicitly. Every path hands the layout id to ViewDataBinding,
 * and the concrete subclass it returns fills the fields through the protected constructor.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Views of R.layout.layout_professional_services_list that its callers use, each a non-null final
 * field set once in the constructor.
 */
public abstract class LayoutProfessionalServicesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddedOn;

  @NonNull
  public final TextView tvDeleteService;

  @NonNull
  public final TextView tvEditService;

  @NonNull
  public final TextView tvMainServiceName;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutProfessionalServicesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddedOn, TextView tvDeleteService, TextView tvEditService,
      TextView tvMainServiceName, TextView tvServiceName, TextView tvStatus) {
    // _localFieldCount is how many observable fields the base class watches; the subclass passes 0
    // because the layout has none.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddedOn = tvAddedOn;
    this.tvDeleteService = tvDeleteService;
    this.tvEditService = tvEditService;
    this.tvMainServiceName = tvMainServiceName;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters to the new item; with true, the
   * item is also added to root.
   */
  @NonNull
  public static LayoutProfessionalServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfessionalServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfessionalServicesListBinding>inflateInternal(inflater, R.layout.layout_professional_services_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item's root gets no layout parameters from a container.
   */
  @NonNull
  public static LayoutProfessionalServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfessionalServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfessionalServicesListBinding>inflateInternal(inflater, R.layout.layout_professional_services_list, null, false, component);
  }

  public static LayoutProfessionalServicesListBinding bind(@NonNull View view) {
    // getDefaultComponent returns null unless the app has set a default component, and the
    // deprecated overload accepts null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfessionalServicesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_professional_services_list.
    return (LayoutProfessionalServicesListBinding)bind(component, view, R.layout.layout_professional_services_list);
  }
}
