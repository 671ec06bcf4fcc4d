/*
 * Declares the data binding type for the home broadcast layout, exposing its one FrameLayout
 * container, and provides the static entry points that inflate or bind that layout. Each overload
 * fills in missing arguments and ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id. When no component is given, DataBindingUtil's default component is used.
 * ActivityHomeBroadcastBindingImpl supplies the view lookup and passes the container into the
 * constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import com.turtalk.ziya.R;

/** Data binding for activity_home_broadcast. */
public abstract class ActivityHomeBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  protected ActivityHomeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload, so both inflate paths build the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBroadcastBinding>inflateInternal(inflater, R.layout.activity_home_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityHomeBroadcastBinding>inflateInternal(inflater, R.layout.activity_home_broadcast, null, false, component);
  }

  public static ActivityHomeBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to. The cast to this type
    // holds only for views inflated from activity_home_broadcast.
    return (ActivityHomeBroadcastBinding)bind(component, view, R.layout.activity_home_broadcast);
  }
}
