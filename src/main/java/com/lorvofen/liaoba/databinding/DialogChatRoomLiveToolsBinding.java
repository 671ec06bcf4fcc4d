/*
 * Abstract data binding type for the dialog_chat_room_live_tools layout. It exposes eight views as
 * public final fields, a mix of TextViews and views typed only as View. The Impl subclass supplies
 * those views through the protected constructor after mapping the tree. The static inflate and
 * bind overloads reach the library with this layout id, and those without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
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

/** Data binding for dialog_chat_room_live_tools. */
public abstract class DialogChatRoomLiveToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeClarity;

  /**
   * Fields typed as plain View, such as this one, expose only View methods; code that needs a
   * subtype must cast.
   */
  @NonNull
  public final View changeOrientation;

  @NonNull
  public final View closeLive;

  @NonNull
  public final View livingTools;

  @NonNull
  public final TextView micState;

  @NonNull
  public final View switchCamera;

  @NonNull
  public final TextView videoSwitch;

  @NonNull
  public final View videoTools;

  /**
   * Each view argument comes from a fixed slot chosen by the subclass, so this parameter order is
   * part of the contract with it.
   */
  protected DialogChatRoomLiveToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeClarity, View changeOrientation, View closeLive, View livingTools, TextView micState, View switchCamera, TextView videoSwitch, View videoTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeClarity = changeClarity;
    this.changeOrientation = changeOrientation;
    this.closeLive = closeLive;
    this.livingTools = livingTools;
    this.micState = micState;
    this.switchCamera = switchCamera;
    this.videoSwitch = videoSwitch;
    this.videoTools = videoTools;
  }

  @NonNull
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and builds the matching concrete binding, attaching the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<DialogChatRoomLiveToolsBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_tools, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created without a parent and is not attached.
    return ViewDataBinding.<DialogChatRoomLiveToolsBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_tools, null, false, component);
  }

  public static DialogChatRoomLiveToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomLiveToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, so it is cast to this layout's type.
    return (DialogChatRoomLiveToolsBinding)bind(component, view, R.layout.dialog_chat_room_live_tools);
  }
}
