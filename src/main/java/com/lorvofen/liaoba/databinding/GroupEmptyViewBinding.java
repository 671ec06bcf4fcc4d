/*
 * Abstract data binding for group_empty_view that exposes its find button and its recycler as
 * final fields. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.group_empty_view. The bind overloads route to ViewDataBinding.bind with the same id, so
 * the library builds the concrete subclass that supplies both views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for group_empty_view. */
public abstract class GroupEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFind;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Takes the views the subclass found. _localFieldCount goes to the base class to size its
   * observed-field table.
   */
  protected GroupEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFind, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFind = btnFind;
    this.recycler = recycler;
  }

  @NonNull
  public static GroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params for the inflated view. attachToRoot decides
    // whether that view is also added to root.
    return ViewDataBinding.<GroupEmptyViewBinding>inflateInternal(inflater, R.layout.group_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static GroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GroupEmptyViewBinding>inflateInternal(inflater, R.layout.group_empty_view, null, false, component);
  }

  public static GroupEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from group_empty_view; the cast narrows the library's general
    // return type.
    return (GroupEmptyViewBinding)bind(component, view, R.layout.group_empty_view);
  }
}
