/*
 * Declares the data-binding type for activity_game_center, holding the mContainer FrameLayout,
 * with every inflate and bind overload routed through the data binding library. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The library creates the concrete
 * subclass, which fills the fields and tracks rebinding.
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
import com.turtalk.ziya.R;

/** Data binding for activity_game_center. */
public abstract class ActivityGameCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mContainer;

  /**
   * Called by the subclass with views already located; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ActivityGameCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
  }

  @NonNull
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the library, so the returned object
    // is the concrete subclass for this layout, not this abstract type.
    return ViewDataBinding.<ActivityGameCenterBinding>inflateInternal(inflater, R.layout.activity_game_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCenterBinding>inflateInternal(inflater, R.layout.activity_game_center, null, false, component);
  }

  public static ActivityGameCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to pick the binding class; the cast assumes the view was
    // inflated from activity_game_center.
    return (ActivityGameCenterBinding)bind(component, view, R.layout.activity_game_center);
  }
}
