/*
 * Type for the item_cp_privilege_broadcast layout that exposes no child views, only the root that
 * ViewDataBinding keeps. The static inflate overloads reach inflateInternal with this layout id,
 * and the bind overloads reach the base bind with it. Versions without a component use
 * DataBindingUtil.getDefaultComponent().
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

/** Data binding for item_cp_privilege_broadcast. */
public abstract class ItemCpPrivilegeBroadcastBinding extends ViewDataBinding {
  /**
   * With no child views, only the component, root and observed-field count are passed to
   * ViewDataBinding.
   */
  protected ItemCpPrivilegeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpPrivilegeBroadcastBinding>inflateInternal(inflater, R.layout.item_cp_privilege_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back unattached.
    return ViewDataBinding.<ItemCpPrivilegeBroadcastBinding>inflateInternal(inflater, R.layout.item_cp_privilege_broadcast, null, false, component);
  }

  public static ItemCpPrivilegeBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpPrivilegeBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the given view and this layout id, and its result is cast to this
    // type.
    return (ItemCpPrivilegeBroadcastBinding)bind(component, view, R.layout.item_cp_privilege_broadcast);
  }
}
