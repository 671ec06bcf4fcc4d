/*
 * Abstract data binding for a family diamond ranking row. It holds ten views: five ImageViews for
 * the avatar, sex icon, svip icon, rank image and vip medal, four TextViews for diamonds,
 * nickname, rank and support count, and a TextViewUserNo for the id. The inflate overloads end in
 * inflateInternal with item_family_diamond_rank. The forms without a component pass
 * DataBindingUtil's default. bind wraps a view that is already inflated. A subclass fills every
 * field through the protected constructor.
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
import android.widget.TextView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.turtalk.ziya.R;

/** Data binding for item_family_diamond_rank. */
public abstract class ItemFamilyDiamondRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView iconSex;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final TextView tvDiamond;

  /**
   * The declared type is the custom TextViewUserNo, not TextView. The id view in the layout must
   * be that class, or the cast in the implementation class fails.
   */
  @NonNull
  public final TextViewUserNo tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSupportCount;

  @NonNull
  public final ImageView vipMedal;

  /**
   * The parameter order must match the subclass's slots, 1 to 10, from avatar through vipMedal.
   */
  protected ItemFamilyDiamondRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView iconSex, ImageView iconSvip, ImageView imgRank, TextView tvDiamond, TextViewUserNo tvId, TextView tvNickname, TextView tvRank, TextView tvSupportCount, ImageView vipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.iconSex = iconSex;
    this.iconSvip = iconSvip;
    this.imgRank = imgRank;
    this.tvDiamond = tvDiamond;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvSupportCount = tvSupportCount;
    this.vipMedal = vipMedal;
  }

  @NonNull
  public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Sends the call to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_family_diamond_rank and, when attachToRoot is true, adds it to
    // root.
    return ViewDataBinding.<ItemFamilyDiamondRankBinding>inflateInternal(inflater, R.layout.item_family_diamond_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row with no parent layout params.
    return ViewDataBinding.<ItemFamilyDiamondRankBinding>inflateInternal(inflater, R.layout.item_family_diamond_rank, null, false, component);
  }

  public static ItemFamilyDiamondRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyDiamondRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_family_diamond_rank.
    return (ItemFamilyDiamondRankBinding)bind(component, view, R.layout.item_family_diamond_rank);
  }
}
