/*
 * Holds the single ring ImageView of the item_couple_house_ring layout and the static inflate and
 * bind entry points for it. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads reach ViewDataBinding.bind. Each variant without a
 * component argument uses DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.turtalk.ziya.R;

/** Data binding for item_couple_house_ring. */
public abstract class ItemCoupleHouseRingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRing;

  /**
   * Only subclasses call this; imageRing is final and set exactly once here.
   */
  protected ItemCoupleHouseRingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRing = imageRing;
  }

  @NonNull
  public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so attaching only happens when attachToRoot is true.
    return ViewDataBinding.<ItemCoupleHouseRingBinding>inflateInternal(inflater, R.layout.item_couple_house_ring, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attaching, so the returned root has no container.
    return ViewDataBinding.<ItemCoupleHouseRingBinding>inflateInternal(inflater, R.layout.item_couple_house_ring, null, false, component);
  }

  public static ItemCoupleHouseRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseRingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_couple_house_ring.
    return (ItemCoupleHouseRingBinding)bind(component, view, R.layout.item_couple_house_ring);
  }
}
