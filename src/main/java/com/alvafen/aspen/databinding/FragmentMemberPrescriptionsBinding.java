/*
 * Holds final references to nine views with IDs in the fragment_member_prescriptions layout and
 * provides static inflate and bind factories for it. Overloads without a component fetch
 * DataBindingUtil's default component and call the deprecated overloads, which hand the layout ID
 * to ViewDataBinding. ViewDataBinding builds the concrete subclass, which passes the views to the
 * protected constructor, and the constructor stores each one once. The layout's root view is not
 * among these fields.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

public abstract class FragmentMemberPrescriptionsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView currentPrescriptionsLayout;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Despite its name, this is not the layout's root: the subclass fills it from slot 4 and keeps
   * the root in a private field of its own.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final NestedScrollView pastPrescriptionsLayout;

  /**
   * Both RecyclerViews need a layout manager and an adapter from the owning code; this class sets
   * neither.
   */
  @NonNull
  public final RecyclerView recyclercCurrentPrescriptions;

  @NonNull
  public final RecyclerView recyclercPastPrescriptions;

  @NonNull
  public final TextView tvCurrentAppointments;

  @NonNull
  public final TextView tvNoRecords;

  @NonNull
  public final TextView tvPastAppointments;

  /**
   * Views arrive sorted by field name, and each is stored in the field of the same name; the
   * subclass passes 0 for _localFieldCount.
   */
  protected FragmentMemberPrescriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView currentPrescriptionsLayout, LinearLayout layoutTop,
      LinearLayout parentLayout, NestedScrollView pastPrescriptionsLayout,
      RecyclerView recyclercCurrentPrescriptions, RecyclerView recyclercPastPrescriptions,
      TextView tvCurrentAppointments, TextView tvNoRecords, TextView tvPastAppointments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPrescriptionsLayout = currentPrescriptionsLayout;
    this.layoutTop = layoutTop;
    this.parentLayout = parentLayout;
    this.pastPrescriptionsLayout = pastPrescriptionsLayout;
    this.recyclercCurrentPrescriptions = recyclercCurrentPrescriptions;
    this.recyclercPastPrescriptions = recyclercPastPrescriptions;
    this.tvCurrentAppointments = tvCurrentAppointments;
    this.tvNoRecords = tvNoRecords;
    this.tvPastAppointments = tvPastAppointments;
  }

  @NonNull
  public static FragmentMemberPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberPrescriptionsBinding>inflateInternal(inflater, R.layout.fragment_member_prescriptions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentMemberPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberPrescriptionsBinding>inflateInternal(inflater, R.layout.fragment_member_prescriptions, null, false, component);
  }

  public static FragmentMemberPrescriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout through ViewDataBinding.bind, and casts the
   * result to this type.
   */
  @Deprecated
  public static FragmentMemberPrescriptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMemberPrescriptionsBinding)bind(component, view, R.layout.fragment_member_prescriptions);
  }
}
