/*
 * Gives typed access to the views of layout_prescriptions_list: a root card with member name and
 * label, a prescription comment, from and to dates, a status, and btnEditPrescription and
 * btnViewPrescription text views. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads look up the binding of an existing view. A
 * concrete subclass feeds the found views into the protected constructor, which keeps them in
 * final fields. Callers set content on those fields directly, since no data variables exist.
 */
package com.alvafen.aspen.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

@SuppressLint("RestrictedApi")
public abstract class LayoutPrescriptionsListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnEditPrescription;
    @NonNull
    public final TextView btnViewPrescription;
    /**
     * Receives slot 0 of the subclass's array, which is the layout's root.
     */
    @NonNull
    public final CardView parentLayout;
    @NonNull
    public final TextView tvFromDate;
    @NonNull
    public final TextView tvMemberName;
    @NonNull
    public final TextView tvMemberNameLabel;
    @NonNull
    public final TextView tvPrescriptionComment;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvToDate;

    /**
     * The view arguments are in alphabetical order of field name; a subclass casting its slots in
     * another order would still compile whenever the types agree.
     */
    protected LayoutPrescriptionsListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnEditPrescription, TextView btnViewPrescription,
            CardView parentLayout, TextView tvFromDate, TextView tvMemberName,
            TextView tvMemberNameLabel, TextView tvPrescriptionComment, TextView tvStatus,
            TextView tvToDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditPrescription = btnEditPrescription;
        this.btnViewPrescription = btnViewPrescription;
        this.parentLayout = parentLayout;
        this.tvFromDate = tvFromDate;
        this.tvMemberName = tvMemberName;
        this.tvMemberNameLabel = tvMemberNameLabel;
        this.tvPrescriptionComment = tvPrescriptionComment;
        this.tvStatus = tvStatus;
        this.tvToDate = tvToDate;
    }

    @NonNull
    public static LayoutPrescriptionsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPrescriptionsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal adds the card to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutPrescriptionsListBinding>inflateInternal(inflater, R.layout.layout_prescriptions_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPrescriptionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPrescriptionsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutPrescriptionsListBinding>inflateInternal(inflater, R.layout.layout_prescriptions_list, null, false, component);
    }

    @NonNull
    public static LayoutPrescriptionsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPrescriptionsListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Class.cast raises ClassCastException if view carries a binding of a different class.
        return LayoutPrescriptionsListBinding.class.cast(bind(component, view, R.layout.layout_prescriptions_list));
    }
}
