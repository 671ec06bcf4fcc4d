/*
 * Declares the typed handle for the crush game dialog layout: one final field per view the layout
 * exposes, plus two binding variables, a game presenter and the dialog itself. Every static
 * inflate and bind method ends in the data-binding library with the view_crush_dialog layout id,
 * and the library returns the generated implementation for that layout. The setters are abstract
 * so that the implementation can mark its state dirty and schedule a rebind. Setting the model and
 * the dialog after inflation is what lets clicks and the gold text reach those two objects.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.game.view.GameButton;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import chat.roomgame.crush.ChatRoomGamePresenter;
import chat.roomgame.crush.CrushGameDialog;

public abstract class ViewCrushDialogBinding extends ViewDataBinding {
  /**
   * Presenter read by the gold amount buttons and the two-way gold text; it is only assigned
   * through setModel, and stays null until then.
   */
  protected ChatRoomGamePresenter mModel;

  /**
   * Dialog that receives most button clicks; while it is null those clicks are ignored rather than
   * failing.
   */
  protected CrushGameDialog mDialog;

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
  public final ImageView taskReward;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName;

  /**
   * Receives the views the implementation pulled out of the inflated layout, already cast, and
   * stores them in fixed order. The local field count tells the base class how many observable
   * sources may be registered for change tracking.
   */
  protected ViewCrushDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2,
      ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore,
      TextView endTvWinGold, CircleImageView endWinner, FrameLayout flMem, FrameLayout frameGold,
      TextView gold, ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement,
      ConstraintLayout layoutGold, ImageView logo, TextView player, ProgressBar progressBar,
      AppCompatButton ranking, ImageView rule, AppCompatButton share, ImageButton startAdd,
      ImageButton startLess, ImageView taskReward, TextView tvPunishHint, TextView winnerName) {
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
    this.taskReward = taskReward;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  /**
   * The implementation stores the value, marks the model bindings dirty and requests a rebind, so
   * the gold text is read from the new presenter on the next frame.
   */
  public abstract void setModel(@Nullable ChatRoomGamePresenter model);

  @Nullable
  public ChatRoomGamePresenter getModel() {
    return mModel;
  }

  /**
   * The dialog is read only when a click arrives, so setting it changes no view values.
   */
  public abstract void setDialog(@Nullable CrushGameDialog dialog);

  @Nullable
  public CrushGameDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default binding component; pass attachToRoot only together with a non-null root.
   */
  @NonNull
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component for binding adapters; the other overloads
   * pass the default one here.
   */
  @Deprecated
  @NonNull
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCrushDialogBinding>inflateInternal(inflater, R.layout.view_crush_dialog, root, attachToRoot, component);
  }

  /**
   * Same as the parentless inflate, with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ViewCrushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCrushDialogBinding>inflateInternal(inflater, R.layout.view_crush_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_crush_dialog; a view from another layout does not
   * produce this binding.
   */
  public static ViewCrushDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can check the view and build the matching implementation.
   */
  @Deprecated
  public static ViewCrushDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCrushDialogBinding)bind(component, view, R.layout.view_crush_dialog);
  }
}
