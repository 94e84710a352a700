/*
 * Gives typed access to the one view of the item_list_entity layout, its title TextView. The
 * inflate overloads create a new tree and the bind overloads wrap an existing one. Each path goes
 * through ViewDataBinding, which builds ItemListEntityBindingImpl, so the field is set before the
 * caller sees the binding.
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
 * Views of R.layout.item_list_entity that its callers use, each a non-null final field set once in
 * the constructor.
 */
public abstract class ItemListEntityBinding extends ViewDataBinding {
  /**
   * This is the layout's top view: ItemListEntityBindingImpl casts slot 0, the root, into this
   * field.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected ItemListEntityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitle) {
    // The local field count is 0 from the subclass, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemListEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemListEntityBinding>inflateInternal(inflater, R.layout.item_list_entity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemListEntityBinding>inflateInternal(inflater, R.layout.item_list_entity, null, false, component);
  }

  public static ItemListEntityBinding bind(@NonNull View view) {
    // The view must carry the tag that item_list_entity inflation left on it for the binding to be
    // found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEntityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_entity.
    return (ItemListEntityBinding)bind(component, view, R.layout.item_list_entity);
  }
}
