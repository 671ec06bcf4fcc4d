/*
 * Abstract data binding type for the dialog_chat_room_props_detail layout, whose only exposed view
 * is a RecyclerView. The subclass fills that field through the protected constructor. The static
 * inflate and bind overloads reach the library with this layout id, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for dialog_chat_room_props_detail. */
public abstract class DialogChatRoomPropsDetailBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on the list, so the caller must provide them.
   */
  @NonNull
  public final RecyclerView recycler;

  protected DialogChatRoomPropsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static DialogChatRoomPropsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomPropsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and builds its concrete binding; root receives the view
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogChatRoomPropsDetailBinding>inflateInternal(inflater, R.layout.dialog_chat_room_props_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomPropsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomPropsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view returns detached.
    return ViewDataBinding.<DialogChatRoomPropsDetailBinding>inflateInternal(inflater, R.layout.dialog_chat_room_props_detail, null, false, component);
  }

  public static DialogChatRoomPropsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomPropsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is a general ViewDataBinding and is cast to this layout's type.
    return (DialogChatRoomPropsDetailBinding)bind(component, view, R.layout.dialog_chat_room_props_detail);
  }
}
