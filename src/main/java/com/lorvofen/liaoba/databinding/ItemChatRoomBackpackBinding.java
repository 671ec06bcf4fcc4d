/*
 * Declares the data-binding type for item_chat_room_backpack, which exposes no child views or
 * variables of its own, and provides static entry points to inflate or bind it. Every inflate
 * variant ends in ViewDataBinding.inflateInternal with this layout ID. bind goes through
 * ViewDataBinding.bind. Both return the concrete subclass that the data-binding mapper chooses.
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

/** Data binding for item_chat_room_backpack. */
public abstract class ItemChatRoomBackpackBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable local fields they track;
   * ItemChatRoomBackpackBindingImpl passes zero.
   */
  protected ItemChatRoomBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the globally configured default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomBackpackBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemChatRoomBackpackBinding>inflateInternal(inflater, R.layout.item_chat_room_backpack, null, false, component);
  }

  public static ItemChatRoomBackpackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomBackpackBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the layout ID to create the matching binding class. The cast assumes view was
    // inflated from item_chat_room_backpack.
    return (ItemChatRoomBackpackBinding)bind(component, view, R.layout.item_chat_room_backpack);
  }
}
