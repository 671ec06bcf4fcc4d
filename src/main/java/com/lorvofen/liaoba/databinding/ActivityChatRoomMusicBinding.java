/*
 * Declares the data-binding base for the chat room music layout, which exposes one ViewPager and
 * no binding variables. The static inflate and bind methods pass activity_chat_room_music to
 * ViewDataBinding and cast the result. They use DataBindingUtil's default component whenever the
 * caller does not supply one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.turtalk.ziya.R;

public abstract class ActivityChatRoomMusicBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives the ViewPager already pulled from the inflated layout and hands the local field count
   * to ViewDataBinding.
   */
  protected ActivityChatRoomMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // layout ID.
    return (ActivityChatRoomMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the new layout outside any view group.
    return (ActivityChatRoomMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_music, null, false, component);
  }

  public static ActivityChatRoomMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout ID to ViewDataBinding's static bind and casts the result to this
    // type.
    return (ActivityChatRoomMusicBinding)bind(component, view, R.layout.activity_chat_room_music);
  }
}
