/*
 * Exposes the two RecyclerViews and three TextViews of fragment_my_bills as public final fields,
 * each set once in the constructor. Callers get an instance from the inflate overloads, which
 * build the layout through ViewDataBinding.inflateInternal, or from the bind overloads, which wrap
 * a view already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_my_bills that MyBillsFragment uses.
 */
public abstract class FragmentMyBillsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewCurrentBills;

  @NonNull
  public final RecyclerView recyclerviewPastBills;

  @NonNull
  public final TextView tvCurrentAppointments;

  @NonNull
  public final TextView tvNoRecords;

  @NonNull
  public final TextView tvPastAppointments;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass passes
   * recyclerviewCurrentBills from slot 4 and tvCurrentAppointments from slot 1. Swapping two
   * same-typed parameters here would still compile but would put the wrong list or label behind
   * each field.
   */
  protected FragmentMyBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewCurrentBills, RecyclerView recyclerviewPastBills,
      TextView tvCurrentAppointments, TextView tvNoRecords, TextView tvPastAppointments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewCurrentBills = recyclerviewCurrentBills;
    this.recyclerviewPastBills = recyclerviewPastBills;
    this.tvCurrentAppointments = tvCurrentAppointments;
    this.tvNoRecords = tvNoRecords;
    this.tvPastAppointments = tvPastAppointments;
  }

  @NonNull
  public static FragmentMyBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot through to the inflater unchanged.
    return ViewDataBinding.<FragmentMyBillsBinding>inflateInternal(inflater, R.layout.fragment_my_bills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the root is inflated detached for the caller to attach later.
    return ViewDataBinding.<FragmentMyBillsBinding>inflateInternal(inflater, R.layout.fragment_my_bills, null, false, component);
  }

  public static FragmentMyBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for R.layout.fragment_my_bills to this type.
    return (FragmentMyBillsBinding)bind(component, view, R.layout.fragment_my_bills);
  }
}
