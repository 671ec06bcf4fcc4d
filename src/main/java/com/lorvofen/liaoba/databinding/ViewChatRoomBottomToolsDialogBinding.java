/*
 * Declares the typed view fields of the bottom tools dialog layout and the static entry points
 * that inflate or bind it. Each inflate or bind call hands
 * R.layout.view_chat_room_bottom_tools_dialog to the data binding library. The library produces a
 * subclass instance that fills the five final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for view_chat_room_bottom_tools_dialog. */
public abstract class ViewChatRoomBottomToolsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerGame;

  @NonNull
  public final View viewHotGame;

  @NonNull
  public final View viewPartyGame;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ViewChatRoomBottomToolsDialogBindingImpl passes 0.
   */
  protected ViewChatRoomBottomToolsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gameTitle, RecyclerView recycler, RecyclerView recyclerGame, View viewHotGame, View viewPartyGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameTitle = gameTitle;
    this.recycler = recycler;
    this.recyclerGame = recyclerGame;
    this.viewHotGame = viewHotGame;
    this.viewPartyGame = viewPartyGame;
  }

  @NonNull
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and forward to the
    // deprecated variant that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatRoomBottomToolsDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_bottom_tools_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomBottomToolsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached: root is null and attachToRoot is false, so
    // the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ViewChatRoomBottomToolsDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_bottom_tools_dialog, null, false, component);
  }

  public static ViewChatRoomBottomToolsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomBottomToolsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id, so the view must have been inflated from
    // view_chat_room_bottom_tools_dialog.
    return (ViewChatRoomBottomToolsDialogBinding)bind(component, view, R.layout.view_chat_room_bottom_tools_dialog);
  }
}
