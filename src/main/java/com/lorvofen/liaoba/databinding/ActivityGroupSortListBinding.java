/*
 * Holds typed references to the three views of the activity_group_sort_list layout: a progress
 * container, a list and a hint text. All static inflate and bind methods route to ViewDataBinding
 * with that layout id. The layout declares no variables, so there are no setters, and the binding
 * only gives access to these views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.turtalk.ziya.R;

public abstract class ActivityGroupSortListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvSortHint;

  /**
   * The three views are assigned once here from the concrete subclass's lookup and stay fixed for
   * the binding's lifetime.
   */
  protected ActivityGroupSortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLinearLayout progressLayout, RecyclerView recycler, AppCompatTextView tvSortHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recycler = recycler;
    this.tvSortHint = tvSortHint;
  }

  /**
   * Inflates with the default DataBindingComponent. attachToRoot decides whether the root view is
   * added to the parent at once or only takes its layout params.
   */
  @NonNull
  public static ActivityGroupSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_sort_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityGroupSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_sort_list, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from activity_group_sort_list, using the
   * default component.
   */
  public static ActivityGroupSortListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSortListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupSortListBinding)bind(component, view, R.layout.activity_group_sort_list);
  }
}
