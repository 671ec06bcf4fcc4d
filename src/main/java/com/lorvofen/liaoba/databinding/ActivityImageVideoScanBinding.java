/*
 * Declares the data binding type for the image and video scan layout, which exposes no named views
 * and no variables, and provides the static ways to inflate or bind it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_image_video_scan id. Overloads without
 * a component argument pass DataBindingUtil's default component.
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

/** Data binding for activity_image_video_scan. */
public abstract class ActivityImageVideoScanBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor, since there are no view fields to store.
   */
  protected ActivityImageVideoScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths build the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageVideoScanBinding>inflateInternal(inflater, R.layout.activity_image_video_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityImageVideoScanBinding>inflateInternal(inflater, R.layout.activity_image_video_scan, null, false, component);
  }

  public static ActivityImageVideoScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageVideoScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from activity_image_video_scan.
    return (ActivityImageVideoScanBinding)bind(component, view, R.layout.activity_image_video_scan);
  }
}
