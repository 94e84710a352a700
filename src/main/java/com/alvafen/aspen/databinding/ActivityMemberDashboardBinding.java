/*
 * Static factories either inflate R.layout.activity_member_dashboard or wrap a tree inflated from
 * it. The returned binding exposes the drawer, its navigation view, the menu and back images, the
 * title and the content container as final fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which go through
 * ViewDataBinding. ActivityMemberDashboardBindingImpl supplies the views and the nested drawer
 * binding from its slots.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alvafen.aspen.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the views of R.layout.activity_member_dashboard that MemberDashboardActivity uses.
 * navDrawerLayout is the binding of the included layout_member_nav_drawer.
 */
public abstract class ActivityMemberDashboardBinding extends ViewDataBinding {
  /**
   * The root of the layout, which is slot 0 in ActivityMemberDashboardBindingImpl.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageMenu;

  /**
   * A child binding rather than a view; the included drawer's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutMemberNavDrawerBinding navDrawerLayout;

  /**
   * The tagged container in slot 1 that holds the included drawer.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow name order; the Impl fills them from slots 0, 5, 4, 2, 1, 3 and 6 in turn.
   */
  protected ActivityMemberDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ImageView imageBack, ImageView imageMenu,
      LayoutMemberNavDrawerBinding navDrawerLayout, NavigationView navView,
      LinearLayout parentLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.imageBack = imageBack;
    this.imageMenu = imageMenu;
    this.navDrawerLayout = navDrawerLayout;
    this.navView = navView;
    this.parentLayout = parentLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityMemberDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberDashboardBinding>inflateInternal(inflater, R.layout.activity_member_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberDashboardBinding>inflateInternal(inflater, R.layout.activity_member_dashboard, null, false, component);
  }

  /**
   * Wraps a dashboard tree that is already inflated instead of inflating a new one.
   */
  public static ActivityMemberDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_member_dashboard.
    return (ActivityMemberDashboardBinding)bind(component, view, R.layout.activity_member_dashboard);
  }
}
