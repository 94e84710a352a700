/*
 * Inflates or attaches the fragment_view_appointments layout and exposes eight views: a button,
 * two section layouts with their lists, and three text views. Unlike the services binding, the
 * root layout is not one of the fields. Only the children are passed to the constructor, and they
 * are stored in final fields after ViewDataBinding is set up. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward, so every path reaches
 * inflateInternal or bind with this layout's resource id.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

/**
 * Views of R.layout.fragment_view_appointments that its callers use, each a non-null final field
 * set once in the constructor.
 */
public abstract class FragmentViewAppointmentsBinding extends ViewDataBinding {
  /**
   * Taken from slot 8, the last id in the layout, even though it is the first constructor
   * parameter after the field count.
   */
  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final LinearLayout cancelledAppointmentLayout;

  @NonNull
  public final LinearLayout currentAppointmentLayout;

  @NonNull
  public final RecyclerView recyclerviewAppointments;

  @NonNull
  public final RecyclerView recyclerviewCancelledAppointments;

  @NonNull
  public final TextView tvCurrentAppointments;

  /**
   * Comes from slot 3, between tvPastAppointments at slot 2 and currentAppointmentLayout at slot
   * 4. It is still passed second to last, because parameters go by field name.
   */
  @NonNull
  public final TextView tvNoRecords;

  @NonNull
  public final TextView tvPastAppointments;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected FragmentViewAppointmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBookAppointment, LinearLayout cancelledAppointmentLayout,
      LinearLayout currentAppointmentLayout, RecyclerView recyclerviewAppointments,
      RecyclerView recyclerviewCancelledAppointments, TextView tvCurrentAppointments,
      TextView tvNoRecords, TextView tvPastAppointments) {
    // Runs first, as Java requires. The root view is kept only by ViewDataBinding and the
    // subclass, not by a field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookAppointment = btnBookAppointment;
    this.cancelledAppointmentLayout = cancelledAppointmentLayout;
    this.currentAppointmentLayout = currentAppointmentLayout;
    this.recyclerviewAppointments = recyclerviewAppointments;
    this.recyclerviewCancelledAppointments = recyclerviewCancelledAppointments;
    this.tvCurrentAppointments = tvCurrentAppointments;
    this.tvNoRecords = tvNoRecords;
    this.tvPastAppointments = tvPastAppointments;
  }

  @NonNull
  public static FragmentViewAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_view_appointments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, because the parent is null and attachToRoot is false, so the caller adds the
    // returned root to a container.
    return ViewDataBinding.<FragmentViewAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_view_appointments, null, false, component);
  }

  public static FragmentViewAppointmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewAppointmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_view_appointments.
    return (FragmentViewAppointmentsBinding)bind(component, view, R.layout.fragment_view_appointments);
  }
}
