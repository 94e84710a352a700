/*
 * Gives typed access to the views of the doctors list layout, R.layout.fragment_doctors_list. The
 * short inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the overloads
 * marked deprecated, and those do the work through ViewDataBinding. A subclass supplies the single
 * RecyclerView reference through the protected constructor.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

public abstract class FragmentDoctorsListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found under R.id.recyclerView, so it stays non-null
   * for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentDoctorsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDoctorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentDoctorsListBinding>inflateInternal(inflater, R.layout.fragment_doctors_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentDoctorsListBinding>inflateInternal(inflater, R.layout.fragment_doctors_list, null, false, component);
  }

  public static FragmentDoctorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when that view came from this
    // same layout.
    return (FragmentDoctorsListBinding)bind(component, view, R.layout.fragment_doctors_list);
  }
}
