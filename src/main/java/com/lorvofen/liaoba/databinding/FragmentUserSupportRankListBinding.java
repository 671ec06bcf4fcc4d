/*
 * Exposes the progress layout and RecyclerView of fragment_user_support_rank_list as public final
 * fields, set once by a subclass constructor. The inflate overloads create the view through
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads go through
 * ViewDataBinding's bind with the same id. The variants without a component argument forward
 * DataBindingUtil's default component to the deprecated ones.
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

/** Data binding for fragment_user_support_rank_list. */
public abstract class FragmentUserSupportRankListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected FragmentUserSupportRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressLinearLayout progressLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserSupportRankListBinding>inflateInternal(inflater, R.layout.fragment_user_support_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentUserSupportRankListBinding>inflateInternal(inflater, R.layout.fragment_user_support_rank_list, null, false, component);
  }

  public static FragmentUserSupportRankListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSupportRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this type here.
    return (FragmentUserSupportRankListBinding)bind(component, view, R.layout.fragment_user_support_rank_list);
  }
}
