/*
 * Exposes the camera, gallery, document and cancel text views and the underline view of the bottom
 * sheet layout. Static factories either inflate R.layout.bottom_sheet or wrap a view already
 * inflated from it. The overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms that take one. All five fields are set once in the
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
 * Holds the views of R.layout.bottom_sheet that have ids. The screens show this sheet with
 * BottomSheetDialog.setContentView and look the same views up with findViewById.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvGallery;

  /**
   * Unlike the other fields this is a plain View, so no text methods are available on it.
   */
  @NonNull
  public final View viewUnderline;

  /**
   * The view arguments arrive in alphabetical order; the subclass maps each one from its layout
   * slot.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCamera, TextView tvCancel, TextView tvDocument, TextView tvGallery,
      View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvDocument = tvDocument;
    this.tvGallery = tvGallery;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the sheet detached and without layout params from a parent.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
  }

  public static BottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout id; the cast narrows the base
    // result.
    return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
  }
}
