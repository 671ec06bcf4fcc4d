/*
 * Exposes the views of the item_room_live_member layout as final fields and gives static inflate
 * and bind entry points that return its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ItemRoomLiveMemberBindingImpl fills the fields from the
 * mapped view tree.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for item_room_live_member. */
public abstract class ItemRoomLiveMemberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameIndex;

  @NonNull
  public final TextView textGold;

  @NonNull
  public final TextView textIndex;

  /**
   * Holds the binding of an included layout rather than a plain view, so that layout's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutRoomLiveUserBinding viewUser;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the mapped bindings array, so none of them is looked up here.
   */
  protected ItemRoomLiveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameIndex, TextView textGold, TextView textIndex, LayoutRoomLiveUserBinding viewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameIndex = frameIndex;
    this.textGold = textGold;
    this.textIndex = textIndex;
    this.viewUser = viewUser;
  }

  @NonNull
  public static ItemRoomLiveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view; with true, the
    // view is also added to root.
    return ViewDataBinding.<ItemRoomLiveMemberBinding>inflateInternal(inflater, R.layout.item_room_live_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomLiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return ViewDataBinding.<ItemRoomLiveMemberBinding>inflateInternal(inflater, R.layout.item_room_live_member, null, false, component);
  }

  public static ItemRoomLiveMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLiveMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_room_live_member, whose layout id is
    // passed so the matching binding class is built.
    return (ItemRoomLiveMemberBinding)bind(component, view, R.layout.item_room_live_member);
  }
}
