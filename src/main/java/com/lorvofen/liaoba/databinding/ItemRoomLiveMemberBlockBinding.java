/*
 * Exposes the avatar, sex icon, block time, nickname and user id views of the
 * item_room_live_member_block layout as final fields. It also gives static inflate and bind entry
 * points that return the binding. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in ViewDataBinding.bind, both with that layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). ItemRoomLiveMemberBlockBindingImpl supplies
 * the views, already cast, from its mapped array.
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

/** Data binding for item_room_live_member_block. */
public abstract class ItemRoomLiveMemberBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView textBlockTime;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textUserId;

  /**
   * The five views are stored as given, and callers set their content directly because the layout
   * binds no variables.
   */
  protected ItemRoomLiveMemberBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView imageSex, TextView textBlockTime, TextView textNick, TextView textUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imageSex = imageSex;
    this.textBlockTime = textBlockTime;
    this.textNick = textNick;
    this.textUserId = textUserId;
  }

  @NonNull
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so this overload and the one below behave the same
    // apart from the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies its layout
    // params.
    return ViewDataBinding.<ItemRoomLiveMemberBlockBinding>inflateInternal(inflater, R.layout.item_room_live_member_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<ItemRoomLiveMemberBlockBinding>inflateInternal(inflater, R.layout.item_room_live_member_block, null, false, component);
  }

  public static ItemRoomLiveMemberBlockBinding bind(@NonNull View view) {
    // Use this overload for a view already inflated from the block layout, for example one a
    // RecyclerView holder wraps.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLiveMemberBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_room_live_member_block.
    return (ItemRoomLiveMemberBlockBinding)bind(component, view, R.layout.item_room_live_member_block);
  }
}
