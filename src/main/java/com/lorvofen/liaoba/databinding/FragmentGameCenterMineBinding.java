/*
 * Abstract data binding for fragment_game_center_mine that exposes eight views, among them a
 * RecyclerView and a SmartRefreshLayout, as public final fields. The concrete subclass finds the
 * views and passes them to the protected constructor in parameter order. The static inflate and
 * bind methods choose the layout by its id and go through ViewDataBinding, which creates that
 * subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** Data binding for fragment_game_center_mine. */
public abstract class FragmentGameCenterMineBinding extends ViewDataBinding {
  /**
   * backIcon and mIvAvatar share the type ImageView; one is written with the imported name and the
   * other fully qualified.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView mIvAvatar;

  @NonNull
  public final android.widget.ImageView mIvGameLevelIcon;

  @NonNull
  public final android.widget.TextView mTvGameLevel;

  @NonNull
  public final android.widget.RelativeLayout mRlGold;

  @NonNull
  public final android.widget.TextView mTvGold;

  /**
   * Parameter order must match the subclass passing bindings[1] to bindings[8]. Several views
   * share a type, so swapping two of them would still compile but would bind the wrong views.
   */
  protected FragmentGameCenterMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, android.widget.ImageView mIvAvatar, android.widget.ImageView mIvGameLevelIcon, android.widget.TextView mTvGameLevel, android.widget.RelativeLayout mRlGold, android.widget.TextView mTvGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.mIvAvatar = mIvAvatar;
    this.mIvGameLevelIcon = mIvGameLevelIcon;
    this.mTvGameLevel = mTvGameLevel;
    this.mRlGold = mRlGold;
    this.mTvGold = mTvGold;
  }

  @NonNull
  public static FragmentGameCenterMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCenterMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentGameCenterMineBinding>inflateInternal(inflater, R.layout.fragment_game_center_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameCenterMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCenterMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentGameCenterMineBinding>inflateInternal(inflater, R.layout.fragment_game_center_mine, null, false, component);
  }

  public static FragmentGameCenterMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameCenterMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_game_center_mine, the layout id that
    // ViewDataBinding.bind uses to pick the class.
    return (FragmentGameCenterMineBinding)bind(component, view, R.layout.fragment_game_center_mine);
  }
}
