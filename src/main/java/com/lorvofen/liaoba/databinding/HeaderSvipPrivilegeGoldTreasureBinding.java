/*
 * Declares the shared shape of the data binding for header_svip_privilege_gold_treasure: three
 * public TextView fields plus static inflate and bind entry points. The fields are filled through
 * the protected constructor by a concrete subclass, and every entry point hands the work to
 * ViewDataBinding, which chooses the concrete class registered for the layout id.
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

/** Data binding for header_svip_privilege_gold_treasure. */
public abstract class HeaderSvipPrivilegeGoldTreasureBinding extends ViewDataBinding {
  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textReceive;

  @NonNull
  public final TextView text4;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected HeaderSvipPrivilegeGoldTreasureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text3, TextView textReceive, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text3 = text3;
    this.textReceive = textReceive;
    this.text4 = text4;
  }

  @NonNull
  public static HeaderSvipPrivilegeGoldTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSvipPrivilegeGoldTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderSvipPrivilegeGoldTreasureBinding>inflateInternal(inflater, R.layout.header_svip_privilege_gold_treasure, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSvipPrivilegeGoldTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSvipPrivilegeGoldTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the rooted variant with no parent and no attachment, so the root is returned
    // detached.
    return ViewDataBinding.<HeaderSvipPrivilegeGoldTreasureBinding>inflateInternal(inflater, R.layout.header_svip_privilege_gold_treasure, null, false, component);
  }

  public static HeaderSvipPrivilegeGoldTreasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSvipPrivilegeGoldTreasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding class from the layout id and returns the general
    // type; the cast relies on that class extending this one.
    return (HeaderSvipPrivilegeGoldTreasureBinding)bind(component, view, R.layout.header_svip_privilege_gold_treasure);
  }
}
