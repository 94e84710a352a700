/*
 * Gives typed access to the card, view, download and cancel views of the view-or-download bottom
 * sheet. Static factories either inflate bottom_sheet_view_download_file_layout or wrap views
 * already inflated from it. The shorter inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the longer ones, which hand the layout id to the data binding
 * library.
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

/**
 * Holds the id-carrying views of R.layout.bottom_sheet_view_download_file_layout: the card with
 * the view and download actions, and the cancel action below it.
 */
public abstract class BottomSheetViewDownloadFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownloadFile;

  @NonNull
  public final TextView tvViewFile;

  /**
   * Stores views that the subclass has already looked up. The argument order must match the order
   * the subclass passes them in.
   */
  protected BottomSheetViewDownloadFileLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView contentLayout, TextView tvCancel, TextView tvDownloadFile,
      TextView tvViewFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvCancel = tvCancel;
    this.tvDownloadFile = tvDownloadFile;
    this.tvViewFile = tvViewFile;
  }

  @NonNull
  public static BottomSheetViewDownloadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetViewDownloadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<BottomSheetViewDownloadFileLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_download_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetViewDownloadFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetViewDownloadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where binding.getRoot()
    // goes.
    return ViewDataBinding.<BottomSheetViewDownloadFileLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_download_file_layout, null, false, component);
  }

  public static BottomSheetViewDownloadFileLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetViewDownloadFileLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_view_download_file_layout.
    return (BottomSheetViewDownloadFileLayoutBinding)bind(component, view, R.layout.bottom_sheet_view_download_file_layout);
  }
}
