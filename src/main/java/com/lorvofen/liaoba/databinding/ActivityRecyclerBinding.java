/*
 * Declares the data-binding base for activity_recycler, exposing its RecyclerView and
 * SmartRefreshLayout as final fields. Construction goes through ViewDataBinding. The plain inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those
 * call inflateInternal or bind with the layout id, and the data binding library picks the concrete
 * subclass for that layout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observed fields
   * from it. The two view references are set once here by the subclass.
   */
  protected ActivityRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecyclerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRecyclerBinding>inflateInternal(inflater, R.layout.activity_recycler, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRecyclerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRecyclerBinding>inflateInternal(inflater, R.layout.activity_recycler, null, false, component);
  }

  @Deprecated
  public static ActivityRecyclerBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the
    // result is cast to this base type.
    return (ActivityRecyclerBinding)bind(component, view, R.layout.activity_recycler);
  }
}
