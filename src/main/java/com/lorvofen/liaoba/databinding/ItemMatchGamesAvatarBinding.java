/*
 * Exposes the single avatar view of the item_match_games_avatar layout, a ShapeImageView, and
 * static helpers that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated sibling, which calls
 * ViewDataBinding.inflateInternal or the library bind with R.layout.item_match_games_avatar. The
 * concrete subclass finds the view and hands it to the protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.base.widget.ShapeImageView;
import com.turtalk.ziya.R;

/** Data binding for item_match_games_avatar. */
public abstract class ItemMatchGamesAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView imageAvatar;

  /**
   * Stores the already located avatar view; _localFieldCount is how many observable fields the
   * subclass tracks.
   */
  protected ItemMatchGamesAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
  }

  @NonNull
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchGamesAvatarBinding>inflateInternal(inflater, R.layout.item_match_games_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent layout params.
    return ViewDataBinding.<ItemMatchGamesAvatarBinding>inflateInternal(inflater, R.layout.item_match_games_avatar, null, false, component);
  }

  public static ItemMatchGamesAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchGamesAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_match_games_avatar layout, because the result is cast
    // to this type.
    return (ItemMatchGamesAvatarBinding)bind(component, view, R.layout.item_match_games_avatar);
  }
}
