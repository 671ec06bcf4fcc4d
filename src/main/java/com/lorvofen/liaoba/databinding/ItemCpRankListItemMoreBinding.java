/*
 * Type for the item_cp_rank_list_item_more layout that exposes no child views. Its static inflate
 * overloads all reach inflateInternal with this layout id, and the bind overloads reach the base
 * bind with it. Calls that omit the component get DataBindingUtil.getDefaultComponent().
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

/** Data binding for item_cp_rank_list_item_more. */
public abstract class ItemCpRankListItemMoreBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count go to ViewDataBinding, as there are no child
   * fields.
   */
  protected ItemCpRankListItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpRankListItemMoreBinding>inflateInternal(inflater, R.layout.item_cp_rank_list_item_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned without being attached.
    return ViewDataBinding.<ItemCpRankListItemMoreBinding>inflateInternal(inflater, R.layout.item_cp_rank_list_item_more, null, false, component);
  }

  public static ItemCpRankListItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpRankListItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result for this layout id and view.
    return (ItemCpRankListItemMoreBinding)bind(component, view, R.layout.item_cp_rank_list_item_more);
  }
}
