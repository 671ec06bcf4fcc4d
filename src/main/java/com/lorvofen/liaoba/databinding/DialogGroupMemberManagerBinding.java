/*
 * Binds the dialog_group_member_manager layout for data binding, exposing a LinearLayout, three
 * text views and a plain view as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_group_member_manager. The bind overloads
 * wrap an existing view. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the five views by id and
 * passes them to the protected constructor in a fixed order.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for dialog_group_member_manager. */
public abstract class DialogGroupMemberManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView textAdmin;

  @NonNull
  public final TextView textMember;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewGroup;

  /**
   * Arguments follow the slot order the subclass maps (line, text_admin, text_member, text_title,
   * view_group); reordering the parameters would assign views to the wrong fields.
   */
  protected DialogGroupMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout line, TextView textAdmin, TextView textMember, TextView textTitle, View viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.textAdmin = textAdmin;
    this.textMember = textMember;
    this.textTitle = textTitle;
    this.viewGroup = viewGroup;
  }

  @NonNull
  public static DialogGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and returns the binding registered for this layout id, typed by the explicit type
    // argument.
    return ViewDataBinding.<DialogGroupMemberManagerBinding>inflateInternal(inflater, R.layout.dialog_group_member_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's XML layout params are not
    // resolved.
    return ViewDataBinding.<DialogGroupMemberManagerBinding>inflateInternal(inflater, R.layout.dialog_group_member_manager, null, false, component);
  }

  public static DialogGroupMemberManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupMemberManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it.
    return (DialogGroupMemberManagerBinding)bind(component, view, R.layout.dialog_group_member_manager);
  }
}
