/*
 * Declares the eight typed view references of the item_chat_room_lucky_box_reward layout and the
 * static entry points that inflate that layout or attach to an existing view of it. Every inflate
 * overload ends in inflateInternal with the same layout id, and the bind overloads pass that same
 * id. Whichever path a caller takes, the data-binding runtime returns the concrete binding it
 * registered for this layout, cast to this type. The overloads without a component fill in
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
import android.widget.ProgressBar;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for item_chat_room_lucky_box_reward. */
public abstract class ItemChatRoomElreRexRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ImageView imgRewardBg;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusGet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  /**
   * Subclasses pass the views in exactly this order. Each field is final, so the references stay
   * fixed for the life of the binding.
   */
  protected ItemChatRoomElreRexRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgReward, ImageView imgRewardBg, ProgressBar progressbar, ProgressBar progressbar2, TextView tvStatus, TextView tvStatusGet, TextView tvTime, TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReward = imgReward;
    this.imgRewardBg = imgRewardBg;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
    this.tvStatus = tvStatus;
    this.tvStatusGet = tvStatusGet;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static ItemChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root as a child. With false, a
    // non-null root is used only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomElreRexRewardBinding>inflateInternal(inflater, R.layout.item_chat_room_lucky_box_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root element of the XML are not applied
    // until some parent adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomElreRexRewardBinding>inflateInternal(inflater, R.layout.item_chat_room_lucky_box_reward, null, false, component);
  }

  public static ItemChatRoomElreRexRewardBinding bind(@NonNull View view) {
    // Finds or creates the binding for view, which is expected to be the root of an inflated
    // item_chat_room_lucky_box_reward layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomElreRexRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the runtime pick the binding type registered for this layout
    // before the cast.
    return (ItemChatRoomElreRexRewardBinding)bind(component, view, R.layout.item_chat_room_lucky_box_reward);
  }
}
