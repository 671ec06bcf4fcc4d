package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** Data binding for item_total_ranking_list_cp. */
public abstract class ItemTotalRankingListCpBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView imgSvga;

  protected ItemTotalRankingListCpBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView imgSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSvga = imgSvga;
  }

  @NonNull
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTotalRankingListCpBinding>inflateInternal(inflater, R.layout.item_total_ranking_list_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTotalRankingListCpBinding>inflateInternal(inflater, R.layout.item_total_ranking_list_cp, null, false, component);
  }

  public static ItemTotalRankingListCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTotalRankingListCpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTotalRankingListCpBinding)bind(component, view, R.layout.item_total_ranking_list_cp);
  }
}
