/*
 * Binds the order appeal admin user layout through the data binding library and exposes its avatar
 * ImageView and id TextView as public fields. A subclass finds those views and passes them to the
 * protected constructor. Callers get an instance from the static inflate or bind methods.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads, which call inflateInternal or bind with this layout's id.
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

/** Data binding for item_order_appeal_admin_user. */
public abstract class ItemOrderAppealAdminUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textId;

  /**
   * Parameter order matches the subclass's bindings array: imageAvatar comes from slot 1 and
   * textId from slot 2.
   */
  protected ItemOrderAppealAdminUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, TextView textId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.textId = textId;
  }

  @NonNull
  public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemOrderAppealAdminUserBinding>inflateInternal(inflater, R.layout.item_order_appeal_admin_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAppealAdminUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderAppealAdminUserBinding>inflateInternal(inflater, R.layout.item_order_appeal_admin_user, null, false, component);
  }

  public static ItemOrderAppealAdminUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderAppealAdminUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the view was inflated from this layout.
    return (ItemOrderAppealAdminUserBinding)bind(component, view, R.layout.item_order_appeal_admin_user);
  }
}
