/*
 * Declares the data-binding base for the chat room list layout, with a RecyclerView, a
 * SmartRefreshLayout and one ChatRoomListViewModel variable kept in mRoomList. Instances come from
 * the static inflate and bind methods. These methods pass the layout ID to ViewDataBinding and use
 * DataBindingUtil's default component when the caller gives none. The concrete subclass implements
 * setRoomList.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

import app.home.chatroom.ChatRoomListViewModel;

public abstract class ActivityChatRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRoomList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass in setRoomList and read back by getRoomList; it stays null until a
   * view model is set.
   */
  protected ChatRoomListViewModel mRoomList;

  protected ActivityChatRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatRoomList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomList = chatRoomList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRoomList(@Nullable ChatRoomListViewModel roomList);

  @Nullable
  public ChatRoomListViewModel getRoomList() {
    return mRoomList;
  }

  @NonNull
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end either here or in the parentless overload below. The cast throws
    // ClassCastException if the library returns a binding of another type.
    return (ActivityChatRoomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChatRoomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_list, null, false, component);
  }

  /**
   * Uses the default component. The deprecated overload below lets a caller pass its own
   * component.
   */
  public static ActivityChatRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout ID to ViewDataBinding's static bind and casts the result to
    // this type.
    return (ActivityChatRoomListBinding)bind(component, view, R.layout.activity_chat_room_list);
  }
}
