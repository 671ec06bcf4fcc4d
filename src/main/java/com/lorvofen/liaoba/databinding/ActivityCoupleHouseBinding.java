/*
 * Abstract data binding for activity_couple_house, the type callers work with. It holds a final
 * field for each of the layout's 38 id-bearing views, one of them a nested binding for an included
 * empty-state layout, plus the bindable view variable. The concrete subclass finds the views and
 * passes them to the protected constructor in the same alphabetical order as the fields. Static
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the
 * layout id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lorvofen.base.widget.CommonToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.turtalk.ziya.R;

/** Data binding for activity_couple_house. */
public abstract class ActivityCoupleHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acceptAvatar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnBlessGift;

  @NonNull
  public final TextView btnBlessMsg;

  @NonNull
  public final TextView btnCoupleShop;

  @NonNull
  public final TextView btnCoupleTask;

  @NonNull
  public final TextView btnSendBlessMsg;

  @NonNull
  public final ImageView coupleClick;

  @NonNull
  public final View coupleTheme;

  @NonNull
  public final TextView cpLevelValue;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final EditText editBless;

  @NonNull
  public final View groupCoupleInfo;

  @NonNull
  public final ImageView imageBlessExplanation;

  @NonNull
  public final SVGAImageView imageRing;

  @NonNull
  public final View layoutBlessEdit;

  @NonNull
  public final RLinearLayout layoutBlessRecommend;

  @NonNull
  public final View layoutBottomTool;

  /**
   * Binding of the sub-layout found at layout_couple_house_empty. The subclass creates it through
   * EmptyViewForCoupleHouseBinding.bind, so that sub-layout's own views are reachable as fields of
   * this nested object.
   */
  @NonNull
  public final EmptyViewForCoupleHouseBinding layoutCoupleHouseEmpty;

  @NonNull
  public final View layoutTabGroup;

  @NonNull
  public final View mClTask;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final ImageView mIvTaskArrow;

  @NonNull
  public final TextView mTvTaskDay;

  @NonNull
  public final AutoScrollRecyclerView recyclerGiftBless;

  @NonNull
  public final RecyclerView recyclerRing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textBlessContent;

  @NonNull
  public final TextView textLove;

  @NonNull
  public final TextView textTaskDesc;

  @NonNull
  public final TextView textVisitors;

  @NonNull
  public final TextView timeDay;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final FrameLayout viewGiftDispatcherContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Value of the layout's view variable. It is typed Object, so any value is accepted, but the
   * subclass's click callback forwards taps only when it is a CoupleHouseActivity.
   */
  @Bindable
  protected Object mView;

  /**
   * Argument order must match the subclass's slot casts, from acceptAvatar at slot 1 through
   * viewPager at slot 38. Many parameters share a type such as TextView or View, so swapping two
   * would still compile but bind the wrong views.
   */
  protected ActivityCoupleHouseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView acceptAvatar, AppBarLayout appbar, TextView btnBlessGift, TextView btnBlessMsg, TextView btnCoupleShop, TextView btnCoupleTask, TextView btnSendBlessMsg, ImageView coupleClick, View coupleTheme, TextView cpLevelValue, TextView createTime, EditText editBless, View groupCoupleInfo, ImageView imageBlessExplanation, SVGAImageView imageRing, View layoutBlessEdit, RLinearLayout layoutBlessRecommend, View layoutBottomTool, EmptyViewForCoupleHouseBinding layoutCoupleHouseEmpty, View layoutTabGroup, View mClTask, FrameLayout mEffectContainer, ImageView mIvTaskArrow, TextView mTvTaskDay, AutoScrollRecyclerView recyclerGiftBless, RecyclerView recyclerRing, RecyclerView recyclerView, TabLayout tabLayout, TextView textBlessContent, TextView textLove, TextView textTaskDesc, TextView textVisitors, TextView timeDay, TextView timeHour, CommonToolbar toolbar, ImageView userAvatar, FrameLayout viewGiftDispatcherContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAvatar = acceptAvatar;
    this.appbar = appbar;
    this.btnBlessGift = btnBlessGift;
    this.btnBlessMsg = btnBlessMsg;
    this.btnCoupleShop = btnCoupleShop;
    this.btnCoupleTask = btnCoupleTask;
    this.btnSendBlessMsg = btnSendBlessMsg;
    this.coupleClick = coupleClick;
    this.coupleTheme = coupleTheme;
    this.cpLevelValue = cpLevelValue;
    this.createTime = createTime;
    this.editBless = editBless;
    this.groupCoupleInfo = groupCoupleInfo;
    this.imageBlessExplanation = imageBlessExplanation;
    this.imageRing = imageRing;
    this.layoutBlessEdit = layoutBlessEdit;
    this.layoutBlessRecommend = layoutBlessRecommend;
    this.layoutBottomTool = layoutBottomTool;
    this.layoutCoupleHouseEmpty = layoutCoupleHouseEmpty;
    this.layoutTabGroup = layoutTabGroup;
    this.mClTask = mClTask;
    this.mEffectContainer = mEffectContainer;
    this.mIvTaskArrow = mIvTaskArrow;
    this.mTvTaskDay = mTvTaskDay;
    this.recyclerGiftBless = recyclerGiftBless;
    this.recyclerRing = recyclerRing;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textBlessContent = textBlessContent;
    this.textLove = textLove;
    this.textTaskDesc = textTaskDesc;
    this.textVisitors = textVisitors;
    this.timeDay = timeDay;
    this.timeHour = timeHour;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.viewGiftDispatcherContainer = viewGiftDispatcherContainer;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the value, sets dirty bit 0x1, notifies property id
   * 23 and requests a rebind.
   */
  public abstract void setView(@Nullable Object view);

  @Nullable
  public Object getView() {
    // Returns null until setView is first called.
    return mView;
  }

  @NonNull
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, with attachToRoot true, receives the inflated view; the
    // layout id is fixed to activity_couple_house.
    return ViewDataBinding.<ActivityCoupleHouseBinding>inflateInternal(inflater, R.layout.activity_couple_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container is given, so the view comes back detached and without a container's layout
    // parameters.
    return ViewDataBinding.<ActivityCoupleHouseBinding>inflateInternal(inflater, R.layout.activity_couple_house, null, false, component);
  }

  public static ActivityCoupleHouseBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoupleHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_couple_house.
    return (ActivityCoupleHouseBinding)bind(component, view, R.layout.activity_couple_house);
  }
}
