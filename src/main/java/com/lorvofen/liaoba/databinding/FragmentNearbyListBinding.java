/*
 * Declares the data-binding base for fragment_nearby_list: nine view fields typed as in the
 * layout, filled through the protected constructor by a generated subclass such as
 * FragmentNearbyListBindingImpl. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. When no component is
 * given, DataBindingUtil's default component is used. The library builds the concrete binding, and
 * callers receive it through this abstract type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

public abstract class FragmentNearbyListBinding extends ViewDataBinding {
  @NonNull
  public final UnReadRadioButton radioAll;

  @NonNull
  public final UnReadRadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final UnReadRadioButton radioMale;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonButton setting;

  @NonNull
  public final LinearLayoutCompat viewNearby;

  @NonNull
  public final LinearLayoutCompat viewPermissionDenied;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the Impl
   * subclass passes 0.
   */
  protected FragmentNearbyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnReadRadioButton radioAll, UnReadRadioButton radioFemale, RadioGroup radioGroup,
      UnReadRadioButton radioMale, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonButton setting, LinearLayoutCompat viewNearby,
      LinearLayoutCompat viewPermissionDenied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioAll = radioAll;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.setting = setting;
    this.viewNearby = viewNearby;
    this.viewPermissionDenied = viewPermissionDenied;
  }

  @NonNull
  public static FragmentNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent or component: it supplies the default component and delegates to
    // the two-argument form.
    return FragmentNearbyListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentNearbyListBinding>inflateInternal(inflater, R.layout.fragment_nearby_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return FragmentNearbyListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the ViewBinding classes here, attachment to root is left to inflateInternal rather
    // than done with addView.
    return ViewDataBinding.<FragmentNearbyListBinding>inflateInternal(inflater, R.layout.fragment_nearby_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNearbyListBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads reach the same library call.
    return FragmentNearbyListBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library call returns the generic binding type, which is cast to this class.
    return (FragmentNearbyListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_nearby_list);
  }
}
