/*
 * Declares the data-binding type for the item_svip_privilege_detail layout, exposing its icon
 * image and description text as final fields. Callers get an instance by inflating the layout
 * through one of the static inflate overloads, or by attaching to a view tree that is already
 * inflated with bind. The shorter overloads fill in DataBindingUtil's default component and
 * delegate to the longer ones. A concrete subclass supplies the views to the protected
 * constructor, so the fields are set once and never reassigned.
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
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for item_svip_privilege_detail. */
public abstract class ItemSvipPrivilegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDesc;

  /**
   * Only subclasses call this. The local field count is passed straight to ViewDataBinding, which
   * uses it to size its tracking of observed fields.
   */
  protected ItemSvipPrivilegeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.item_svip_privilege_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.item_svip_privilege_detail, null, false, component);
  }

  public static ItemSvipPrivilegeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSvipPrivilegeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSvipPrivilegeDetailBinding)bind(component, view, R.layout.item_svip_privilege_detail);
  }
}
