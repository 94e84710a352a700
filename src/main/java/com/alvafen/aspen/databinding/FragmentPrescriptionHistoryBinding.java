/*
 * Exposes a Button, a LinearLayout and a RecyclerView from fragment_prescription_history as public
 * final fields, each set once in the constructor. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_prescription_history that MemberPrescriptionHistoryFragment
 * and ProfessionalPrescriptionHistoryFragment uses.
 */
public abstract class FragmentPrescriptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReferDoctor;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclercCurrentPrescriptions;

  /**
   * Parameter order is the field order. Here it also matches the subclass's slot order 1, 2 and 3,
   * and each parameter has its own type, so a reorder would show up as a compile error rather than
   * a swapped view.
   */
  protected FragmentPrescriptionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReferDoctor, LinearLayout parentLayout,
      RecyclerView recyclercCurrentPrescriptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReferDoctor = btnReferDoctor;
    this.parentLayout = parentLayout;
    this.recyclercCurrentPrescriptions = recyclercCurrentPrescriptions;
  }

  @NonNull
  public static FragmentPrescriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.fragment_prescription_history through inflateInternal, typed to this
    // class.
    return ViewDataBinding.<FragmentPrescriptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_prescription_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrescriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrescriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false inflate the layout with no parent and leave it unattached.
    return ViewDataBinding.<FragmentPrescriptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_prescription_history, null, false, component);
  }

  public static FragmentPrescriptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id.
    return (FragmentPrescriptionHistoryBinding)bind(component, view, R.layout.fragment_prescription_history);
  }
}
