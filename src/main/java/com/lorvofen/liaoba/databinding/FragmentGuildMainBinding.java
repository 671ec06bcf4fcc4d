/*
 * Holds typed, non-null references to an ImageView, a TextView and a plain View in
 * fragment_guild_main. Static factories inflate that layout or attach to an existing view from it,
 * and no binding variable is declared. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_guild_main.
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
import com.turtalk.ziya.R;

/** Data binding for fragment_guild_main. */
public abstract class FragmentGuildMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final TextView btnRank;

  @NonNull
  public final View statusBarView;

  /**
   * The concrete subclass passes the three views already cast; _localFieldCount goes to the
   * superclass unchanged.
   */
  protected FragmentGuildMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnOption, TextView btnRank, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.btnRank = btnRank;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public static FragmentGuildMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuildMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached, with root only supplying
    // layout params.
    return ViewDataBinding.<FragmentGuildMainBinding>inflateInternal(inflater, R.layout.fragment_guild_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuildMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuildMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the returned root detached.
    return ViewDataBinding.<FragmentGuildMainBinding>inflateInternal(inflater, R.layout.fragment_guild_main, null, false, component);
  }

  public static FragmentGuildMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuildMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_guild_main.
    return (FragmentGuildMainBinding)bind(component, view, R.layout.fragment_guild_main);
  }
}
