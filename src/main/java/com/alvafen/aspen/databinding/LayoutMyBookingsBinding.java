/*
 * Exposes the fifteen views of layout_my_bookings as final fields set once by the protected
 * constructor, with the root CardView among them as parentLayout. An instance comes either from
 * inflate, which inflates the layout and constructs the concrete binding via
 * ViewDataBinding.inflateInternal, or from bind, which wraps an existing view of that layout. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Views of R.layout.layout_my_bookings that its callers use, each a non-null final field set once
 * in the constructor.
 */
public abstract class LayoutMyBookingsBinding extends ViewDataBinding {
  /**
   * The btn fields are typed as TextView, so callers handle clicks through the View API rather
   * than a Button type.
   */
  @NonNull
  public final TextView btnAddBill;

  @NonNull
  public final TextView btnCancelAppointment;

  @NonNull
  public final TextView btnJoinMeeting;

  @NonNull
  public final TextView btnMakePayment;

  @NonNull
  public final TextView btnMarkAsComplete;

  /**
   * layoutPayment is the only LinearLayout here, so it is the one field whose visibility can show
   * or hide that row as a whole.
   */
  @NonNull
  public final LinearLayout layoutPayment;

  /**
   * Unlike the other fields, this one is the layout's root view, which the concrete binding takes
   * from slot 0 rather than from an id.
   */
  @NonNull
  public final CardView parentLayout;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFor;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentStatusLable;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutMyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddBill, TextView btnCancelAppointment, TextView btnJoinMeeting,
      TextView btnMakePayment, TextView btnMarkAsComplete, LinearLayout layoutPayment,
      CardView parentLayout, TextView tvAppointmentTime, TextView tvAppointmentType, TextView tvDay,
      TextView tvFor, TextView tvMonth, TextView tvPaymentStatus, TextView tvPaymentStatusLable,
      TextView tvWeekDay) {
    // _localFieldCount sizes the base class's table of observed fields. The concrete binding
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBill = btnAddBill;
    this.btnCancelAppointment = btnCancelAppointment;
    this.btnJoinMeeting = btnJoinMeeting;
    this.btnMakePayment = btnMakePayment;
    this.btnMarkAsComplete = btnMarkAsComplete;
    this.layoutPayment = layoutPayment;
    this.parentLayout = parentLayout;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAppointmentType = tvAppointmentType;
    this.tvDay = tvDay;
    this.tvFor = tvFor;
    this.tvMonth = tvMonth;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentStatusLable = tvPaymentStatusLable;
    this.tvWeekDay = tvWeekDay;
  }

  @NonNull
  public static LayoutMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is whatever DataBindingUtil.setDefaultComponent
    // last stored and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<LayoutMyBookingsBinding>inflateInternal(inflater, R.layout.layout_my_bookings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<LayoutMyBookingsBinding>inflateInternal(inflater, R.layout.layout_my_bookings, null, false, component);
  }

  public static LayoutMyBookingsBinding bind(@NonNull View view) {
    // Uses the default component before the layout-specific bind runs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_my_bookings.
    return (LayoutMyBookingsBinding)bind(component, view, R.layout.layout_my_bookings);
  }
}
