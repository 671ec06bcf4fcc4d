/*
 * Declares the data-binding base for the local music list layout. It exposes a RelativeLayout
 * pickAll, a ProgressRelativeLayout, a RadioButton and a RecyclerView, and it has no binding
 * variables. The static inflate and bind methods pass activity_chat_room_local_music_list to
 * ViewDataBinding, use DataBindingUtil's default component when the caller gives none, and cast
 * the result to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressRelativeLayout;
import com.turtalk.ziya.R;

public abstract class ActivityChatRoomLocalMusicListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout pickAll;

  @NonNull
  public final ProgressRelativeLayout progressActivity;

  @NonNull
  public final RadioButton radioCheck;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Receives views already pulled from the inflated layout and hands the local field count
   * straight to ViewDataBinding.
   */
  protected ActivityChatRoomLocalMusicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout pickAll, ProgressRelativeLayout progressActivity,
      RadioButton radioCheck, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickAll = pickAll;
    this.progressActivity = progressActivity;
    this.radioCheck = radioCheck;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of a different type for
    // this layout ID.
    return (ActivityChatRoomLocalMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_local_music_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the layout is not added to any view group.
    return (ActivityChatRoomLocalMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_local_music_list, null, false, component);
  }

  public static ActivityChatRoomLocalMusicListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomLocalMusicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout ID to ViewDataBinding's static bind; the result is cast to
    // this type.
    return (ActivityChatRoomLocalMusicListBinding)bind(component, view, R.layout.activity_chat_room_local_music_list);
  }
}
