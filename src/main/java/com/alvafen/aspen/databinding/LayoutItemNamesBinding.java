/*
 * Gives typed access to the four named views of the layout_item_names layout, and static ways to
 * get an instance. The inflate overloads build a new tree from R.layout.layout_item_names, while
 * the bind overloads wrap a tree that already exists. Both paths go through ViewDataBinding, which
 * runs the concrete constructor, so all four fields are set before a caller uses them.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Views of R.layout.layout_item_names that its callers use, each a non-null final field set once in
 * the constructor.
 */
public abstract class LayoutItemNamesBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 3, the last id in layout order.
   */
  @NonNull
  public final ImageView imageDeleteFile;

  @NonNull
  public final ImageView imageFileIcon;

  /**
   * This is the top view of the layout, cast from slot 0, the root. It is not a child container.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvFileName;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutItemNamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDeleteFile, ImageView imageFileIcon, LinearLayout parentLayout,
      TextView tvFileName) {
    // The local field count is 0 because the subclass observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDeleteFile = imageDeleteFile;
    this.imageFileIcon = imageFileIcon;
    this.parentLayout = parentLayout;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static LayoutItemNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only shapes the layout
    // params.
    return ViewDataBinding.<LayoutItemNamesBinding>inflateInternal(inflater, R.layout.layout_item_names, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemNamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the top view's layout params unresolved until the caller adds
    // it.
    return ViewDataBinding.<LayoutItemNamesBinding>inflateInternal(inflater, R.layout.layout_item_names, null, false, component);
  }

  public static LayoutItemNamesBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemNamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_item_names.
    return (LayoutItemNamesBinding)bind(component, view, R.layout.layout_item_names);
  }
}
