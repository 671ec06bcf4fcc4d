/*
 * Binds the room live apply row and exposes an action TextView and the binding of an included user
 * layout as public fields. A subclass resolves both and passes them to the protected constructor.
 * Callers get instances through the static inflate and bind methods. These use
 * DataBindingUtil.getDefaultComponent() unless a component is given, then call inflateInternal or
 * bind with this layout's id.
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

/** Data binding for item_room_live_apply. */
public abstract class ItemRoomLiveApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAction;

  /**
   * Binding of the included layout, built from that layout's own root view rather than kept as a
   * plain view reference.
   */
  @NonNull
  public final LayoutRoomLiveUserBinding viewUser;

  protected ItemRoomLiveApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textAction, LayoutRoomLiveUserBinding viewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAction = textAction;
    this.viewUser = viewUser;
  }

  @NonNull
  public static ItemRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false keeps it detached and only borrows root's
    // layout parameters.
    return ViewDataBinding.<ItemRoomLiveApplyBinding>inflateInternal(inflater, R.layout.item_room_live_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomLiveApplyBinding>inflateInternal(inflater, R.layout.item_room_live_apply, null, false, component);
  }

  public static ItemRoomLiveApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLiveApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the resolved binding to this type, so the view should come from this layout.
    return (ItemRoomLiveApplyBinding)bind(component, view, R.layout.item_room_live_apply);
  }
}
