/*
 * Abstract data binding for the view_sud_baloot_dialog layout. It holds 23 typed view fields and
 * two bindable variables, dialog and model, both typed Object. The subclass supplies setDialog and
 * setModel, which store the value and request a rebind; how the views are wired then depends on
 * the runtime type of each variable. The static inflate and bind overloads pass the layout id and
 * a component to ViewDataBinding, which builds the concrete class and returns it as this type. The
 * component is the default one unless the caller gives another.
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

/** Data binding for view_sud_baloot_dialog. */
public abstract class ViewSudBalootDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.lorvofen.game.view.GameButton create;

  @NonNull
  public final View endBg1;

  @NonNull
  public final View endBg2;

  @NonNull
  public final View endBg3;

  @NonNull
  public final RecyclerView endMemberRecycler;

  @NonNull
  public final TextView endOneMore;

  @NonNull
  public final TextView endTvWinGold1;

  @NonNull
  public final TextView endTvWinGold2;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView endWinner1;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView endWinner2;

  @NonNull
  public final View groupGameCreate;

  @NonNull
  public final View groupGameSettlement;

  @NonNull
  public final View layoutGold;

  @NonNull
  public final android.widget.RadioGroup modePlayType;

  @NonNull
  public final TextView player;

  @NonNull
  public final android.widget.RadioButton rbMode1;

  @NonNull
  public final android.widget.RadioButton rbMode2;

  @NonNull
  public final View startAdd;

  @NonNull
  public final View startLess;

  @NonNull
  public final View taskReward;

  @NonNull
  public final TextView tvPunishHint;

  @NonNull
  public final TextView winnerName1;

  @NonNull
  public final TextView winnerName2;

  /**
   * Because the type is Object, any value is accepted. The concrete executeBindings acts only when
   * this is an app.game.SudBalootDialog and ignores anything else, including null.
   */
  @Bindable
  protected Object mDialog;

  /**
   * This is also Object. Click handlers on startAdd and startLess are set only when it is a
   * chatroom.game.ChatRoomGameViewModel.
   */
  @Bindable
  protected Object mModel;

  /**
   * The concrete class passes the views in the order it reads them from its bindings array, slots
   * 1 to 23, and each is stored in the matching field. _localFieldCount arrives as 0 because no
   * observable fields are tracked.
   */
  protected ViewSudBalootDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvofen.game.view.GameButton create, View endBg1, View endBg2, View endBg3, RecyclerView endMemberRecycler, TextView endOneMore, TextView endTvWinGold1, TextView endTvWinGold2, de.hdodenhof.circleimageview.CircleImageView endWinner1, de.hdodenhof.circleimageview.CircleImageView endWinner2, View groupGameCreate, View groupGameSettlement, View layoutGold, android.widget.RadioGroup modePlayType, TextView player, android.widget.RadioButton rbMode1, android.widget.RadioButton rbMode2, View startAdd, View startLess, View taskReward, TextView tvPunishHint, TextView winnerName1, TextView winnerName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
    this.endBg1 = endBg1;
    this.endBg2 = endBg2;
    this.endBg3 = endBg3;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold1 = endTvWinGold1;
    this.endTvWinGold2 = endTvWinGold2;
    this.endWinner1 = endWinner1;
    this.endWinner2 = endWinner2;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.layoutGold = layoutGold;
    this.modePlayType = modePlayType;
    this.player = player;
    this.rbMode1 = rbMode1;
    this.rbMode2 = rbMode2;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.tvPunishHint = tvPunishHint;
    this.winnerName1 = winnerName1;
    this.winnerName2 = winnerName2;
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

  /**
   * This returns the last value passed to setModel, or null before any call.
   */
  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static ViewSudBalootDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudBalootDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true, and the result is cast to this
    // type.
    return ViewDataBinding.<ViewSudBalootDialogBinding>inflateInternal(inflater, R.layout.view_sud_baloot_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSudBalootDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSudBalootDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and no attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ViewSudBalootDialogBinding>inflateInternal(inflater, R.layout.view_sud_baloot_dialog, null, false, component);
  }

  public static ViewSudBalootDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSudBalootDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This rebinds an existing view by this layout's id. The cast assumes the view came from
    // view_sud_baloot_dialog.
    return (ViewSudBalootDialogBinding)bind(component, view, R.layout.view_sud_baloot_dialog);
  }
}
