/*
 * Exposes twelve views of the layout R.layout.activity_game_sheep_match, including avatars, names,
 * buttons and the blue and red containers, under the class name ActivityDorvaNoMatchBinding. The
 * inflate and bind overloads all pass that layout resource to ViewDataBinding's inflateInternal or
 * bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the actual views through the protected constructor.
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

/** Data binding for activity_game_sheep_match. */
public abstract class ActivityDorvaNoMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarBlue;

  @NonNull
  public final ImageView avatarRed;

  @NonNull
  public final View back;

  @NonNull
  public final TextView btnFight;

  @NonNull
  public final TextView btnMicState;

  @NonNull
  public final TextView nameBlue;

  @NonNull
  public final TextView nameRed;

  @NonNull
  public final View readyRed;

  @NonNull
  public final View share;

  /**
   * blueViews, redViews and iconVs are declared with fully qualified widget types, but they are
   * filled like the other fields, from the same constructor.
   */
  @NonNull
  public final android.widget.LinearLayout blueViews;

  @NonNull
  public final android.widget.LinearLayout redViews;

  @NonNull
  public final android.widget.ImageView iconVs;

  /**
   * Parameters arrive in the order the subclass reads bindings[1] to bindings[12]. The assignments
   * below run in a different order, which has no effect because each field is independent.
   */
  protected ActivityDorvaNoMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarBlue, ImageView avatarRed, View back, TextView btnFight, TextView btnMicState, TextView nameBlue, TextView nameRed, View readyRed, View share, android.widget.LinearLayout blueViews, android.widget.LinearLayout redViews, android.widget.ImageView iconVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueViews = blueViews;
    this.redViews = redViews;
    this.iconVs = iconVs;
    this.avatarBlue = avatarBlue;
    this.avatarRed = avatarRed;
    this.back = back;
    this.btnFight = btnFight;
    this.btnMicState = btnMicState;
    this.nameBlue = nameBlue;
    this.nameRed = nameRed;
    this.readyRed = readyRed;
    this.share = share;
  }

  @NonNull
  public static ActivityDorvaNoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes a caller-chosen component; with attachToRoot true, the root
   * parent receives the inflated view.
   */
  @NonNull
  @Deprecated
  public static ActivityDorvaNoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDorvaNoMatchBinding>inflateInternal(inflater, R.layout.activity_game_sheep_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDorvaNoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the returned root detached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityDorvaNoMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDorvaNoMatchBinding>inflateInternal(inflater, R.layout.activity_game_sheep_match, null, false, component);
  }

  public static ActivityDorvaNoMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_game_sheep_match; the result is cast to this
   * class.
   */
  @Deprecated
  public static ActivityDorvaNoMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDorvaNoMatchBinding)bind(component, view, R.layout.activity_game_sheep_match);
  }
}
