/*
 * Gives callers typed access to the single TextView of a specialities list item, created by
 * inflate from its layout or wrapped by bind around a view already inflated from it. The short
 * overloads forward DataBindingUtil's default component to the deprecated ones that take a
 * component explicitly, and the concrete subclass sets the field through the protected
 * constructor.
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
 * Views of R.layout.layout_specialities_list that its callers use, each a non-null final field set
 * once in the constructor.
 */
public abstract class LayoutSpecialitiesListBinding extends ViewDataBinding {
  /**
   * The only public view; the item's root LinearLayout stays private to the subclass.
   */
  @NonNull
  public final TextView tvSpecialitiesName;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutSpecialitiesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSpecialitiesName) {
    // The subclass passes 0, since the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpecialitiesName = tvSpecialitiesName;
  }

  /**
   * root lends layout parameters; attachToRoot true also adds the item to it.
   */
  @NonNull
  public static LayoutSpecialitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpecialitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpecialitiesListBinding>inflateInternal(inflater, R.layout.layout_specialities_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so no layout parameters come from one.
   */
  @NonNull
  public static LayoutSpecialitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpecialitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSpecialitiesListBinding>inflateInternal(inflater, R.layout.layout_specialities_list, null, false, component);
  }

  public static LayoutSpecialitiesListBinding bind(@NonNull View view) {
    // A null default component is passed through as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpecialitiesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_specialities_list.
    return (LayoutSpecialitiesListBinding)bind(component, view, R.layout.layout_specialities_list);
  }
}
