/*
 * Exposes the six TextViews of layout_my_records as final fields, filled once by the protected
 * constructor. The root CardView has no field here and is kept by the concrete binding instead.
 * The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view of that layout. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.layout_my_records that its callers use, each a non-null final field set once in
 * the constructor.
 */
public abstract class LayoutMyRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * viewDetail is typed as a TextView, so callers attach clicks through the View API.
   */
  @NonNull
  public final TextView viewDetail;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutMyRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppointmentType, TextView tvDescription, TextView tvTimeSlot, TextView tvUserName,
      TextView tvUserType, TextView viewDetail) {
    // _localFieldCount sizes the base class's table of observed fields, and the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppointmentType = tvAppointmentType;
    this.tvDescription = tvDescription;
    this.tvTimeSlot = tvTimeSlot;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
    this.viewDetail = viewDetail;
  }

  @NonNull
  public static LayoutMyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null unless
    // DataBindingUtil.setDefaultComponent has stored one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<LayoutMyRecordsBinding>inflateInternal(inflater, R.layout.layout_my_records, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached root to place itself.
    return ViewDataBinding.<LayoutMyRecordsBinding>inflateInternal(inflater, R.layout.layout_my_records, null, false, component);
  }

  public static LayoutMyRecordsBinding bind(@NonNull View view) {
    // Uses the default component before the layout-specific bind runs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_my_records.
    return (LayoutMyRecordsBinding)bind(component, view, R.layout.layout_my_records);
  }
}
