/*
 * Declares the data-binding holder for the country chat-room list layout. Besides a progress
 * layout root, a TabLayout and a ViewPager2, it holds two nested bindings for included layouts,
 * viewRank and viewGift. It carries one bindable variable, a CountryViewModel: the subclass stores
 * it through the abstract setter, and the getter reads it. The static inflate and bind overloads
 * supply the default component when none is given and delegate to ViewDataBinding with this
 * layout's id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.ProgressLayout;
import com.turtalk.ziya.R;

import app.home.chatroom.CountryViewModel;

public abstract class ActivityCountryChatRoomListNewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A child binding for an included layout, not a view; its own fields give access to the included
   * views.
   */
  @NonNull
  public final LayoutCountryChatRoomListView2Binding viewGift;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A child binding for the other included layout; ActivityCountryChatRoomListNewBindingImpl ties
   * its rebinds and lifecycle owner to this binding.
   */
  @NonNull
  public final LayoutCountryChatRoomListView1Binding viewRank;

  /**
   * Written only through setCountryChatRoomListViewModel in the subclass; null until a view model
   * is set.
   */
  protected CountryViewModel mCountryChatRoomListViewModel;

  protected ActivityCountryChatRoomListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressLayout progressLayout, TabLayout tabLayout,
      LayoutCountryChatRoomListView2Binding viewGift, ViewPager2 viewPager,
      LayoutCountryChatRoomListView1Binding viewRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.viewGift = viewGift;
    this.viewPager = viewPager;
    this.viewRank = viewRank;
  }

  /**
   * Implemented by the subclass, which stores the value in mCountryChatRoomListViewModel.
   */
  public abstract void setCountryChatRoomListViewModel(@Nullable CountryViewModel viewModel);

  @Nullable
  public CountryViewModel getCountryChatRoomListViewModel() {
    // Returns the last value passed to the setter, or null if none has been set.
    return mCountryChatRoomListViewModel;
  }

  @NonNull
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountryChatRoomListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding instance for it, with root
    // and attachToRoot handled as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCountryChatRoomListNewBinding>inflateInternal(inflater, R.layout.activity_country_chat_room_list_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ActivityCountryChatRoomListNewBinding>inflateInternal(inflater, R.layout.activity_country_chat_room_list_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCountryChatRoomListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class created for an already-inflated view.
    return (ActivityCountryChatRoomListNewBinding)bind(component, view, R.layout.activity_country_chat_room_list_new);
  }
}
