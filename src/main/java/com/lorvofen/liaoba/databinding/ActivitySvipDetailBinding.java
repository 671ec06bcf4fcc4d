/*
 * Declares the typed holder for the activity_svip_detail layout: a privilege RecyclerView, a roll
 * container with its auto-scrolling list, a Banner card and two TextViews. The static inflate and
 * bind overloads all pass the layout id to the ViewDataBinding base, which returns the binding
 * created for it. The concrete subclass supplies the views to the protected constructor. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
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
import com.youth.banner.Banner;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.turtalk.ziya.R;

/** Data binding for activity_svip_detail. */
public abstract class ActivitySvipDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView privilegeRecycler;

  @NonNull
  public final View rollContain;

  @NonNull
  public final AutoScrollRecyclerView rollList;

  @NonNull
  public final Banner svipCard;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSvipDate;

  /**
   * _localFieldCount goes straight to the base class and sets how many observable fields it
   * tracks. The Impl subclass passes 0.
   */
  protected ActivitySvipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView privilegeRecycler, View rollContain, AutoScrollRecyclerView rollList, Banner svipCard, TextView tvNum, TextView tvSvipDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privilegeRecycler = privilegeRecycler;
    this.rollContain = rollContain;
    this.rollList = rollList;
    this.svipCard = svipCard;
    this.tvNum = tvNum;
    this.tvSvipDate = tvSvipDate;
  }

  @NonNull
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflateInternal adds the inflated view to root. With root null
    // it must be false.
    return ViewDataBinding.<ActivitySvipDetailBinding>inflateInternal(inflater, R.layout.activity_svip_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the returned root has no parent layout params.
    return ViewDataBinding.<ActivitySvipDetailBinding>inflateInternal(inflater, R.layout.activity_svip_detail, null, false, component);
  }

  public static ActivitySvipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySvipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the base finds for this layout id is of this type.
    return (ActivitySvipDetailBinding)bind(component, view, R.layout.activity_svip_detail);
  }
}
