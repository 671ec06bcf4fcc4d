/*
 * Declares ten view references for the item_chat_room_online_list_new layout, nine ImageViews and
 * the nickname TextView, along with static inflate and bind entry points. Every inflate overload
 * ends in inflateInternal with this layout id, and bind passes the same id. Both paths hand back
 * the binding the runtime built for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

/** Data binding for item_chat_room_online_list_new. */
public abstract class ItemChatRoomOnlineListNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView chatRoomActive;

  @NonNull
  public final ImageView chatRoomCharm;

  @NonNull
  public final ImageView chatRoomIsSeat;

  @NonNull
  public final ImageView chatRoomNiceNum;

  @NonNull
  public final ImageView chatRoomWealth;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imageSex;

  /**
   * The only TextView; every other field here is an ImageView.
   */
  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Ten views follow the three base arguments, in the order the implementation passes them.
   * Swapping two ImageView arguments would still compile, but each view would be attached to the
   * wrong field.
   */
  protected ItemChatRoomOnlineListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView chatRoomActive, ImageView chatRoomCharm, ImageView chatRoomIsSeat, ImageView chatRoomNiceNum, ImageView chatRoomWealth, ImageView iconSvip, ImageView imageSex, TextView nickname, ImageView vipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.chatRoomActive = chatRoomActive;
    this.chatRoomCharm = chatRoomCharm;
    this.chatRoomIsSeat = chatRoomIsSeat;
    this.chatRoomNiceNum = chatRoomNiceNum;
    this.chatRoomWealth = chatRoomWealth;
    this.iconSvip = iconSvip;
    this.imageSex = imageSex;
    this.nickname = nickname;
    this.vipMedal = vipMedal;
  }

  @NonNull
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params. The inflated view is added to root as a child only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomOnlineListNewBinding>inflateInternal(inflater, R.layout.item_chat_room_online_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the root element's XML layout params are not applied here.
    return ViewDataBinding.<ItemChatRoomOnlineListNewBinding>inflateInternal(inflater, R.layout.item_chat_room_online_list_new, null, false, component);
  }

  public static ItemChatRoomOnlineListNewBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated item_chat_room_online_list_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomOnlineListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the runtime find or build the binding for this layout before the
    // cast.
    return (ItemChatRoomOnlineListNewBinding)bind(component, view, R.layout.item_chat_room_online_list_new);
  }
}
