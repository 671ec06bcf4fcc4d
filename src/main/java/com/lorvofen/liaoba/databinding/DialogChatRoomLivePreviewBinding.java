/*
 * Abstract data binding type for the dialog_chat_room_live_preview layout, giving public final
 * handles to ten of its views with ids, among them a stream list, a mode tab bar and a video
 * container. The fields are assigned once in the protected constructor, which the Impl subclass
 * calls with views already mapped from the inflated tree. Every static entry point reaches the
 * library through inflateInternal or the component-taking bind, using this layout id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

/** Data binding for dialog_chat_room_live_preview. */
public abstract class DialogChatRoomLivePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View close;

  /**
   * Typed only as View, so code that needs a specific subtype must cast it.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final RecyclerView recyclerStreams;

  @NonNull
  public final TabLayout tabLayoutLiveMode;

  @NonNull
  public final TextView tvLivePolicy;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final View viewBottom;

  /**
   * The argument order must line up with the slot casts in the subclass. Swapping two views of the
   * same type, such as close and contentView, would compile yet bind the wrong view.
   */
  protected DialogChatRoomLivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart, CheckBox checkbox, View close, View contentView, RecyclerView recyclerStreams, TabLayout tabLayoutLiveMode, TextView tvLivePolicy, TextView tvPreview, FrameLayout videoContainer, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.checkbox = checkbox;
    this.close = close;
    this.contentView = contentView;
    this.recyclerStreams = recyclerStreams;
    this.tabLayoutLiveMode = tabLayoutLiveMode;
    this.tvLivePolicy = tvLivePolicy;
    this.tvPreview = tvPreview;
    this.videoContainer = videoContainer;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and constructs its concrete binding. root receives the view
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogChatRoomLivePreviewBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add getRoot() to a container
    // when it needs to.
    return ViewDataBinding.<DialogChatRoomLivePreviewBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_preview, null, false, component);
  }

  public static DialogChatRoomLivePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomLivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the result is cast to this layout's type.
    return (DialogChatRoomLivePreviewBinding)bind(component, view, R.layout.dialog_chat_room_live_preview);
  }
}
