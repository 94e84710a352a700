/*
 * Exposes 35 views of fragment_reschedule_appointment as public final fields: plain Views,
 * Buttons, a CalendarView, LinearLayouts, RecyclerViews and TextViews. The concrete binding finds
 * them by id and passes them to the constructor, which stores each one once, so a field refers to
 * the same view for the life of the binding. The inflate overloads create the view tree and the
 * binding together through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that
 * already exists, and the overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

/**
 * Views of R.layout.fragment_reschedule_appointment that its callers use, each a non-null final
 * field set once in the constructor.
 */
public abstract class FragmentRescheduleAppointmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a widget type, so callers get only View methods; the
   * concrete binding fills it from slot 24.
   */
  @NonNull
  public final View billPriceView;

  /**
   * Also a plain View, filled from slot 21, right after labelBillStatus and tvBillStatus in slots
   * 19 and 20.
   */
  @NonNull
  public final View billView;

  @NonNull
  public final Button btnAddBill;

  @NonNull
  public final Button btnJoinMeeting;

  @NonNull
  public final Button btnSaveAndContinue;

  @NonNull
  public final Button btnSelectFiles;

  @NonNull
  public final Button btnUploadReports;

  /**
   * The name matches the id R.id.calenderView, which the concrete binding maps to slot 33.
   */
  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final TextView labelBillPrice;

  @NonNull
  public final TextView labelBillStatus;

  /**
   * Slot 27, placed just ahead of recyclerViewUploadedFiles, btnSelectFiles,
   * recyclerViewSelectedFiles and btnUploadReports in slots 28 to 31.
   */
  @NonNull
  public final LinearLayout layoutFiles;

  @NonNull
  public final LinearLayout layoutProfDetails;

  /**
   * This binding sets no adapter on any of the three RecyclerViews, so callers must supply one
   * before items can show.
   */
  @NonNull
  public final RecyclerView recyclerViewSelectedFiles;

  @NonNull
  public final RecyclerView recyclerViewUploadedFiles;

  @NonNull
  public final RecyclerView recyclerviewTimeSlots;

  /**
   * Slot 32, followed by the CalendarView, the time-slot list and btnSaveAndContinue in slots 33
   * to 35.
   */
  @NonNull
  public final LinearLayout rescheduleView;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvBillPrice;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvBookedOn;

  @NonNull
  public final TextView tvConsultationDate;

  @NonNull
  public final TextView tvConsultationTime;

  @NonNull
  public final TextView tvMemberAddress;

  @NonNull
  public final TextView tvMemberIdentifier;

  /**
   * Each label sits in the slot just before the value it pairs with: tvMemberIdentifierLabel is 4
   * and tvMemberIdentifier is 5.
   */
  @NonNull
  public final TextView tvMemberIdentifierLabel;

  @NonNull
  public final TextView tvMemberIssue;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberNameLabel;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPhysicianName;

  @NonNull
  public final TextView tvProfessionalName;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvReportFile;

  @NonNull
  public final TextView tvServiceLocation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected FragmentRescheduleAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View billPriceView, View billView, Button btnAddBill,
      Button btnJoinMeeting, Button btnSaveAndContinue, Button btnSelectFiles,
      Button btnUploadReports, CalendarView calenderView, TextView labelBillPrice,
      TextView labelBillStatus, LinearLayout layoutFiles, LinearLayout layoutProfDetails,
      RecyclerView recyclerViewSelectedFiles, RecyclerView recyclerViewUploadedFiles,
      RecyclerView recyclerviewTimeSlots, LinearLayout rescheduleView, TextView tvAppointmentType,
      TextView tvBillPrice, TextView tvBillStatus, TextView tvBookedOn, TextView tvConsultationDate,
      TextView tvConsultationTime, TextView tvMemberAddress, TextView tvMemberIdentifier,
      TextView tvMemberIdentifierLabel, TextView tvMemberIssue, TextView tvMemberName,
      TextView tvMemberNameLabel, TextView tvPageTitle, TextView tvPhysicianName,
      TextView tvProfessionalName, TextView tvProviderName, TextView tvReportFile,
      TextView tvServiceLocation, TextView tvStatus) {
    // FragmentRescheduleAppointmentBindingImpl passes 0 here, so the base class tracks no observed
    // fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments do not check which view arrived. With 21 TextView parameters, swapping two
    // of them in the subclass would compile and cast without error.
    this.billPriceView = billPriceView;
    this.billView = billView;
    this.btnAddBill = btnAddBill;
    this.btnJoinMeeting = btnJoinMeeting;
    this.btnSaveAndContinue = btnSaveAndContinue;
    this.btnSelectFiles = btnSelectFiles;
    this.btnUploadReports = btnUploadReports;
    this.calenderView = calenderView;
    this.labelBillPrice = labelBillPrice;
    this.labelBillStatus = labelBillStatus;
    this.layoutFiles = layoutFiles;
    this.layoutProfDetails = layoutProfDetails;
    this.recyclerViewSelectedFiles = recyclerViewSelectedFiles;
    this.recyclerViewUploadedFiles = recyclerViewUploadedFiles;
    this.recyclerviewTimeSlots = recyclerviewTimeSlots;
    this.rescheduleView = rescheduleView;
    this.tvAppointmentType = tvAppointmentType;
    this.tvBillPrice = tvBillPrice;
    this.tvBillStatus = tvBillStatus;
    this.tvBookedOn = tvBookedOn;
    this.tvConsultationDate = tvConsultationDate;
    this.tvConsultationTime = tvConsultationTime;
    this.tvMemberAddress = tvMemberAddress;
    this.tvMemberIdentifier = tvMemberIdentifier;
    this.tvMemberIdentifierLabel = tvMemberIdentifierLabel;
    this.tvMemberIssue = tvMemberIssue;
    this.tvMemberName = tvMemberName;
    this.tvMemberNameLabel = tvMemberNameLabel;
    this.tvPageTitle = tvPageTitle;
    this.tvPhysicianName = tvPhysicianName;
    this.tvProfessionalName = tvProfessionalName;
    this.tvProviderName = tvProviderName;
    this.tvReportFile = tvReportFile;
    this.tvServiceLocation = tvServiceLocation;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument overload, which calls
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRescheduleAppointmentBinding>inflateInternal(inflater, R.layout.fragment_reschedule_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back unattached, and its root's
    // layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentRescheduleAppointmentBinding>inflateInternal(inflater, R.layout.fragment_reschedule_appointment, null, false, component);
  }

  public static FragmentRescheduleAppointmentBinding bind(@NonNull View view) {
    // Uses the default component; the overload below performs the cast it depends on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRescheduleAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_reschedule_appointment.
    return (FragmentRescheduleAppointmentBinding)bind(component, view, R.layout.fragment_reschedule_appointment);
  }
}
