/*
 * Gives typed access to the views of the member-delete confirmation layout: a root LinearLayout,
 * two buttons, a check box and a text view. It also holds one bindable GroupMemberDeleteDialog.
 * The static factories inflate or bind R.layout.dialog_group_member_delete_confirm. The
 * implementation routes both button clicks to that dialog, so setDialog must be called before
 * clicks have any effect.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

import app.chatroom.member.GroupMemberDeleteDialog;

public abstract class DialogGroupMemberDeleteConfirmBinding extends ViewDataBinding {
  /**
   * The implementation fills this from slot 0 of its bindings, so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  /**
   * Not bound to any variable; its checked state is read from the view itself.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView text;

  /**
   * Read at click time by the implementation's click handler, not while binding.
   */
  @Bindable
  protected GroupMemberDeleteDialog mDialog;

  protected DialogGroupMemberDeleteConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseView, AppCompatButton cancel, CheckBox checkBox,
      AppCompatButton confirm, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.confirm = confirm;
    this.text = text;
  }

  /**
   * Abstract so the implementation can set its dirty flag and request a rebind after storing the
   * dialog.
   */
  public abstract void setDialog(@Nullable GroupMemberDeleteDialog dialog);

  @Nullable
  public GroupMemberDeleteDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the ViewDataBinding returned by inflateInternal to this layout's type.
    return (DialogGroupMemberDeleteConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_member_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller places the root view.
    return (DialogGroupMemberDeleteConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_member_delete_confirm, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DialogGroupMemberDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupMemberDeleteConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogGroupMemberDeleteConfirmBinding)bind(component, view, R.layout.dialog_group_member_delete_confirm);
  }
}
