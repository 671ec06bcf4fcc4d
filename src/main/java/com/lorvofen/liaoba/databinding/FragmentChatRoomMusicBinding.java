/*
 * Inflates or attaches the fragment_chat_room_music layout as a data-binding object with no view
 * fields and no variables. Every inflate overload ends in inflateInternal with this layout id, and
 * both bind overloads end in ViewDataBinding.bind, so the object returned comes from the base
 * data-binding machinery rather than from a constructor here.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

/** Data binding for fragment_chat_room_music. */
public abstract class FragmentChatRoomMusicBinding extends ViewDataBinding {
  protected FragmentChatRoomMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatRoomMusicBinding>inflateInternal(inflater, R.layout.fragment_chat_room_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentChatRoomMusicBinding>inflateInternal(inflater, R.layout.fragment_chat_room_music, null, false, component);
  }

  public static FragmentChatRoomMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind lookup for this layout id to this type.
    return (FragmentChatRoomMusicBinding)bind(component, view, R.layout.fragment_chat_room_music);
  }
}
