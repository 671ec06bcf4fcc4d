/*
 * Declares the typed holder for the activity_test_message layout; it has no view fields and only
 * the static inflate and bind factories. Each factory passes the layout id to the ViewDataBinding
 * base. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones that take it.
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

/** Data binding for activity_test_message. */
public abstract class ActivityTestMessageBinding extends ViewDataBinding {
  /**
   * Only forwards to the base, and the Impl subclass passes 0 for _localFieldCount.
   */
  protected ActivityTestMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTestMessageBinding>inflateInternal(inflater, R.layout.activity_test_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attach false, so the returned root is unattached.
    return ViewDataBinding.<ActivityTestMessageBinding>inflateInternal(inflater, R.layout.activity_test_message, null, false, component);
  }

  public static ActivityTestMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the base finds on view for this layout id is of this type.
    return (ActivityTestMessageBinding)bind(component, view, R.layout.activity_test_message);
  }
}
