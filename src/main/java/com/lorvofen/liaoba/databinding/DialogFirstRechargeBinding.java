/*
 * Holds the views of the dialog_first_recharge layout for data binding, exposing its close view
 * and image as public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_first_recharge. The bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds the views, hands them to the protected constructor and supplies the rebinding
 * hooks.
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
import com.turtalk.ziya.R;

/** Data binding for dialog_first_recharge. */
public abstract class DialogFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final View close;

  @NonNull
  public final ImageView image;

  /**
   * Takes views the subclass has already located; the local field count goes to ViewDataBinding,
   * which sizes its tracking of observed fields with it.
   */
  protected DialogFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, View close, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id,
    // typed by the explicit type argument.
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's XML layout params are not resolved
    // against a parent.
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, null, false, component);
  }

  public static DialogFirstRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (DialogFirstRechargeBinding)bind(component, view, R.layout.dialog_first_recharge);
  }
}
