/*
 * Binds the dialog_group_member_join_info layout but exposes no child views, only the root that
 * ViewDataBinding keeps. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads attach to a view that already exists. Forms without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass calls the
 * protected constructor with the root and a local field count.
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

/** Data binding for dialog_group_member_join_info. */
public abstract class DialogGroupMemberJoinInfoBinding extends ViewDataBinding {
  /**
   * Receives no views because the layout has no id-mapped children; the field count sizes
   * ViewDataBinding's tracking of observed fields.
   */
  protected DialogGroupMemberJoinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGroupMemberJoinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMemberJoinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and returns the binding registered for this layout id.
    return ViewDataBinding.<DialogGroupMemberJoinInfoBinding>inflateInternal(inflater, R.layout.dialog_group_member_join_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupMemberJoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMemberJoinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's XML layout params are not
    // resolved.
    return ViewDataBinding.<DialogGroupMemberJoinInfoBinding>inflateInternal(inflater, R.layout.dialog_group_member_join_info, null, false, component);
  }

  public static DialogGroupMemberJoinInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupMemberJoinInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it.
    return (DialogGroupMemberJoinInfoBinding)bind(component, view, R.layout.dialog_group_member_join_info);
  }
}
