/*
 * Gives typed access to the member list screen's views: an arrow image, a drag container, a
 * RecyclerView, a SmartRefreshLayout and a search input. Static inflate overloads create the
 * layout, and bind overloads wrap a view already inflated from it. Each path ends in a library
 * call carrying this layout's resource id and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.turtalk.ziya.R;

/** Data binding for activity_group_member. */
public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final InputLayoutView search;

  /**
   * The five views arrive as slots 1 to 5 of the subclass's mapping, in the same order as these
   * parameters.
   */
  protected ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, DragLayout dragLayout, RecyclerView recycler, SmartRefreshLayout refresh, InputLayoutView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.dragLayout = dragLayout;
    this.recycler = recycler;
    this.refresh = refresh;
    this.search = search;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated views to root at once, but the binding returned
    // still belongs to the inflated layout, not to root.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view's layout attributes have no container to resolve against
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    // Uses the default component, so this behaves like bind(view, null) unless a default was set
    // through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
