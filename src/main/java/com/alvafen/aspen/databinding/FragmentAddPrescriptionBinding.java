/*
 * Typed handle for the add-prescription fragment layout, exposing 23 views. These are a Button,
 * four EditText inputs, a RelativeLayout and 17 text views. Static inflate and bind methods name
 * R.layout.fragment_add_prescription and let ViewDataBinding create the concrete subclass. That
 * subclass fills the final fields once through the protected constructor.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

public abstract class FragmentAddPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPrescription;

  /**
   * These four are the only EditText fields; their getText returns an Editable that reflects what
   * the user has typed.
   */
  @NonNull
  public final EditText etChoosePrescriptionFile;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etPrescriptionEndDate;

  @NonNull
  public final EditText etPrescriptionStartDate;

  /**
   * The only RelativeLayout here; which view of the layout it holds is fixed by the slot the
   * concrete subclass passes.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvChoosePrescriptionFile;

  @NonNull
  public final TextView tvConsultationDate;

  @NonNull
  public final TextView tvConsultationTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMemberGender;

  @NonNull
  public final TextView tvMemberIssue;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberNameTitle;

  @NonNull
  public final TextView tvPhysicianName;

  @NonNull
  public final TextView tvPrescribedOn;

  @NonNull
  public final TextView tvPrescribedOnLabel;

  @NonNull
  public final TextView tvPrescriptionEndDate;

  @NonNull
  public final TextView tvPrescriptionStartDate;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvReportFile;

  @NonNull
  public final TextView tvServiceLocation;

  /**
   * Parameters run in alphabetical order of field name, and the concrete subclass must pass views
   * in exactly this order. Seventeen of them are TextView, so a swap among those would still
   * compile and bind the wrong view.
   */
  protected FragmentAddPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddPrescription, EditText etChoosePrescriptionFile,
      EditText etDescription, EditText etPrescriptionEndDate, EditText etPrescriptionStartDate,
      RelativeLayout parentLayout, TextView tvAppointmentType, TextView tvChoosePrescriptionFile,
      TextView tvConsultationDate, TextView tvConsultationTime, TextView tvDescription,
      TextView tvMemberGender, TextView tvMemberIssue, TextView tvMemberName,
      TextView tvMemberNameTitle, TextView tvPhysicianName, TextView tvPrescribedOn,
      TextView tvPrescribedOnLabel, TextView tvPrescriptionEndDate,
      TextView tvPrescriptionStartDate, TextView tvProviderName, TextView tvReportFile,
      TextView tvServiceLocation) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPrescription = btnAddPrescription;
    this.etChoosePrescriptionFile = etChoosePrescriptionFile;
    this.etDescription = etDescription;
    this.etPrescriptionEndDate = etPrescriptionEndDate;
    this.etPrescriptionStartDate = etPrescriptionStartDate;
    this.parentLayout = parentLayout;
    this.tvAppointmentType = tvAppointmentType;
    this.tvChoosePrescriptionFile = tvChoosePrescriptionFile;
    this.tvConsultationDate = tvConsultationDate;
    this.tvConsultationTime = tvConsultationTime;
    this.tvDescription = tvDescription;
    this.tvMemberGender = tvMemberGender;
    this.tvMemberIssue = tvMemberIssue;
    this.tvMemberName = tvMemberName;
    this.tvMemberNameTitle = tvMemberNameTitle;
    this.tvPhysicianName = tvPhysicianName;
    this.tvPrescribedOn = tvPrescribedOn;
    this.tvPrescribedOnLabel = tvPrescribedOnLabel;
    this.tvPrescriptionEndDate = tvPrescriptionEndDate;
    this.tvPrescriptionStartDate = tvPrescriptionStartDate;
    this.tvProviderName = tvProviderName;
    this.tvReportFile = tvReportFile;
    this.tvServiceLocation = tvServiceLocation;
  }

  @NonNull
  public static FragmentAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_prescription and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentAddPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_add_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentAddPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_add_prescription, null, false, component);
  }

  public static FragmentAddPrescriptionBinding bind(@NonNull View view) {
    // Looks up the binding with the default component; the view must be the root of a
    // fragment_add_prescription inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id, and its result is cast to this type.
    return (FragmentAddPrescriptionBinding)bind(component, view, R.layout.fragment_add_prescription);
  }
}
