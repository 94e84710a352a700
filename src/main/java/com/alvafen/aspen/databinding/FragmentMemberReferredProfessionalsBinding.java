/*
 * Exposes the search field, the RecyclerView and the empty-records text of
 * R.layout.fragment_member_referred_professionals. Static inflate and bind methods reach
 * ViewDataBinding with that layout id, and the concrete subclass it returns assigns the three
 * fields once through the protected constructor.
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
 * Holds the views of R.layout.fragment_member_referred_professionals that
 * MemberReferredProfessionalsFragment uses.
 */
public abstract class FragmentMemberReferredProfessionalsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final RecyclerView recyclerViewAffiliatedProfessionals;

  @NonNull
  public final TextView tvNoRecords;

  /**
   * Parameters follow alphabetical field order: the search field, then the list, then the
   * empty-state text.
   */
  protected FragmentMemberReferredProfessionalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchQuery, RecyclerView recyclerViewAffiliatedProfessionals,
      TextView tvNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchQuery = etSearchQuery;
    this.recyclerViewAffiliatedProfessionals = recyclerViewAffiliatedProfessionals;
    this.tvNoRecords = tvNoRecords;
  }

  @NonNull
  public static FragmentMemberReferredProfessionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberReferredProfessionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit
    // argument.
    return ViewDataBinding.<FragmentMemberReferredProfessionalsBinding>inflateInternal(inflater, R.layout.fragment_member_referred_professionals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberReferredProfessionalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberReferredProfessionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes yield no LayoutParams until the caller adds the
    // view with its own.
    return ViewDataBinding.<FragmentMemberReferredProfessionalsBinding>inflateInternal(inflater, R.layout.fragment_member_referred_professionals, null, false, component);
  }

  public static FragmentMemberReferredProfessionalsBinding bind(@NonNull View view) {
    // Wraps a root already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberReferredProfessionalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (FragmentMemberReferredProfessionalsBinding)bind(component, view, R.layout.fragment_member_referred_professionals);
  }
}
