/*
 * Inflates or attaches the fragment_sub_services layout and exposes six views: a circular image, a
 * card view, the root layout, two text views and a list. The constructor copies the views into
 * final fields once ViewDataBinding is initialised, and callers then reach them directly. Static
 * overloads without a component argument look up DataBindingUtil's default component and forward.
 * Each inflate or bind path thus reaches ViewDataBinding with the fragment_sub_services resource
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.fragment_sub_services that its callers use, each a non-null final field set
 * once in the constructor.
 */
public abstract class FragmentSubServicesBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 while layoutServiceDetails gets slot 1, since parameters follow field name
   * order rather than the order the ids appear in the layout.
   */
  @NonNull
  public final CircleImageView imageService;

  @NonNull
  public final CardView layoutServiceDetails;

  /**
   * This is the root view of the layout, taken from slot 0.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvSubServiceName;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected FragmentSubServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageService, CardView layoutServiceDetails, LinearLayout parentLayout,
      RecyclerView recyclerViewServices, TextView tvServiceDescription, TextView tvSubServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageService = imageService;
    this.layoutServiceDetails = layoutServiceDetails;
    this.parentLayout = parentLayout;
    this.recyclerViewServices = recyclerViewServices;
    this.tvServiceDescription = tvServiceDescription;
    this.tvSubServiceName = tvSubServiceName;
  }

  @NonNull
  public static FragmentSubServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentSubServicesBinding>inflateInternal(inflater, R.layout.fragment_sub_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubServicesBinding>inflateInternal(inflater, R.layout.fragment_sub_services, null, false, component);
  }

  /**
   * Uses the default component, then casts the generic binding found for the view to this type.
   */
  public static FragmentSubServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_sub_services.
    return (FragmentSubServicesBinding)bind(component, view, R.layout.fragment_sub_services);
  }
}
