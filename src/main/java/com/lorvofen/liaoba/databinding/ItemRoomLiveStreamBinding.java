/*
 * Gives static inflate and bind entry points for the item_room_live_stream layout, which exposes
 * no view fields. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, with the layout id fixed. The overloads without a component
 * substitute DataBindingUtil.getDefaultComponent(). ItemRoomLiveStreamBindingImpl is the concrete
 * binding built from the view tree.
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

/** Data binding for item_room_live_stream. */
public abstract class ItemRoomLiveStreamBinding extends ViewDataBinding {
  /**
   * Takes only the root and a field count, since the layout has no id'd views to hand up.
   */
  protected ItemRoomLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<ItemRoomLiveStreamBinding>inflateInternal(inflater, R.layout.item_room_live_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is detached and gets no container layout params.
    return ViewDataBinding.<ItemRoomLiveStreamBinding>inflateInternal(inflater, R.layout.item_room_live_stream, null, false, component);
  }

  public static ItemRoomLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from item_room_live_stream.
    return (ItemRoomLiveStreamBinding)bind(component, view, R.layout.item_room_live_stream);
  }
}
