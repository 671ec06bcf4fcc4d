/*
 * Declares the artist and title TextViews and a plain top View for the item_chat_room_music_list
 * layout, plus the static inflate and bind entry points. The overloads without a component forward
 * with DataBindingUtil.getDefaultComponent(). The deprecated forms pass the layout id to
 * inflateInternal or bind, and their result is the implementation constructed with these three
 * views.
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

/** Data binding for item_chat_room_music_list. */
public abstract class ItemChatRoomMusicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView title;

  /**
   * Typed as View, so only View methods are available on it.
   */
  @NonNull
  public final View top;

  /**
   * The argument order artist, title, top must match the implementation's casts of slots 1, 2 and
   * 3.
   */
  protected ItemChatRoomMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView artist, TextView title, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.title = title;
    this.top = top;
  }

  @NonNull
  public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params. The view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomMusicListBinding>inflateInternal(inflater, R.layout.item_chat_room_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomMusicListBinding>inflateInternal(inflater, R.layout.item_chat_room_music_list, null, false, component);
  }

  public static ItemChatRoomMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding registered for item_chat_room_music_list.
    return (ItemChatRoomMusicListBinding)bind(component, view, R.layout.item_chat_room_music_list);
  }
}
