/*
 * Gives callers typed access to the views of one doctor search result: a profile image, a
 * RatingBar, four TextViews and the card that is the item's root. inflate creates a result item
 * from its layout and bind wraps one already inflated, with the short overloads passing
 * DataBindingUtil's default component to the deprecated ones. The concrete subclass fills each
 * field once through the protected constructor.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.layout_search_results_doctors that its callers use, each a non-null final field
 * set once in the constructor.
 */
public abstract class LayoutSearchResultsDoctorsBinding extends ViewDataBinding {
  /**
   * From the de.hdodenhof circleimageview library; it draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView imageProfessional;

  /**
   * Unlike the other fields, this is the item's root: the subclass fills it from slot 0, so it is
   * the same view as getRoot() and spans the whole card.
   */
  @NonNull
  public final CardView parentLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvSpecialities;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected LayoutSearchResultsDoctorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageProfessional, CardView parentLayout,
      RatingBar ratingBar, TextView tvExperience, TextView tvGender, TextView tvSpecialities,
      TextView tvTitle) {
    // The subclass passes 0 here, as the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfessional = imageProfessional;
    this.parentLayout = parentLayout;
    this.ratingBar = ratingBar;
    this.tvExperience = tvExperience;
    this.tvGender = tvGender;
    this.tvSpecialities = tvSpecialities;
    this.tvTitle = tvTitle;
  }

  /**
   * root provides layout parameters; with attachToRoot true, the card is added to it as well.
   */
  @NonNull
  public static LayoutSearchResultsDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultsDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchResultsDoctorsBinding>inflateInternal(inflater, R.layout.layout_search_results_doctors, root, attachToRoot, component);
  }

  /**
   * No parent, so the card gets no layout parameters from a container.
   */
  @NonNull
  public static LayoutSearchResultsDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchResultsDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchResultsDoctorsBinding>inflateInternal(inflater, R.layout.layout_search_results_doctors, null, false, component);
  }

  public static LayoutSearchResultsDoctorsBinding bind(@NonNull View view) {
    // The default component may be null, which the forwarded overload accepts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchResultsDoctorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_search_results_doctors.
    return (LayoutSearchResultsDoctorsBinding)bind(component, view, R.layout.layout_search_results_doctors);
  }
}
