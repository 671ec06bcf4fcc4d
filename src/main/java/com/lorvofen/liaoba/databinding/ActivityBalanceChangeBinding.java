/*
 * Holds direct references to five views below the root LinearLayout of activity_balance_change.
 * inflate turns the layout into views and hands the root to bind. bind looks up each required id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 * getRoot returns the same root that was given to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for activity_balance_change. */
public final class ActivityBalanceChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so widget-specific calls on exchange need a cast.
   */
  @NonNull
  public final View exchange;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final TextView tvBalanceDiamonds;

  @NonNull
  public final TextView tvBalanceGold;

  @NonNull
  public final TextView tvExchangeNum;

  private ActivityBalanceChangeBinding(@NonNull LinearLayout rootView, @NonNull View exchange, @NonNull TextView exchangeNum, @NonNull TextView tvBalanceDiamonds, @NonNull TextView tvBalanceGold, @NonNull TextView tvExchangeNum) {
    this.rootView = rootView;
    this.exchange = exchange;
    this.exchangeNum = exchangeNum;
    this.tvBalanceDiamonds = tvBalanceDiamonds;
    this.tvBalanceGold = tvBalanceGold;
    this.tvExchangeNum = tvExchangeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params, and
    // attaching is done by addView afterwards. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_balance_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceChangeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id is written before each
    // lookup, so after a break it holds the id that was not found. Example: if exchange and
    // exchange_num are found but tv_balance_diamonds is not, id ends as R.id.tv_balance_diamonds
    // and the message names that resource.
    missingId: {
      id = R.id.exchange;
      View exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchange_num;
      TextView exchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_balance_diamonds;
      TextView tvBalanceDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_balance_gold;
      TextView tvBalanceGold = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceGold == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      TextView tvExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityBalanceChangeBinding((LinearLayout) rootView, exchange, exchangeNum, tvBalanceDiamonds, tvBalanceGold, tvExchangeNum);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
