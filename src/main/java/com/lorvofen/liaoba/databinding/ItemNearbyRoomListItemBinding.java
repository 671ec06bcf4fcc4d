/*
 * Lets callers inflate the nearby room list item layout, or bind an existing view of it, and
 * returns a data binding with no view fields. Overloads that lack a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * inflateInternal or bind with the layout id.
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

/** Data binding for item_nearby_room_list_item. */
public abstract class ItemNearbyRoomListItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ItemNearbyRoomListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemNearbyRoomListItemBinding>inflateInternal(inflater, R.layout.item_nearby_room_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyRoomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyRoomListItemBinding>inflateInternal(inflater, R.layout.item_nearby_room_list_item, null, false, component);
  }

  public static ItemNearbyRoomListItemBinding bind(@NonNull View view) {
    // Looks the binding up with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyRoomListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearbyRoomListItemBinding)bind(component, view, R.layout.item_nearby_room_list_item);
  }
}
