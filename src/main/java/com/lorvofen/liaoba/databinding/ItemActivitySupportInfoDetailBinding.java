/*
 * Provides the entry points for inflating or binding the item_activity_support_info_detail layout
 * as a data-binding object. The layout exposes no views as fields, so callers reach its content
 * only through getRoot(). Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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

/** Data binding for item_activity_support_info_detail. */
public abstract class ItemActivitySupportInfoDetailBinding extends ViewDataBinding {
  /**
   * There are no view fields to store; only the component, root and observable-field count go to
   * ViewDataBinding.
   */
  protected ItemActivitySupportInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemActivitySupportInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySupportInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivitySupportInfoDetailBinding>inflateInternal(inflater, R.layout.item_activity_support_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivitySupportInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySupportInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place getRoot() in a container.
    return ViewDataBinding.<ItemActivitySupportInfoDetailBinding>inflateInternal(inflater, R.layout.item_activity_support_info_detail, null, false, component);
  }

  public static ItemActivitySupportInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitySupportInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_activity_support_info_detail.
    return (ItemActivitySupportInfoDetailBinding)bind(component, view, R.layout.item_activity_support_info_detail);
  }
}
