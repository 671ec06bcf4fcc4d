/*
 * Exposes a single ImageView from one layout together with inflate and bind entry points. The
 * protected constructor stores that view once from what ItemHomeGamesUserListBindingImpl maps at
 * slot 1; inflate overloads end in the base class's inflateInternal with this layout's ID, using
 * DataBindingUtil's default component when none is given, and bind casts the base bind's result.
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
import com.turtalk.ziya.R;

/** Data binding for item_home_games_user_list. */
public abstract class ItemHomeGamesUserListBinding extends ViewDataBinding {
  /**
   * The only child reference; the root is reached through getRoot.
   */
  @NonNull
  public final ImageView imageUserAvatar;

  protected ItemHomeGamesUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserAvatar = imageUserAvatar;
  }

  @NonNull
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; with a null root there is nothing to
    // add it to.
    return ViewDataBinding.<ItemHomeGamesUserListBinding>inflateInternal(inflater, R.layout.item_home_games_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGamesUserListBinding>inflateInternal(inflater, R.layout.item_home_games_user_list, null, false, component);
  }

  public static ItemHomeGamesUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's general result.
    return (ItemHomeGamesUserListBinding)bind(component, view, R.layout.item_home_games_user_list);
  }
}
