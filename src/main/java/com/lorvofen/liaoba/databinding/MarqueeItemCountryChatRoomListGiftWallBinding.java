/*
 * Abstract data-binding type for marquee_item_country_chat_room_list_gift_wall, exposing four
 * ImageView fields: giftNum, giftThumb and two user avatars. The fields are set once in the
 * constructor from views the subclass pulls out of the mapped bindings array, so they are ready as
 * soon as inflate or bind returns. Static overloads without a component use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.turtalk.ziya.R;

/** Data binding for marquee_item_country_chat_room_list_gift_wall. */
public abstract class MarqueeItemCountryChatRoomListGiftWallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftNum;

  @NonNull
  public final ImageView giftThumb;

  @NonNull
  public final ImageView userAvatar1;

  @NonNull
  public final ImageView userAvatar2;

  /**
   * Parameter order must match the order in which the subclass passes bindings slots 1 to 4:
   * giftNum, giftThumb, userAvatar1, userAvatar2.
   */
  protected MarqueeItemCountryChatRoomListGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView giftNum, ImageView giftThumb, ImageView userAvatar1, ImageView userAvatar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftNum = giftNum;
    this.giftThumb = giftThumb;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
  }

  @NonNull
  public static MarqueeItemCountryChatRoomListGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarqueeItemCountryChatRoomListGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the library's inflation together with this layout
    // id.
    return ViewDataBinding.<MarqueeItemCountryChatRoomListGiftWallBinding>inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static MarqueeItemCountryChatRoomListGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarqueeItemCountryChatRoomListGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarqueeItemCountryChatRoomListGiftWallBinding>inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_gift_wall, null, false, component);
  }

  public static MarqueeItemCountryChatRoomListGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarqueeItemCountryChatRoomListGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id on an already inflated view.
    return (MarqueeItemCountryChatRoomListGiftWallBinding)bind(component, view, R.layout.marquee_item_country_chat_room_list_gift_wall);
  }
}
