package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

/** Data binding for activity_av_chat_room_props. */
public abstract class ActivityAvChatRoomPropsBinding extends ViewDataBinding {
  protected ActivityAvChatRoomPropsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_props, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_props, null, false, component);
  }

  public static ActivityAvChatRoomPropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatRoomPropsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAvChatRoomPropsBinding)bind(component, view, R.layout.activity_av_chat_room_props);
  }
}
