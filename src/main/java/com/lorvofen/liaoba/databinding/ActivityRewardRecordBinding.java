/*
 * Declares the data-binding base for activity_reward_record, with one exposed view, a
 * RecyclerView. The non-deprecated inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Those pass R.layout.activity_reward_record to
 * ViewDataBinding so it can create the concrete binding for that layout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.turtalk.ziya.R;

public abstract class ActivityRewardRecordBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * The subclass passes in the mapped RecyclerView, which is stored once and never reassigned; the
   * other arguments go straight to ViewDataBinding.
   */
  protected ActivityRewardRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ActivityRewardRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRewardRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRewardRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRewardRecordBinding>inflateInternal(inflater, R.layout.activity_reward_record, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRewardRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRewardRecordBinding>inflateInternal(inflater, R.layout.activity_reward_record, null, false, component);
  }

  @Deprecated
  public static ActivityRewardRecordBinding bind(View view, Object component) {
    // The layout id selects which concrete class ViewDataBinding builds for the view, and the
    // result is cast to this base type.
    return (ActivityRewardRecordBinding)bind(component, view, R.layout.activity_reward_record);
  }
}
