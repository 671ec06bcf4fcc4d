/*
 * Holds the single TextView of the item_country_state_list layout and offers the inflate and bind
 * entry points for it. Every inflate variant reaches ViewDataBinding.inflateInternal with this
 * layout id, and each variant without a component argument fills it from
 * DataBindingUtil.getDefaultComponent().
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

/** Data binding for item_country_state_list. */
public abstract class ItemCountryStateListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvState;

  /**
   * Only subclasses can construct this; tvState is stored as given and never reassigned.
   */
  protected ItemCountryStateListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvState = tvState;
  }

  @NonNull
  public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemCountryStateListBinding>inflateInternal(inflater, R.layout.item_country_state_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryStateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<ItemCountryStateListBinding>inflateInternal(inflater, R.layout.item_country_state_list, null, false, component);
  }

  /**
   * Works on a view that already exists and inflates nothing.
   */
  public static ItemCountryStateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryStateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_country_state_list.
    return (ItemCountryStateListBinding)bind(component, view, R.layout.item_country_state_list);
  }
}
