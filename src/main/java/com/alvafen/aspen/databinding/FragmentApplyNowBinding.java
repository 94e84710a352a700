/*
 * Declares the view fields of the apply-now form and the static factories that turn
 * R.layout.fragment_apply_now into a binding. Callers either inflate the layout through an inflate
 * overload or wrap an already inflated root with bind. Both routes go through ViewDataBinding,
 * which creates the concrete subclass, and that subclass fills the final fields once through the
 * protected constructor. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Holds the twelve id-carrying views of R.layout.fragment_apply_now. Each EditText has a caption
 * TextView above it that the fragment shows once the field has focus or text.
 */
public abstract class FragmentApplyNowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etResume;

  @NonNull
  public final TextView textDummyEmail;

  @NonNull
  public final TextView tvChooseCv;

  @NonNull
  public final TextView tvFName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvResume;

  /**
   * Called only by a subclass, with views already cast from its mapped array. Each reference is
   * stored once, and _localFieldCount goes to ViewDataBinding to size its table of watched
   * observables.
   */
  protected FragmentApplyNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etEmail, EditText etFName, EditText etLastName,
      EditText etPhoneNumber, EditText etResume, TextView textDummyEmail, TextView tvChooseCv,
      TextView tvFName, TextView tvLastName, TextView tvPhoneNumber, TextView tvResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etResume = etResume;
    this.textDummyEmail = textDummyEmail;
    this.tvChooseCv = tvChooseCv;
    this.tvFName = tvFName;
    this.tvLastName = tvLastName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResume = tvResume;
  }

  @NonNull
  public static FragmentApplyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout parameters for the new root
    // but does not receive it, which is the usual form inside onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyNowBinding>inflateInternal(inflater, R.layout.fragment_apply_now, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes produce no LayoutParams and
    // whoever adds the view must supply them.
    return ViewDataBinding.<FragmentApplyNowBinding>inflateInternal(inflater, R.layout.fragment_apply_now, null, false, component);
  }

  public static FragmentApplyNowBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_apply_now inflation; the layout id passed on tells
    // the library which binding class to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyNowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyNowBinding)bind(component, view, R.layout.fragment_apply_now);
  }
}
