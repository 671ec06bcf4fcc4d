/*
 * Declares the data binding type for fragment_mine, which exposes thirty-nine typed members, one
 * of them a nested FragmentMineTopBinding built from the fragment_mine_top view. The constructor
 * sets every field once, and the generated implementation calls it with views pulled from the
 * mapped tree. The static factories either inflate R.layout.fragment_mine or bind an existing
 * view. Those without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms, which go through ViewDataBinding helpers.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.turtalk.ziya.R;

public abstract class FragmentMineBinding extends ViewDataBinding {

  public final TextLay fragmentMineGame;

  public final TextLay fragmentMineLiveCenter;

  public final ImageView fragmentMineProp;

  public final TextLay fragmentMineSetting;

  /**
   * This is a binding object rather than a view, and FragmentMineBindingImpl leaves it null when
   * the fragment_mine_top view is absent, so it can be null while the other fields are set.
   */
  public final FragmentMineTopBinding fragmentMineTop;

  public final ImageView fragmentMineTopBg;

  public final RConstraintLayout groupGame;

  public final RLinearLayout groupOther;

  public final RLinearLayout groupRank;

  public final FrameLayout groupRankParent;

  /**
   * A ConstraintLayout Group has no content of its own; it applies its visibility to the views it
   * references.
   */
  public final Group groupVideo;

  public final RConstraintLayout groupWallet;

  public final ImageView imageCouple;

  public final ImageView imageCp;

  public final ImageView imageGift;

  public final ImageView imageGuild;

  /**
   * Named like an image but typed TextLay, as are fragmentMineGame, fragmentMineLiveCenter and
   * fragmentMineSetting.
   */
  public final TextLay imageLevel;

  public final ImageView imageMedal;

  public final ImageView imageMinePremium;

  public final ImageView imageMineSvip;

  public final ImageView imageNearby;

  public final ImageView imageNoble;

  public final ImageView imageRanking;

  public final ImageView imageSocialMore;

  public final ImageView imageTasks;

  public final ImageView imageVideo;

  public final TextView mTvGift;

  public final TextView mTvNearby;

  public final TextView mTvRanking;

  public final TextView mTvVideo;

  /**
   * recycler and recyclerGame are separate lists, mapped to slots 32 and 35 in the implementation.
   */
  public final RecyclerView recycler;

  public final RecyclerView recyclerGame;

  public final TextView textDescPremium;

  public final TextView textDescSvip;

  public final TextView textMineGame;

  public final TextView textMineSocial;

  public final TextView textMineWallet;

  public final TextView textTitlePremium;

  public final TextView textTitleSvip;

  /**
   * The arguments are in alphabetical order by field name, not in layout order, so the
   * implementation must pass its slots in this sequence; it passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextLay fragmentMineGame, TextLay fragmentMineLiveCenter, ImageView fragmentMineProp,
      TextLay fragmentMineSetting, FragmentMineTopBinding fragmentMineTop,
      ImageView fragmentMineTopBg, RConstraintLayout groupGame, RLinearLayout groupOther,
      RLinearLayout groupRank, FrameLayout groupRankParent, Group groupVideo,
      RConstraintLayout groupWallet, ImageView imageCouple, ImageView imageCp, ImageView imageGift,
      ImageView imageGuild, TextLay imageLevel, ImageView imageMedal, ImageView imageMinePremium,
      ImageView imageMineSvip, ImageView imageNearby, ImageView imageNoble, ImageView imageRanking,
      ImageView imageSocialMore, ImageView imageTasks, ImageView imageVideo, TextView mTvGift,
      TextView mTvNearby, TextView mTvRanking, TextView mTvVideo, RecyclerView recycler,
      RecyclerView recyclerGame, TextView textDescPremium, TextView textDescSvip,
      TextView textMineGame, TextView textMineSocial, TextView textMineWallet,
      TextView textTitlePremium, TextView textTitleSvip) {
    // The base class keeps the root and the component, and every view field below is final, so a
    // binding never switches to another tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMineGame = fragmentMineGame;
    this.fragmentMineLiveCenter = fragmentMineLiveCenter;
    this.fragmentMineProp = fragmentMineProp;
    this.fragmentMineSetting = fragmentMineSetting;
    this.fragmentMineTop = fragmentMineTop;
    this.fragmentMineTopBg = fragmentMineTopBg;
    this.groupGame = groupGame;
    this.groupOther = groupOther;
    this.groupRank = groupRank;
    this.groupRankParent = groupRankParent;
    this.groupVideo = groupVideo;
    this.groupWallet = groupWallet;
    this.imageCouple = imageCouple;
    this.imageCp = imageCp;
    this.imageGift = imageGift;
    this.imageGuild = imageGuild;
    this.imageLevel = imageLevel;
    this.imageMedal = imageMedal;
    this.imageMinePremium = imageMinePremium;
    this.imageMineSvip = imageMineSvip;
    this.imageNearby = imageNearby;
    this.imageNoble = imageNoble;
    this.imageRanking = imageRanking;
    this.imageSocialMore = imageSocialMore;
    this.imageTasks = imageTasks;
    this.imageVideo = imageVideo;
    this.mTvGift = mTvGift;
    this.mTvNearby = mTvNearby;
    this.mTvRanking = mTvRanking;
    this.mTvVideo = mTvVideo;
    this.recycler = recycler;
    this.recyclerGame = recyclerGame;
    this.textDescPremium = textDescPremium;
    this.textDescSvip = textDescSvip;
    this.textMineGame = textMineGame;
    this.textMineSocial = textMineSocial;
    this.textMineWallet = textMineWallet;
    this.textTitlePremium = textTitlePremium;
    this.textTitleSvip = textTitleSvip;
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflater adds the view to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the view comes back detached, with no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(View view, Object component) {
    // Binds a view already inflated from fragment_mine, and the cast assumes the helper returned
    // the binding for this layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
