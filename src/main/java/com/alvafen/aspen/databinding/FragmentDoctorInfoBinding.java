/*
 * Gives typed access to the views of the fragment_doctor_info layout, and offers static methods
 * that inflate that layout or wrap a view already inflated from it. Besides the profile views, it
 * exposes a card with a service image, name and description, plus training and interest texts.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one, and that overload passes R.layout.fragment_doctor_info to
 * ViewDataBinding. The fields are final and filled once by the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: a concrete subclass finds the views and passes them to the protected constructor, and
 * the static factories return the result typed as this class.
 */
public abstract class FragmentDoctorInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final CircleImageView imageProfessional;

  @NonNull
  public final CircleImageView imageService;

  /**
   * Card that holds imageService, tvSubServiceName and tvServiceDescription.
   */
  @NonNull
  public final CardView layoutServiceDetails;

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
  public final TextView tvInterest;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final CircleImageView tvLinkedin;

  @NonNull
  public final TextView tvProfName;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvSubServiceName;

  @NonNull
  public final TextView tvTraining;

  @NonNull
  public final CircleImageView tvTwitter;

  @NonNull
  public final TextView tvViewTimings;

  @NonNull
  public final CircleImageView tvYouTube;

  /**
   * _localFieldCount goes to ViewDataBinding as given, and each of the 25 view arguments is stored
   * in the field of the same name. Many arguments share a type, such as the eleven TextView ones
   * in a row, so a swapped pair still compiles but wires the wrong view.
   */
  protected FragmentDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookAppointment, CircleImageView imageProfessional, CircleImageView imageService,
      CardView layoutServiceDetails, RelativeLayout parentLayout,
      RecyclerView recyclerviewRatings, RecyclerView rvSpecialities,
      TextView tvAboutProfessional, TextView tvAddress, TextView tvDescription,
      TextView tvExperience, CircleImageView tvFacebook, TextView tvGender,
      CircleImageView tvInstagram, TextView tvInterest, TextView tvLanguages,
      CircleImageView tvLinkedin, TextView tvProfName, TextView tvServiceDescription,
      TextView tvSpeciality, TextView tvSubServiceName, TextView tvTraining,
      CircleImageView tvTwitter, TextView tvViewTimings, CircleImageView tvYouTube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookAppointment = btnBookAppointment;
    this.imageProfessional = imageProfessional;
    this.imageService = imageService;
    this.layoutServiceDetails = layoutServiceDetails;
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
    this.tvInterest = tvInterest;
    this.tvLanguages = tvLanguages;
    this.tvLinkedin = tvLinkedin;
    this.tvProfName = tvProfName;
    this.tvServiceDescription = tvServiceDescription;
    this.tvSpeciality = tvSpeciality;
    this.tvSubServiceName = tvSubServiceName;
    this.tvTraining = tvTraining;
    this.tvTwitter = tvTwitter;
    this.tvViewTimings = tvViewTimings;
    this.tvYouTube = tvYouTube;
  }

  @NonNull
  public static FragmentDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which XML is inflated, and the type argument fixes the returned binding
    // type.
    return ViewDataBinding.<FragmentDoctorInfoBinding>inflateInternal(inflater, R.layout.fragment_doctor_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoctorInfoBinding>inflateInternal(inflater, R.layout.fragment_doctor_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of
   * fragment_doctor_info, whose id is passed along with it.
   */
  public static FragmentDoctorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the downcast.
    return (FragmentDoctorInfoBinding)bind(component, view, R.layout.fragment_doctor_info);
  }
}
