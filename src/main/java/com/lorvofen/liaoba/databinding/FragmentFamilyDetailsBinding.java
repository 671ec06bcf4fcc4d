/*
 * Declares the typed handle for the fragment_family_details layout. Fourteen public final fields
 * give direct access to the app bar, join button, header views, tabs, toolbar and pager, and
 * mViewModel holds the FamilyDetailsViewModel whose data some of these views show. The subclass
 * implements setViewModel, so storing the model and scheduling a rebind happen there; getViewModel
 * returns the stored reference, which is null until a model is set. Instances come from the
 * inflate overloads, which call ViewDataBinding.inflateInternal with this layout, or from bind for
 * a view that is already inflated.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.turtalk.ziya.R;

import app.home.chatroom.FamilyDetailsViewModel;

public abstract class FragmentFamilyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CommonButton btnJoin;

  @NonNull
  public final RatioConstraintLayout group;

  @NonNull
  public final TextView guildDesc;

  @NonNull
  public final ShapeableImageView imageFamilyAvatar;

  @NonNull
  public final ImageView imageFamilyBackground;

  @NonNull
  public final ImageView imageLevel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textGuildRank;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView tvFamilyId;

  @NonNull
  public final TextView tvFamilyMemberNumber;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only by the subclass's setViewModel; it is protected so that implementation can assign
   * it directly.
   */
  protected FamilyDetailsViewModel mViewModel;

  /**
   * Views arrive already located and cast, and every field is final, so no view can be swapped
   * after construction.
   */
  protected FragmentFamilyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CommonButton btnJoin, RatioConstraintLayout group, TextView guildDesc,
      ShapeableImageView imageFamilyAvatar, ImageView imageFamilyBackground, ImageView imageLevel,
      TabLayout tabLayout, TextView textGuildRank, CommonToolbar toolbar, TextView tvFamilyId,
      TextView tvFamilyMemberNumber, TextView tvFamilyName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnJoin = btnJoin;
    this.group = group;
    this.guildDesc = guildDesc;
    this.imageFamilyAvatar = imageFamilyAvatar;
    this.imageFamilyBackground = imageFamilyBackground;
    this.imageLevel = imageLevel;
    this.tabLayout = tabLayout;
    this.textGuildRank = textGuildRank;
    this.toolbar = toolbar;
    this.tvFamilyId = tvFamilyId;
    this.tvFamilyMemberNumber = tvFamilyMemberNumber;
    this.tvFamilyName = tvFamilyName;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and mark it dirty so that the next binding pass reads fresh
   * data from it.
   */
  public abstract void setViewModel(@Nullable FamilyDetailsViewModel viewModel);

  @Nullable
  public FamilyDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_details, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static FragmentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_details, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static FragmentFamilyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyDetailsBinding)bind(component, view, R.layout.fragment_family_details);
  }
}
