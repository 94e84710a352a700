/*
 * Exposes the careers layout's two views with ids, an EditText and a RecyclerView, as final fields
 * assigned once by the protected constructor, and offers static factories. inflate creates the
 * view tree from fragment_careers, and bind wraps an existing one. Both go through
 * ViewDataBinding, which builds the concrete subclass that finds the views and passes them in.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

public abstract class FragmentCareersBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final RecyclerView recyclerviewCareers;

  /**
   * The subclass must pass the views in this order. The two parameters have unrelated types, so a
   * swap would not compile.
   */
  protected FragmentCareersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchQuery, RecyclerView recyclerviewCareers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchQuery = etSearchQuery;
    this.recyclerviewCareers = recyclerviewCareers;
  }

  @NonNull
  public static FragmentCareersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root as a child; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCareersBinding>inflateInternal(inflater, R.layout.fragment_careers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCareersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCareersBinding>inflateInternal(inflater, R.layout.fragment_careers, null, false, component);
  }

  public static FragmentCareersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCareersBinding)bind(component, view, R.layout.fragment_careers);
  }
}
