/*
 * Declares the binding type for item_av_chat_room_top_message along with static ways to inflate it
 * or bind an existing view. The plain overloads add DataBindingUtil.getDefaultComponent() and call
 * the deprecated ones. Those pass the layout resource to ViewDataBinding, which creates the
 * concrete binding. The layout names no child views, so nothing beyond the root is exposed.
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

/** Data binding for item_av_chat_room_top_message. */
public abstract class ItemAvChatRoomTopMessageBinding extends ViewDataBinding {
  protected ItemAvChatRoomTopMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root is used for layout params; whether the view is attached depends only on attachToRoot.
    return ViewDataBinding.<ItemAvChatRoomTopMessageBinding>inflateInternal(inflater, R.layout.item_av_chat_room_top_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomTopMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the result is detached and the caller must place it.
    return ViewDataBinding.<ItemAvChatRoomTopMessageBinding>inflateInternal(inflater, R.layout.item_av_chat_room_top_message, null, false, component);
  }

  public static ItemAvChatRoomTopMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomTopMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_av_chat_room_top_message.
    return (ItemAvChatRoomTopMessageBinding)bind(component, view, R.layout.item_av_chat_room_top_message);
  }
}
