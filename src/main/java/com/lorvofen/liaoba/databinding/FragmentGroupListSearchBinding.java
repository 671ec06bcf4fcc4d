/*
 * Holds typed, non-null references to the ProgressLinearLayout and the two RecyclerViews of
 * fragment_group_list_search, and offers static ways to inflate that layout or attach to a view
 * already inflated from it. No binding variable is declared, so the object only hands out
 * ready-cast views. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_group_list_search.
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

/** Data binding for fragment_group_list_search. */
public abstract class FragmentGroupListSearchBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  /**
   * _localFieldCount is the number of observable slots the superclass reserves; the views arrive
   * already cast by the subclass.
   */
  protected FragmentGroupListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressLinearLayout progressActivity, RecyclerView recycler, RecyclerView recyclerSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
  }

  @NonNull
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentGroupListSearchBinding>inflateInternal(inflater, R.layout.fragment_group_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<FragmentGroupListSearchBinding>inflateInternal(inflater, R.layout.fragment_group_list_search, null, false, component);
  }

  public static FragmentGroupListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_group_list_search.
    return (FragmentGroupListSearchBinding)bind(component, view, R.layout.fragment_group_list_search);
  }
}
