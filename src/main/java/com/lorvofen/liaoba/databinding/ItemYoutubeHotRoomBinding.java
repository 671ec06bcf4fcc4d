/*
 * Abstract binding that exposes six views of its layout: a plain View, an ImageView, a
 * RecyclerView and three TextViews, each stored as a public final field by the constructor. A
 * subclass supplies the views it has already located. The static inflate and bind overloads fill
 * in DataBindingUtil's default component when none is given. They pass this layout's resource id
 * to inflateInternal or the base bind and return the result as this type.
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

/** Data binding for item_youtube_hot_room. */
public abstract class ItemYoutubeHotRoomBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so click listeners can be set but no widget-specific API is available.
   */
  @NonNull
  public final View btnBlock;

  @NonNull
  public final ImageView chatRoomAvatar;

  /**
   * Only a reference is held; this class attaches no adapter or layout manager to the list.
   */
  @NonNull
  public final RecyclerView recyclerRoomOnline;

  @NonNull
  public final TextView textMineOnline;

  @NonNull
  public final TextView textOnlineNum;

  @NonNull
  public final TextView textRoomName;

  /**
   * Stores the six views in parameter order, so the subclass must pass them in that same order.
   */
  protected ItemYoutubeHotRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnBlock, ImageView chatRoomAvatar, RecyclerView recyclerRoomOnline, TextView textMineOnline, TextView textOnlineNum, TextView textRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.chatRoomAvatar = chatRoomAvatar;
    this.recyclerRoomOnline = recyclerRoomOnline;
    this.textMineOnline = textMineOnline;
    this.textOnlineNum = textOnlineNum;
    this.textRoomName = textRoomName;
  }

  @NonNull
  public static ItemYoutubeHotRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeHotRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent the view is
    // added to.
    return ViewDataBinding.<ItemYoutubeHotRoomBinding>inflateInternal(inflater, R.layout.item_youtube_hot_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYoutubeHotRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeHotRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemYoutubeHotRoomBinding>inflateInternal(inflater, R.layout.item_youtube_hot_room, null, false, component);
  }

  public static ItemYoutubeHotRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYoutubeHotRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYoutubeHotRoomBinding)bind(component, view, R.layout.item_youtube_hot_room);
  }
}
