/*
 * Gives typed access to the views of the dialog_reward_income_exchange layout: cancel, confirm and
 * rule views, the etBalance input field, and the tvBalance and tvHint text views. The inflate
 * methods create the layout and its binding together. bind attaches a binding to views already
 * inflated from that layout. Each overload that lacks a component argument supplies
 * DataBindingUtil's default component to the deprecated overload, and the six view fields are
 * final once the constructor assigns them.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for dialog_reward_income_exchange. */
public abstract class DialogRewardIncomeExchangeBinding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final View confirm;

  /**
   * An EditText, so callers can read what the user typed through getText and add text watchers
   * without casting.
   */
  @NonNull
  public final EditText etBalance;

  @NonNull
  public final View rule;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHint;

  /**
   * cancel, confirm and rule are three plain View arguments in a row. A swap among them compiles
   * but binds the wrong click target, so subclasses must keep this order.
   */
  protected DialogRewardIncomeExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, View confirm, EditText etBalance, View rule, TextView tvBalance, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.etBalance = etBalance;
    this.rule = rule;
    this.tvBalance = tvBalance;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardIncomeExchangeBinding>inflateInternal(inflater, R.layout.dialog_reward_income_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardIncomeExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent layout params until it is attached, for example
    // as a dialog's content view.
    return ViewDataBinding.<DialogRewardIncomeExchangeBinding>inflateInternal(inflater, R.layout.dialog_reward_income_exchange, null, false, component);
  }

  public static DialogRewardIncomeExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardIncomeExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardIncomeExchangeBinding)bind(component, view, R.layout.dialog_reward_income_exchange);
  }
}
