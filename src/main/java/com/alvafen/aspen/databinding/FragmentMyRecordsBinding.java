/*
 * Exposes the RecyclerView and Spinner of fragment_my_records as public final fields set once in
 * the constructor. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view already inflated. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated form.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_my_records that MyRecordsFragment uses.
 */
public abstract class FragmentMyRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewRecords;

  @NonNull
  public final Spinner spinnerCategories;

  /**
   * recyclerViewRecords comes first here even though the spinner holds slot 1 in the layout
   * mapping, so the subclass swaps the two slots when it calls this constructor.
   */
  protected FragmentMyRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewRecords, Spinner spinnerCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRecords = recyclerViewRecords;
    this.spinnerCategories = spinnerCategories;
  }

  @NonNull
  public static FragmentMyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance typed as this class, with root and attachToRoot passed
    // through.
    return ViewDataBinding.<FragmentMyRecordsBinding>inflateInternal(inflater, R.layout.fragment_my_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false inflate a detached root.
    return ViewDataBinding.<FragmentMyRecordsBinding>inflateInternal(inflater, R.layout.fragment_my_records, null, false, component);
  }

  public static FragmentMyRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for R.layout.fragment_my_records, hence the
    // cast.
    return (FragmentMyRecordsBinding)bind(component, view, R.layout.fragment_my_records);
  }
}
