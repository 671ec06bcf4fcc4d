/*
 * Exposes eight child views of one list-item layout as typed public fields: images, text views, an
 * RTextView and a nested RecyclerView. The protected constructor assigns them once from the views
 * ItemHomeGamesListBindingImpl maps; inflate overloads end in the base class's inflateInternal
 * with this layout's ID, and those without a component argument supply DataBindingUtil's default
 * one, while bind casts the base bind's result.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ruffian.library.widget.RTextView;
import com.turtalk.ziya.R;

/** Data binding for item_home_games_list. */
public abstract class ItemHomeGamesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView country;

  @NonNull
  public final ImageView gameIcon;

  /**
   * Typed as RTextView rather than plain TextView, so that class's own setters are available to
   * callers.
   */
  @NonNull
  public final RTextView gameState;

  @NonNull
  public final ImageView gameType;

  /**
   * A nested list; this binding sets neither its adapter nor its layout manager, so a caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final ImageView roomAvatar;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomOnline;

  /**
   * Argument order matches the Impl's slots 1 through 8, e.g. country is slot 1 and roomOnline
   * slot 8; reordering here needs the same change there.
   */
  protected ItemHomeGamesListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView country, ImageView gameIcon, RTextView gameState, ImageView gameType, RecyclerView recyclerUser, ImageView roomAvatar, TextView roomName, TextView roomOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.gameIcon = gameIcon;
    this.gameState = gameState;
    this.gameType = gameType;
    this.recyclerUser = recyclerUser;
    this.roomAvatar = roomAvatar;
    this.roomName = roomName;
    this.roomOnline = roomOnline;
  }

  @NonNull
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGamesListBinding>inflateInternal(inflater, R.layout.item_home_games_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ItemHomeGamesListBinding>inflateInternal(inflater, R.layout.item_home_games_list, null, false, component);
  }

  public static ItemHomeGamesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeGamesListBinding)bind(component, view, R.layout.item_home_games_list);
  }
}
