/*
 * Abstract data-binding type for marquee_item_country_chat_room_list_rank, exposing three avatar
 * ImageViews and a rankName TextView as final fields. The constructor receives those views from
 * the subclass, which takes them from the mapped bindings array, so they are set before any caller
 * sees the binding. Static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and forward to the deprecated component overloads.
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

/** Data binding for marquee_item_country_chat_room_list_rank. */
public abstract class MarqueeItemCountryChatRoomListRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final TextView rankName;

  /**
   * Views arrive in the order avatar1, avatar2, avatar3, rankName, matching bindings slots 1 to 4
   * in the subclass; reordering either side would assign the wrong views.
   */
  protected MarqueeItemCountryChatRoomListRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar1, ImageView avatar2, ImageView avatar3, TextView rankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.rankName = rankName;
  }

  @NonNull
  public static MarqueeItemCountryChatRoomListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarqueeItemCountryChatRoomListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding the library creates.
    return ViewDataBinding.<MarqueeItemCountryChatRoomListRankBinding>inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_rank, root, attachToRoot, component);
  }

  @NonNull
  public static MarqueeItemCountryChatRoomListRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarqueeItemCountryChatRoomListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarqueeItemCountryChatRoomListRankBinding>inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_rank, null, false, component);
  }

  public static MarqueeItemCountryChatRoomListRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarqueeItemCountryChatRoomListRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from this layout; the cast throws a ClassCastException if
    // the library returns a binding of another type.
    return (MarqueeItemCountryChatRoomListRankBinding)bind(component, view, R.layout.marquee_item_country_chat_room_list_rank);
  }
}
