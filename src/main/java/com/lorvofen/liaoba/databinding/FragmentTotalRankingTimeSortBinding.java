/*
 * Holds the four id'd views of fragment_total_ranking_time_sort as public final fields, set once
 * by a subclass constructor. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * that layout id, and bind reaches ViewDataBinding's bind with the same id, so the concrete class
 * registered for the layout builds the instance. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones that take it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

/** Data binding for fragment_total_ranking_time_sort. */
public abstract class FragmentTotalRankingTimeSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBgTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected FragmentTotalRankingTimeSortBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBg, ImageView imgBgTop, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgBgTop = imgBgTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout params, and attachToRoot decides whether the new view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotalRankingTimeSortBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_time_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach give a detached view with no parent layout params.
    return ViewDataBinding.<FragmentTotalRankingTimeSortBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_time_sort, null, false, component);
  }

  public static FragmentTotalRankingTimeSortBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotalRankingTimeSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a general ViewDataBinding, which is cast here to this layout's type.
    return (FragmentTotalRankingTimeSortBinding)bind(component, view, R.layout.fragment_total_ranking_time_sort);
  }
}
