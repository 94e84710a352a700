/*
 * Exposes the price, status and description text views of the bill detail layout, and creates the
 * binding either by inflating R.layout.bill_detail_fragment or by wrapping a view already inflated
 * from it. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms. The three fields are assigned once in the constructor.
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
 * Holds the views of R.layout.bill_detail_fragment that ViewBillDetailFragment uses.
 */
public abstract class BillDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters come in description, price, status order, not layout order; the subclass maps each
   * one from its slot.
   */
  protected BillDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, TextView tvPrice, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillDetailFragmentBinding>inflateInternal(inflater, R.layout.bill_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree that has no layout params from a parent.
    return ViewDataBinding.<BillDetailFragmentBinding>inflateInternal(inflater, R.layout.bill_detail_fragment, null, false, component);
  }

  public static BillDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a tree inflated from this layout id; the cast narrows the base
    // result.
    return (BillDetailFragmentBinding)bind(component, view, R.layout.bill_detail_fragment);
  }
}
