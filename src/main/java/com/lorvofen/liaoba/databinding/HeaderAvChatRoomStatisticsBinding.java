/*
 * Abstract data binding for header_av_chat_room_statistics that holds four TextViews as final
 * fields. Its static inflate methods call ViewDataBinding.inflateInternal and its bind methods
 * call ViewDataBinding.bind, each with R.layout.header_av_chat_room_statistics. The library
 * returns the matching concrete subclass, which has looked the views up.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for header_av_chat_room_statistics. */
public abstract class HeaderAvChatRoomStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekActive;

  @NonNull
  public final TextView weekGift;

  @NonNull
  public final TextView weekSkill;

  @NonNull
  public final TextView weekValue;

  /**
   * The subclass passes the four text views in the order weekActive, weekGift, weekSkill,
   * weekValue, matching bindings slots 1 to 4.
   */
  protected HeaderAvChatRoomStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView weekActive, TextView weekGift, TextView weekSkill, TextView weekValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekActive = weekActive;
    this.weekGift = weekGift;
    this.weekSkill = weekSkill;
    this.weekValue = weekValue;
  }

  @NonNull
  public static HeaderAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides the layout params. attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<HeaderAvChatRoomStatisticsBinding>inflateInternal(inflater, R.layout.header_av_chat_room_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderAvChatRoomStatisticsBinding>inflateInternal(inflater, R.layout.header_av_chat_room_statistics, null, false, component);
  }

  public static HeaderAvChatRoomStatisticsBinding bind(@NonNull View view) {
    // Binds an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAvChatRoomStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAvChatRoomStatisticsBinding)bind(component, view, R.layout.header_av_chat_room_statistics);
  }
}
