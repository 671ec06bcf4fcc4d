/*
 * Declares the typed entry points for one layout and exposes no child views, only what the base
 * class offers for the root. Every inflate overload ends in the base class's inflateInternal with
 * this layout's ID, and the bind overloads cast what the base bind returns; the overloads without
 * a component pass DataBindingUtil's default component. ItemHomeDiscoverCoupleProposeBindingImpl,
 * which extends this class, holds the state.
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

/** Data binding for item_home_discover_couple_propose. */
public abstract class ItemHomeDiscoverCoupleProposeBinding extends ViewDataBinding {
  /**
   * Subclasses pass their count of observed fields through; the Impl passes zero.
   */
  protected ItemHomeDiscoverCoupleProposeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDiscoverCoupleProposeBinding>inflateInternal(inflater, R.layout.item_home_discover_couple_propose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false keep the inflated view detached until the caller adds it.
    return ViewDataBinding.<ItemHomeDiscoverCoupleProposeBinding>inflateInternal(inflater, R.layout.item_home_discover_couple_propose, null, false, component);
  }

  public static ItemHomeDiscoverCoupleProposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDiscoverCoupleProposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds or reuses the binding for this layout's ID; the cast only narrows its
    // general result.
    return (ItemHomeDiscoverCoupleProposeBinding)bind(component, view, R.layout.item_home_discover_couple_propose);
  }
}
