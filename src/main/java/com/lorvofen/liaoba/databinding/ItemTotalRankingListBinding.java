/*
 * Declares the data-binding type for item_total_ranking_list, exposing twelve views: four image
 * views, four text views, two linear layouts, and one view each of the TextViewUserNo and
 * TextViewUserName widgets. The fields are final and set by the protected constructor, which a
 * concrete subclass calls with the views it finds in the layout. Instances come from the static
 * inflate overloads for a new view tree, or from bind for an existing one. Overloads without a
 * component pass DataBindingUtil's default component to those that take one.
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
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.turtalk.ziya.R;

/** Data binding for item_total_ranking_list. */
public abstract class ItemTotalRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarRanking;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final LinearLayout llGross;

  @NonNull
  public final LinearLayout llIdInfo;

  @NonNull
  public final ImageView roomMedal;

  @NonNull
  public final TextView roomUrlMedal;

  /**
   * Typed as the TextViewUserNo widget, so the layout element with id tv_id must be that class or
   * a subclass, or the cast made when the binding is built fails.
   */
  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.TextViewUserNo tvId;

  @NonNull
  public final TextViewUserName tvNickname;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final ImageView vipMedal;

  /**
   * The view parameters arrive in the same order as the fields are declared, and each is stored
   * unchanged. _localFieldCount goes to ViewDataBinding to size its tracking of observed fields.
   */
  protected ItemTotalRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarRanking, TextView crystalLevel, TextView grossValue, ImageView iconSvip, LinearLayout llGross, LinearLayout llIdInfo, ImageView roomMedal, TextView roomUrlMedal, com.lorvofen.liaoba.view.common.wedget.TextViewUserNo tvId, TextViewUserName tvNickname, TextView tvRanking, ImageView vipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRanking = avatarRanking;
    this.crystalLevel = crystalLevel;
    this.grossValue = grossValue;
    this.iconSvip = iconSvip;
    this.llGross = llGross;
    this.llIdInfo = llIdInfo;
    this.roomMedal = roomMedal;
    this.roomUrlMedal = roomUrlMedal;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvRanking = tvRanking;
    this.vipMedal = vipMedal;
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
    // Resolves the binding registered for this layout id. The cast holds only when the view was
    // inflated from item_total_ranking_list.
    return (ItemTotalRankingListBinding)bind(component, view, R.layout.item_total_ranking_list);
  }
}
