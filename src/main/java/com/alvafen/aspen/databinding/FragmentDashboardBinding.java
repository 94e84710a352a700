/*
 * Holds all 25 id views of R.layout.fragment_dashboard as final fields: three Buttons, one
 * EditText, eleven LinearLayouts and ten TextViews. It also offers static inflate and bind methods
 * that produce its binding. Both routes reach ViewDataBinding with this layout id, and the
 * concrete subclass returned maps the views and hands them to the protected constructor, which
 * stores each reference once. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_dashboard that DashboardFragment uses.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFindDoctor;

  @NonNull
  public final Button btnScheduleVisit;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final LinearLayout layoutAddService;

  @NonNull
  public final LinearLayout layoutAppointments;

  @NonNull
  public final LinearLayout layoutFour;

  /**
   * layoutOne through layoutFour each pair with a Count and a Label TextView of the same number.
   * The Impl's slot table places each container directly before its two TextViews.
   */
  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutPrescriptions;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutViewService;

  /**
   * Distinct from gridLayout; in the Impl's slot table it takes slot 19, ahead of the appointment
   * and prescription views.
   */
  @NonNull
  public final LinearLayout providerGridLayout;

  @NonNull
  public final TextView tvAppointments;

  @NonNull
  public final TextView tvCardFourCount;

  @NonNull
  public final TextView tvCardFourLabel;

  @NonNull
  public final TextView tvCardOneCount;

  @NonNull
  public final TextView tvCardOneLabel;

  @NonNull
  public final TextView tvCardThreeCount;

  @NonNull
  public final TextView tvCardThreeLabel;

  @NonNull
  public final TextView tvCardTwoCount;

  @NonNull
  public final TextView tvCardTwoLabel;

  @NonNull
  public final TextView tvPrescriptions;

  /**
   * Twenty-five views arrive in alphabetical field order, not layout order. Eleven share
   * LinearLayout and ten share TextView, so a subclass that swaps two of the same type still
   * compiles but wires the wrong view, for example a card count into a label field.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFindDoctor, Button btnScheduleVisit, Button btnSearch, EditText etSearchQuery,
      LinearLayout gridLayout, LinearLayout layoutAddService, LinearLayout layoutAppointments,
      LinearLayout layoutFour, LinearLayout layoutOne, LinearLayout layoutPrescriptions,
      LinearLayout layoutSearch, LinearLayout layoutThree, LinearLayout layoutTwo,
      LinearLayout layoutViewService, LinearLayout providerGridLayout, TextView tvAppointments,
      TextView tvCardFourCount, TextView tvCardFourLabel, TextView tvCardOneCount,
      TextView tvCardOneLabel, TextView tvCardThreeCount, TextView tvCardThreeLabel,
      TextView tvCardTwoCount, TextView tvCardTwoLabel, TextView tvPrescriptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindDoctor = btnFindDoctor;
    this.btnScheduleVisit = btnScheduleVisit;
    this.btnSearch = btnSearch;
    this.etSearchQuery = etSearchQuery;
    this.gridLayout = gridLayout;
    this.layoutAddService = layoutAddService;
    this.layoutAppointments = layoutAppointments;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutPrescriptions = layoutPrescriptions;
    this.layoutSearch = layoutSearch;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.layoutViewService = layoutViewService;
    this.providerGridLayout = providerGridLayout;
    this.tvAppointments = tvAppointments;
    this.tvCardFourCount = tvCardFourCount;
    this.tvCardFourLabel = tvCardFourLabel;
    this.tvCardOneCount = tvCardOneCount;
    this.tvCardOneLabel = tvCardOneLabel;
    this.tvCardThreeCount = tvCardThreeCount;
    this.tvCardThreeLabel = tvCardThreeLabel;
    this.tvCardTwoCount = tvCardTwoCount;
    this.tvCardTwoLabel = tvCardTwoLabel;
    this.tvPrescriptions = tvPrescriptions;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; the component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dashboard and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no LayoutParams from its layout_ attributes until a caller
    // adds it with its own.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Wraps a root already inflated from fragment_dashboard with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed by this layout id; the result is cast to the dashboard binding
    // type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
