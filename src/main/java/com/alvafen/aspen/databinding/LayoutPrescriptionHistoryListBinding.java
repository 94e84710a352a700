/*
 * Gives typed access to the views of layout_prescription_history_list: a root card with member
 * name and its label, appointment type, a prescribed-on row with time slot and date, a status
 * text, and btnAddRating and btnViewPrescription text views. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads fetch the binding of an
 * existing view. In both cases a concrete subclass passes the looked-up views to the protected
 * constructor, which stores them in final fields for callers to fill.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Needed for the restricted ViewDataBinding calls inflateInternal and bind(component, view,
 * layoutId).
 */
@SuppressLint("RestrictedApi")
public abstract class LayoutPrescriptionHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAddRating;
    @NonNull
    public final TextView btnViewPrescription;
    @NonNull
    public final LinearLayout layoutPrescribed;
    /**
     * Fully qualified because CardView is not imported; it receives slot 0, the layout's root.
     */
    @NonNull
    public final androidx.cardview.widget.CardView parentLayout;
    @NonNull
    public final TextView tvAppointmentType;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMemberName;
    /**
     * The spelling must stay as is, since it matches the view ID R.id.tvNameLable that the
     * subclass maps to this field.
     */
    @NonNull
    public final TextView tvNameLable;
    @NonNull
    public final TextView tvPrescribedOn;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTimeSlot;

    /**
     * Parameters follow the alphabetical order of field names, and the subclass relies on this
     * order when it casts its array slots. Reordering them silently swaps views wherever the types
     * match.
     */
    protected LayoutPrescriptionHistoryListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnAddRating, TextView btnViewPrescription,
            LinearLayout layoutPrescribed, androidx.cardview.widget.CardView parentLayout,
            TextView tvAppointmentType, TextView tvDate, TextView tvMemberName,
            TextView tvNameLable, TextView tvPrescribedOn, TextView tvStatus,
            TextView tvTimeSlot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddRating = btnAddRating;
        this.btnViewPrescription = btnViewPrescription;
        this.layoutPrescribed = layoutPrescribed;
        this.parentLayout = parentLayout;
        this.tvAppointmentType = tvAppointmentType;
        this.tvDate = tvDate;
        this.tvMemberName = tvMemberName;
        this.tvNameLable = tvNameLable;
        this.tvPrescribedOn = tvPrescribedOn;
        this.tvStatus = tvStatus;
        this.tvTimeSlot = tvTimeSlot;
    }

    @NonNull
    public static LayoutPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed to inflateInternal unchanged, and a null component is accepted.
     */
    @NonNull
    @Deprecated
    public static LayoutPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPrescriptionHistoryListBinding>inflateInternal(inflater, R.layout.layout_prescription_history_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPrescriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same layout with no parent and attachToRoot false, so the root card is returned
        // detached.
        return ViewDataBinding.<LayoutPrescriptionHistoryListBinding>inflateInternal(inflater, R.layout.layout_prescription_history_list, null, false, component);
    }

    @NonNull
    public static LayoutPrescriptionHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPrescriptionHistoryListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Throws ClassCastException through Class.cast when view is bound to some other binding
        // class.
        return LayoutPrescriptionHistoryListBinding.class.cast(bind(component, view, R.layout.layout_prescription_history_list));
    }
}
