/*
 * Holds three views of fragment_search, an EditText, an ImageView and a RecyclerView, as final
 * fields set once by the constructor. Instances come from the inflate overloads, which inflate the
 * layout and build the binding through ViewDataBinding.inflateInternal, or from bind for a view
 * already inflated. The overloads without a component use DataBindingUtil's default component.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

/**
 * Views of R.layout.fragment_search that its callers use, each a non-null final field set once in
 * the constructor.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so it offers no Button API; the concrete binding fills it from slot 2.
   */
  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final EditText etSearchQuery;

  /**
   * This binding sets no adapter, so callers must supply one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearSearch, EditText etSearchQuery, RecyclerView recyclerView) {
    // The concrete binding passes 0 here, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.etSearchQuery = etSearchQuery;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, and with no parent its root's layout params are not resolved.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Uses the default component; the overload below performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
