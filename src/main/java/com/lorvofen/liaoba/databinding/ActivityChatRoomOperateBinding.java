/*
 * Declares the data-binding base for the chat room operate layout, which exposes a TabLayout and a
 * ViewPager2 and has no binding variables. The static inflate and bind methods pass
 * activity_chat_room_operate to ViewDataBinding and cast the result to this type. They fall back
 * to DataBindingUtil's default component when none is given.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

public abstract class ActivityChatRoomOperateBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives both views already pulled from the inflated layout; the local field count goes
   * straight to ViewDataBinding.
   */
  protected ActivityChatRoomOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityChatRoomOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRoomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // layout ID.
    return (ActivityChatRoomOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_operate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the new layout is not placed in any view group.
    return (ActivityChatRoomOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_operate, null, false, component);
  }

  public static ActivityChatRoomOperateBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomOperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout ID to ViewDataBinding's static bind and casts what it
    // returns.
    return (ActivityChatRoomOperateBinding)bind(component, view, R.layout.activity_chat_room_operate);
  }
}
