/*
 * Exposes the rank RecyclerView and the CommonToolbar of the activity_cp_rank_list layout and
 * creates bindings for that layout. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.activity_cp_rank_list. The bind overloads look up a binding for an existing view
 * with the same resource. Variants without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.lorvofen.base.widget.CommonToolbar;
import com.turtalk.ziya.R;

/** Data binding for activity_cp_rank_list. */
public abstract class ActivityCpRankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRvRank;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Called by the concrete subclass with views it has already located; nothing here checks them
   * for null.
   */
  protected ActivityCpRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRvRank, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRvRank = mRvRank;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated route that accepts an explicit component; if attachToRoot is true, the inflated
   * view is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpRankListBinding>inflateInternal(inflater, R.layout.activity_cp_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpRankListBinding>inflateInternal(inflater, R.layout.activity_cp_rank_list, null, false, component);
  }

  public static ActivityCpRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_cp_rank_list, since the result is cast to this binding type.
   */
  @Deprecated
  public static ActivityCpRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpRankListBinding)bind(component, view, R.layout.activity_cp_rank_list);
  }
}
