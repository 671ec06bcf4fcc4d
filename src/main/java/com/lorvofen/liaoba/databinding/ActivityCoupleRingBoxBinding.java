/*
 * Holds the three id-bearing views of the activity_couple_ring_box layout and provides the static
 * factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and both bind overloads go through
 * ViewDataBinding's bind with the same resource. In each case a concrete subclass fills the
 * fields. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(), so
 * callers normally need only an inflater or a view.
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

/** Data binding for activity_couple_ring_box. */
public abstract class ActivityCoupleRingBoxBinding extends ViewDataBinding {
  @NonNull
  public final View detail;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View send;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ActivityCoupleRingBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, View detail, RecyclerView recycler, View send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.recycler = recycler;
    this.send = send;
  }

  @NonNull
  public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it lets a caller pass its own binding component instead of the default.
   * When attachToRoot is true, root is the parent that receives the inflated view.
   */
  @NonNull
  @Deprecated
  public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoupleRingBoxBinding>inflateInternal(inflater, R.layout.activity_couple_ring_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root is detached and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityCoupleRingBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoupleRingBoxBinding>inflateInternal(inflater, R.layout.activity_couple_ring_box, null, false, component);
  }

  public static ActivityCoupleRingBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_couple_ring_box; the cast relies on the lookup producing
   * a binding of this type.
   */
  @Deprecated
  public static ActivityCoupleRingBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoupleRingBoxBinding)bind(component, view, R.layout.activity_couple_ring_box);
  }
}
