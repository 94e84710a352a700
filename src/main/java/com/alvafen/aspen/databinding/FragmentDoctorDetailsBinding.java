/*
 * Gives typed access to the views of the fragment_doctor_details layout, and offers static methods
 * that either inflate that layout or wrap a view already inflated from it. Each inflate or bind
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one. That overload hands the layout id to ViewDataBinding. The
 * view fields are final and set once in the constructor, so a subclass must supply every view in
 * the declared parameter order.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: a concrete subclass finds the views and passes them to the protected constructor,
 * while the static inflate and bind methods return instances typed as this class.
 */
public abstract class FragmentDoctorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final CircleImageView imageProfessional;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerviewRatings;

  @NonNull
  public final RecyclerView rvSpecialities;

  @NonNull
  public final TextView tvAboutProfessional;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final CircleImageView tvFacebook;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final CircleImageView tvInstagram;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final CircleImageView tvLinkedin;

  @NonNull
  public final TextView tvMainService;

  @NonNull
  public final TextView tvProfName;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final CircleImageView tvTwitter;

  @NonNull
  public final TextView tvViewTimings;

  @NonNull
  public final CircleImageView tvYouTube;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored in the
   * field of the same name. Many parameters share a type, such as the seven CircleImageView ones,
   * so swapping two of them still compiles but binds the wrong widget.
   */
  protected FragmentDoctorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookAppointment, CircleImageView imageProfessional, RelativeLayout parentLayout,
      RecyclerView recyclerviewRatings, RecyclerView rvSpecialities, TextView tvAboutProfessional,
      TextView tvAddress, TextView tvDescription, TextView tvExperience, CircleImageView tvFacebook,
      TextView tvGender, CircleImageView tvInstagram, TextView tvLanguages,
      CircleImageView tvLinkedin, TextView tvMainService, TextView tvProfName,
      TextView tvSpeciality, CircleImageView tvTwitter, TextView tvViewTimings,
      CircleImageView tvYouTube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookAppointment = btnBookAppointment;
    this.imageProfessional = imageProfessional;
    this.parentLayout = parentLayout;
    this.recyclerviewRatings = recyclerviewRatings;
    this.rvSpecialities = rvSpecialities;
    this.tvAboutProfessional = tvAboutProfessional;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvExperience = tvExperience;
    this.tvFacebook = tvFacebook;
    this.tvGender = tvGender;
    this.tvInstagram = tvInstagram;
    this.tvLanguages = tvLanguages;
    this.tvLinkedin = tvLinkedin;
    this.tvMainService = tvMainService;
    this.tvProfName = tvProfName;
    this.tvSpeciality = tvSpeciality;
    this.tvTwitter = tvTwitter;
    this.tvViewTimings = tvViewTimings;
    this.tvYouTube = tvYouTube;
  }

  /**
   * Passes root and attachToRoot through unchanged and adds DataBindingUtil's default component,
   * so callers need not use the deprecated overload.
   */
  @NonNull
  public static FragmentDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which XML is inflated, and the type argument fixes the binding type that
    // is returned.
    return ViewDataBinding.<FragmentDoctorDetailsBinding>inflateInternal(inflater, R.layout.fragment_doctor_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorDetailsBinding>inflateInternal(inflater, R.layout.fragment_doctor_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view is expected to
   * be the root of fragment_doctor_details, whose id is passed along with it.
   */
  public static FragmentDoctorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the downcast to this type.
    return (FragmentDoctorDetailsBinding)bind(component, view, R.layout.fragment_doctor_details);
  }
}
