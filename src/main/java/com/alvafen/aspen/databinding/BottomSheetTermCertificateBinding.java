/*
 * Exposes typed references to the id'd views of the term-certificate bottom sheet, along with
 * static ways to create or attach such a binding. The inflate overloads turn the layout into views
 * and return its binding, and bind wraps a view tree that already exists. Each shorter overload
 * passes DataBindingUtil's default component to its longer sibling. The constructor only stores
 * views that a subclass has already looked up, so every field is final and set once.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.bottom_sheet_term_certificate that have ids. The screens show this
 * sheet with BottomSheetDialog.setContentView and look the same views up with findViewById.
 */
public abstract class BottomSheetTermCertificateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvDownloadFile;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvViewFile;

  @NonNull
  public final TextView tvViewLable;

  @NonNull
  public final LinearLayout uploadFilesLayout;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Subclasses pass the views in this fixed parameter order. Swapping two TextView arguments would
   * still compile but would point fields at the wrong widgets.
   */
  protected BottomSheetTermCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCamera, TextView tvCancel, TextView tvDocument, TextView tvDownloadFile,
      TextView tvGallery, TextView tvViewFile, TextView tvViewLable, LinearLayout uploadFilesLayout,
      LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvDocument = tvDocument;
    this.tvDownloadFile = tvDownloadFile;
    this.tvGallery = tvGallery;
    this.tvViewFile = tvViewFile;
    this.tvViewLable = tvViewLable;
    this.uploadFilesLayout = uploadFilesLayout;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static BottomSheetTermCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTermCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root. With false, root only supplies
    // layout parameters and the caller must add binding.getRoot() itself.
    return ViewDataBinding.<BottomSheetTermCertificateBinding>inflateInternal(inflater, R.layout.bottom_sheet_term_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTermCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTermCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<BottomSheetTermCertificateBinding>inflateInternal(inflater, R.layout.bottom_sheet_term_certificate, null, false, component);
  }

  public static BottomSheetTermCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTermCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the given view
    // tree.
    return (BottomSheetTermCertificateBinding)bind(component, view, R.layout.bottom_sheet_term_certificate);
  }
}
