/*
 * Holds typed references to an ImageView and a TextView from one layout, alongside the inflate and
 * bind entry points. The two fields are set once by the protected constructor from the views the
 * subclass maps; inflate calls end in the base class's inflateInternal with this layout's ID, and
 * the overloads without a component supply DataBindingUtil's default one.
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

/** Data binding for item_home_games_h5_game. */
public abstract class ItemHomeGamesH5GameBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's mapped array.
   */
  @NonNull
  public final ImageView gameBgImg;

  /**
   * Filled from slot 2 of the same array.
   */
  @NonNull
  public final TextView gameName;

  /**
   * Both views come from ItemHomeGamesH5GameBindingImpl, which casts them from its mapped array
   * before calling this.
   */
  protected ItemHomeGamesH5GameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gameBgImg, TextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBgImg = gameBgImg;
    this.gameName = gameName;
  }

  @NonNull
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGamesH5GameBinding>inflateInternal(inflater, R.layout.item_home_games_h5_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view stays detached.
    return ViewDataBinding.<ItemHomeGamesH5GameBinding>inflateInternal(inflater, R.layout.item_home_games_h5_game, null, false, component);
  }

  public static ItemHomeGamesH5GameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesH5GameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's general result for this layout's ID.
    return (ItemHomeGamesH5GameBinding)bind(component, view, R.layout.item_home_games_h5_game);
  }
}
