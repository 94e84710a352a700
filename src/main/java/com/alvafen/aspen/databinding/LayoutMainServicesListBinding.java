/*
 * Gives typed access to the four named views of the layout_main_services_list layout, and static
 * ways to get an instance. The inflate overloads build a new tree from
 * R.layout.layout_main_services_list, and the bind overloads wrap one that already exists. Both
 * paths go through ViewDataBinding, which constructs the concrete binding, so every field is
 * assigned before a caller receives it. Overloads without a component argument take
 * DataBindingUtil's default component.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.layout_main_services_list that its callers use, each a non-null final field set
 * once in the constructor.
 */
public abstract class LayoutMainServicesListBinding extends ViewDataBinding {
  /**
   * Typed as CircleImageView from the hdodenhof library. The view with this id must be that class,
   * or the cast fails.
   */
  @NonNull
  public final CircleImageView imageService;

  @NonNull
  public final CardView parentLayout;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutMainServicesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageService, CardView parentLayout,
      TextView tvServiceDescription, TextView tvServiceName) {
    // The local field count comes from the concrete subclass and sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageService = imageService;
    this.parentLayout = parentLayout;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static LayoutMainServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component remains null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the tree a child of root. False uses root only for layout params.
    return ViewDataBinding.<LayoutMainServicesListBinding>inflateInternal(inflater, R.layout.layout_main_services_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean no container resolves the top view's layout params.
    return ViewDataBinding.<LayoutMainServicesListBinding>inflateInternal(inflater, R.layout.layout_main_services_list, null, false, component);
  }

  public static LayoutMainServicesListBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainServicesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_main_services_list.
    return (LayoutMainServicesListBinding)bind(component, view, R.layout.layout_main_services_list);
  }
}
