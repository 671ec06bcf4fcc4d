/*
 * Base data-binding class for the new gift-list layout, exposing inflate and bind factories backed
 * by the data-binding library. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones that take it explicitly. Those pass the gift-list
 * layout id to inflateInternal or the inherited bind, so the library picks the binding for that
 * layout, and the result is returned as this type.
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

/** Data binding for activity_chat_room_gift_list_new. */
public abstract class ActivityChatRoomGiftListNewBinding extends ViewDataBinding {
  /**
   * The count of observable local fields comes from the subclass;
   * ActivityChatRoomGiftListNewBindingImpl passes 0.
   */
  protected ActivityChatRoomGiftListNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomGiftListNewBinding>inflateInternal(inflater, R.layout.activity_chat_room_gift_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the caller is responsible for placing the returned root in a
    // hierarchy.
    return ViewDataBinding.<ActivityChatRoomGiftListNewBinding>inflateInternal(inflater, R.layout.activity_chat_room_gift_list_new, null, false, component);
  }

  public static ActivityChatRoomGiftListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomGiftListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout's binding before the cast.
    return (ActivityChatRoomGiftListNewBinding)bind(component, view, R.layout.activity_chat_room_gift_list_new);
  }
}
