/*
 * Abstract data binding for activity_room_recent that exposes its CommonToolbar as a public final
 * field, set once by the subclass constructor. All inflate overloads finish in
 * ViewDataBinding.inflateInternal with this layout id. The shorter overloads fill in
 * DataBindingUtil's default component, and the one-argument form also passes a null parent with no
 * attachment. bind casts the base class result for a view that was already inflated from this
 * layout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.base.widget.CommonToolbar;
import com.turtalk.ziya.R;

/** Data binding for activity_room_recent. */
public abstract class ActivityRoomRecentBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbar toolbar;

  protected ActivityRoomRecentBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomRecentBinding>inflateInternal(inflater, R.layout.activity_room_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomRecentBinding>inflateInternal(inflater, R.layout.activity_room_recent, null, false, component);
  }

  public static ActivityRoomRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for the activity_room_recent layout id, so view should be
    // the root of that layout.
    return (ActivityRoomRecentBinding)bind(component, view, R.layout.activity_room_recent);
  }
}
