/*
 * Holds typed, non-null references to the two RecyclerViews and the SmartRefreshLayout of
 * fragment_group_member_manager. Static factories either inflate that layout or attach to an
 * existing view from it. No variables are declared, so the binding only supplies cast views. Each
 * non-deprecated overload adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * one, which calls ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_group_member_manager; the concrete subclass for that layout creates the
 * instance.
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

/** Data binding for fragment_group_member_manager. */
public abstract class FragmentGroupMemberManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMember;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is passed straight to the superclass as its count of observable slots.
   */
  protected FragmentGroupMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerMember, RecyclerView recyclerSearch, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMember = recyclerMember;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, only when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<FragmentGroupMemberManagerBinding>inflateInternal(inflater, R.layout.fragment_group_member_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the result is detached and the caller adds it itself.
    return ViewDataBinding.<FragmentGroupMemberManagerBinding>inflateInternal(inflater, R.layout.fragment_group_member_manager, null, false, component);
  }

  public static FragmentGroupMemberManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupMemberManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_group_member_manager.
    return (FragmentGroupMemberManagerBinding)bind(component, view, R.layout.fragment_group_member_manager);
  }
}
