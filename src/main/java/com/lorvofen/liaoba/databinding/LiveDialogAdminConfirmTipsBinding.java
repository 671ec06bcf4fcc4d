/*
 * Abstract data-binding type for live_dialog_admin_confirm_tips that declares no view fields and
 * only offers static ways to obtain a binding. The plain inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads taking a component.
 * Those hand the layout id to ViewDataBinding so the library builds the concrete binding mapped to
 * that layout.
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

/** Data binding for live_dialog_admin_confirm_tips. */
public abstract class LiveDialogAdminConfirmTipsBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected LiveDialogAdminConfirmTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveDialogAdminConfirmTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogAdminConfirmTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveDialogAdminConfirmTipsBinding>inflateInternal(inflater, R.layout.live_dialog_admin_confirm_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDialogAdminConfirmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogAdminConfirmTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the view is never attached and the inflater gets no
    // parent for layout params.
    return ViewDataBinding.<LiveDialogAdminConfirmTipsBinding>inflateInternal(inflater, R.layout.live_dialog_admin_confirm_tips, null, false, component);
  }

  public static LiveDialogAdminConfirmTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogAdminConfirmTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library picks the binding class for an already inflated view,
    // then casts the result to this type.
    return (LiveDialogAdminConfirmTipsBinding)bind(component, view, R.layout.live_dialog_admin_confirm_tips);
  }
}
