/*
 * Declares the data-binding type for item_total_ranking_list_cp, exposing eight views: an SVGA
 * animation view, ranking and value texts, two avatar-and-name pairs, and a medal image. A
 * subclass finds the views and passes them to the protected constructor, which stores them in
 * final fields. Callers create instances with inflate, which builds a new tree from the layout
 * resource, or with bind, which attaches to a tree already inflated. The overloads without a
 * component argument supply DataBindingUtil's default.
 */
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
  /**
   * An SVGAImageView from the SVGA player library, so the matching layout element must be of that
   * type for the subclass's cast to succeed.
   */
  @NonNull
  public final SVGAImageView imgSvga;

  @NonNull
  public final android.widget.TextView tvRanking;

  @NonNull
  public final android.widget.ImageView avatar1;

  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.TextViewUserName name1;

  @NonNull
  public final android.widget.ImageView avatar2;

  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.TextViewUserName name2;

  @NonNull
  public final android.widget.ImageView coupleMedal;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * Each view is stored under the field of the same name. The order matters only to the subclass,
   * whose argument list must match it position by position.
   */
  protected ItemTotalRankingListCpBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView imgSvga, android.widget.TextView tvRanking, android.widget.ImageView avatar1, com.lorvofen.liaoba.view.common.wedget.TextViewUserName name1, android.widget.ImageView avatar2, com.lorvofen.liaoba.view.common.wedget.TextViewUserName name2, android.widget.ImageView coupleMedal, android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSvga = imgSvga;
    this.tvRanking = tvRanking;
    this.avatar1 = avatar1;
    this.name1 = name1;
    this.avatar2 = avatar2;
    this.name2 = name2;
    this.coupleMedal = coupleMedal;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so inflation goes through the data-binding mapper
    // rather than a plain LayoutInflater call.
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
