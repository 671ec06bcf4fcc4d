/*
 * Declares the data-binding holder for activity_total_ranking, exposing its TabLayout and
 * ViewPager2 as final fields set in the protected constructor. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and
 * casts the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ActivityTotalRankingBindingImpl extends this class and
 * pulls the two views out of its mapped bindings array.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

/** Data binding for activity_total_ranking. */
public abstract class ActivityTotalRankingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount sizes the set of observed local fields; ActivityTotalRankingBindingImpl
   * passes 0 because it observes none.
   */
  protected ActivityTotalRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTotalRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotalRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters and, when attachToRoot is true, as the parent the
    // inflated view is added to.
    return ViewDataBinding.<ActivityTotalRankingBinding>inflateInternal(inflater, R.layout.activity_total_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTotalRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotalRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root comes back unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityTotalRankingBinding>inflateInternal(inflater, R.layout.activity_total_ranking, null, false, component);
  }

  public static ActivityTotalRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTotalRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTotalRankingBinding)bind(component, view, R.layout.activity_total_ranking);
  }
}
