/*
 * Gives typed access to the views of the dialog_game_award layout: close and turnAction views, a
 * rule text view, and turnText, which is a TurntableMainCommonView2. The static inflate methods
 * create the views and the binding in one call. bind attaches a binding to a view tree that was
 * already inflated from that layout. Every overload without a component argument forwards to a
 * deprecated one that uses DataBindingUtil's default component, and the fields are fixed once the
 * constructor runs.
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

/** Data binding for dialog_game_award. */
public abstract class DialogLormeNexBinding extends ViewDataBinding {
  @NonNull
  public final View close;

  @NonNull
  public final TextView textRule;

  @NonNull
  public final View turnAction;

  /**
   * Declared with its own custom type, so callers can use that view's methods directly without
   * casting.
   */
  @NonNull
  public final com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2 turnText;

  /**
   * close and turnAction are both plain View arguments, so swapping them would compile and bind
   * the wrong view. Subclasses must keep this order.
   */
  protected DialogLormeNexBinding(Object _bindingComponent, View _root, int _localFieldCount, View close, TextView textRule, View turnAction, com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2 turnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.textRule = textRule;
    this.turnAction = turnAction;
    this.turnText = turnText;
  }

  @NonNull
  public static DialogLormeNexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLormeNexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLormeNexBinding>inflateInternal(inflater, R.layout.dialog_game_award, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLormeNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLormeNexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached and without parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<DialogLormeNexBinding>inflateInternal(inflater, R.layout.dialog_game_award, null, false, component);
  }

  public static DialogLormeNexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLormeNexBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLormeNexBinding)bind(component, view, R.layout.dialog_game_award);
  }
}
