/*
 * Holds typed references to every view with an ID in the fragment_manage_provider_account layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those deprecated overloads do the
 * real work through ViewDataBinding. ViewDataBinding builds a concrete subclass, which hands its
 * views to the protected constructor, and that constructor fills each final field once. Callers
 * then read the fields directly instead of looking views up by ID.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.alvafen.aspen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: whatever inflate or bind returns is a subclass that supplies each view through the
 * constructor, so callers should rely only on this type's public fields and factories.
 */
public abstract class FragmentManageProviderAccountBinding extends ViewDataBinding {
  /**
   * This class sets no listeners on either button; any click handling must be added by the code
   * that holds the binding.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpdatePassword;

  @NonNull
  public final EditText etCertificates;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDisclosure;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final EditText etFacebook;

  @NonNull
  public final EditText etInstagram;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etLinkedin;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etMyService;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etProfilePicture;

  @NonNull
  public final EditText etServiceCode;

  @NonNull
  public final EditText etServiceLocationAddress;

  @NonNull
  public final EditText etServiceProviderType;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etStreetAddress;

  @NonNull
  public final EditText etTerms;

  @NonNull
  public final EditText etTwitter;

  @NonNull
  public final EditText etWebAddress;

  @NonNull
  public final EditText etYouTube;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final ImageView imageCertificate;

  /**
   * A NestedScrollView, so content placed inside it scrolls vertically within the fragment.
   */
  @NonNull
  public final NestedScrollView layoutStepOne;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of the mapped views, the
   * slot kept for the root.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * CircleImageView comes from the de.hdodenhof library; it is an ImageView subclass that draws
   * its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView profileProvider;

  /**
   * The owning code must set a layout manager and an adapter before this RecyclerView shows any
   * rows; this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerviewCertificates;

  @NonNull
  public final Spinner spinnerCountry;

  /**
   * A MultiSpinnerSearch from the multispinnerfilter library, unlike the two platform Spinner
   * fields next to it, so its item and selection API is not the Spinner one.
   */
  @NonNull
  public final MultiSpinnerSearch spinnerFacilitySpeciality;

  @NonNull
  public final Spinner spinnerTimeZone;

  @NonNull
  public final TextView textDummyEmail;

  @NonNull
  public final TextView tvCertificates;

  @NonNull
  public final TextView tvChangeProfilePicture;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDisclosure;

  @NonNull
  public final TextView tvFName;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvIdentifier;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLinkedin;

  @NonNull
  public final TextView tvMiddleName;

  @NonNull
  public final TextView tvMyService;

  @NonNull
  public final TextView tvOtherLocation;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProfilePicture;

  @NonNull
  public final TextView tvServiceCode;

  @NonNull
  public final TextView tvServiceLocationAddress;

  @NonNull
  public final TextView tvServiceProviderType;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStreetAddress;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvWebAddress;

  @NonNull
  public final TextView tvYouTube;

  @NonNull
  public final TextView tvZipCode;

