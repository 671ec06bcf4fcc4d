/*
 * Declares typed handles for the four id views of the dialog_cp_privilege layout, plus the inflate
 * and bind factories. The overloads lacking a component pass DataBindingUtil's default one on to
 * the deprecated overloads, which call inflateInternal with this layout id. The concrete subclass
 * supplies the views to the constructor.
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

/** Data binding for dialog_cp_privilege. */
public abstract class DialogCpPrivilegeBinding extends ViewDataBinding {
  /**
   * confirm is typed as plain View, so any view class with that id satisfies the cast, and only
   * View methods are reachable without casting.
   */
  @NonNull
  public final View confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView mIvPic;

  @NonNull
  public final TextView privilegeTitle;

  /**
   * Views arrive from the subclass's bindings slots 1 to 4 in parameter order.
   */
  protected DialogCpPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount, View confirm, TextView content, ImageView mIvPic, TextView privilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
    this.mIvPic = mIvPic;
    this.privilegeTitle = privilegeTitle;
  }

  @NonNull
  public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCpPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCpPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege, null, false, component);
  }

  /**
   * Casts the result, so the given view must be the root of this layout.
   */
  public static DialogCpPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCpPrivilegeBinding)bind(component, view, R.layout.dialog_cp_privilege);
  }
}
