/*
 * Base type for the view_game_duck_dialog data binding, exposing three plain views and two nested
 * view bindings, ViewGameDuckCreateBinding and ViewGameDuckJoinBinding. The subclass builds the
 * nested bindings before passing them in, so their child views are reachable through viewCreate
 * and viewJoin. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. DataBindingUtil.getDefaultComponent() is filled in
 * when no component is given.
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

/** Data binding for view_game_duck_dialog. */
public abstract class ViewGameDuckDialogBinding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final View dismiss;

  @NonNull
  public final View rule;

  /**
   * Built by ViewGameDuckCreateBinding.bind on the view with id view_create, which throws instead
   * of returning null.
   */
  @NonNull
  public final ViewGameDuckCreateBinding viewCreate;

  /**
   * Built the same way from the view with id view_join, through ViewGameDuckJoinBinding.bind.
   */
  @NonNull
  public final ViewGameDuckJoinBinding viewJoin;

  protected ViewGameDuckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, View dismiss, View rule, ViewGameDuckCreateBinding viewCreate, ViewGameDuckJoinBinding viewJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dismiss = dismiss;
    this.rule = rule;
    this.viewCreate = viewCreate;
    this.viewJoin = viewJoin;
  }

  @NonNull
  public static ViewGameDuckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameDuckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGameDuckDialogBinding>inflateInternal(inflater, R.layout.view_game_duck_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameDuckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameDuckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGameDuckDialogBinding>inflateInternal(inflater, R.layout.view_game_duck_dialog, null, false, component);
  }

  public static ViewGameDuckDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameDuckDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGameDuckDialogBinding)bind(component, view, R.layout.view_game_duck_dialog);
  }
}
