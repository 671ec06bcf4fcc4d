/*
 * Declares typed fields for the fifteen child views of the music player layout, plus the static
 * factories that create bindings for it through the data binding library. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the matching deprecated overload. That overload hands the layout id to ViewDataBinding's
 * inflateInternal or bind. The library picks the concrete subclass that fills the fields from the
 * layout id, so this class is abstract and its constructor is protected.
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
import android.widget.SeekBar;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for view_chat_room_music_player. */
public abstract class ViewChatRoomMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View cancelVolume;

  @NonNull
  public final View musicList;

  @NonNull
  public final ImageView musicPlay;

  @NonNull
  public final ImageView musicPlayMode;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final View nextOne;

  @NonNull
  public final SeekBar playbackProgress;

  @NonNull
  public final View previous;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final View soundEffectList;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeProgress;

  @NonNull
  public final View viewControl;

  @NonNull
  public final View viewVolume;

  @NonNull
  public final View volume;

  /**
   * Receives the child views already found by the subclass and passes the binding component, root
   * and observed-field count to ViewDataBinding. The views arrive in the same order as the fields
   * are declared.
   */
  protected ViewChatRoomMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancelVolume, View musicList, ImageView musicPlay, ImageView musicPlayMode, TextView musicTitle, View nextOne, SeekBar playbackProgress, View previous, SeekBar seek, View soundEffectList, TextView timeCurrent, TextView timeProgress, View viewControl, View viewVolume, View volume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelVolume = cancelVolume;
    this.musicList = musicList;
    this.musicPlay = musicPlay;
    this.musicPlayMode = musicPlayMode;
    this.musicTitle = musicTitle;
    this.nextOne = nextOne;
    this.playbackProgress = playbackProgress;
    this.previous = previous;
    this.seek = seek;
    this.soundEffectList = soundEffectList;
    this.timeCurrent = timeCurrent;
    this.timeProgress = timeProgress;
    this.viewControl = viewControl;
    this.viewVolume = viewVolume;
    this.volume = volume;
  }

  @NonNull
  public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then returns the
    // binding the library creates for it, cast to this type.
    return ViewDataBinding.<ViewChatRoomMusicPlayerBinding>inflateInternal(inflater, R.layout.view_chat_room_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewChatRoomMusicPlayerBinding>inflateInternal(inflater, R.layout.view_chat_room_music_player, null, false, component);
  }

  public static ViewChatRoomMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the layout id to its binding class, and the cast holds because
    // that class extends this one.
    return (ViewChatRoomMusicPlayerBinding)bind(component, view, R.layout.view_chat_room_music_player);
  }
}
