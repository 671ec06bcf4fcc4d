/*
 * Holds typed references to six views of the chat-room recommend layout and exposes static helpers
 * that inflate it or bind an inflated view. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated component-taking forms. Those
 * forms call ViewDataBinding.inflateInternal or bind with R.layout.dialog_av_chat_room_recommend.
 * No bindable variable is declared in this class.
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
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for dialog_av_chat_room_recommend. */
public abstract class DialogAvChatRoomRecommendBinding extends ViewDataBinding {
  @NonNull
  public final View recommendClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView roomAvatar;

  @NonNull
  public final View roomPin;

  @NonNull
  public final TextView roomPinNum;

  @NonNull
  public final TextView roomTitle;

  /**
   * Stores the views in parameter order. recommendClose and roomPin are both plain Views and
   * roomPinNum and roomTitle are both TextViews, so swapping same-typed arguments would compile
   * and silently mismatch views.
   */
  protected DialogAvChatRoomRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, View recommendClose, RecyclerView recycler, ImageView roomAvatar, View roomPin, TextView roomPinNum, TextView roomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendClose = recommendClose;
    this.recycler = recycler;
    this.roomAvatar = roomAvatar;
    this.roomPin = roomPin;
    this.roomPinNum = roomPinNum;
    this.roomTitle = roomTitle;
  }

  /**
   * The inflated layout is added to root only when attachToRoot is true; root may be null when not
   * attaching.
   */
  @NonNull
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAvChatRoomRecommendBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAvChatRoomRecommendBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_recommend, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, with the default component.
   */
  public static DialogAvChatRoomRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvChatRoomRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding returned for this layout id to this class.
    return (DialogAvChatRoomRecommendBinding)bind(component, view, R.layout.dialog_av_chat_room_recommend);
  }
}
