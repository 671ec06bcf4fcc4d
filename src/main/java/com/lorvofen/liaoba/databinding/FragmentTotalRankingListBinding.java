/*
 * Declares the data-binding type for the total ranking list layout. It exposes a LinearLayout
 * content area, a nested header binding, the RecyclerView and a background ImageView, which a
 * concrete subclass fills in its constructor. The inflate and bind overloads without a component
 * look up DataBindingUtil's default component and forward to the deprecated overloads, which hand
 * the fixed layout id to ViewDataBinding.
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
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for fragment_total_ranking_list. */
public abstract class FragmentTotalRankingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flRecyclerContent;

  /**
   * head is itself a binding object, not a view, so the header's own views are reached through it.
   */
  @NonNull
  public final ViewTotalRankingListHeaderBinding head;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView recyclerBg;

  protected FragmentTotalRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flRecyclerContent, ViewTotalRankingListHeaderBinding head, RecyclerView recycler, ImageView recyclerBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecyclerContent = flRecyclerContent;
    this.head = head;
    this.recycler = recycler;
    this.recyclerBg = recyclerBg;
  }

  @NonNull
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding for the layout is
    // returned either way.
    return ViewDataBinding.<FragmentTotalRankingListBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotalRankingListBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list, null, false, component);
  }

  public static FragmentTotalRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotalRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id against an existing view and casts it to
    // this type.
    return (FragmentTotalRankingListBinding)bind(component, view, R.layout.fragment_total_ranking_list);
  }
}
