/*
 * Exposes the message field, two image views, the message list and a text view of
 * fragment_professional_chat as public final fields set once in the constructor. Callers get an
 * instance from the inflate overloads, which build the layout through
 * ViewDataBinding.inflateInternal, or from the bind overloads, which wrap an already inflated
 * view. Each overload without a component argument supplies DataBindingUtil.getDefaultComponent()
 * and delegates to its deprecated counterpart.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvafen.aspen.R;

/**
 * Holds the views of R.layout.fragment_professional_chat that ProfessionalChatFragment and
 * ProviderChatFragment uses.
 */
public abstract class FragmentProfessionalChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextMsg;

  @NonNull
  public final ImageView imageViewAttachment;

  @NonNull
  public final ImageView imageViewSendMsg;

  @NonNull
  public final RecyclerView recyclerViewMsgList;

  @NonNull
  public final TextView tvAttachment;

  /**
   * Parameters follow alphabetical field order. imageViewAttachment and imageViewSendMsg are both
   * ImageViews, so swapping them here, or in a caller, would still compile but would attach each
   * field to the other image.
   */
  protected FragmentProfessionalChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextMsg, ImageView imageViewAttachment, ImageView imageViewSendMsg,
      RecyclerView recyclerViewMsgList, TextView tvAttachment) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextMsg = editTextMsg;
    this.imageViewAttachment = imageViewAttachment;
    this.imageViewSendMsg = imageViewSendMsg;
    this.recyclerViewMsgList = recyclerViewMsgList;
    this.tvAttachment = tvAttachment;
  }

  @NonNull
  public static FragmentProfessionalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfessionalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.fragment_professional_chat through inflateInternal and returns the result
    // already typed.
    return ViewDataBinding.<FragmentProfessionalChatBinding>inflateInternal(inflater, R.layout.fragment_professional_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfessionalChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfessionalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the root stays unattached until the caller adds it to a container.
    return ViewDataBinding.<FragmentProfessionalChatBinding>inflateInternal(inflater, R.layout.fragment_professional_chat, null, false, component);
  }

  public static FragmentProfessionalChatBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component; the result carries no @NonNull mark.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfessionalChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast.
    return (FragmentProfessionalChatBinding)bind(component, view, R.layout.fragment_professional_chat);
  }
}
