/*
 * Gives typed access to three views of one layout, an ImageView and two TextViews, plus the
 * inflate and bind entry points. The protected constructor stores the views once from what
 * ItemHomeGamesPartyGameBindingImpl maps; each inflate overload ends in the base class's
 * inflateInternal with this layout's ID, defaulting the component to DataBindingUtil's when none
 * is passed, and bind casts the base bind's result.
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

/** Data binding for item_home_games_party_game. */
public abstract class ItemHomeGamesPartyGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameBgImg;

  @NonNull
  public final TextView gameName;

  /**
   * Filled from slot 3, the last of the mapped children.
   */
  @NonNull
  public final TextView tvPlayerNum;

  /**
   * Parameters follow slots 1, 2 and 3 of the Impl's array, so gameBgImg, gameName and tvPlayerNum
   * must stay in that order.
   */
  protected ItemHomeGamesPartyGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gameBgImg, TextView gameName, TextView tvPlayerNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBgImg = gameBgImg;
    this.gameName = gameName;
    this.tvPlayerNum = tvPlayerNum;
  }

  @NonNull
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGamesPartyGameBinding>inflateInternal(inflater, R.layout.item_home_games_party_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached.
    return ViewDataBinding.<ItemHomeGamesPartyGameBinding>inflateInternal(inflater, R.layout.item_home_games_party_game, null, false, component);
  }

  public static ItemHomeGamesPartyGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesPartyGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result for this layout's ID.
    return (ItemHomeGamesPartyGameBinding)bind(component, view, R.layout.item_home_games_party_game);
  }
}
