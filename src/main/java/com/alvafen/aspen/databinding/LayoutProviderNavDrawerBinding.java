/*
 * Gives typed access to the fourteen views of the provider navigation drawer: a close ImageView, a
 * profile image and name, ten LinearLayout menu rows and a logout Button. Callers either inflate
 * the drawer layout or bind a view already inflated from it. The short overloads forward
 * DataBindingUtil's default component to the deprecated ones. Both routes pass the layout id to
 * ViewDataBinding, and the concrete subclass it yields fills every field once through the
 * protected constructor.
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
 * Holds the views of R.layout.layout_provider_nav_drawer that ProviderDashboardActivity (through
 * navDrawerLayout) uses.
 */
public abstract class LayoutProviderNavDrawerBinding extends ViewDataBinding {
  /**
   * An ImageView, not a Button, despite the btn prefix.
   */
  @NonNull
  public final ImageView btnCloseDrawer;

  @NonNull
  public final Button btnLogout;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library and shows its image
   * cropped to a circle.
   */
  @NonNull
  public final CircleImageView circleImageViewProfile;

  /**
   * This and the nine fields after it are LinearLayout containers, ordered alphabetically here
   * rather than as they appear in the drawer.
   */
  @NonNull
  public final LinearLayout linearLayNavMenuAddServices;

  @NonNull
  public final LinearLayout linearLayNavMenuAffiliate;

  @NonNull
  public final LinearLayout linearLayNavMenuHome;

  @NonNull
  public final LinearLayout linearLayNavMenuManageMyAccount;

  @NonNull
  public final LinearLayout linearLayNavMenuMyBills;

  @NonNull
  public final LinearLayout linearLayNavMenuMyChat;

  @NonNull
  public final LinearLayout linearLayNavMenuMyRecords;

  @NonNull
  public final LinearLayout linearLayNavMenuServices;

  @NonNull
  public final LinearLayout linearLayNavMenuViewAppointment;

  @NonNull
  public final LinearLayout linearLayNavMenuViewPrescriptions;

  @NonNull
  public final TextView textViewName;

  /**
   * Parameters follow the alphabetical field order, not layout order, and the subclass passes each
   * view from its mapped slot. Reordering or adding a parameter needs the same change in its super
   * call, or a view lands in the wrong field or the cast fails.
   */
  protected LayoutProviderNavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseDrawer, Button btnLogout, CircleImageView circleImageViewProfile,
      LinearLayout linearLayNavMenuAddServices, LinearLayout linearLayNavMenuAffiliate,
      LinearLayout linearLayNavMenuHome, LinearLayout linearLayNavMenuManageMyAccount,
      LinearLayout linearLayNavMenuMyBills, LinearLayout linearLayNavMenuMyChat,
      LinearLayout linearLayNavMenuMyRecords, LinearLayout linearLayNavMenuServices,
      LinearLayout linearLayNavMenuViewAppointment, LinearLayout linearLayNavMenuViewPrescriptions,
      TextView textViewName) {
    // _localFieldCount counts the observable fields the base class watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnLogout = btnLogout;
    this.circleImageViewProfile = circleImageViewProfile;
    this.linearLayNavMenuAddServices = linearLayNavMenuAddServices;
    this.linearLayNavMenuAffiliate = linearLayNavMenuAffiliate;
    this.linearLayNavMenuHome = linearLayNavMenuHome;
    this.linearLayNavMenuManageMyAccount = linearLayNavMenuManageMyAccount;
    this.linearLayNavMenuMyBills = linearLayNavMenuMyBills;
    this.linearLayNavMenuMyChat = linearLayNavMenuMyChat;
    this.linearLayNavMenuMyRecords = linearLayNavMenuMyRecords;
    this.linearLayNavMenuServices = linearLayNavMenuServices;
    this.linearLayNavMenuViewAppointment = linearLayNavMenuViewAppointment;
    this.linearLayNavMenuViewPrescriptions = linearLayNavMenuViewPrescriptions;
    this.textViewName = textViewName;
  }

  /**
   * root supplies layout parameters; with attachToRoot true, the drawer is also added to it.
   */
  @NonNull
  public static LayoutProviderNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProviderNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProviderNavDrawerBinding>inflateInternal(inflater, R.layout.layout_provider_nav_drawer, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the drawer's root gets no container layout parameters.
   */
  @NonNull
  public static LayoutProviderNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProviderNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProviderNavDrawerBinding>inflateInternal(inflater, R.layout.layout_provider_nav_drawer, null, false, component);
  }

  public static LayoutProviderNavDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProviderNavDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_provider_nav_drawer.
    return (LayoutProviderNavDrawerBinding)bind(component, view, R.layout.layout_provider_nav_drawer);
  }
}
