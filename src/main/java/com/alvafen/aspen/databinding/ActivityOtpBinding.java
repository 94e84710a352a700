/*
 * Static factories either inflate R.layout.activity_otp or wrap a tree already inflated from it,
 * and they return a binding whose three view fields ActivityOtpBindingImpl fills. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * does the work through ViewDataBinding.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;
import com.alvafen.aspen.utils.OtpEditText;

/**
 * Typed access to the code field, verify button and resend link of R.layout.activity_otp.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  /**
   * Declared with the app's OtpEditText type, so the layout must use that class for this id or the
   * cast in ActivityOtpBindingImpl fails.
   */
  @NonNull
  public final OtpEditText etOtp;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Parameters are in name order: ActivityOtpBindingImpl passes slots 2, 1 and 3 for btnVerify,
   * etOtp and tvResendOtp.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, OtpEditText etOtp, TextView tvResendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.etOtp = etOtp;
    this.tvResendOtp = tvResendOtp;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  /**
   * Same as a null root with no attaching.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  /**
   * Wraps an OTP tree already inflated instead of inflating a new one.
   */
  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_otp.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
