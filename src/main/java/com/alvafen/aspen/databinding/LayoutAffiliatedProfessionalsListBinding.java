/*
 * Gives typed access to the seven named views of the layout_affiliated_professionals_list layout,
 * and static ways to get an instance. The inflate overloads create the tree from
 * R.layout.layout_affiliated_professionals_list, while the bind overloads wrap one that already
 * exists. Both paths end in ViewDataBinding, which runs the concrete subclass constructor, so
 * every field is assigned before a caller gets the binding. Overloads without a component argument
 * use DataBindingUtil's default component.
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

import com.alvafen.aspen.R;

/**
 * Views of R.layout.layout_affiliated_professionals_list that its callers use, each a non-null
 * final field set once in the constructor.
 */
public abstract class LayoutAffiliatedProfessionalsListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class with this id casts without error.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout layoutRemoveButton;

  /**
   * This is the layout's top view: the subclass casts slot 0, the root, into this field.
   */
  @NonNull
  public final CardView parentLayout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIdentifier;

  @NonNull
  public final TextView tvName;

  /**
   * This is a TextView nested inside layoutRemoveButton's slot sequence (slot 6 after slot 5), not
   * the button container itself.
   */
  @NonNull
  public final TextView tvRemove;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutAffiliatedProfessionalsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, LinearLayout layoutRemoveButton, CardView parentLayout,
      TextView tvEmail, TextView tvIdentifier, TextView tvName, TextView tvRemove) {
    // The subclass passes 0 as the local field count because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.layoutRemoveButton = layoutRemoveButton;
    this.parentLayout = parentLayout;
    this.tvEmail = tvEmail;
    this.tvIdentifier = tvIdentifier;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static LayoutAffiliatedProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAffiliatedProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree becomes a child of root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<LayoutAffiliatedProfessionalsListBinding>inflateInternal(inflater, R.layout.layout_affiliated_professionals_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAffiliatedProfessionalsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAffiliatedProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so no container resolves the top view's layout params.
    return ViewDataBinding.<LayoutAffiliatedProfessionalsListBinding>inflateInternal(inflater, R.layout.layout_affiliated_professionals_list, null, false, component);
  }

  public static LayoutAffiliatedProfessionalsListBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAffiliatedProfessionalsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_affiliated_professionals_list.
    return (LayoutAffiliatedProfessionalsListBinding)bind(component, view, R.layout.layout_affiliated_professionals_list);
  }
}
