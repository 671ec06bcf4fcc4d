/*
 * Gives typed access to the twenty-two id-bearing views of the view_foodie_result_dialog layout.
 * For each of gold, silver and bronze there are avatar, crown, name, rank and place views, plus
 * ivDog, ivResult, round, bet, reward and countdown views and an SVGAImageView. Static factories
 * inflate the layout or attach to a view already inflated from it, each ending in inflateInternal
 * or the inherited bind keyed by R.layout.view_foodie_result_dialog.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** Data binding for view_foodie_result_dialog. */
public abstract class ViewFoodieResultDialogBinding extends ViewDataBinding {
  /**
   * The civ fields are typed as plain ImageView, so whatever view sits at these ids in the layout
   * must be an ImageView or a subclass of it for the cast to succeed.
   */
  @NonNull
  public final ImageView civBronzeAvatar;

  @NonNull
  public final ImageView civGoldAvatar;

  @NonNull
  public final ImageView civSilverAvatar;

  /**
   * The cl place fields are typed as plain View, so only View methods such as visibility and click
   * listeners are available without a cast.
   */
  @NonNull
  public final View clBronzePlace;

  @NonNull
  public final View clGoldPlace;

  @NonNull
  public final View clSilverPlace;

  @NonNull
  public final ImageView ivBronzeCrown;

  @NonNull
  public final ImageView ivDog;

  @NonNull
  public final ImageView ivGoldCrown;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivSilverCrown;

  /**
   * Typed as SVGAImageView rather than ImageView, so its own playback methods can be called
   * without a cast.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvBronzeName;

  @NonNull
  public final TextView tvBronzeRank;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final TextView tvGoldRank;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvSilverName;

  @NonNull
  public final TextView tvSilverRank;

  /**
   * Takes all views in alphabetical order of their field names. The subclass passes them in the
   * same order as its array slots 1 to 22, so a reordered parameter would silently bind the wrong
   * view wherever two neighbours share a type.
   */
  protected ViewFoodieResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView civBronzeAvatar, ImageView civGoldAvatar, ImageView civSilverAvatar, View clBronzePlace, View clGoldPlace, View clSilverPlace, ImageView ivBronzeCrown, ImageView ivDog, ImageView ivGoldCrown, ImageView ivResult, ImageView ivSilverCrown, SVGAImageView svgaImageView, TextView tvBet, TextView tvBronzeName, TextView tvBronzeRank, TextView tvCountDown, TextView tvGoldName, TextView tvGoldRank, TextView tvReward, TextView tvRound, TextView tvSilverName, TextView tvSilverRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civBronzeAvatar = civBronzeAvatar;
    this.civGoldAvatar = civGoldAvatar;
    this.civSilverAvatar = civSilverAvatar;
    this.clBronzePlace = clBronzePlace;
    this.clGoldPlace = clGoldPlace;
    this.clSilverPlace = clSilverPlace;
    this.ivBronzeCrown = ivBronzeCrown;
    this.ivDog = ivDog;
    this.ivGoldCrown = ivGoldCrown;
    this.ivResult = ivResult;
    this.ivSilverCrown = ivSilverCrown;
    this.svgaImageView = svgaImageView;
    this.tvBet = tvBet;
    this.tvBronzeName = tvBronzeName;
    this.tvBronzeRank = tvBronzeRank;
    this.tvCountDown = tvCountDown;
    this.tvGoldName = tvGoldName;
    this.tvGoldRank = tvGoldRank;
    this.tvReward = tvReward;
    this.tvRound = tvRound;
    this.tvSilverName = tvSilverName;
    this.tvSilverRank = tvSilverRank;
  }

  @NonNull
  public static ViewFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFoodieResultDialogBinding>inflateInternal(inflater, R.layout.view_foodie_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the content is returned detached for
    // the caller to place.
    return ViewDataBinding.<ViewFoodieResultDialogBinding>inflateInternal(inflater, R.layout.view_foodie_result_dialog, null, false, component);
  }

  public static ViewFoodieResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind selects the binding class by this layout id, so the view must be the root
    // inflated from view_foodie_result_dialog.
    return (ViewFoodieResultDialogBinding)bind(component, view, R.layout.view_foodie_result_dialog);
  }
}
