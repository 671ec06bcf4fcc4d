/*
 * Abstract data binding for the view_new_chat_room_gift_dialog layout, which exposes no views or
 * variables of its own. Its static inflate and bind overloads hand the layout id to
 * ViewDataBinding, which builds the concrete binding for that layout and returns it cast to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

/** Data binding for view_new_chat_room_gift_dialog. */
public abstract class ViewNewChatRoomGiftDialogBinding extends ViewDataBinding {
  /**
   * Subclasses pass the count of observable fields they track, and the concrete class passes 0.
   */
  protected ViewNewChatRoomGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This follows the same path as the three-argument overload but uses the caller's component
    // instead of the default.
    return ViewDataBinding.<ViewNewChatRoomGiftDialogBinding>inflateInternal(inflater, R.layout.view_new_chat_room_gift_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so the root's layout params are not resolved against
    // any container and nothing is attached.
    return ViewDataBinding.<ViewNewChatRoomGiftDialogBinding>inflateInternal(inflater, R.layout.view_new_chat_room_gift_dialog, null, false, component);
  }

  public static ViewNewChatRoomGiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewChatRoomGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This rebinds an existing view by this layout's id. The cast assumes the view was inflated
    // from view_new_chat_room_gift_dialog.
    return (ViewNewChatRoomGiftDialogBinding)bind(component, view, R.layout.view_new_chat_room_gift_dialog);
  }
}
