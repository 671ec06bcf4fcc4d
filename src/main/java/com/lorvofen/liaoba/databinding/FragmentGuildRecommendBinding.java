/*
 * Holds typed, non-null references to seven views of fragment_guild_recommend: an AppBarLayout,
 * four ImageViews, a RecyclerView and a SmartRefreshLayout. No binding variable is declared, so
 * the object only hands out cast views. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_guild_recommend.
 * The concrete subclass for that layout resolves the views and calls the protected constructor.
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
import com.google.android.material.appbar.AppBarLayout;
import com.turtalk.ziya.R;

/** Data binding for fragment_guild_recommend. */
public abstract class FragmentGuildRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * imageGuildAvatar1 to 3 and imageGuildStar are all ImageViews, so only their ids tell them
   * apart.
   */
  @NonNull
  public final ImageView imageGuildAvatar1;

  @NonNull
  public final ImageView imageGuildAvatar2;

  @NonNull
  public final ImageView imageGuildAvatar3;

  @NonNull
  public final ImageView imageGuildStar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are stored in the order given, so a subclass must pass the three avatar views in
   * matching order or the fields swap silently.
   */
  protected FragmentGuildRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ImageView imageGuildAvatar1, ImageView imageGuildAvatar2, ImageView imageGuildAvatar3, ImageView imageGuildStar, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.imageGuildAvatar1 = imageGuildAvatar1;
    this.imageGuildAvatar2 = imageGuildAvatar2;
    this.imageGuildAvatar3 = imageGuildAvatar3;
    this.imageGuildStar = imageGuildStar;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGuildRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuildRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; otherwise root only lends layout params.
    return ViewDataBinding.<FragmentGuildRecommendBinding>inflateInternal(inflater, R.layout.fragment_guild_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuildRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuildRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<FragmentGuildRecommendBinding>inflateInternal(inflater, R.layout.fragment_guild_recommend, null, false, component);
  }

  public static FragmentGuildRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuildRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_guild_recommend.
    return (FragmentGuildRecommendBinding)bind(component, view, R.layout.fragment_guild_recommend);
  }
}
