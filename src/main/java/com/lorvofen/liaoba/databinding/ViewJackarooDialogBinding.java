/*
 * Abstract data-binding holder for view_jackaroo_dialog that gives callers direct references to
 * every view the layout names. It also carries two bindable variables, a ChatRoomGamePresenter
 * model and a JackarooSettlementDialog. The protected constructor receives those views from the
 * concrete subclass and stores each in a final field, so the set of views is fixed once the
 * binding exists. Variables go in through abstract setters and come back out through plain getters
 * over the protected fields. Static factories inflate the layout or bind an existing root and
 * leave the choice of concrete class to the library.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom.jackaroo.ChatRoomGamePresenter;
import app.chatroom.jackaroo.JackarooSettlementDialog;
import com.lorvofen.game.view.GameButton;
import de.hdodenhof.circleimageview.CircleImageView;
import com.turtalk.ziya.R;

/** Data binding for view_jackaroo_dialog. */
public abstract class ViewJackarooDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  /**
   * create is a GameButton, so its API comes from that custom view class rather than a platform
   * widget.
   */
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

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView endMemberRecycler;

  @NonNull
  public final AppCompatButton endOneMore;

  @NonNull
  public final TextView endTvWinGold1;

  @NonNull
  public final TextView endTvWinGold2;

  @NonNull
  public final CircleImageView endWinner1;

  @NonNull
  public final CircleImageView endWinner2;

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

  /**
   * A ConstraintLayout Group applies visibility to all the views it references, so changing
   * groupGold or groupOne affects several views at once.
   */
  @NonNull
  public final Group groupGold;

  @NonNull
  public final Group groupOne;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ImageView logo;

  /**
   * rbMode1 and rbMode2 are exposed separately from modePlayType, so callers can read or set
   * either button directly.
   */
  @NonNull
  public final RadioGroup modePlayType;

  @NonNull
  public final TextView player;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbMode1;

  @NonNull
  public final RadioButton rbMode2;

  @NonNull
  public final ImageView rule;

  /**
   * startAdd and startLess are plain ImageButtons here; any behaviour on click is attached
   * elsewhere.
   */
  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final ImageButton startLess;

  @NonNull
  public final ImageView taskReward;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName1;

  @NonNull
  public final TextView winnerName2;

  /**
   * Protected and null until the subclass's setModel stores a value.
   */
  @Bindable
  protected ChatRoomGamePresenter mModel;

  /**
   * Backs getDialog; assigned by the subclass's setDialog.
   */
  @Bindable
  protected JackarooSettlementDialog mDialog;

  /**
   * Parameters arrive in alphabetical order of field name; since many share a type, a misplaced
   * argument still compiles but binds a field to the wrong view.
   */
  protected ViewJackarooDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancel, GameButton create, ImageView dismiss, ImageView endBg1, ImageView endBg2, ImageView endBg3, RecyclerView endMemberRecycler, AppCompatButton endOneMore, TextView endTvWinGold1, TextView endTvWinGold2, CircleImageView endWinner1, CircleImageView endWinner2, FrameLayout flMem, FrameLayout frameGold, TextView gold, ConstraintLayout groupGameCreate, ConstraintLayout groupGameSettlement, Group groupGold, Group groupOne, ConstraintLayout layoutGold, ImageView logo, RadioGroup modePlayType, TextView player, ProgressBar progressBar, RadioButton rbMode1, RadioButton rbMode2, ImageView rule, ImageButton startAdd, ImageButton startLess, ImageView taskReward, TextView textMode, TextView tvPunishHint, TextView winnerName1, TextView winnerName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.dismiss = dismiss;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold1 = endTvWinGold1;
    this.endTvWinGold2 = endTvWinGold2;
    this.endWinner1 = endWinner1;
    this.endWinner2 = endWinner2;
    this.flMem = flMem;
    this.frameGold = frameGold;
    this.gold = gold;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.groupGold = groupGold;
    this.groupOne = groupOne;
    this.layoutGold = layoutGold;
    this.logo = logo;
    this.modePlayType = modePlayType;
    this.player = player;
    this.progressBar = progressBar;
    this.rbMode1 = rbMode1;
    this.rbMode2 = rbMode2;
    this.rule = rule;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.textMode = textMode;
    this.tvPunishHint = tvPunishHint;
    this.winnerName1 = winnerName1;
    this.winnerName2 = winnerName2;
  }

  /**
   * Abstract, so how the presenter reaches the views is decided by the subclass; getModel only
   * reads mModel.
   */
  public abstract void setModel(@Nullable ChatRoomGamePresenter model);

  @Nullable
  public ChatRoomGamePresenter getModel() {
    return mModel;
  }

  /**
   * Same pattern as setModel, backed by mDialog.
   */
  public abstract void setDialog(@Nullable JackarooSettlementDialog dialog);

  @Nullable
  public JackarooSettlementDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static ViewJackarooDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJackarooDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete class for R.layout.view_jackaroo_dialog, and the type
    // argument fixes the return type.
    return ViewDataBinding.<ViewJackarooDialogBinding>inflateInternal(inflater, R.layout.view_jackaroo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJackarooDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJackarooDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so layout params come later from whoever adds the view.
    return ViewDataBinding.<ViewJackarooDialogBinding>inflateInternal(inflater, R.layout.view_jackaroo_dialog, null, false, component);
  }

  public static ViewJackarooDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJackarooDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_jackaroo_dialog layout for this cast to succeed.
    return (ViewJackarooDialogBinding)bind(component, view, R.layout.view_jackaroo_dialog);
  }
}
