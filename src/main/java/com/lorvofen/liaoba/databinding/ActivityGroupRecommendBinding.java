/*
 * Holds the group recommendation screen's views (two RecyclerViews, a search input, a refresh
 * container and a plain View) plus one bindable variable, the screen's activity. setRecommend is
 * abstract, leaving storage of the value and any rebind to the concrete subclass; getRecommend
 * just returns mRecommend. The static inflate and bind overloads build or attach to
 * activity_group_recommend through the library and cast the result to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity;
import androidx.databinding.Bindable;
import com.turtalk.ziya.R;

/** Data binding for activity_group_recommend. */
public abstract class ActivityGroupRecommendBinding extends ViewDataBinding {
  @NonNull
  public final View recommendGroup;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected GroupRecommendActivity mRecommend;

  /**
   * Parameter order differs from assignment order, so callers must pass the views by their
   * position in the signature, not in the field list.
   */
  protected ActivityGroupRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, View recommendGroup, RecyclerView recyclerSearch, RecyclerView recycler, InputLayoutView search, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.search = search;
    this.recycler = recycler;
    this.recommendGroup = recommendGroup;
    this.recyclerSearch = recyclerSearch;
  }

  public abstract void setRecommend(@Nullable GroupRecommendActivity recommend);

  @Nullable
  public GroupRecommendActivity getRecommend() {
    // May return null, since nothing in this class guarantees a value was ever set.
    return mRecommend;
  }

  @NonNull
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupRecommendBinding>inflateInternal(inflater, R.layout.activity_group_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupRecommendBinding>inflateInternal(inflater, R.layout.activity_group_recommend, null, false, component);
  }

  public static ActivityGroupRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for activity_group_recommend.
    return (ActivityGroupRecommendBinding)bind(component, view, R.layout.activity_group_recommend);
  }
}
