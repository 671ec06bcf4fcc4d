/*
 * Declares the typed view handles for the layout these factories load, dialog_game_sheep_result,
 * along with the inflate and bind factories. Most views come in paired start and end variants,
 * alongside a few single controls and labels. Overloads without a component substitute
 * DataBindingUtil's default component and call inflateInternal with that layout id. bind casts the
 * binding for a view that already holds the layout.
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

/** Data binding for dialog_game_sheep_result. */
public abstract class DialogDorvaNoResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddFriend;

  @NonNull
  public final TextView btnAgain;

  /**
   * exit is a plain View, so any view class with that id passes the cast, and only View methods
   * are reachable directly.
   */
  @NonNull
  public final View exit;

  @NonNull
  public final ImageView iconWinEnd;

  @NonNull
  public final ImageView iconWinStart;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView nameEnd;

  @NonNull
  public final TextView nameStart;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvSourceEnd;

  @NonNull
  public final TextView tvSourceStart;

  @NonNull
  public final TextView userNoEnd;

  @NonNull
  public final TextView userNoStart;

  /**
   * The six avatar, sex icon and flag fields come after the alphabetically ordered ones, and the
   * subclass fills them from slots 14 to 19.
   */
  @NonNull
  public final android.widget.ImageView avatarStart;

  @NonNull
  public final android.widget.ImageView avatarEnd;

  @NonNull
  public final android.widget.ImageView iconSexStart;

  @NonNull
  public final android.widget.ImageView iconSexEnd;

  @NonNull
  public final android.widget.ImageView countryFlagStart;

  @NonNull
  public final android.widget.ImageView countryFlagEnd;

  /**
   * All nineteen views are positional. The first thirteen follow alphabetical order from bindings
   * slots 1 to 13, and the last six follow start-then-end order. Several neighbours share a type,
   * such as nameEnd and nameStart, so a swapped argument still compiles.
   */
  protected DialogDorvaNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAddFriend, TextView btnAgain, View exit, ImageView iconWinEnd, ImageView iconWinStart, ImageView imgTitle, TextView nameEnd, TextView nameStart, TextView tvReady, TextView tvSourceEnd, TextView tvSourceStart, TextView userNoEnd, TextView userNoStart, android.widget.ImageView avatarStart, android.widget.ImageView avatarEnd, android.widget.ImageView iconSexStart, android.widget.ImageView iconSexEnd, android.widget.ImageView countryFlagStart, android.widget.ImageView countryFlagEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.btnAgain = btnAgain;
    this.exit = exit;
    this.iconWinEnd = iconWinEnd;
    this.iconWinStart = iconWinStart;
    this.imgTitle = imgTitle;
    this.nameEnd = nameEnd;
    this.nameStart = nameStart;
    this.tvReady = tvReady;
    this.tvSourceEnd = tvSourceEnd;
    this.tvSourceStart = tvSourceStart;
    this.userNoEnd = userNoEnd;
    this.userNoStart = userNoStart;
    this.avatarStart = avatarStart;
    this.avatarEnd = avatarEnd;
    this.iconSexStart = iconSexStart;
    this.iconSexEnd = iconSexEnd;
    this.countryFlagStart = countryFlagStart;
    this.countryFlagEnd = countryFlagEnd;
  }

  @NonNull
  public static DialogDorvaNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDorvaNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDorvaNoResultBinding>inflateInternal(inflater, R.layout.dialog_game_sheep_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDorvaNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached with a null parent, so the caller adds the root to a window or container.
   */
  @NonNull
  @Deprecated
  public static DialogDorvaNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDorvaNoResultBinding>inflateInternal(inflater, R.layout.dialog_game_sheep_result, null, false, component);
  }

  /**
   * Passes the default component; the given view must hold dialog_game_sheep_result for the cast
   * to succeed.
   */
  public static DialogDorvaNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDorvaNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDorvaNoResultBinding)bind(component, view, R.layout.dialog_game_sheep_result);
  }
}
