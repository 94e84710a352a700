/*
 * Exposes the twenty-one views of fragment_my_bill_details as public final fields, filled once by
 * the constructor and read directly afterwards. Instances come from the static factories. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which
 * takes the component as a plain Object. FragmentMyBillDetailsBindingImpl in this document is the
 * subclass that supplies the mapped views.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_my_bill_details that MyBillDetailsFragment uses.
 */
public abstract class FragmentMyBillDetailsBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order, and that order is the constructor's parameter order,
   * which the subclass follows when it passes the mapped views.
   */
  @NonNull
  public final TextView lableAppointmentFee;

  @NonNull
  public final LinearLayout layoutBillAmount;

  @NonNull
  public final LinearLayout layoutProfDetails;

  @NonNull
  public final TextView tvAppointmentFee;

  @NonNull
  public final TextView tvAppointmentType;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillComment;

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

  @NonNull
  public final TextView tvMemberIssue;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberNameLable;

  @NonNull
  public final TextView tvPhysicianName;

  @NonNull
  public final TextView tvProfessionalName;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvServiceLocation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes the views in field order. The subclass supplies each one from its mapped slot, for
   * example lableAppointmentFee from slot 16 and tvStatus from slot 8. Nineteen parameters share
   * the TextView type, so reordering them here would still compile but would swap which view each
   * field points to.
   */
  protected FragmentMyBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lableAppointmentFee, LinearLayout layoutBillAmount, LinearLayout layoutProfDetails,
      TextView tvAppointmentFee, TextView tvAppointmentType, TextView tvBillAmount,
      TextView tvBillComment, TextView tvBillStatus, TextView tvBookedOn,
      TextView tvConsultationDate, TextView tvConsultationTime, TextView tvMemberAddress,
      TextView tvMemberIdentifier, TextView tvMemberIssue, TextView tvMemberName,
      TextView tvMemberNameLable, TextView tvPhysicianName, TextView tvProfessionalName,
      TextView tvProviderName, TextView tvServiceLocation, TextView tvStatus) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lableAppointmentFee = lableAppointmentFee;
    this.layoutBillAmount = layoutBillAmount;
    this.layoutProfDetails = layoutProfDetails;
    this.tvAppointmentFee = tvAppointmentFee;
    this.tvAppointmentType = tvAppointmentType;
    this.tvBillAmount = tvBillAmount;
    this.tvBillComment = tvBillComment;
    this.tvBillStatus = tvBillStatus;
    this.tvBookedOn = tvBookedOn;
    this.tvConsultationDate = tvConsultationDate;
    this.tvConsultationTime = tvConsultationTime;
    this.tvMemberAddress = tvMemberAddress;
    this.tvMemberIdentifier = tvMemberIdentifier;
    this.tvMemberIssue = tvMemberIssue;
    this.tvMemberName = tvMemberName;
    this.tvMemberNameLable = tvMemberNameLable;
    this.tvPhysicianName = tvPhysicianName;
    this.tvProfessionalName = tvProfessionalName;
    this.tvProviderName = tvProviderName;
    this.tvServiceLocation = tvServiceLocation;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMyBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves R.layout.fragment_my_bill_details through inflateInternal. The explicit type argument
   * lets the result come back already typed, without a cast.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBillDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_bill_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller attaches it.
   */
  @NonNull
  public static FragmentMyBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false matches the three-argument form when there is no container.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBillDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_bill_details, null, false, component);
  }

  public static FragmentMyBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns the general ViewDataBinding type for the
   * given layout id.
   */
  @Deprecated
  public static FragmentMyBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBillDetailsBinding)bind(component, view, R.layout.fragment_my_bill_details);
  }
}
