/*
 * Inflates or attaches the fragment_services layout and gives its caller four views: the search
 * field, the services list, the tvNoRecords text view and the root layout. The constructor stores
 * the views in final fields right after ViewDataBinding is initialised. The static overloads
 * without a component argument substitute DataBindingUtil's default component before forwarding,
 * so every path reaches inflateInternal or bind with the fragment_services resource id.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

/**
 * Views of R.layout.fragment_services that its callers use, each a non-null final field set once in
 * the constructor.
 */
public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchQuery;

  /**
   * Holds the root view itself, because the subclass fills it from binding slot 0, the slot kept
   * for the root.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final TextView tvNoRecords;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchQuery, LinearLayout parentLayout, RecyclerView recyclerViewServices,
      TextView tvNoRecords) {
    // Runs before the view fields are assigned, as Java requires for a super call, and passes the
    // local field count through untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchQuery = etSearchQuery;
    this.parentLayout = parentLayout;
    this.recyclerViewServices = recyclerViewServices;
    this.tvNoRecords = tvNoRecords;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is never added to a container and
    // no parent supplies layout params for it.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, null, false, component);
  }

  public static FragmentServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_services.
    return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
  }
}
