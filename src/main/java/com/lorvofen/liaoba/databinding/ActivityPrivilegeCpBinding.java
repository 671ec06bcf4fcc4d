/*
 * Gives typed access to the views of the activity_privilege_cp layout through public final fields.
 * There is one field per view with an id, each set once by the constructor and never reassigned.
 * Instances come from the static inflate and bind factories, which pass this layout's resource id
 * to ViewDataBinding.inflateInternal or bind, so the data binding framework builds the concrete
 * subclass and supplies the views. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.liaoba.view.mine.views.CpLevelView;
import com.turtalk.ziya.R;

/** Data binding for activity_privilege_cp. */
public abstract class ActivityPrivilegeCpBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 bannerVp;

  @NonNull
  public final AutoScrollRecyclerView broadcast;

  @NonNull
  public final CpLevelView cpLevel;

  @NonNull
  public final ImageView leftButton;

  /**
   * Declared only as View, as are mTvEmpty, mTvMaintain, myCpLayout and pointLayout, so callers
   * get just the base View methods for these ids.
   */
  @NonNull
  public final View mIvAsk;

  @NonNull
  public final TextView mMaxTip;

  @NonNull
  public final TextView mMaxTipNeed;

  @NonNull
  public final TextView mTvCpName;

  @NonNull
  public final View mTvEmpty;

  @NonNull
  public final View mTvMaintain;

  @NonNull
  public final View myCpLayout;

  @NonNull
  public final View pointLayout;

  @NonNull
  public final TextView pointNumber;

  @NonNull
  public final TextView pointTip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMid;

  @NonNull
  public final ImageView progressBg;

  @NonNull
  public final TextView progressEnd;

  @NonNull
  public final TextView progressMid;

  @NonNull
  public final TextView progressStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final TextView time;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Called by the concrete subclass with views already found in the inflated tree; the superclass
   * call records the component, the root and how many observable local fields the binding tracks.
   */
  protected ActivityPrivilegeCpBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 bannerVp, AutoScrollRecyclerView broadcast, CpLevelView cpLevel, ImageView leftButton, View mIvAsk, TextView mMaxTip, TextView mMaxTipNeed, TextView mTvCpName, View mTvEmpty, View mTvMaintain, View myCpLayout, View pointLayout, TextView pointNumber, TextView pointTip, ProgressBar progressBar, ProgressBar progressBarMid, ImageView progressBg, TextView progressEnd, TextView progressMid, TextView progressStart, RecyclerView recyclerView, ImageView rightButton, TextView time, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVp = bannerVp;
    this.broadcast = broadcast;
    this.cpLevel = cpLevel;
    this.leftButton = leftButton;
    this.mIvAsk = mIvAsk;
    this.mMaxTip = mMaxTip;
    this.mMaxTipNeed = mMaxTipNeed;
    this.mTvCpName = mTvCpName;
    this.mTvEmpty = mTvEmpty;
    this.mTvMaintain = mTvMaintain;
    this.myCpLayout = myCpLayout;
    this.pointLayout = pointLayout;
    this.pointNumber = pointNumber;
    this.pointTip = pointTip;
    this.progressBar = progressBar;
    this.progressBarMid = progressBarMid;
    this.progressBg = progressBg;
    this.progressEnd = progressEnd;
    this.progressMid = progressMid;
    this.progressStart = progressStart;
    this.recyclerView = recyclerView;
    this.rightButton = rightButton;
    this.time = time;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPrivilegeCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivilegeCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in a binding; root and attachToRoot work as
    // in LayoutInflater.inflate, and a null root means no layout params come from a parent.
    return ViewDataBinding.<ActivityPrivilegeCpBinding>inflateInternal(inflater, R.layout.activity_privilege_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivilegeCpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivilegeCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityPrivilegeCpBinding>inflateInternal(inflater, R.layout.activity_privilege_cp, null, false, component);
  }

  public static ActivityPrivilegeCpBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivilegeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view; the generic bind
    // returns ViewDataBinding, hence the cast.
    return (ActivityPrivilegeCpBinding)bind(component, view, R.layout.activity_privilege_cp);
  }
}
