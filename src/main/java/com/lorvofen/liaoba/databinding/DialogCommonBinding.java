/*
 * Gives typed access to the dialog_common layout. It holds three fields: the nested
 * DialogCommonConfirmBinding for the included confirm buttons, a FrameLayout named dialogContent
 * and an RLinearLayout named layout. Callers obtain it by inflating the layout or by binding a
 * view that is already inflated. Overloads without a component argument fill in DataBindingUtil's
 * default component. The deprecated overloads pass the dialog_common layout id to the inherited
 * inflateInternal or bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.turtalk.ziya.R;

/** Data binding for dialog_common. */
public abstract class DialogCommonBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view. Its buttons are reached as dialogConfirm.cancel,
   * dialogConfirm.confirm and dialogConfirm.confirm2.
   */
  @NonNull
  public final DialogCommonConfirmBinding dialogConfirm;

  /**
   * A container FrameLayout into which callers can add their own child views.
   */
  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final RLinearLayout layout;

  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogCommonConfirmBinding dialogConfirm, FrameLayout dialogContent, RLinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.layout = layout;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters. When it is true, the inflated
    // tree is added to root as well.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the result is detached and carries no container layout parameters.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited lookup uses the dialog_common id to select this layout's binding. The cast
    // narrows the result.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
