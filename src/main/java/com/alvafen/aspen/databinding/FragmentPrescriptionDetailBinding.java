/*
 * Gives callers typed access to the views of fragment_prescription_detail: 18 TextView fields, one
 * LinearLayout and the RelativeLayout parentLayout. All are final and are filled once by the
 * protected constructor from views the subclass has already located. The shorter inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and fall through to the deprecated forms
 * that name the layout id.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Abstract, so instances come from the static factories, never from new.
 */
public abstract class FragmentPrescriptionDetailBinding extends ViewDataBinding {
  /**
   * btnReferDoctor is typed TextView, not Button, so code that uses it has only TextView methods
   * available without a cast.
   */
  @NonNull
  public final TextView btnReferDoctor;

  @NonNull
  public final LinearLayout layoutProfDetails;

  /**
   * parentLayout is the layout's root view itself, filled from slot 0 by the subclass.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvConsultationDate;

  @NonNull
  public final TextView tvConsultationTime;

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
  public final TextView tvPrescriptionComment;

  @NonNull
  public final TextView tvPrescriptionEnd;

  @NonNull
  public final TextView tvPrescriptionFile;

  @NonNull
  public final TextView tvPrescriptionStart;

  @NonNull
  public final TextView tvProfessionalName;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvReportFile;

  @NonNull
  public final TextView tvServiceLocation;

  /**
   * Parameters follow field-name alphabetical order; only position tells which view fills which
   * field, so two TextViews swapped here would compile and show each other's content.
   */
  protected FragmentPrescriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnReferDoctor, LinearLayout layoutProfDetails,
      RelativeLayout parentLayout, TextView tvAppointmentType, TextView tvConsultationDate,
      TextView tvConsultationTime, TextView tvMemberGender, TextView tvMemberIssue,
      TextView tvMemberName, TextView tvMemberNameTitle, TextView tvPhysicianName,
      TextView tvPrescribedOn, TextView tvPrescriptionComment, TextView tvPrescriptionEnd,
      TextView tvPrescriptionFile, TextView tvPrescriptionStart, TextView tvProfessionalName,
      TextView tvProviderName, TextView tvReportFile, TextView tvServiceLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReferDoctor = btnReferDoctor;
    this.layoutProfDetails = layoutProfDetails;
    this.parentLayout = parentLayout;
    this.tvAppointmentType = tvAppointmentType;
    this.tvConsultationDate = tvConsultationDate;
    this.tvConsultationTime = tvConsultationTime;
    this.tvMemberGender = tvMemberGender;
    this.tvMemberIssue = tvMemberIssue;
    this.tvMemberName = tvMemberName;
    this.tvMemberNameTitle = tvMemberNameTitle;
    this.tvPhysicianName = tvPhysicianName;
    this.tvPrescribedOn = tvPrescribedOn;
    this.tvPrescriptionComment = tvPrescriptionComment;
    this.tvPrescriptionEnd = tvPrescriptionEnd;
    this.tvPrescriptionFile = tvPrescriptionFile;
    this.tvPrescriptionStart = tvPrescriptionStart;
    this.tvProfessionalName = tvProfessionalName;
    this.tvProviderName = tvProviderName;
    this.tvReportFile = tvReportFile;
    this.tvServiceLocation = tvServiceLocation;
  }

  /**
   * Supplies the default component and defers to the overload that names
   * R.layout.fragment_prescription_detail, passing root and attachToRoot through to LayoutInflater
   * unchanged.
   */
  @NonNull
  public static FragmentPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrescriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_prescription_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload it reaches passes a null root and attachToRoot false, so
   * the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrescriptionDetailBinding>inflateInternal(inflater, R.layout.fragment_prescription_detail, null, false, component);
  }

  /**
   * Wraps an existing fragment_prescription_detail tree; the deprecated overload casts the base
   * ViewDataBinding result to this type, throwing ClassCastException if it is a different binding.
   */
  public static FragmentPrescriptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrescriptionDetailBinding)bind(component, view, R.layout.fragment_prescription_detail);
  }
}
