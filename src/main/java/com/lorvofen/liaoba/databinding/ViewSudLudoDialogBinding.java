/*
 * Abstract data binding for the view_sud_ludo_dialog layout. It holds 22 typed view fields and two
 * bindable variables, dialog and model, both typed Object. Compared with the Baloot binding it has
 * one winner slot and one end background, a second RadioGroup with two more radio buttons, and a
 * CheckBox. The subclass supplies setDialog and setModel; the static inflate and bind overloads
 * give ViewDataBinding the layout id and a component, the default one unless the caller passes
 * another.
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
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for view_sud_ludo_dialog. */
public abstract class ViewSudLudoDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.lorvofen.game.view.GameButton create;

  @NonNull
  public final View endBg1;

  @NonNull
  public final RecyclerView endMemberRecycler;

  @NonNull
  public final TextView endOneMore;

  @NonNull
  public final TextView endTvWinGold;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView endWinner;

  @NonNull
  public final View groupGameCreate;

  @NonNull
  public final View groupGameSettlement;

  @NonNull
  public final View layoutGold;

  @NonNull
  public final android.widget.RadioGroup modePlayType;

  @NonNull
  public final android.widget.RadioGroup modePlayerNum;

  @NonNull
  public final TextView player;

  /**
   * Because this is a CheckBox rather than a RadioButton, it toggles on its own, outside both
   * radio groups.
   */
  @NonNull
  public final CheckBox rbMagic;

  @NonNull
  public final android.widget.RadioButton rbMode1;

  @NonNull
  public final android.widget.RadioButton rbMode2;

  @NonNull
  public final android.widget.RadioButton rbPlayerNum1;

  @NonNull
  public final android.widget.RadioButton rbPlayerNum2;

  @NonNull
  public final View startAdd;

  @NonNull
  public final View startLess;

  @NonNull
  public final View taskReward;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName;

  /**
   * Any value is accepted. The concrete executeBindings wires clicks only when this is an
   * app.ludo.MagicLudoDialog.
   */
  @Bindable
  protected Object mDialog;

  /**
   * Click handlers on startAdd and startLess are set only when this is a
   * chatroom.game.ChatRoomGameViewModel; any other value, or null, sets no handlers.
   */
  @Bindable
  protected Object mModel;

  /**
   * The concrete class passes the views in the order of its bindings slots 1 to 22, and each is
   * stored in the matching field. _localFieldCount is 0 because no observable fields are tracked.
   */
  protected ViewSudLudoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvofen.game.view.GameButton create, View endBg1, RecyclerView endMemberRecycler, TextView endOneMore, TextView endTvWinGold, de.hdodenhof.circleimageview.CircleImageView endWinner, View groupGameCreate, View groupGameSettlement, View layoutGold, android.widget.RadioGroup modePlayType, android.widget.RadioGroup modePlayerNum, TextView player, CheckBox rbMagic, android.widget.RadioButton rbMode1, android.widget.RadioButton rbMode2, android.widget.RadioButton rbPlayerNum1, android.widget.RadioButton rbPlayerNum2, View startAdd, View startLess, View taskReward, TextView tvPunishHint, TextView winnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
    this.endBg1 = endBg1;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold = endTvWinGold;
    this.endWinner = endWinner;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.layoutGold = layoutGold;
    this.modePlayType = modePlayType;
    this.modePlayerNum = modePlayerNum;
    this.player = player;
    this.rbMagic = rbMagic;
    this.rbMode1 = rbMode1;
    this.rbMode2 = rbMode2;
    this.rbPlayerNum1 = rbPlayerNum1;
    this.rbPlayerNum2 = rbPlayerNum2;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
  }

  /**
   * The concrete class stores the value, sets dirty bit 0x1, notifies property id 8 and requests a
   * rebind.
   */
  public abstract void setDialog(@Nullable Object dialog);

  /**
   * This returns the last value set with no type check, and it is null until setDialog is called.
   */
  @Nullable
  public Object getDialog() {
    return mDialog;
  }

  /**
   * The concrete class stores the value, sets dirty bit 0x2, notifies property id 15 and requests
   * a rebind.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true, and the result is cast to this
    // type.
    return ViewDataBinding.<ViewSudLudoDialogBinding>inflateInternal(inflater, R.layout.view_sud_ludo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudLudoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and no attaching, so the caller adds the root to a
    // container itself.
    return ViewDataBinding.<ViewSudLudoDialogBinding>inflateInternal(inflater, R.layout.view_sud_ludo_dialog, null, false, component);
  }

  public static ViewSudLudoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSudLudoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This rebinds an existing view by this layout's id. The cast assumes the view came from
    // view_sud_ludo_dialog.
    return (ViewSudLudoDialogBinding)bind(component, view, R.layout.view_sud_ludo_dialog);
  }
}
