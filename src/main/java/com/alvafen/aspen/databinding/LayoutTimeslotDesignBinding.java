/*
 * Declares the typed views of the time slot layout and the static factories that return its
 * binding. Inflation ends in ViewDataBinding.inflateInternal with layout_timeslot_design, and
 * binding an existing view ends in ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass maps the views by id and passes them to the
 * protected constructor.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Views of R.layout.layout_timeslot_design that its callers use, each a non-null final field set
 * once in the constructor.
 */
public abstract class LayoutTimeslotDesignBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, so this is the layout's root view, the same one
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvTimeSlot;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutTimeslotDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout, TextView tvTimeSlot) {
    // The subclass passes 0 local fields, as there are no observable variables to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.tvTimeSlot = tvTimeSlot;
  }

  @NonNull
  public static LayoutTimeslotDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeslotDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root view is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutTimeslotDesignBinding>inflateInternal(inflater, R.layout.layout_timeslot_design, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeslotDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeslotDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<LayoutTimeslotDesignBinding>inflateInternal(inflater, R.layout.layout_timeslot_design, null, false, component);
  }

  public static LayoutTimeslotDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeslotDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_timeslot_design.
    return (LayoutTimeslotDesignBinding)bind(component, view, R.layout.layout_timeslot_design);
  }
}
