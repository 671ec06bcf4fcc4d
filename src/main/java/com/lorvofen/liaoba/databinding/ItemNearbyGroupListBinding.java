/*
 * Exposes the RecyclerView of the item_nearby_group_list layout as a final field, together with
 * static helpers that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated sibling, which calls
 * ViewDataBinding.inflateInternal or the library bind with R.layout.item_nearby_group_list. The
 * concrete subclass finds the RecyclerView and hands it to the protected constructor.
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

/** Data binding for item_nearby_group_list. */
public abstract class ItemNearbyGroupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView nearbyGroupRecycler;

  /**
   * Stores the already located RecyclerView; _localFieldCount is how many observable fields the
   * subclass tracks.
   */
  protected ItemNearbyGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView nearbyGroupRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nearbyGroupRecycler = nearbyGroupRecycler;
  }

  @NonNull
  public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way a non-null root
    // supplies layout params.
    return ViewDataBinding.<ItemNearbyGroupListBinding>inflateInternal(inflater, R.layout.item_nearby_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and has no container layout params.
    return ViewDataBinding.<ItemNearbyGroupListBinding>inflateInternal(inflater, R.layout.item_nearby_group_list, null, false, component);
  }

  public static ItemNearbyGroupListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_nearby_group_list, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_nearby_group_list layout, because the result is cast to
    // this type.
    return (ItemNearbyGroupListBinding)bind(component, view, R.layout.item_nearby_group_list);
  }
}
