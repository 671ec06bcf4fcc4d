/*
 * Declares the typed view handles for the dialog_cp_privilege_desc layout: a root container
 * mClRoot and ten TextViews, plus inflate and bind factories. Overloads without a component add
 * DataBindingUtil's default component and reach inflateInternal with this layout id. bind casts a
 * binding for a view that already holds the layout.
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

/** Data binding for dialog_cp_privilege_desc. */
public abstract class DialogCpPrivilegeDescBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a layout class, so only View methods are available without a cast.
   */
  @NonNull
  public final View mClRoot;

  @NonNull
  public final TextView tv1;

  /**
   * Fields and parameters sort by text, so tv10 follows tv1, not tv9; the subclass passes it from
   * slot 3.
   */
  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Parameter order is mClRoot, tv1, tv10, then tv2 to tv9, matching bindings slots 1 to 11. Since
   * all ten text views share a type, a swapped argument still compiles and only shows the wrong
   * text at runtime.
   */
  protected DialogCpPrivilegeDescBinding(Object _bindingComponent, View _root, int _localFieldCount, View mClRoot, TextView tv1, TextView tv10, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClRoot = mClRoot;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @NonNull
  public static DialogCpPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCpPrivilegeDescBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege_desc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogCpPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCpPrivilegeDescBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege_desc, null, false, component);
  }

  public static DialogCpPrivilegeDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpPrivilegeDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCpPrivilegeDescBinding)bind(component, view, R.layout.dialog_cp_privilege_desc);
  }
}
