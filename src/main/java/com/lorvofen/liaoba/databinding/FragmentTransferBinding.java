/*
 * Exposes seventeen id'd views of fragment_transfer as public final fields, assigned once in the
 * constructor from arguments a subclass supplies. Eight of them (choseUser, groupAgentTask,
 * groupGameReward, groupTask, shareToFriends, shareToUser, transfer, transferToAgent) are typed
 * only as View, so callers get just View methods on them without a cast. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.fragment_transfer, and bind goes through
 * ViewDataBinding's bind with the same id. The overloads without a component argument pass
 * DataBindingUtil's default component on.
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
import com.turtalk.ziya.R;

/** Data binding for fragment_transfer. */
public abstract class FragmentTransferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView amountRecycler;

  @NonNull
  public final TextView btnSaleInfo;

  @NonNull
  public final View choseUser;

  @NonNull
  public final View groupAgentTask;

  @NonNull
  public final View groupGameReward;

  @NonNull
  public final View groupTask;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final View shareToFriends;

  @NonNull
  public final View shareToUser;

  @NonNull
  public final View transfer;

  @NonNull
  public final TextView transferPremiumRecord;

  @NonNull
  public final View transferToAgent;

  @NonNull
  public final TextView transferType;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Parameter order matches field order, and FragmentTransferBindingImpl passes views in this
   * order from its bindings array, so reordering parameters would assign views to the wrong
   * fields.
   */
  protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView amountRecycler, TextView btnSaleInfo, View choseUser, View groupAgentTask, View groupGameReward, View groupTask, TextView recharge, View shareToFriends, View shareToUser, View transfer, TextView transferPremiumRecord, View transferToAgent, TextView transferType, TextView tvAmount1, TextView tvName, TextView tvSaleAmount, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountRecycler = amountRecycler;
    this.btnSaleInfo = btnSaleInfo;
    this.choseUser = choseUser;
    this.groupAgentTask = groupAgentTask;
    this.groupGameReward = groupGameReward;
    this.groupTask = groupTask;
    this.recharge = recharge;
    this.shareToFriends = shareToFriends;
    this.shareToUser = shareToUser;
    this.transfer = transfer;
    this.transferPremiumRecord = transferPremiumRecord;
    this.transferToAgent = transferToAgent;
    this.transferType = transferType;
    this.tvAmount1 = tvAmount1;
    this.tvName = tvName;
    this.tvSaleAmount = tvSaleAmount;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component becomes the binding's component and is annotated as nullable.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the view is returned detached.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, null, false, component);
  }

  public static FragmentTransferBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_transfer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding result to this layout's type.
    return (FragmentTransferBinding)bind(component, view, R.layout.fragment_transfer);
  }
}
