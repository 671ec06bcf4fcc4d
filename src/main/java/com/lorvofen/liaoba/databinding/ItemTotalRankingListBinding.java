package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.turtalk.ziya.R;

/** Data binding for item_total_ranking_list. */
public abstract class ItemTotalRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSvip;

  protected ItemTotalRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconSvip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSvip = iconSvip;
  }

  @NonNull
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTotalRankingListBinding>inflateInternal(inflater, R.layout.item_total_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTotalRankingListBinding>inflateInternal(inflater, R.layout.item_total_ranking_list, null, false, component);
  }

  public static ItemTotalRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTotalRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTotalRankingListBinding)bind(component, view, R.layout.item_total_ranking_list);
  }
}
