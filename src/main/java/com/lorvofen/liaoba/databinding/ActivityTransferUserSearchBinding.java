/*
 * Holds the list, the search input, the title text and a nested binding for the included search
 * result layout of activity_transfer_user_search. Each inflate and bind overload hands this layout
 * resource to the library helpers, and overloads without a component use DataBindingUtil's
 * default. The subclass resolves every view, wraps the included layout's root in
 * LayoutTransferUserSearchResultBinding, and passes all four up to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.turtalk.ziya.R;

/** Data binding for activity_transfer_user_search. */
public abstract class ActivityTransferUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final TextView tvTitleUserList;

  /**
   * A binding for the included layout, so its child views are reached through this object rather
   * than as direct fields.
   */
  @NonNull
  public final LayoutTransferUserSearchResultBinding viewUserSearch;

  /**
   * Every reference is fixed here, including the nested binding, which the subclass has already
   * built from the included root.
   */
  protected ActivityTransferUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, InputLayoutView search, TextView tvTitleUserList, LayoutTransferUserSearchResultBinding viewUserSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.search = search;
    this.tvTitleUserList = tvTitleUserList;
    this.viewUserSearch = viewUserSearch;
  }

  /**
   * The root of the returned binding joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferUserSearchBinding>inflateInternal(inflater, R.layout.activity_transfer_user_search, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes wait until a container adds it.
   */
  @NonNull
  public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferUserSearchBinding>inflateInternal(inflater, R.layout.activity_transfer_user_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_transfer_user_search layout.
   */
  public static ActivityTransferUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransferUserSearchBinding)bind(component, view, R.layout.activity_transfer_user_search);
  }
}
