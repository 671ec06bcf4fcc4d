/*
 * Abstract data binding type for the view_couple_ring_box_top layout, which exposes no child view
 * fields. Every inflate and bind overload passes the fixed layout id to the androidx
 * ViewDataBinding helpers. They use DataBindingUtil's default component unless a component is
 * passed, then cast the returned binding back to this type.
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

/** Data binding for view_couple_ring_box_top. */
public abstract class ViewCoupleRingBoxTopBinding extends ViewDataBinding {
  /**
   * Passes the binding component, the root and the local field count straight to the library base;
   * with no bound children there are no extra fields to assign.
   */
  protected ViewCoupleRingBoxTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component so callers need not pass one; the deprecated four-argument overload
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCoupleRingBoxTopBinding>inflateInternal(inflater, R.layout.view_couple_ring_box_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCoupleRingBoxTopBinding>inflateInternal(inflater, R.layout.view_couple_ring_box_top, null, false, component);
  }

  public static ViewCoupleRingBoxTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCoupleRingBoxTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class by the layout id, so view must be the root of an
    // inflated view_couple_ring_box_top for the cast to hold.
    return (ViewCoupleRingBoxTopBinding)bind(component, view, R.layout.view_couple_ring_box_top);
  }
}
