/*
 * Declares the data-binding type for the fragment_total_ranking_list_cp layout. Beyond the content
 * LinearLayout, RecyclerView and background ImageView, it exposes two nested bindings, a header
 * and a bottom item, which a concrete subclass passes to the constructor. The overloads without a
 * component use DataBindingUtil's default component and forward to deprecated overloads that give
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for fragment_total_ranking_list_cp. */
public abstract class FragmentTotalRankingListCpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flRecyclerContent;

  @NonNull
  public final ViewTotalRankingListCpHeaderBinding head;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView recyclerBg;

  /**
   * viewBottom is a binding for an item layout, so its views are reached through that object
   * rather than as fields here.
   */
  @NonNull
  public final ItemTotalRankingListCpBinding viewBottom;

  protected FragmentTotalRankingListCpBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flRecyclerContent, ViewTotalRankingListCpHeaderBinding head, RecyclerView recycler, ImageView recyclerBg, ItemTotalRankingListCpBinding viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecyclerContent = flRecyclerContent;
    this.head = head;
    this.recycler = recycler;
    this.recyclerBg = recyclerBg;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id, attaching to root only when attachToRoot is true, and returns
    // the layout's binding.
    return ViewDataBinding.<FragmentTotalRankingListCpBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list_cp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotalRankingListCpBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list_cp, null, false, component);
  }

  public static FragmentTotalRankingListCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotalRankingListCpBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and casts it to this type.
    return (FragmentTotalRankingListCpBinding)bind(component, view, R.layout.fragment_total_ranking_list_cp);
  }
}
