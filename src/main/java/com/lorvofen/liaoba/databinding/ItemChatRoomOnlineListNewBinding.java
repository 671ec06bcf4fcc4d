package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

/** Data binding for item_chat_room_online_list_new. */
public abstract class ItemChatRoomOnlineListNewBinding extends ViewDataBinding {
  protected ItemChatRoomOnlineListNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomOnlineListNewBinding>inflateInternal(inflater, R.layout.item_chat_room_online_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomOnlineListNewBinding>inflateInternal(inflater, R.layout.item_chat_room_online_list_new, null, false, component);
  }

  public static ItemChatRoomOnlineListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomOnlineListNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRoomOnlineListNewBinding)bind(component, view, R.layout.item_chat_room_online_list_new);
  }
}
