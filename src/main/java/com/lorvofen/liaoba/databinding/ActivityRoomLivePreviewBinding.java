/*
 * Abstract data binding type for activity_room_live_preview that declares no view fields, so
 * callers reach only the root through the base class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The non-deprecated overloads fill in
 * DataBindingUtil's default component and pass it to the deprecated ones that take a component.
 * bind wraps a view that was already inflated and casts the base class result to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

/** Data binding for activity_room_live_preview. */
public abstract class ActivityRoomLivePreviewBinding extends ViewDataBinding {
  protected ActivityRoomLivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomLivePreviewBinding>inflateInternal(inflater, R.layout.activity_room_live_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root that gets no layout params
    // from any parent.
    return ViewDataBinding.<ActivityRoomLivePreviewBinding>inflateInternal(inflater, R.layout.activity_room_live_preview, null, false, component);
  }

  public static ActivityRoomLivePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomLivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, so view must be the root of an
    // activity_room_live_preview inflation for the cast to succeed.
    return (ActivityRoomLivePreviewBinding)bind(component, view, R.layout.activity_room_live_preview);
  }
}
