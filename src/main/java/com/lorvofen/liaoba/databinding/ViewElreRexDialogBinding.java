/*
 * Holds typed references to the views of the layout R.layout.view_lucky_box_dialog, so callers can
 * reach them without findViewById. Two of the references are nested bindings for included layouts
 * rather than plain views. Instances come from the static bind and inflate factories, which all
 * end in the base class's bind or inflateInternal with that layout id. Those factories use the
 * app-wide default binding component unless a component is passed in. The protected constructor
 * assigns every field once, and the references never change after that.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.games.elrerex.TurnTableMainCommonView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewElreRexDialogBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a raw view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final ViewAwardFloatBinding awardView;

  @NonNull
  public final ImageView bgSvipRank;

  @NonNull
  public final CheckBox checkAuto;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageDraw1;

  @NonNull
  public final ImageView imageDraw2;

  @NonNull
  public final ImageView imageDraw3;

  @NonNull
  public final ImageView imgPointer;

  @NonNull
  public final RelativeLayout lbBtn1;

  @NonNull
  public final RelativeLayout lbBtn2;

  @NonNull
  public final RelativeLayout lbBtn3;

  @NonNull
  public final AutoScrollRecyclerView marqueeRecycler;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLuxury;

  @NonNull
  public final RadioButton radioSilver;

  @NonNull
  public final ImageView record;

  @NonNull
  public final CircleImageView svipRankAvatar1;

  @NonNull
  public final CircleImageView svipRankAvatar2;

  @NonNull
  public final CircleImageView svipRankAvatar3;

  @NonNull
  public final TurnTableMainCommonView turn;

  @NonNull
  public final ImageView turnBorder;

  @NonNull
  public final TextView tvBalanceGold;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn11;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn21;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBtn31;

  /**
   * This is also a nested binding of an included layout, reached field by field like awardView.
   */
  @NonNull
  public final ViewElreRexResultBinding viewResult;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView weekReward;

  /**
   * _localFieldCount tells the base class how many observable local fields are tracked, so it can
   * size its listener slots; the remaining arguments are the views, in the same order as the
   * fields.
   */
  protected ViewElreRexDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAwardFloatBinding awardView, ImageView bgSvipRank, CheckBox checkAuto, ImageView close,
      ImageView imageDraw1, ImageView imageDraw2, ImageView imageDraw3, ImageView imgPointer,
      RelativeLayout lbBtn1, RelativeLayout lbBtn2, RelativeLayout lbBtn3,
      AutoScrollRecyclerView marqueeRecycler, RadioGroup radioGroup, RadioButton radioLuxury,
      RadioButton radioSilver, ImageView record, CircleImageView svipRankAvatar1,
      CircleImageView svipRankAvatar2, CircleImageView svipRankAvatar3,
      TurnTableMainCommonView turn, ImageView turnBorder, TextView tvBalanceGold, TextView tvBtn1,
      TextView tvBtn11, TextView tvBtn2, TextView tvBtn21, TextView tvBtn3, TextView tvBtn31,
      ViewElreRexResultBinding viewResult, View viewTop, ImageView weekReward) {
    // The base constructor must run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardView = awardView;
    this.bgSvipRank = bgSvipRank;
    this.checkAuto = checkAuto;
    this.close = close;
    this.imageDraw1 = imageDraw1;
    this.imageDraw2 = imageDraw2;
    this.imageDraw3 = imageDraw3;
    this.imgPointer = imgPointer;
    this.lbBtn1 = lbBtn1;
    this.lbBtn2 = lbBtn2;
    this.lbBtn3 = lbBtn3;
    this.marqueeRecycler = marqueeRecycler;
    this.radioGroup = radioGroup;
    this.radioLuxury = radioLuxury;
    this.radioSilver = radioSilver;
    this.record = record;
    this.svipRankAvatar1 = svipRankAvatar1;
    this.svipRankAvatar2 = svipRankAvatar2;
    this.svipRankAvatar3 = svipRankAvatar3;
    this.turn = turn;
    this.turnBorder = turnBorder;
    this.tvBalanceGold = tvBalanceGold;
    this.tvBtn1 = tvBtn1;
    this.tvBtn11 = tvBtn11;
    this.tvBtn2 = tvBtn2;
    this.tvBtn21 = tvBtn21;
    this.tvBtn3 = tvBtn3;
    this.tvBtn31 = tvBtn31;
    this.viewResult = viewResult;
    this.viewTop = viewTop;
    this.weekReward = weekReward;
  }

  /**
   * Uses DataBindingUtil's default component, so binding adapters come from whatever component the
   * app set as default, or none if it set none.
   */
  public static ViewElreRexDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewElreRexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated overload the public bind delegates to; the cast assumes the base class
   * produced a binding of this type for view_lucky_box_dialog.
   */
  @Deprecated
  public static ViewElreRexDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewElreRexDialogBinding)bind(component, view, R.layout.view_lucky_box_dialog);
  }

  @Deprecated
  public static ViewElreRexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and binds it in one step, attaching the view
    // to root only if attachToRoot is true.
    return (ViewElreRexDialogBinding)inflateInternal(inflater, R.layout.view_lucky_box_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root params are not resolved against a container and the
   * view is left unattached.
   */
  public static ViewElreRexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElreRexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewElreRexDialogBinding)inflateInternal(inflater, R.layout.view_lucky_box_dialog, null, false, component);
  }
}
