/*
 * Declares the data binding type for fragment_medals, which exposes a ProgressLinearLayout and a
 * RecyclerView. Short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking forms. Those forms inflate or bind through ViewDataBinding helpers
 * keyed by R.layout.fragment_medals.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.turtalk.ziya.R;

public abstract class FragmentMedalsBinding extends ViewDataBinding {

  /**
   * Filled from binding slot 0, the tagged layout root, in FragmentMedalsBindingImpl.
   */
  public final ProgressLinearLayout progressLayout;

  public final RecyclerView recycler;

  protected FragmentMedalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLinearLayout progressLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  public static FragmentMedalsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflater adds the inflated view to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedalsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMedalsBinding>inflateInternal(inflater, R.layout.fragment_medals, root, attachToRoot, component);
  }

  public static FragmentMedalsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedalsBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentMedalsBinding>inflateInternal(inflater, R.layout.fragment_medals, null, false, component);
  }

  public static FragmentMedalsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedalsBinding bind(View view, Object component) {
    // Binds an already inflated fragment_medals view, and the cast assumes the helper returned the
    // binding for that layout id.
    return (FragmentMedalsBinding)bind(component, view, R.layout.fragment_medals);
  }
}
