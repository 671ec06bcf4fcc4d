/*
 * Declares the data binding type for the list search layout. It exposes the share text, two lists,
 * the refresh container and the search input, plus one bindable variable typed as Object.
 * ActivityListSearchBindingImpl supplies setActivity and the view lookup, and getActivity returns
 * whatever was last set. The static inflate and bind overloads all route to ViewDataBinding with
 * the activity_list_search id, using the default binding component when none is passed.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.turtalk.ziya.R;

/** Data binding for activity_list_search. */
public abstract class ActivityListSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final InputLayoutView search;

  /**
   * Held as Object, so a value of any type is accepted. The subclass setter writes this field and
   * flags a rebind.
   */
  @Bindable
  protected Object mActivity;

  /**
   * The parameter order must match the order in which the subclass constructor casts slots 1 to 5
   * of its bindings array.
   */
  protected ActivityListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnShare, RecyclerView recycler, RecyclerView recyclerSearch, SmartRefreshLayout refresh, InputLayoutView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.refresh = refresh;
    this.search = search;
  }

  /**
   * Implementations store the value, mark it dirty, notify listeners and request a rebind.
   */
  public abstract void setActivity(@Nullable Object activity);

  @Nullable
  public Object getActivity() {
    // Returns null until setActivity is called.
    return mActivity;
  }

  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListSearchBinding>inflateInternal(inflater, R.layout.activity_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<ActivityListSearchBinding>inflateInternal(inflater, R.layout.activity_list_search, null, false, component);
  }

  public static ActivityListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from activity_list_search.
    return (ActivityListSearchBinding)bind(component, view, R.layout.activity_list_search);
  }
}
