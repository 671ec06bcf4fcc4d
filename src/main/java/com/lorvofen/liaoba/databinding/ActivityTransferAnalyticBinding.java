/*
 * Data-binding holder for activity_transfer_analytic, exposing fourteen views. They cover profile
 * images and labels (avatar, flag, sex, nickname, id), balance, day and week text, a search
 * InputLayoutView, a transfer group view, a hint label, and a TabLayout with a ViewPager2. Its
 * static inflate and bind overloads all route to ViewDataBinding with this layout id, defaulting
 * the component to DataBindingUtil.getDefaultComponent() where none is given.
 * ActivityTransferAnalyticBindingImpl maps the tree and passes the views to the protected
 * constructor in field order.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.turtalk.ziya.R;

/** Data binding for activity_transfer_analytic. */
public abstract class ActivityTransferAnalyticBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View groupTransfer;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textLastWeek;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textThisWeek;

  @NonNull
  public final TextView tvProtectHint;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order matches the subclass's bindings[1] through bindings[14]. Reordering here
   * without updating the subclass would assign views to the wrong fields or fail a cast.
   */
  protected ActivityTransferAnalyticBinding(Object _bindingComponent, View _root, int _localFieldCount, View groupTransfer, ImageView imageAvatar, ImageView imageFlag, ImageView imageSex, InputLayoutView search, TabLayout tabLayout, TextView textBalance, TextView textDay, TextView textId, TextView textLastWeek, TextView textNickname, TextView textThisWeek, TextView tvProtectHint, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTransfer = groupTransfer;
    this.imageAvatar = imageAvatar;
    this.imageFlag = imageFlag;
    this.imageSex = imageSex;
    this.search = search;
    this.tabLayout = tabLayout;
    this.textBalance = textBalance;
    this.textDay = textDay;
    this.textId = textId;
    this.textLastWeek = textLastWeek;
    this.textNickname = textNickname;
    this.textThisWeek = textThisWeek;
    this.tvProtectHint = tvProtectHint;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, receives the inflated view as a
    // child.
    return ViewDataBinding.<ActivityTransferAnalyticBinding>inflateInternal(inflater, R.layout.activity_transfer_analytic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the result is unattached and built without parent layout parameters.
    return ViewDataBinding.<ActivityTransferAnalyticBinding>inflateInternal(inflater, R.layout.activity_transfer_analytic, null, false, component);
  }

  public static ActivityTransferAnalyticBinding bind(@NonNull View view) {
    // Behaves like the deprecated overload called with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferAnalyticBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransferAnalyticBinding)bind(component, view, R.layout.activity_transfer_analytic);
  }
}
