/*
 * Declares the typed view fields of the testimonials list layout and the static factories that
 * return a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * layout_testimonials_list, and every bind overload ends in ViewDataBinding.bind, which wraps a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass looks up the views by id and hands them to the
 * protected constructor.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Views of R.layout.layout_testimonials_list that its callers use, each a non-null final field set
 * once in the constructor.
 */
public abstract class LayoutTestimonialsListBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutTestimonialsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar ratingBar, TextView tvDescription, TextView tvName) {
    // The local field count is the number of observable fields the base class tracks; the subclass
    // passes 0, since the layout has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutTestimonialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component and leaves the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTestimonialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutTestimonialsListBinding>inflateInternal(inflater, R.layout.layout_testimonials_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTestimonialsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTestimonialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTestimonialsListBinding>inflateInternal(inflater, R.layout.layout_testimonials_list, null, false, component);
  }

  public static LayoutTestimonialsListBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument overload does the lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTestimonialsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_testimonials_list.
    return (LayoutTestimonialsListBinding)bind(component, view, R.layout.layout_testimonials_list);
  }
}
