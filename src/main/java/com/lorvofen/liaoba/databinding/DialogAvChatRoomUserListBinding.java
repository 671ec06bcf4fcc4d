/*
 * Holds the back image, the online ViewPager2 and the TabLayout of the chat-room user list layout,
 * and exposes static inflate and bind helpers. Every helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_av_chat_room_user_list. The forms
 * without a component supply DataBindingUtil's default component. No bindable variable is declared
 * in this class.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

/** Data binding for dialog_av_chat_room_user_list. */
public abstract class DialogAvChatRoomUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ViewPager2 onlineViewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Assigns the three views after ViewDataBinding records the component, root and local field
   * count.
   */
  protected DialogAvChatRoomUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBack, ViewPager2 onlineViewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.onlineViewPager = onlineViewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * The inflated layout is added to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_user_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attachment.
   */
  @NonNull
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_user_list, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static DialogAvChatRoomUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvChatRoomUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for this layout id back to this type.
    return (DialogAvChatRoomUserListBinding)bind(component, view, R.layout.dialog_av_chat_room_user_list);
  }
}
