/*
 * Gives typed, non-null handles to the two TabLayouts and the ViewPager2 of fragment_game_ranking,
 * and carries one bindable fragment variable. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated twins.
 * Those twins pass R.layout.fragment_game_ranking to ViewDataBinding.inflateInternal or to the
 * inherited bind, and the concrete subclass for that layout builds the object. setFragment is
 * abstract, so getFragment only returns what that subclass last stored in mFragment.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

/** Data binding for fragment_game_ranking. */
public abstract class FragmentGameRankingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabCoin;

  @NonNull
  public final TabLayout tabWin;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected Object mFragment;

  protected FragmentGameRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabCoin, TabLayout tabWin, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCoin = tabCoin;
    this.tabWin = tabWin;
    this.viewpager = viewpager;
  }

  public abstract void setFragment(@Nullable Object fragment);

  @Nullable
  public Object getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<FragmentGameRankingBinding>inflateInternal(inflater, R.layout.fragment_game_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentGameRankingBinding>inflateInternal(inflater, R.layout.fragment_game_ranking, null, false, component);
  }

  public static FragmentGameRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_game_ranking.
    return (FragmentGameRankingBinding)bind(component, view, R.layout.fragment_game_ranking);
  }
}
