/*
 * Declares the data binding type for the live record layout, exposing a progress container and a
 * RecyclerView but no variables. The static inflate and bind overloads fill in defaults and end in
 * ViewDataBinding.inflateInternal or bind with the activity_live_record id. DataBindingUtil's
 * default component is used when none is given. ActivityLiveRecordBindingImpl locates the views
 * and passes them into the constructor.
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
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.turtalk.ziya.R;

/** Data binding for activity_live_record. */
public abstract class ActivityLiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The order, progressLayout then recycler, must match slots 1 and 2 as the subclass passes them
   * from its bindings array.
   */
  protected ActivityLiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressLinearLayout progressLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so both inflate paths use the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRecordBinding>inflateInternal(inflater, R.layout.activity_live_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityLiveRecordBinding>inflateInternal(inflater, R.layout.activity_live_record, null, false, component);
  }

  public static ActivityLiveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from activity_live_record.
    return (ActivityLiveRecordBinding)bind(component, view, R.layout.activity_live_record);
  }
}
