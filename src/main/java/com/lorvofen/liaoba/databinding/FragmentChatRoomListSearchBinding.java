/*
 * Typed handle for the fragment_chat_room_list_search layout, exposing its chatRoomList
 * RecyclerView, with static factories that go through the data-binding runtime. The overloads
 * without a component argument look up DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those hand R.layout.fragment_chat_room_list_search to inflateInternal or
 * ViewDataBinding.bind, and the runtime then yields the concrete subclass, so no public
 * constructor is needed.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for fragment_chat_room_list_search. */
public abstract class FragmentChatRoomListSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRoomList;

  /**
   * FragmentChatRoomListSearchBindingImpl passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected FragmentChatRoomListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chatRoomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomList = chatRoomList;
  }

  @NonNull
  public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the container only lends layout params; with true the root is added
    // to it.
    return ViewDataBinding.<FragmentChatRoomListSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_room_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRoomListSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_room_list_search, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentChatRoomListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatRoomListSearchBinding)bind(component, view, R.layout.fragment_chat_room_list_search);
  }
}
