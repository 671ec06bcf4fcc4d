/*
 * Declares the data-binding type for empty_view_room_live_apply, a layout with no bound children
 * or variables. Every static factory forwards to ViewDataBinding.inflateInternal or bind with this
 * layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(), and
 * the deprecated overloads let a caller pass its own component.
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

/** Data binding for empty_view_room_live_apply. */
public abstract class EmptyViewRoomLiveApplyBinding extends ViewDataBinding {
  /**
   * The base class receives the root view and the count of observed local fields for this binding.
   */
  protected EmptyViewRoomLiveApplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyViewRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form delegates with the default component, so it behaves like the
    // deprecated overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The attach flag is passed to the library as is; with true, the inflated root is added to
    // root as well as being bound.
    return ViewDataBinding.<EmptyViewRoomLiveApplyBinding>inflateInternal(inflater, R.layout.empty_view_room_live_apply, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewRoomLiveApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is created detached and without parent layout params.
    return ViewDataBinding.<EmptyViewRoomLiveApplyBinding>inflateInternal(inflater, R.layout.empty_view_room_live_apply, null, false, component);
  }

  public static EmptyViewRoomLiveApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewRoomLiveApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library returns for this layout id; bind(view) arrives here
    // with the default component.
    return (EmptyViewRoomLiveApplyBinding)bind(component, view, R.layout.empty_view_room_live_apply);
  }
}
