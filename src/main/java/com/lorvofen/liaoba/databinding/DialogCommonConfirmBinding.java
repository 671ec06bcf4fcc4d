/*
 * Gives typed access to the dialog_common_confirm layout. It holds three TextViews named cancel,
 * confirm and confirm2. Besides being inflated on its own, this binding is the one that
 * dialog_common and dialog_common_tips_with_user nest as their dialogConfirm field. Factories
 * without a component argument add DataBindingUtil's default component. The deprecated overloads
 * pass the layout id to the inherited inflateInternal or bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for dialog_common_confirm. */
public abstract class DialogCommonConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * A third TextView, separate from confirm. Callers can show, hide or label it on its own.
   */
  @NonNull
  public final TextView confirm2;

  /**
   * A subclass must supply all three TextViews in the order cancel, confirm, confirm2.
   */
  protected DialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView confirm, TextView confirm2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirm2 = confirm2;
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent, so it stays detached.
    return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, null, false, component);
  }

  public static DialogCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The dialog_common_confirm id selects this layout in the inherited lookup. The cast narrows
    // the return type.
    return (DialogCommonConfirmBinding)bind(component, view, R.layout.dialog_common_confirm);
  }
}
