/*
 * Declares the data-binding type for item_chat_room_backpack_child and exposes two views from that
 * layout: a FlingScaleRecyclerView and a TextView. The constructor sets these fields once; the
 * concrete subclass calls it after mapping the view tree. Every static inflate and bind method
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. The
 * deprecated overloads also take a component from the caller.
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

/** Data binding for item_chat_room_backpack_child. */
public abstract class ItemChatRoomBackpackChildBinding extends ViewDataBinding {
  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.FlingScaleRecyclerView giftRecycler;

  @NonNull
  public final TextView propExpired;

  /**
   * The concrete subclass passes the views it found at their mapped slots; this constructor only
   * stores them.
   */
  protected ItemChatRoomBackpackChildBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvofen.liaoba.view.common.wedget.FlingScaleRecyclerView giftRecycler, TextView propExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRecycler = giftRecycler;
    this.propExpired = propExpired;
  }

  @NonNull
  public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's choice of parent and
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomBackpackChildBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBackpackChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attaching set to false, so the returned root has no layout params taken from
    // a parent.
    return ViewDataBinding.<ItemChatRoomBackpackChildBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack_child, null, false, component);
  }

  public static ItemChatRoomBackpackChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomBackpackChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the mapper associates with item_chat_room_backpack_child. The cast
    // assumes view came from that layout.
    return (ItemChatRoomBackpackChildBinding)bind(component, view, R.layout.item_chat_room_backpack_child);
  }
}
