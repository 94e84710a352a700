/*
 * Typed handle for the prescription detail dialog layout, exposing 34 views. These are a close
 * icon, six lable views, three LinearLayout containers, a divider View and 23 value text views.
 * The static inflate and bind methods name R.layout.dialog_view_prescription and let
 * ViewDataBinding build the concrete subclass. That subclass passes each view into the protected
 * constructor once, and the final fields are set nowhere else.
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

import com.alvafen.aspen.R;

public abstract class DialogViewPrescriptionBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View billUnderLine;

  /**
   * An ImageView rather than a Button, so a click listener must be set on it directly to make it
   * respond.
   */
  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final TextView lableBillAmount;

  @NonNull
  public final TextView lableBookOn;

  @NonNull
  public final TextView lablePhysicianName;

  @NonNull
  public final TextView lableProviderName;

  @NonNull
  public final TextView lableServiceLocation;

  @NonNull
  public final TextView lableUserType;

  /**
   * These three fields are containers; changing the visibility of one changes it for every child
   * view inside it.
   */
  @NonNull
  public final LinearLayout layoutAppointmentDetail;

  @NonNull
  public final LinearLayout layoutPrescriptionDetails;

  @NonNull
  public final LinearLayout layoutProfDetails;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBookedOn;

  @NonNull
  public final TextView tvConsultationDate;

  @NonNull
  public final TextView tvConsultationTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMemberAddress;

  @NonNull
  public final TextView tvMemberIdentifier;

  @NonNull
  public final TextView tvMemberIssue;

  @NonNull
  public final TextView tvPhysicianName;

  @NonNull
  public final TextView tvPrescriptionAppointmentType;

  @NonNull
  public final TextView tvPrescriptionComment;

  @NonNull
  public final TextView tvPrescriptionEnd;

  @NonNull
  public final TextView tvPrescriptionFile;

  @NonNull
  public final TextView tvPrescriptionStart;

  @NonNull
  public final TextView tvPrescriptionStatus;

  @NonNull
  public final TextView tvProfessionalName;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvReportFile;

  @NonNull
  public final TextView tvServiceLocation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters run in alphabetical order of field name, and the concrete subclass must pass views
   * in exactly this order. Most share the TextView type, so passing one in the wrong place would
   * still compile and put the wrong view in a field.
   */
  protected DialogViewPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View billUnderLine, ImageView btnCloseDialog, TextView lableBillAmount,
      TextView lableBookOn, TextView lablePhysicianName, TextView lableProviderName,
      TextView lableServiceLocation, TextView lableUserType, LinearLayout layoutAppointmentDetail,
      LinearLayout layoutPrescriptionDetails, LinearLayout layoutProfDetails,
      TextView tvAppointmentType, TextView tvBillAmount, TextView tvBookedOn,
      TextView tvConsultationDate, TextView tvConsultationTime, TextView tvDate,
      TextView tvMemberAddress, TextView tvMemberIdentifier, TextView tvMemberIssue,
      TextView tvPhysicianName, TextView tvPrescriptionAppointmentType,
      TextView tvPrescriptionComment, TextView tvPrescriptionEnd, TextView tvPrescriptionFile,
      TextView tvPrescriptionStart, TextView tvPrescriptionStatus, TextView tvProfessionalName,
      TextView tvProviderName, TextView tvRecordType, TextView tvReportFile,
      TextView tvServiceLocation, TextView tvStatus, TextView tvUserName) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.billUnderLine = billUnderLine;
    this.btnCloseDialog = btnCloseDialog;
    this.lableBillAmount = lableBillAmount;
    this.lableBookOn = lableBookOn;
    this.lablePhysicianName = lablePhysicianName;
    this.lableProviderName = lableProviderName;
    this.lableServiceLocation = lableServiceLocation;
    this.lableUserType = lableUserType;
    this.layoutAppointmentDetail = layoutAppointmentDetail;
    this.layoutPrescriptionDetails = layoutPrescriptionDetails;
    this.layoutProfDetails = layoutProfDetails;
    this.tvAppointmentType = tvAppointmentType;
    this.tvBillAmount = tvBillAmount;
    this.tvBookedOn = tvBookedOn;
    this.tvConsultationDate = tvConsultationDate;
    this.tvConsultationTime = tvConsultationTime;
    this.tvDate = tvDate;
    this.tvMemberAddress = tvMemberAddress;
    this.tvMemberIdentifier = tvMemberIdentifier;
    this.tvMemberIssue = tvMemberIssue;
    this.tvPhysicianName = tvPhysicianName;
    this.tvPrescriptionAppointmentType = tvPrescriptionAppointmentType;
    this.tvPrescriptionComment = tvPrescriptionComment;
    this.tvPrescriptionEnd = tvPrescriptionEnd;
    this.tvPrescriptionFile = tvPrescriptionFile;
    this.tvPrescriptionStart = tvPrescriptionStart;
    this.tvPrescriptionStatus = tvPrescriptionStatus;
    this.tvProfessionalName = tvProfessionalName;
    this.tvProviderName = tvProviderName;
    this.tvRecordType = tvRecordType;
    this.tvReportFile = tvReportFile;
    this.tvServiceLocation = tvServiceLocation;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_view_prescription and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<DialogViewPrescriptionBinding>inflateInternal(inflater, R.layout.dialog_view_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogViewPrescriptionBinding>inflateInternal(inflater, R.layout.dialog_view_prescription, null, false, component);
  }

  public static DialogViewPrescriptionBinding bind(@NonNull View view) {
    // Looks up the binding with the default component; the view must be the root of a
    // dialog_view_prescription inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id, and its result is cast to this type.
    return (DialogViewPrescriptionBinding)bind(component, view, R.layout.dialog_view_prescription);
  }
}
