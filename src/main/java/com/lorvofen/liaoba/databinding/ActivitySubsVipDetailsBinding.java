/*
 * Declares the typed holder for the activity_subs_vip_details layout: nine view references set
 * once at construction, plus static factories that inflate or bind that layout. Each factory hands
 * the layout id to the ViewDataBinding base, which supplies the binding for that layout. The
 * concrete subclass calls the protected constructor here with the views it found. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lorvofen.liaoba.view.mine.views.DotIndicatorView;
import com.turtalk.ziya.R;

/** Data binding for activity_subs_vip_details. */
public abstract class ActivitySubsVipDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBtnToSub;

  @NonNull
  public final View mIconBack;

  @NonNull
  public final DotIndicatorView mIndicator;

  @NonNull
  public final ViewPager2 mPrivileges;

  @NonNull
  public final TextView mTvExpiredTime;

  @NonNull
  public final TextView mTvRestore;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvTips1;

  @NonNull
  public final RecyclerView subsList;

  /**
   * _localFieldCount goes straight to the base class and sets how many observable fields it
   * tracks. The Impl subclass passes 0.
   */
  protected ActivitySubsVipDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mBtnToSub, View mIconBack, DotIndicatorView mIndicator, ViewPager2 mPrivileges, TextView mTvExpiredTime, TextView mTvRestore, TextView mTvTips, TextView mTvTips1, RecyclerView subsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnToSub = mBtnToSub;
    this.mIconBack = mIconBack;
    this.mIndicator = mIndicator;
    this.mPrivileges = mPrivileges;
    this.mTvExpiredTime = mTvExpiredTime;
    this.mTvRestore = mTvRestore;
    this.mTvTips = mTvTips;
    this.mTvTips1 = mTvTips1;
    this.subsList = subsList;
  }

  @NonNull
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<ActivitySubsVipDetailsBinding>inflateInternal(inflater, R.layout.activity_subs_vip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attach false, so the returned root is not attached anywhere and
    // gets no layout params from a parent.
    return ViewDataBinding.<ActivitySubsVipDetailsBinding>inflateInternal(inflater, R.layout.activity_subs_vip_details, null, false, component);
  }

  public static ActivitySubsVipDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubsVipDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the base returns for this layout id is of this type.
    return (ActivitySubsVipDetailsBinding)bind(component, view, R.layout.activity_subs_vip_details);
  }
}
