/*
 * Gives typed access to the two views of the dialog_game_award_winning layout: a close view and
 * the tvResult text view. The inflate methods build the layout and return its binding. bind wraps
 * an existing view tree from that layout. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take it explicitly.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for dialog_game_award_winning. */
public abstract class DialogLormeNexWinningBinding extends ViewDataBinding {
  @NonNull
  public final View close;

  /**
   * The only TextView in this layout's binding; close is held as a plain View.
   */
  @NonNull
  public final TextView tvResult;

  protected DialogLormeNexWinningBinding(Object _bindingComponent, View _root, int _localFieldCount, View close, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tvResult = tvResult;
  }

  @NonNull
  public static DialogLormeNexWinningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLormeNexWinningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class only ever inflates dialog_game_award_winning
    // whatever root is passed.
    return ViewDataBinding.<DialogLormeNexWinningBinding>inflateInternal(inflater, R.layout.dialog_game_award_winning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLormeNexWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLormeNexWinningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLormeNexWinningBinding>inflateInternal(inflater, R.layout.dialog_game_award_winning, null, false, component);
  }

  public static DialogLormeNexWinningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLormeNexWinningBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library lookup is cast to this type, so the view must come from
    // dialog_game_award_winning.
    return (DialogLormeNexWinningBinding)bind(component, view, R.layout.dialog_game_award_winning);
  }
}
