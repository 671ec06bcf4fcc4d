/*
 * Abstract data binding for header_noble_privilege_8 that exposes two group views and six
 * TextViews as final fields. The static inflate overloads reach ViewDataBinding.inflateInternal
 * and the bind overloads reach ViewDataBinding.bind, both with R.layout.header_noble_privilege_8.
 * The library then supplies the concrete subclass that fills the fields.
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

/** Data binding for header_noble_privilege_8. */
public abstract class HeaderNoblePrivilege8Binding extends ViewDataBinding {
  /**
   * Declared as a plain View, so the layout may use any view type for group_fri.
   */
  @NonNull
  public final View groupFri;

  @NonNull
  public final View groupWed;

  @NonNull
  public final TextView textFri3;

  @NonNull
  public final TextView textFri4;

  @NonNull
  public final TextView textFriReceive;

  @NonNull
  public final TextView textWed3;

  @NonNull
  public final TextView textWed4;

  @NonNull
  public final TextView textWedReceive;

  /**
   * Receives the eight views already cast by the subclass. _localFieldCount is forwarded so the
   * base class can size its observed-field table.
   */
  protected HeaderNoblePrivilege8Binding(Object _bindingComponent, View _root, int _localFieldCount, View groupFri, View groupWed, TextView textFri3, TextView textFri4, TextView textFriReceive, TextView textWed3, TextView textWed4, TextView textWedReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFri = groupFri;
    this.groupWed = groupWed;
    this.textFri3 = textFri3;
    this.textFri4 = textFri4;
    this.textFriReceive = textFriReceive;
    this.textWed3 = textWed3;
    this.textWed4 = textWed4;
    this.textWedReceive = textWedReceive;
  }

  @NonNull
  public static HeaderNoblePrivilege8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNoblePrivilege8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides the layout params. attachToRoot controls whether the inflated view
    // is added to it.
    return ViewDataBinding.<HeaderNoblePrivilege8Binding>inflateInternal(inflater, R.layout.header_noble_privilege_8, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderNoblePrivilege8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNoblePrivilege8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root is detached and the caller must attach it.
    return ViewDataBinding.<HeaderNoblePrivilege8Binding>inflateInternal(inflater, R.layout.header_noble_privilege_8, null, false, component);
  }

  public static HeaderNoblePrivilege8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderNoblePrivilege8Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the library returns for this layout id.
    return (HeaderNoblePrivilege8Binding)bind(component, view, R.layout.header_noble_privilege_8);
  }
}
