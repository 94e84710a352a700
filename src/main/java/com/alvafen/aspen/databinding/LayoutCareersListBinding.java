/*
 * Gives typed access to the three named views of the layout_careers_list layout, and static ways
 * to get an instance. The inflate overloads create a new tree and the bind overloads wrap an
 * existing one. Both paths go through ViewDataBinding, which runs the concrete constructor so that
 * every field is set before the caller receives the binding.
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
 * Views of R.layout.layout_careers_list that its callers use, each a non-null final field set once
 * in the constructor.
 */
public abstract class LayoutCareersListBinding extends ViewDataBinding {
  /**
   * btnApply is declared as a TextView, so only TextView members are available without a cast.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutCareersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, TextView tvDescription, TextView tvTitle) {
    // The subclass passes 0 as the local field count because nothing is observed. The card root
    // has no field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCareersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCareersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout params.
    return ViewDataBinding.<LayoutCareersListBinding>inflateInternal(inflater, R.layout.layout_careers_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCareersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCareersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean no container resolves the layout params.
    return ViewDataBinding.<LayoutCareersListBinding>inflateInternal(inflater, R.layout.layout_careers_list, null, false, component);
  }

  public static LayoutCareersListBinding bind(@NonNull View view) {
    // Passes the default component on to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCareersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_careers_list.
    return (LayoutCareersListBinding)bind(component, view, R.layout.layout_careers_list);
  }
}
