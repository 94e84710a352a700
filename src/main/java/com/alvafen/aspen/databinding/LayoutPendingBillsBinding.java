/*
 * Gives typed access to the views of the layout_pending_bills layout: a root card with bill
 * description, reason, amount, status and comment text, member and appointment rows, an
 * appointment fee and a pay-bill text view. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads fetch the binding for a view that
 * already exists. Either path ends in a concrete subclass that hands each looked-up view to the
 * protected constructor, which keeps it in a final field. No variables or observable data are
 * declared, so callers read these fields and set view content themselves.
 */
package com.alvafen.aspen.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * RestrictedApi is suppressed because inflateInternal and the three-argument bind used below are
 * restricted members of ViewDataBinding.
 */
@SuppressLint("RestrictedApi")
public abstract class LayoutPendingBillsBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonPayBill;
    @NonNull
    public final TextView labelAppointmentStatus;
    @NonNull
    public final LinearLayout layAppointmentStatus;
    @NonNull
    public final LinearLayout layAppointmentStatusDetail;
    @NonNull
    public final LinearLayout layBillDetails;
    @NonNull
    public final LinearLayout layoutAppointmentDetail;
    @NonNull
    public final LinearLayout layoutBillAmount;
    /**
     * Filled from slot 0 of the subclass's binding array, so it is the layout's top-level card
     * rather than a nested one.
     */
    @NonNull
    public final CardView parentLayout;
    @NonNull
    public final TextView tvAppointmentDate;
    @NonNull
    public final TextView tvAppointmentFee;
    @NonNull
    public final TextView tvAppointmentStatus;
    @NonNull
    public final TextView tvBillAmount;
    @NonNull
    public final TextView tvBillComment;
    @NonNull
    public final TextView tvBillDescription;
    @NonNull
    public final TextView tvBillReason;
    @NonNull
    public final TextView tvBillStatus;
    @NonNull
    public final TextView tvMemberName;
    @NonNull
    public final TextView tvMemberNameLabel;

    /**
     * Arguments after _localFieldCount follow the alphabetical order of the field names, not the
     * order of views in the layout, so a subclass must pass each view in exactly this position.
     * Swapping two TextView arguments still compiles but puts text in the wrong view.
     */
    protected LayoutPendingBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonPayBill, TextView labelAppointmentStatus,
            LinearLayout layAppointmentStatus, LinearLayout layAppointmentStatusDetail,
            LinearLayout layBillDetails, LinearLayout layoutAppointmentDetail,
            LinearLayout layoutBillAmount, CardView parentLayout, TextView tvAppointmentDate,
            TextView tvAppointmentFee, TextView tvAppointmentStatus, TextView tvBillAmount,
            TextView tvBillComment, TextView tvBillDescription, TextView tvBillReason,
            TextView tvBillStatus, TextView tvMemberName, TextView tvMemberNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPayBill = buttonPayBill;
        this.labelAppointmentStatus = labelAppointmentStatus;
        this.layAppointmentStatus = layAppointmentStatus;
        this.layAppointmentStatusDetail = layAppointmentStatusDetail;
        this.layBillDetails = layBillDetails;
        this.layoutAppointmentDetail = layoutAppointmentDetail;
        this.layoutBillAmount = layoutBillAmount;
        this.parentLayout = parentLayout;
        this.tvAppointmentDate = tvAppointmentDate;
        this.tvAppointmentFee = tvAppointmentFee;
        this.tvAppointmentStatus = tvAppointmentStatus;
        this.tvBillAmount = tvBillAmount;
        this.tvBillComment = tvBillComment;
        this.tvBillDescription = tvBillDescription;
        this.tvBillReason = tvBillReason;
        this.tvBillStatus = tvBillStatus;
        this.tvMemberName = tvMemberName;
        this.tvMemberNameLabel = tvMemberNameLabel;
    }

    /**
     * With attachToRoot false, root only lends its layout params and the caller adds the card
     * later; with true the card is added to root at once.
     */
    @NonNull
    public static LayoutPendingBillsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPendingBillsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_pending_bills and returns the binding made for
        // its root; the type argument only fixes the static return type.
        return ViewDataBinding.<LayoutPendingBillsBinding>inflateInternal(inflater, R.layout.layout_pending_bills, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the card comes back detached and gets no layout params from a parent.
     */
    @NonNull
    public static LayoutPendingBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPendingBillsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutPendingBillsBinding>inflateInternal(inflater, R.layout.layout_pending_bills, null, false, component);
    }

    @NonNull
    public static LayoutPendingBillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPendingBillsBinding bind(@NonNull View view, @Nullable Object component) {
        // Class.cast throws ClassCastException if the binding found for view belongs to another
        // layout class.
        return LayoutPendingBillsBinding.class.cast(bind(component, view, R.layout.layout_pending_bills));
    }
}
