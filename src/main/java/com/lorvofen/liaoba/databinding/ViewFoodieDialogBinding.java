/*
 * Holds the views of view_foodie_dialog as public final fields, including an included layout
 * exposed as its own ViewAwardFloatBinding and custom views from the foodie package, and offers
 * static inflate and bind factories for that layout. The concrete subclass builds every field and
 * passes them to the constructor, which stores them once. Each factory goes through the library by
 * layout id and casts the result to this type, so callers never name the subclass directly.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for view_foodie_dialog. */
public abstract class ViewFoodieDialogBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the subclass binds the included layout's root itself, and
   * that binding's own fields reach the views inside it.
   */
  @NonNull
  public final ViewAwardFloatBinding awardView;

  @NonNull
  public final View btnBetRepeat;

  @NonNull
  public final View clBalance;

  @NonNull
  public final View clHistory;

  @NonNull
  public final FrameLayout flBonus;

  /**
   * Typed as foodie.FoodieWheelView, so the bindings slot for this id must hold that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final foodie.FoodieWheelView foodieWheel;

  @NonNull
  public final View groupBetRepeat;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistoryArrowRight;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRankArrow;

  @NonNull
  public final ImageView ivRankFirstAvatar;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView llRankValue;

  @NonNull
  public final foodie.FoodieRewardView meatRewardView;

  @NonNull
  public final View rlRanking;

  @NonNull
  public final RecyclerView rvJetton;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView textBetRepeat;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankFirstName;

  @NonNull
  public final TextView tvRankValue;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvTodayRound;

  @NonNull
  public final foodie.FoodieRewardView vegetableRewardView;

  /**
   * Takes the 27 views in the same order as bindings slots 1 to 27, which is alphabetical by id.
   * With seven ImageViews, eight TextViews, five plain Views and two FoodieRewardViews, most swaps
   * would still compile, so any change to the id list must keep both orders in step.
   */
  protected ViewFoodieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAwardFloatBinding awardView, View btnBetRepeat, View clBalance, View clHistory, FrameLayout flBonus, foodie.FoodieWheelView foodieWheel, View groupBetRepeat, ImageView ivAvatar, ImageView ivBack, ImageView ivHistoryArrowRight, ImageView ivMusic, ImageView ivRankArrow, ImageView ivRankFirstAvatar, ImageView ivRule, TextView llRankValue, foodie.FoodieRewardView meatRewardView, View rlRanking, RecyclerView rvJetton, RecyclerView rvResult, TextView textBetRepeat, TextView tvBalance, TextView tvName, TextView tvRankFirstName, TextView tvRankValue, TextView tvRevenue, TextView tvTodayRound, foodie.FoodieRewardView vegetableRewardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardView = awardView;
    this.btnBetRepeat = btnBetRepeat;
    this.clBalance = clBalance;
    this.clHistory = clHistory;
    this.flBonus = flBonus;
    this.foodieWheel = foodieWheel;
    this.groupBetRepeat = groupBetRepeat;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHistoryArrowRight = ivHistoryArrowRight;
    this.ivMusic = ivMusic;
    this.ivRankArrow = ivRankArrow;
    this.ivRankFirstAvatar = ivRankFirstAvatar;
    this.ivRule = ivRule;
    this.llRankValue = llRankValue;
    this.meatRewardView = meatRewardView;
    this.rlRanking = rlRanking;
    this.rvJetton = rvJetton;
    this.rvResult = rvResult;
    this.textBetRepeat = textBetRepeat;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvRankFirstName = tvRankFirstName;
    this.tvRankValue = tvRankValue;
    this.tvRevenue = tvRevenue;
    this.tvTodayRound = tvTodayRound;
    this.vegetableRewardView = vegetableRewardView;
  }

  @NonNull
  public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component first, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // After inflating, the library chooses the concrete binding for this layout id and builds it
    // from the new root.
    return ViewDataBinding.<ViewFoodieDialogBinding>inflateInternal(inflater, R.layout.view_foodie_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root in its
    // own container.
    return ViewDataBinding.<ViewFoodieDialogBinding>inflateInternal(inflater, R.layout.view_foodie_dialog, null, false, component);
  }

  public static ViewFoodieDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // For a root already inflated from view_foodie_dialog; the library returns its binding, cast
    // here.
    return (ViewFoodieDialogBinding)bind(component, view, R.layout.view_foodie_dialog);
  }
}
