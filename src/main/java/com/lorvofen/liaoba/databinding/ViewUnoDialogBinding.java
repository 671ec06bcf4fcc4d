/*
 * Typed data-binding handle on the view_uno_dialog layout: it holds references to the layout's
 * child views plus two layout variables, a ZeroGameController model and an UnoSettlementDialog,
 * that binding expressions read. Every inflate and bind entry point passes into ViewDataBinding
 * with either a caller-given component or DataBindingUtil's default, then returns the result as
 * this type. The setters are abstract, so the concrete binding behind an instance decides how a
 * new model or dialog reaches the views, while the getters simply return the stored fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.game.zero.UnoSettlementDialog;
import app.game.zero.ZeroGameController;

import com.lorvofen.game.view.GameButton;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewUnoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final GameButton create;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView endBg1;

  @NonNull
  public final ImageView endBg2;

  @NonNull
  public final ImageView endBg3;

  @NonNull
  public final RecyclerView endMemberRecycler;

  @NonNull
  public final AppCompatButton endOneMore;

  @NonNull
  public final TextView endTvWinGold;

  @NonNull
  public final CircleImageView endWinner;

  @NonNull
  public final FrameLayout flMem;

  @NonNull
  public final FrameLayout frameGold;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ConstraintLayout groupGameCreate;

  @NonNull
  public final ConstraintLayout groupGameSettlement;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView player;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton ranking;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final ImageButton startLess;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName;

  /**
   * Layout variable of type ZeroGameController read by the layout's binding expressions. As a Java
   * field it is null until a setter stores a value, and getModel returns it unchanged.
   */
  @Bindable
  protected ZeroGameController mModel;

  /**
   * Second layout variable, an UnoSettlementDialog, held and read the same way as mModel through
   * setDialog and getDialog.
   */
  @Bindable
  protected UnoSettlementDialog mDialog;

  /**
   * Protected, so only a concrete subclass builds an instance. _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding, and each view argument is stored in the field
   * of the same name.
   */
  protected ViewUnoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2,
      ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore,
      TextView endTvWinGold, CircleImageView endWinner, FrameLayout flMem, FrameLayout frameGold,
      TextView gold, ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement,
      ConstraintLayout layoutGold, ImageView logo, TextView player, ProgressBar progressBar,
      AppCompatButton ranking, ImageView rule, AppCompatButton share, ImageButton startAdd,
      ImageButton startLess, TextView tvPunishHint, TextView winnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.dismiss = dismiss;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold = endTvWinGold;
    this.endWinner = endWinner;
    this.flMem = flMem;
    this.frameGold = frameGold;
    this.gold = gold;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.layoutGold = layoutGold;
    this.logo = logo;
    this.player = player;
    this.progressBar = progressBar;
    this.ranking = ranking;
    this.rule = rule;
    this.share = share;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  /**
   * Abstract, so the body lives in the concrete binding; because getModel reads mModel, that body
   * must store the value there for the getter to return it. setDialog and mDialog follow the same
   * rule.
   */
  public abstract void setModel(@Nullable ZeroGameController model);

  @Nullable
  public ZeroGameController getModel() {
    return mModel;
  }

  public abstract void setDialog(@Nullable UnoSettlementDialog dialog);

  @Nullable
  public UnoSettlementDialog getDialog() {
    return mDialog;
  }

  /**
   * Same as the four-argument overload using DataBindingUtil's default binding component, so
   * callers need not call the deprecated overload themselves.
   */
  @NonNull
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_uno_dialog through the data binding library and
    // returns the binding for it, attaching to root only when attachToRoot is true. The type
    // argument makes the result this class.
    return ViewDataBinding.<ViewUnoDialogBinding>inflateInternal(inflater, R.layout.view_uno_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot somewhere before anything is
    // shown.
    return ViewDataBinding.<ViewUnoDialogBinding>inflateInternal(inflater, R.layout.view_uno_dialog, null, false, component);
  }

  @NonNull
  public static ViewUnoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.view_uno_dialog on this view; the
    // cast assumes the view came from that layout.
    return (ViewUnoDialogBinding)bind(component, view, R.layout.view_uno_dialog);
  }
}
