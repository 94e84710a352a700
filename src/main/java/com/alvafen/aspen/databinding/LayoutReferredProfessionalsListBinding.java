/*
 * Gives callers typed access to the six TextViews of one referred-professionals list item, btnView
 * included. Items come either from the inflate overloads, which create one from its layout, or
 * from bind, which wraps a view already inflated from it. The short forms forward
 * DataBindingUtil's default component to the deprecated ones that take it explicitly. The fields
 * are filled once, by the concrete subclass through the protected constructor.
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
 * Views of R.layout.layout_referred_professionals_list that its callers use, each a non-null final
 * field set once in the constructor.
 */
public abstract class LayoutReferredProfessionalsListBinding extends ViewDataBinding {
  /**
   * A TextView despite the btn prefix.
   */
  @NonNull
  public final TextView btnView;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvReferredByProfessional;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToDate;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutReferredProfessionalsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnView, TextView tvAppointmentType, TextView tvProfessional,
      TextView tvReferredByProfessional, TextView tvStatus, TextView tvToDate) {
    // The subclass passes 0 for _localFieldCount, so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.tvAppointmentType = tvAppointmentType;
    this.tvProfessional = tvProfessional;
    this.tvReferredByProfessional = tvReferredByProfessional;
    this.tvStatus = tvStatus;
    this.tvToDate = tvToDate;
  }

  /**
   * root lends layout parameters to the item; attachToRoot true also adds it to root.
   */
  @NonNull
  public static LayoutReferredProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReferredProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated layout_referred_professionals_list tree.
    return ViewDataBinding.<LayoutReferredProfessionalsListBinding>inflateInternal(inflater, R.layout.layout_referred_professionals_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the item's root has no layout parameters from one.
   */
  @NonNull
  public static LayoutReferredProfessionalsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReferredProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReferredProfessionalsListBinding>inflateInternal(inflater, R.layout.layout_referred_professionals_list, null, false, component);
  }

  public static LayoutReferredProfessionalsListBinding bind(@NonNull View view) {
    // A null default component is accepted by the overload this forwards to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReferredProfessionalsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_referred_professionals_list.
    return (LayoutReferredProfessionalsListBinding)bind(component, view, R.layout.layout_referred_professionals_list);
  }
}
