/*
 * Exposes typed references to the search field, the RecyclerView and the tvNoRecords text of
 * fragment_affiliated_professionals_list, plus static factories. The inflate overloads build the
 * view tree from that layout, and bind wraps a tree already inflated from it. Each shorter
 * overload passes DataBindingUtil's default component to a longer one that hands the layout id to
 * the data binding library.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_affiliated_professionals_list that
 * AffiliatedProfessionalsListFragment uses.
 */
public abstract class FragmentAffiliatedProfessionalsListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final RecyclerView recyclerViewAffiliatedProfessionals;

  @NonNull
  public final TextView tvNoRecords;

  /**
   * Parameters follow type-then-name order: EditText, RecyclerView, TextView. A subclass must pass
   * its looked-up views in this order.
   */
  protected FragmentAffiliatedProfessionalsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchQuery, RecyclerView recyclerViewAffiliatedProfessionals,
      TextView tvNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchQuery = etSearchQuery;
    this.recyclerViewAffiliatedProfessionals = recyclerViewAffiliatedProfessionals;
    this.tvNoRecords = tvNoRecords;
  }

  @NonNull
  public static FragmentAffiliatedProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffiliatedProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or whether root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAffiliatedProfessionalsListBinding>inflateInternal(inflater, R.layout.fragment_affiliated_professionals_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAffiliatedProfessionalsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffiliatedProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentAffiliatedProfessionalsListBinding>inflateInternal(inflater, R.layout.fragment_affiliated_professionals_list, null, false, component);
  }

  public static FragmentAffiliatedProfessionalsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAffiliatedProfessionalsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (FragmentAffiliatedProfessionalsListBinding)bind(component, view, R.layout.fragment_affiliated_professionals_list);
  }
}
