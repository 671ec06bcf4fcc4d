/*
 * Declares the data binding type for fragment_mall_common, which exposes its single RecyclerView.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding helpers that build the
 * concrete binding registered for R.layout.fragment_mall_common.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.turtalk.ziya.R;

public abstract class FragmentMallCommonBinding extends ViewDataBinding {

  public final RecyclerView recycler;

  /**
   * _localFieldCount sizes the base class's store of observed fields, and the view arguments
   * arrive already resolved from the inflated tree.
   */
  protected FragmentMallCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public static FragmentMallCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot goes straight to the inflater, so with true the view is added to root during
    // inflation.
    return ViewDataBinding.<FragmentMallCommonBinding>inflateInternal(inflater, R.layout.fragment_mall_common, root, attachToRoot, component);
  }

  public static FragmentMallCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallCommonBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentMallCommonBinding>inflateInternal(inflater, R.layout.fragment_mall_common, null, false, component);
  }

  public static FragmentMallCommonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallCommonBinding bind(View view, Object component) {
    // The cast relies on the helper returning the binding registered for this layout id.
    return (FragmentMallCommonBinding)bind(component, view, R.layout.fragment_mall_common);
  }
}
