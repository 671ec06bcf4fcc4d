/*
 * Binds the nearby room list layout through the data binding library and exposes its RecyclerView
 * as a public field. A subclass fills that field in through the protected constructor. The static
 * inflate overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated ones, which call inflateInternal with this layout's id. bind does the same for an
 * existing view.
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

/** Data binding for item_nearby_room_list. */
public abstract class ItemNearbyRoomListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the view the subclass found in the inflated layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemNearbyRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // shapes the view's layout parameters.
    return ViewDataBinding.<ItemNearbyRoomListBinding>inflateInternal(inflater, R.layout.item_nearby_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyRoomListBinding>inflateInternal(inflater, R.layout.item_nearby_room_list, null, false, component);
  }

  public static ItemNearbyRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view should be the root of this layout.
    return (ItemNearbyRoomListBinding)bind(component, view, R.layout.item_nearby_room_list);
  }
}
