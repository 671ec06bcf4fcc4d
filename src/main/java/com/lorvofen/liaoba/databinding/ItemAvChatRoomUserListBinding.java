/*
 * Declares the binding type for the item_av_chat_room_user_list layout and exposes its nine id'd
 * child views as public final fields. The protected constructor takes the views already found by
 * the concrete subclass and stores them once. The static factories inflate the layout or bind an
 * existing view; the overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. Those delegate to ViewDataBinding to build the concrete
 * binding.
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
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for item_av_chat_room_user_list. */
public abstract class ItemAvChatRoomUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView iconActive;

  @NonNull
  public final ImageView iconCharm;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView iconWealth;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView nickname;

  /**
   * Declared as a plain View, not a subclass, so callers can only use View methods without
   * casting.
   */
  @NonNull
  public final View userRole;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Called only by the subclass, which casts each argument from its bindings array before passing
   * it in; each field is assigned exactly once here.
   */
  protected ItemAvChatRoomUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView iconActive, ImageView iconCharm, ImageView iconSvip, ImageView iconWealth, ImageView imageSex, TextView nickname, View userRole, ImageView vipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.iconActive = iconActive;
    this.iconCharm = iconCharm;
    this.iconSvip = iconSvip;
    this.iconWealth = iconWealth;
    this.imageSex = imageSex;
    this.nickname = nickname;
    this.userRole = userRole;
    this.vipMedal = vipMedal;
  }

  @NonNull
  public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root gives the inflater a parent for layout params; attachToRoot decides whether the
    // view is also added.
    return ViewDataBinding.<ItemAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the result and supplies layout params.
    return ViewDataBinding.<ItemAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_list, null, false, component);
  }

  public static ItemAvChatRoomUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_av_chat_room_user_list.
    return (ItemAvChatRoomUserListBinding)bind(component, view, R.layout.item_av_chat_room_user_list);
  }
}
