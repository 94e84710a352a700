/*
 * Exposes the camera, gallery, document and cancel text views of the file type bottom sheet
 * layout. Static factories either inflate R.layout.bottom_sheet_file_type or wrap a view already
 * inflated from it. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms that take one explicitly. The four fields are assigned once
 * in the constructor and are final after that.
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
 * Holds the views of R.layout.bottom_sheet_file_type that have ids. The screens show this sheet
 * with BottomSheetDialog.setContentView and look the same views up with findViewById.
 */
public abstract class BottomSheetFileTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvGallery;

  /**
   * The view arguments come in alphabetical order; the subclass supplies each one from the slot
   * its id maps to.
   */
  protected BottomSheetFileTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCamera, TextView tvCancel, TextView tvDocument, TextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvDocument = tvDocument;
    this.tvGallery = tvGallery;
  }

  @NonNull
  public static BottomSheetFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only shapes layout params and the inflated tree is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFileTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_file_type, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached tree that takes no layout params from a
    // parent.
    return ViewDataBinding.<BottomSheetFileTypeBinding>inflateInternal(inflater, R.layout.bottom_sheet_file_type, null, false, component);
  }

  public static BottomSheetFileTypeBinding bind(@NonNull View view) {
    // Only valid for the root of a tree inflated from this layout, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFileTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id and view, and the cast narrows it to
    // this class.
    return (BottomSheetFileTypeBinding)bind(component, view, R.layout.bottom_sheet_file_type);
  }
}
