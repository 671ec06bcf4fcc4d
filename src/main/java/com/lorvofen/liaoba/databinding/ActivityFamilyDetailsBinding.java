/*
 * Exposes the CommonToolbar of the activity_family_details data-binding layout and creates
 * bindings for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_family_details. Each bind overload ends in ViewDataBinding's bind with the
 * same resource. Calls without a component use DataBindingUtil.getDefaultComponent().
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

/** Data binding for activity_family_details. */
public abstract class ActivityFamilyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Receives the toolbar already found by the concrete subclass; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ActivityFamilyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; attaching to root happens only if attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyDetailsBinding>inflateInternal(inflater, R.layout.activity_family_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, for callers that add the root themselves.
   */
  @NonNull
  @Deprecated
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyDetailsBinding>inflateInternal(inflater, R.layout.activity_family_details, null, false, component);
  }

  public static ActivityFamilyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view from activity_family_details, because the result is cast to this binding type.
   */
  @Deprecated
  public static ActivityFamilyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyDetailsBinding)bind(component, view, R.layout.activity_family_details);
  }
}
