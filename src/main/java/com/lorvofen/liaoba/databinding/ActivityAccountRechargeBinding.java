/*
 * Declares the abstract data-binding holder for the account recharge screen. It keeps one final
 * reference for each identified view of activity_account_recharge and offers static factories that
 * either inflate that layout or bind an existing view tree. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with a binding component.
 * ActivityAccountRechargeBindingImpl receives the found views through the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), so callers normally
 * need only inflate(inflater), inflate(inflater, root, attach) or bind(view).
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.ruffian.library.widget.RTextView;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAccountRechargeBinding extends ViewDataBinding {
  public final TextView accountRechargeBalance;
  public final RecyclerView accountRechargeList;
  public final FrameLayout agencyRecharge;
  public final TextView contactCustomerService;
  public final MarqueeTextView firstRechargeTips;
  public final CircleImageView friendAvatar;
  public final TextView friendId;
  public final TextView friendName;
  public final TextView h5Recharge;
  public final ShapeableImageView imageAgent;
  public final LinearLayout llBottom;
  public final LinearLayout llChoseUser;
  public final ImageView mIvSub;
  public final RTextView mTvSub;
  public final TextView mTvSubDesc;
  public final TextView mTvSubTitle;
  public final FrameLayout officialRecharge;
  /**
   * Despite its name this is a LinearLayout, and the subclass fills it with the layout's root
   * view, slot 0 of its bindings array.
   */
  public final LinearLayout scrollView;
  public final TextView textAgencyRecharge;
  public final TextView textAgentId;
  public final TextView textAgentMore;
  public final TextView textAgentName;
  public final RTextView textContact;
  public final TextView textOfficialRecharge;
  public final BridgeWebView webMain;

  /**
   * Stores each view as given, with no null checks. Many parameters share the type TextView, so
   * two swapped arguments would still compile but bind the wrong views. localFieldCount is
   * forwarded so ViewDataBinding can size its tracking of observable fields.
   */
  protected ActivityAccountRechargeBinding(Object bindingComponent, View root, int localFieldCount,
      TextView accountRechargeBalance, RecyclerView accountRechargeList, FrameLayout agencyRecharge,
      TextView contactCustomerService, MarqueeTextView firstRechargeTips, CircleImageView friendAvatar,
      TextView friendId, TextView friendName, TextView h5Recharge, ShapeableImageView imageAgent,
      LinearLayout llBottom, LinearLayout llChoseUser, ImageView mIvSub, RTextView mTvSub,
      TextView mTvSubDesc, TextView mTvSubTitle, FrameLayout officialRecharge, LinearLayout scrollView,
      TextView textAgencyRecharge, TextView textAgentId, TextView textAgentMore, TextView textAgentName,
      RTextView textContact, TextView textOfficialRecharge, BridgeWebView webMain) {
    super(bindingComponent, root, localFieldCount);
    this.accountRechargeBalance = accountRechargeBalance;
    this.accountRechargeList = accountRechargeList;
    this.agencyRecharge = agencyRecharge;
    this.contactCustomerService = contactCustomerService;
    this.firstRechargeTips = firstRechargeTips;
    this.friendAvatar = friendAvatar;
    this.friendId = friendId;
    this.friendName = friendName;
    this.h5Recharge = h5Recharge;
    this.imageAgent = imageAgent;
    this.llBottom = llBottom;
    this.llChoseUser = llChoseUser;
    this.mIvSub = mIvSub;
    this.mTvSub = mTvSub;
    this.mTvSubDesc = mTvSubDesc;
    this.mTvSubTitle = mTvSubTitle;
    this.officialRecharge = officialRecharge;
    this.scrollView = scrollView;
    this.textAgencyRecharge = textAgencyRecharge;
    this.textAgentId = textAgentId;
    this.textAgentMore = textAgentMore;
    this.textAgentName = textAgentName;
    this.textContact = textContact;
    this.textOfficialRecharge = textOfficialRecharge;
    this.webMain = webMain;
  }

  public static ActivityAccountRechargeBinding inflate(LayoutInflater inflater) {
    // The default component is whatever was installed through DataBindingUtil.setDefaultComponent,
    // and null if none was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree and, when attachToRoot is true, also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // id.
    return (ActivityAccountRechargeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_account_recharge, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityAccountRechargeBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached until the caller adds it.
    return (ActivityAccountRechargeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_account_recharge, null, false, bindingComponent);
  }

  public static ActivityAccountRechargeBinding bind(View root) {
    // Use this for a tree that is already inflated, such as one passed to setContentView, when no
    // component is set.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountRechargeBinding bind(View root,
      Object bindingComponent) {
    // The layout id tells the binding library which binding to build, so root must come from
    // activity_account_recharge.
    return (ActivityAccountRechargeBinding)bind(bindingComponent, root, R.layout.activity_account_recharge);
  }
}
