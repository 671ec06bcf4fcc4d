/*
 * Declares the typed handle for the fragment_family_diamond layout. Nine public final fields
 * expose the banner, the reward text and its arrow, the received-diamond and tab containers, the
 * rule icon, the tabs, the pager and a top LinearLayoutCompat. mViewModel holds a
 * FamilyDetailsViewModel, the same model type the family details binding uses, and setViewModel is
 * left to the subclass. The inflate overloads call ViewDataBinding.inflateInternal with this
 * layout, and bind wraps a view that is already inflated from it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.turtalk.ziya.R;

import app.home.chatroom.FamilyDetailsViewModel;

public abstract class FragmentFamilyDiamondBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView bannerImg;

  @NonNull
  public final ImageView familyRewardMore;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFamilyReward;

  @NonNull
  public final RelativeLayout viewDiamondReceived;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout viewTab;

  @NonNull
  public final LinearLayoutCompat viewTop;

  /**
   * Set only through setViewModel; getViewModel returns it, and it is null until a model is set.
   */
  protected FamilyDetailsViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected FragmentFamilyDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView bannerImg, ImageView familyRewardMore, ImageView rule, TabLayout tabLayout,
      TextView tvFamilyReward, RelativeLayout viewDiamondReceived, ViewPager2 viewPager,
      RelativeLayout viewTab, LinearLayoutCompat viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.familyRewardMore = familyRewardMore;
    this.rule = rule;
    this.tabLayout = tabLayout;
    this.tvFamilyReward = tvFamilyReward;
    this.viewDiamondReceived = viewDiamondReceived;
    this.viewPager = viewPager;
    this.viewTab = viewTab;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable FamilyDetailsViewModel viewModel);

  @Nullable
  public FamilyDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies layout params and is attached to only if
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentFamilyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_diamond, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentFamilyDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_diamond, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static FragmentFamilyDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyDiamondBinding)bind(component, view, R.layout.fragment_family_diamond);
  }
}
