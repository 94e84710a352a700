/*
 * Exposes typed references to the id'd views of fragment_affiliated_professionals: an email field,
 * two buttons, a spinner, a RecyclerView, two TextViews and a LinearLayout named parentLayout. The
 * inflate overloads create the tree from that layout, and bind wraps a tree already inflated from
 * it. Each shorter overload hands DataBindingUtil's default component to a longer one, which
 * passes the layout id to the data binding library.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_affiliated_professionals that
 * AffiliatedProfessionalsFragment uses.
 */
public abstract class FragmentAffiliatedProfessionalsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnInviteNewProfessional;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewAffiliatedProfessionals;

  @NonNull
  public final Spinner spinnerProfessionalsList;

  @NonNull
  public final TextView textDummyEmail;

  @NonNull
  public final TextView tvNoRecords;

  /**
   * The order is by type, then name: Buttons, EditText, LinearLayout, RecyclerView, Spinner,
   * TextViews. A subclass that swaps two arguments of the same type still compiles but binds the
   * wrong views.
   */
  protected FragmentAffiliatedProfessionalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInvite, Button btnInviteNewProfessional, EditText etEmail,
      LinearLayout parentLayout, RecyclerView recyclerViewAffiliatedProfessionals,
      Spinner spinnerProfessionalsList, TextView textDummyEmail, TextView tvNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.btnInviteNewProfessional = btnInviteNewProfessional;
    this.etEmail = etEmail;
    this.parentLayout = parentLayout;
    this.recyclerViewAffiliatedProfessionals = recyclerViewAffiliatedProfessionals;
    this.spinnerProfessionalsList = spinnerProfessionalsList;
    this.textDummyEmail = textDummyEmail;
    this.tvNoRecords = tvNoRecords;
  }

  @NonNull
  public static FragmentAffiliatedProfessionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffiliatedProfessionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAffiliatedProfessionalsBinding>inflateInternal(inflater, R.layout.fragment_affiliated_professionals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAffiliatedProfessionalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffiliatedProfessionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentAffiliatedProfessionalsBinding>inflateInternal(inflater, R.layout.fragment_affiliated_professionals, null, false, component);
  }

  public static FragmentAffiliatedProfessionalsBinding bind(@NonNull View view) {
    // Short form of the deprecated overload, using the default component, which is null unless set
    // through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAffiliatedProfessionalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (FragmentAffiliatedProfessionalsBinding)bind(component, view, R.layout.fragment_affiliated_professionals);
  }
}
