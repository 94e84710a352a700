/*
 * Gives typed access to the fourteen id-mapped views of layout_member_nav_drawer. Callers get an
 * instance from an inflate overload, which inflates the layout and builds the concrete binding
 * through ViewDataBinding.inflateInternal, or from a bind overload, which wraps a view already
 * inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. Every view
 * field is final and set once by the protected constructor, which the concrete subclass calls
 * after it has mapped the views by id.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of R.layout.layout_member_nav_drawer that MemberDashboardActivity (through
 * navDrawerLayout) uses.
 */
public abstract class LayoutMemberNavDrawerBinding extends ViewDataBinding {
  /**
   * Fields are declared and filled in alphabetical order, which is the order the constructor
   * expects them in.
   */
  @NonNull
  public final ImageView btnCloseDrawer;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CircleImageView circleImageViewProfile;

  @NonNull
  public final LinearLayout linearLayNavMenuCareers;

  @NonNull
  public final LinearLayout linearLayNavMenuContactUs;

  @NonNull
  public final LinearLayout linearLayNavMenuHome;

  @NonNull
  public final LinearLayout linearLayNavMenuManageMyAccount;

  @NonNull
  public final LinearLayout linearLayNavMenuMyBills;

  @NonNull
  public final LinearLayout linearLayNavMenuMyRecords;

  @NonNull
  public final LinearLayout linearLayNavMenuReferredDocs;

  @NonNull
  public final LinearLayout linearLayNavMenuServices;

  @NonNull
  public final LinearLayout linearLayNavMenuViewAppointment;

  @NonNull
  public final LinearLayout linearLayNavMenuViewPrescriptions;

  @NonNull
  public final TextView textViewName;

  /**
   * A subclass must pass its mapped views in exactly this parameter order. Swapping two
   * LinearLayout arguments would still compile but would wire the wrong menu row to the field.
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected LayoutMemberNavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseDrawer, Button btnLogout, CircleImageView circleImageViewProfile,
      LinearLayout linearLayNavMenuCareers, LinearLayout linearLayNavMenuContactUs,
      LinearLayout linearLayNavMenuHome, LinearLayout linearLayNavMenuManageMyAccount,
      LinearLayout linearLayNavMenuMyBills, LinearLayout linearLayNavMenuMyRecords,
      LinearLayout linearLayNavMenuReferredDocs, LinearLayout linearLayNavMenuServices,
      LinearLayout linearLayNavMenuViewAppointment, LinearLayout linearLayNavMenuViewPrescriptions,
      TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnLogout = btnLogout;
    this.circleImageViewProfile = circleImageViewProfile;
    this.linearLayNavMenuCareers = linearLayNavMenuCareers;
    this.linearLayNavMenuContactUs = linearLayNavMenuContactUs;
    this.linearLayNavMenuHome = linearLayNavMenuHome;
    this.linearLayNavMenuManageMyAccount = linearLayNavMenuManageMyAccount;
    this.linearLayNavMenuMyBills = linearLayNavMenuMyBills;
    this.linearLayNavMenuMyRecords = linearLayNavMenuMyRecords;
    this.linearLayNavMenuReferredDocs = linearLayNavMenuReferredDocs;
    this.linearLayNavMenuServices = linearLayNavMenuServices;
    this.linearLayNavMenuViewAppointment = linearLayNavMenuViewAppointment;
    this.linearLayNavMenuViewPrescriptions = linearLayNavMenuViewPrescriptions;
    this.textViewName = textViewName;
  }

  @NonNull
  public static LayoutMemberNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is whatever DataBindingUtil.setDefaultComponent
    // last stored and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to it, as with LayoutInflater.inflate.
    return ViewDataBinding.<LayoutMemberNavDrawerBinding>inflateInternal(inflater, R.layout.layout_member_nav_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMemberNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached, and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutMemberNavDrawerBinding>inflateInternal(inflater, R.layout.layout_member_nav_drawer, null, false, component);
  }

  public static LayoutMemberNavDrawerBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberNavDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated layout_member_nav_drawer, since the
    // layout id passed here decides which concrete binding is built.
    return (LayoutMemberNavDrawerBinding)bind(component, view, R.layout.layout_member_nav_drawer);
  }
}
