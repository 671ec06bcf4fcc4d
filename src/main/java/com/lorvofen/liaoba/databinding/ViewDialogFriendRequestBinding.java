/*
 * Abstract data binding for view_dialog_friend_request that exposes an InputLayoutView as
 * inputView and a TextView as textTitle. ViewDialogFriendRequestBindingImpl fills both fields
 * through the protected constructor. Callers use the static inflate and bind overloads. Each
 * overload fixes the layout id and defaults the binding component from DataBindingUtil when none
 * is given.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for view_dialog_friend_request. */
public abstract class ViewDialogFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final InputLayoutView inputView;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ViewDialogFriendRequestBindingImpl passes 0.
   */
  protected ViewDialogFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, InputLayoutView inputView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ViewDialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot true, the result is this binding, not the parent; the binding's root
    // has been added to root.
    return ViewDataBinding.<ViewDialogFriendRequestBinding>inflateInternal(inflater, R.layout.view_dialog_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogFriendRequestBinding>inflateInternal(inflater, R.layout.view_dialog_friend_request, null, false, component);
  }

  public static ViewDialogFriendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogFriendRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so view must be the root of
    // view_dialog_friend_request.
    return (ViewDialogFriendRequestBinding)bind(component, view, R.layout.view_dialog_friend_request);
  }
}
