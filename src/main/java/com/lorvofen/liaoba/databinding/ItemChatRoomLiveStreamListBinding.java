/*
 * Holds the one TextView of the item_chat_room_live_stream_list layout and the static routes that
 * inflate that layout or bind an existing view of it. Inflate overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The deprecated overloads call inflateInternal with the
 * layout id, and the runtime builds the implementation, which fills tvStream through the
 * constructor below.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for item_chat_room_live_stream_list. */
public abstract class ItemChatRoomLiveStreamListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStream;

  /**
   * tvStream is set once here and never reassigned, because the field is final.
   */
  protected ItemChatRoomLiveStreamListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStream = tvStream;
  }

  @NonNull
  public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated view joins root only when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomLiveStreamListBinding>inflateInternal(inflater, R.layout.item_chat_room_live_stream_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomLiveStreamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must place it.
    return ViewDataBinding.<ItemChatRoomLiveStreamListBinding>inflateInternal(inflater, R.layout.item_chat_room_live_stream_list, null, false, component);
  }

  public static ItemChatRoomLiveStreamListBinding bind(@NonNull View view) {
    // Returns the binding for view through the default component. view should be this layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomLiveStreamListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRoomLiveStreamListBinding)bind(component, view, R.layout.item_chat_room_live_stream_list);
  }
}
