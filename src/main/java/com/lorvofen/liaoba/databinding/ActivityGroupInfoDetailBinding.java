/*
 * Declares the binding type for the activity_group_info_detail layout. It holds three nested
 * bindings for included sections (group info, activity info, member info), two CommonButton views,
 * a hint text and a bottom bar, plus two variables, a GroupInfoDetailsActivity and a
 * GroupViewModel2, whose setters a subclass supplies. The static inflate and bind methods use the
 * default binding component when none is given and pass this layout id to the library.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.turtalk.ziya.R;

import app.group.GroupViewModel2;

public abstract class ActivityGroupInfoDetailBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The included sections get their own binding objects, so their views are reached through these
   * fields rather than directly.
   */
  @NonNull
  public final com.lorvofen.liaoba.databinding.ViewGroupInfoDetailActiveBinding activeInfo;
  @NonNull
  public final com.lorvofen.liaoba.databinding.ViewGroupInfoDetailTopBinding groupInfo;
  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.CommonButton join;
  @NonNull
  public final com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMemberBinding memberInfo;
  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.CommonButton share;
  @NonNull
  public final android.widget.TextView tvBannedHint;
  @NonNull
  public final android.widget.LinearLayout viewBottom;
  protected GroupInfoDetailsActivity mActivity;
  protected GroupViewModel2 mViewModel;

  /**
   * The views and nested bindings arrive already resolved; this constructor only stores them.
   */
  protected ActivityGroupInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGroupInfoDetailActiveBinding activeInfo,
      ViewGroupInfoDetailTopBinding groupInfo, CommonButton join,
      ViewGroupInfoDetailMemberBinding memberInfo, CommonButton share, TextView tvBannedHint,
      LinearLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeInfo = activeInfo;
    this.groupInfo = groupInfo;
    this.join = join;
    this.memberInfo = memberInfo;
    this.share = share;
    this.tvBannedHint = tvBannedHint;
    this.viewBottom = viewBottom;
  }

  /**
   * Implementations store the value in mActivity and schedule a rebind; getActivity returns
   * whatever was last set, or null.
   */
  public abstract void setActivity(@Nullable GroupInfoDetailsActivity Activity);

  @Nullable
  public GroupInfoDetailsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable GroupViewModel2 ViewModel);

  @Nullable
  public GroupViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Keeps the caller's parent and attach choice and adds the default component.
   */
  @NonNull
  public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ActivityGroupInfoDetailBinding>inflateInternal(inflater, R.layout.activity_group_info_detail, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGroupInfoDetailBinding>inflateInternal(inflater, R.layout.activity_group_info_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGroupInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of activity_group_info_detail for this cast to hold.
    return (ActivityGroupInfoDetailBinding)bind(bindingComponent, view, R.layout.activity_group_info_detail);
  }
}