  /**
   * Parameters are sorted by field name, and each one is stored in the field of the same name. A
   * subclass must pass the views in exactly this order, because neighbouring parameters of the
   * same type, such as etCity and etDisclosure, would still compile if swapped. _localFieldCount
   * goes to ViewDataBinding as the number of local fields this binding observes; the subclass
   * passes 0.
   */
  protected FragmentManageProviderAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, Button btnUpdatePassword, EditText etCertificates,
      EditText etCity, EditText etDisclosure, EditText etEmail, EditText etFName,
      EditText etFacebook, EditText etInstagram, EditText etLastName, EditText etLinkedin,
      EditText etMiddleName, EditText etMyService, EditText etPhoneNumber,
      EditText etProfilePicture, EditText etServiceCode, EditText etServiceLocationAddress,
      EditText etServiceProviderType, EditText etState, EditText etStreetAddress,
      EditText etTerms, EditText etTwitter, EditText etWebAddress, EditText etYouTube,
      EditText etZipCode, ImageView imageCertificate, NestedScrollView layoutStepOne,
      LinearLayout parentLayout, CircleImageView profileProvider,
      RecyclerView recyclerviewCertificates, Spinner spinnerCountry,
      MultiSpinnerSearch spinnerFacilitySpeciality, Spinner spinnerTimeZone, TextView textDummyEmail,
      TextView tvCertificates, TextView tvChangeProfilePicture, TextView tvCity,
      TextView tvDisclosure, TextView tvFName, TextView tvFacebook, TextView tvIdentifier,
      TextView tvInstagram, TextView tvLastName, TextView tvLinkedin, TextView tvMiddleName,
      TextView tvMyService, TextView tvOtherLocation, TextView tvPhoneNumber,
      TextView tvProfilePicture, TextView tvServiceCode, TextView tvServiceLocationAddress,
      TextView tvServiceProviderType, TextView tvState, TextView tvStreetAddress, TextView tvTerms,
      TextView tvTwitter, TextView tvWebAddress, TextView tvYouTube, TextView tvZipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnUpdatePassword = btnUpdatePassword;
    this.etCertificates = etCertificates;
    this.etCity = etCity;
    this.etDisclosure = etDisclosure;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etFacebook = etFacebook;
    this.etInstagram = etInstagram;
    this.etLastName = etLastName;
    this.etLinkedin = etLinkedin;
    this.etMiddleName = etMiddleName;
    this.etMyService = etMyService;
    this.etPhoneNumber = etPhoneNumber;
    this.etProfilePicture = etProfilePicture;
    this.etServiceCode = etServiceCode;
    this.etServiceLocationAddress = etServiceLocationAddress;
    this.etServiceProviderType = etServiceProviderType;
    this.etState = etState;
    this.etStreetAddress = etStreetAddress;
    this.etTerms = etTerms;
    this.etTwitter = etTwitter;
    this.etWebAddress = etWebAddress;
    this.etYouTube = etYouTube;
    this.etZipCode = etZipCode;
    this.imageCertificate = imageCertificate;
    this.layoutStepOne = layoutStepOne;
    this.parentLayout = parentLayout;
    this.profileProvider = profileProvider;
    this.recyclerviewCertificates = recyclerviewCertificates;
    this.spinnerCountry = spinnerCountry;
    this.spinnerFacilitySpeciality = spinnerFacilitySpeciality;
    this.spinnerTimeZone = spinnerTimeZone;
    this.textDummyEmail = textDummyEmail;
    this.tvCertificates = tvCertificates;
    this.tvChangeProfilePicture = tvChangeProfilePicture;
    this.tvCity = tvCity;
    this.tvDisclosure = tvDisclosure;
    this.tvFName = tvFName;
    this.tvFacebook = tvFacebook;
    this.tvIdentifier = tvIdentifier;
    this.tvInstagram = tvInstagram;
    this.tvLastName = tvLastName;
    this.tvLinkedin = tvLinkedin;
    this.tvMiddleName = tvMiddleName;
    this.tvMyService = tvMyService;
    this.tvOtherLocation = tvOtherLocation;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProfilePicture = tvProfilePicture;
    this.tvServiceCode = tvServiceCode;
    this.tvServiceLocationAddress = tvServiceLocationAddress;
    this.tvServiceProviderType = tvServiceProviderType;
    this.tvState = tvState;
    this.tvStreetAddress = tvStreetAddress;
    this.tvTerms = tvTerms;
    this.tvTwitter = tvTwitter;
    this.tvWebAddress = tvWebAddress;
    this.tvYouTube = tvYouTube;
    this.tvZipCode = tvZipCode;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root; with
   * false, root only supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  public static FragmentManageProviderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant: passes this layout's ID so ViewDataBinding inflates
   * fragment_manage_provider_account and returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentManageProviderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageProviderAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_provider_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentManageProviderAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageProviderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageProviderAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_provider_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentManageProviderAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's ID and casts the result to this type.
   */
  @Deprecated
  public static FragmentManageProviderAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentManageProviderAccountBinding)bind(component, view, R.layout.fragment_manage_provider_account);
  }
}
