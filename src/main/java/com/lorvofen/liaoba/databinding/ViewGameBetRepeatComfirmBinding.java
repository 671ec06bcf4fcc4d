/*
 * Base type for the view_game_bet_repeat_comfirm data binding, exposing five child views: two
 * plain views, a check box and two text views. Its constructor only stores the views the subclass
 * passes in. Every static inflate or bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for view_game_bet_repeat_comfirm. */
public abstract class ViewGameBetRepeatComfirmBinding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View confirm;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textGold;

  /**
   * Takes each view already cast by the subclass. _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected ViewGameBetRepeatComfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, CheckBox checkBox, View confirm, TextView text, TextView textGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.confirm = confirm;
    this.text = text;
    this.textGold = textGold;
  }

  @NonNull
  public static ViewGameBetRepeatComfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameBetRepeatComfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent. With false, a non-null parent
    // only supplies layout params.
    return ViewDataBinding.<ViewGameBetRepeatComfirmBinding>inflateInternal(inflater, R.layout.view_game_bet_repeat_comfirm, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameBetRepeatComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameBetRepeatComfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGameBetRepeatComfirmBinding>inflateInternal(inflater, R.layout.view_game_bet_repeat_comfirm, null, false, component);
  }

  public static ViewGameBetRepeatComfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameBetRepeatComfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout, so the binding the
    // library creates is of this type.
    return (ViewGameBetRepeatComfirmBinding)bind(component, view, R.layout.view_game_bet_repeat_comfirm);
  }
}
