/*
 * Declares the data-binding holder for the common-view layout, whose only exposed view is a
 * FrameLayout named fragment. The convenience inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads that take a component. Those call
 * ViewDataBinding with this layout's id. The framework creates the concrete subclass, and the
 * static methods cast it to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public abstract class ActivityCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  /**
   * _localFieldCount passes through to ViewDataBinding, which sizes its observable-tracking slots
   * from it.
   */
  protected ActivityCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not provide a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCommonViewBinding>inflateInternal(inflater, R.layout.activity_common_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonViewBinding>inflateInternal(inflater, R.layout.activity_common_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for the existing view.
    return (ActivityCommonViewBinding)bind(component, view, R.layout.activity_common_view);
  }
}
