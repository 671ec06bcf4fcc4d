/*
 * Declares the data binding type for the music search layout, which exposes no child views and
 * offers only factories. The overloads without a component fetch DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding, which picks the concrete subclass.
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

/** Data binding for view_chat_room_music_search. */
public abstract class ViewChatRoomMusicSearchBinding extends ViewDataBinding {
  /**
   * Passes the component, root and observed-field count straight to ViewDataBinding, since there
   * are no fields to set.
   */
  protected ViewChatRoomMusicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewChatRoomMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatRoomMusicSearchBinding>inflateInternal(inflater, R.layout.view_chat_room_music_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRoomMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ViewChatRoomMusicSearchBinding>inflateInternal(inflater, R.layout.view_chat_room_music_search, null, false, component);
  }

  public static ViewChatRoomMusicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomMusicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the class the library maps to this layout id extends this one.
    return (ViewChatRoomMusicSearchBinding)bind(component, view, R.layout.view_chat_room_music_search);
  }
}
