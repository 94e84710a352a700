/*
 * Gives typed access to the views of layout_professional_nav_drawer: a close ImageView, a logout
 * Button, a round profile image, nine LinearLayout menu rows, and name and date text views. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads return the binding already attached to a view. In both cases a concrete subclass
 * passes the looked-up views into the protected constructor, which stores each in a final field.
 * No field names the root view, so callers reach it through getRoot(); no listeners or text are
 * set here.
 */
package com.alvafen.aspen.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * RestrictedApi is suppressed for inflateInternal and the three-argument bind called below.
 */
@SuppressLint("RestrictedApi")
public abstract class LayoutProfessionalNavDrawerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCloseDrawer;
    @NonNull
    public final Button btnLogout;
    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library, which draws its image
     * clipped to a circle.
     */
    @NonNull
    public final CircleImageView circleImageViewProfile;
    @NonNull
    public final LinearLayout linearLayNavMenuAddServices;
    @NonNull
    public final LinearLayout linearLayNavMenuHome;
    @NonNull
    public final LinearLayout linearLayNavMenuManageMyAccount;
    @NonNull
    public final LinearLayout linearLayNavMenuMyBills;
    @NonNull
    public final LinearLayout linearLayNavMenuMyChat;
    @NonNull
    public final LinearLayout linearLayNavMenuMyRecords;
    @NonNull
    public final LinearLayout linearLayNavMenuServices;
    @NonNull
    public final LinearLayout linearLayNavMenuViewAppointment;
    @NonNull
    public final LinearLayout linearLayNavMenuViewPrescriptions;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView tvDate;

    /**
     * The fourteen view arguments follow alphabetical field order, from btnCloseDrawer to tvDate,
     * and a subclass must pass its views in exactly this order.
     */
    protected LayoutProfessionalNavDrawerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnCloseDrawer, Button btnLogout,
            CircleImageView circleImageViewProfile, LinearLayout linearLayNavMenuAddServices,
            LinearLayout linearLayNavMenuHome, LinearLayout linearLayNavMenuManageMyAccount,
            LinearLayout linearLayNavMenuMyBills, LinearLayout linearLayNavMenuMyChat,
            LinearLayout linearLayNavMenuMyRecords, LinearLayout linearLayNavMenuServices,
            LinearLayout linearLayNavMenuViewAppointment,
            LinearLayout linearLayNavMenuViewPrescriptions, TextView textViewName, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseDrawer = btnCloseDrawer;
        this.btnLogout = btnLogout;
        this.circleImageViewProfile = circleImageViewProfile;
        this.linearLayNavMenuAddServices = linearLayNavMenuAddServices;
        this.linearLayNavMenuHome = linearLayNavMenuHome;
        this.linearLayNavMenuManageMyAccount = linearLayNavMenuManageMyAccount;
        this.linearLayNavMenuMyBills = linearLayNavMenuMyBills;
        this.linearLayNavMenuMyChat = linearLayNavMenuMyChat;
        this.linearLayNavMenuMyRecords = linearLayNavMenuMyRecords;
        this.linearLayNavMenuServices = linearLayNavMenuServices;
        this.linearLayNavMenuViewAppointment = linearLayNavMenuViewAppointment;
        this.linearLayNavMenuViewPrescriptions = linearLayNavMenuViewPrescriptions;
        this.textViewName = textViewName;
        this.tvDate = tvDate;
    }

    @NonNull
    public static LayoutProfessionalNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProfessionalNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the drawer is added to root immediately; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<LayoutProfessionalNavDrawerBinding>inflateInternal(inflater, R.layout.layout_professional_nav_drawer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProfessionalNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProfessionalNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the drawer is returned detached.
        return ViewDataBinding.<LayoutProfessionalNavDrawerBinding>inflateInternal(inflater, R.layout.layout_professional_nav_drawer, null, false, component);
    }

    @NonNull
    public static LayoutProfessionalNavDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProfessionalNavDrawerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Class.cast throws ClassCastException when view carries a binding of another class.
        return LayoutProfessionalNavDrawerBinding.class.cast(bind(component, view, R.layout.layout_professional_nav_drawer));
    }
}
