/*
 * Declares a data-binding type named ItemChatRoomBriroRoListBinding for the
 * item_chat_room_party_moment_list layout. It exposes eight views from that layout: four
 * ImageViews, a LinearLayout, a TextView and two plain Views. The constructor stores the views
 * that a concrete subclass finds while mapping the tree. Every static inflate and bind call uses
 * item_chat_room_party_moment_list as the layout ID, so the class name and the layout name differ;
 * keep both in mind when searching for usages.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for item_chat_room_party_moment_list. */
public abstract class ItemChatRoomBriroRoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarAccept;

  /**
   * Declared as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View bgRound;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final View viewSpace;

  /**
   * Argument order matches field order. A subclass must pass the views in this order for each
   * field to point at the right one.
   */
  protected ItemChatRoomBriroRoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarAccept, View bgRound, ImageView iconSvip, ImageView imgReward, LinearLayout llItem, TextView tvValue, ImageView userAvatar, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarAccept = avatarAccept;
    this.bgRound = bgRound;
    this.iconSvip = iconSvip;
    this.imgReward = imgReward;
    this.llItem = llItem;
    this.tvValue = tvValue;
    this.userAvatar = userAvatar;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ItemChatRoomBriroRoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBriroRoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_room_party_moment_list, not a layout named after this class.
    return ViewDataBinding.<ItemChatRoomBriroRoListBinding>inflateInternal(inflater, R.layout.item_chat_room_party_moment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomBriroRoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomBriroRoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomBriroRoListBinding>inflateInternal(inflater, R.layout.item_chat_room_party_moment_list, null, false, component);
  }

  public static ItemChatRoomBriroRoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomBriroRoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the mapper registers for item_chat_room_party_moment_list. The cast
    // fails if view came from another layout.
    return (ItemChatRoomBriroRoListBinding)bind(component, view, R.layout.item_chat_room_party_moment_list);
  }
}
