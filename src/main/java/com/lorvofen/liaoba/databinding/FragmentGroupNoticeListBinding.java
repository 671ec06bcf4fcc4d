/*
 * Holds typed, non-null references to the RecyclerView and the SmartRefreshLayout of
 * fragment_group_notice_list. Static factories inflate the layout or attach to an already inflated
 * view, and there is no binding variable. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_group_notice_list.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** Data binding for fragment_group_notice_list. */
public abstract class FragmentGroupNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called by the concrete subclass with views already resolved and cast; _localFieldCount goes to
   * the superclass unchanged.
   */
  protected FragmentGroupNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root; when false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentGroupNoticeListBinding>inflateInternal(inflater, R.layout.fragment_group_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentGroupNoticeListBinding>inflateInternal(inflater, R.layout.fragment_group_notice_list, null, false, component);
  }

  public static FragmentGroupNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_group_notice_list.
    return (FragmentGroupNoticeListBinding)bind(component, view, R.layout.fragment_group_notice_list);
  }
}
