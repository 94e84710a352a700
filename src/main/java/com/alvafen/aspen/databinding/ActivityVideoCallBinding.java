/*
 * Exposes the views of R.layout.activity_video_call as final fields and offers static factories
 * that inflate that layout or wrap a view already inflated from it. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * protected constructor just records the views in parameter order, and the subclass must pass them
 * in that same order.
 */
package com.alvafen.aspen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract so that the object the factories return is the subclass the library matches to this
 * layout.
 */
public abstract class ActivityVideoCallBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the subclass's mapping, so it is the layout's root view rather than a
   * nested one.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * FloatingActionButton comes from the Material Components library, so inflating this layout
   * needs that dependency on the classpath.
   */
  @NonNull
  public final FloatingActionButton fabEndCall;

  @NonNull
  public final ImageView imageUser;

  /**
   * publisherContainer and subscriberContainer are typed as FrameLayout, so callers can add child
   * views to them at run time with addView.
   */
  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final FrameLayout subscriberContainer;

  @NonNull
  public final ImageView swapCamera;

  @NonNull
  public final ToggleButton toggleAudio;

  @NonNull
  public final ToggleButton toggleAudioSubscriber0;

  @NonNull
  public final ToggleButton toggleVideo;

  @NonNull
  public final TextView tvSubscriberName;

  /**
   * toggleAudio, toggleAudioSubscriber0 and toggleVideo share the ToggleButton type, as do the two
   * ImageView and two FrameLayout parameters. Swapping any of these in the subclass call compiles
   * but binds the wrong view.
   */
  protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, LinearLayout bottomView, Chronometer chronometer,
      FloatingActionButton fabEndCall, ImageView imageUser, FrameLayout publisherContainer,
      FrameLayout subscriberContainer, ImageView swapCamera, ToggleButton toggleAudio,
      ToggleButton toggleAudioSubscriber0, ToggleButton toggleVideo, TextView tvSubscriberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.bottomView = bottomView;
    this.chronometer = chronometer;
    this.fabEndCall = fabEndCall;
    this.imageUser = imageUser;
    this.publisherContainer = publisherContainer;
    this.subscriberContainer = subscriberContainer;
    this.swapCamera = swapCamera;
    this.toggleAudio = toggleAudio;
    this.toggleAudioSubscriber0 = toggleAudioSubscriber0;
    this.toggleVideo = toggleVideo;
    this.tvSubscriberName = tvSubscriberName;
  }

  /**
   * As with LayoutInflater.inflate, root supplies layout params and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() on screen
   * itself.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, component);
  }

  /**
   * The view must be the root of R.layout.activity_video_call so the library can match it to this
   * binding type.
   */
  public static ActivityVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoCallBinding)bind(component, view, R.layout.activity_video_call);
  }
}
