/*
 * Gives typed access to the sixteen named views of the item_chat layout, plus static ways to get
 * an instance. The inflate overloads build a new view tree from R.layout.item_chat. The bind
 * overloads wrap a tree that already exists. Both paths go through ViewDataBinding, which creates
 * the concrete binding for the layout id and runs its constructor, so every field is filled before
 * a caller receives the object. Overloads without a component argument fetch DataBindingUtil's
 * default component and hand it to the deprecated overload that does the work.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

/**
 * Views of R.layout.item_chat that its callers use, each a non-null final field set once in the
 * constructor.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
  /**
   * Holds the agent message container. Of the four FrameLayouts, this is the one
   * ItemChatBindingImpl fills from slot 2.
   */
  @NonNull
  public final FrameLayout frameLayoutAgent;

  @NonNull
  public final FrameLayout frameLayoutAgentFile;

  @NonNull
  public final FrameLayout frameLayoutUser;

  @NonNull
  public final FrameLayout frameLayoutUserFile;

  @NonNull
  public final ImageView imageViewAgentFile;

  /**
   * This is a separate view from imageViewAgentFile, with its own id and slot (4 rather than 12),
   * so the two must not be swapped.
   */
  @NonNull
  public final ImageView imageViewAgentFile1;

  @NonNull
  public final ImageView imageViewUserFile;

  @NonNull
  public final ImageView imageViewUserFile1;

  @NonNull
  public final LinearLayout linearLayFile;

  @NonNull
  public final LinearLayout linearLayMessage;

  @NonNull
  public final TextView textViewAgentMsg;

  @NonNull
  public final TextView textViewTimeAgent;

  @NonNull
  public final TextView textViewTimeAgentFile;

  @NonNull
  public final TextView textViewTimeUser;

  @NonNull
  public final TextView textViewTimeUserFile;

  @NonNull
  public final TextView textViewUserMsg;

  /**
   * Views arrive in alphabetical field order; the subclass casts its slots in this same order.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutAgent, FrameLayout frameLayoutAgentFile, FrameLayout frameLayoutUser,
      FrameLayout frameLayoutUserFile, ImageView imageViewAgentFile, ImageView imageViewAgentFile1,
      ImageView imageViewUserFile, ImageView imageViewUserFile1, LinearLayout linearLayFile,
      LinearLayout linearLayMessage, TextView textViewAgentMsg, TextView textViewTimeAgent,
      TextView textViewTimeAgentFile, TextView textViewTimeUser, TextView textViewTimeUserFile,
      TextView textViewUserMsg) {
    // Java requires this call to come first. _localFieldCount sizes the base class's table of
    // observed fields, and ItemChatBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only copy references. They do not check for null, so the @NonNull promise
    // holds only if every id was found in the inflated tree.
    this.frameLayoutAgent = frameLayoutAgent;
    this.frameLayoutAgentFile = frameLayoutAgentFile;
    this.frameLayoutUser = frameLayoutUser;
    this.frameLayoutUserFile = frameLayoutUserFile;
    this.imageViewAgentFile = imageViewAgentFile;
    this.imageViewAgentFile1 = imageViewAgentFile1;
    this.imageViewUserFile = imageViewUserFile;
    this.imageViewUserFile1 = imageViewUserFile1;
    this.linearLayFile = linearLayFile;
    this.linearLayMessage = linearLayMessage;
    this.textViewAgentMsg = textViewAgentMsg;
    this.textViewTimeAgent = textViewTimeAgent;
    this.textViewTimeAgentFile = textViewTimeAgentFile;
    this.textViewTimeUser = textViewTimeUser;
    this.textViewTimeUserFile = textViewTimeUserFile;
    this.textViewUserMsg = textViewUserMsg;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated tree gets layout params from root. With attachToRoot
    // true, the tree is also added to root, and the binding's root is still this layout's own top
    // view.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, the same as passing a null root and false to the
    // three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the XML layout params of the top view are not resolved
    // against any container until a caller adds it somewhere.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  public static ItemChatBinding bind(@NonNull View view) {
    // Suits a view that was inflated without data binding, for example by a plain LayoutInflater
    // call in an adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat.
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
