/*
 * Abstract data binding for view_carrom_dialog that exposes the dialog's views as public final
 * fields and declares two bindable variables, dialog and model, both typed Object. Many of the
 * views come in groups whose names share a stem and differ by suffix, such as endWinner,
 * endWinner1 and endWinner2, with matching winnerName and endTvWinGold fields. The inflate
 * overloads build the layout, optionally under a parent, and bind wraps an existing view.
 * Overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins, which give the layout id to ViewDataBinding. A subclass supplies the views and implements
 * the two setters.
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

/** Data binding for view_carrom_dialog. */
public abstract class ViewCarromDialogBinding extends ViewDataBinding {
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
  public final TextView endTvWinGold1;

  @NonNull
  public final TextView endTvWinGold2;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView endWinner;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView endWinner1;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView endWinner2;

  @NonNull
  public final View groupGameCreate;

  @NonNull
  public final View groupGameSettlement;

  @NonNull
  public final View groupOne;

  @NonNull
  public final View groupTwo;

  @NonNull
  public final View layoutGold;

  @NonNull
  public final android.widget.RadioGroup radioCarromModel;

  @NonNull
  public final android.widget.RadioButton radioModel1;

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

  @NonNull
  public final TextView winnerName1;

  @NonNull
  public final TextView winnerName2;

  /**
   * Protected backing field for the dialog variable, read back by getDialog; what setDialog stores
   * here is left to the subclass.
   */
  @Bindable
  protected Object mDialog;

  /**
   * Backing field for the model variable, returned by getModel without conversion.
   */
  @Bindable
  protected Object mModel;

  /**
   * The views are assigned in parameter order, matching the field list, so a subclass that passed
   * them out of order would swap views of the same type without a compile error.
   */
  protected ViewCarromDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvofen.game.view.GameButton create, View endBg1, RecyclerView endMemberRecycler, TextView endOneMore, TextView endTvWinGold, TextView endTvWinGold1, TextView endTvWinGold2, de.hdodenhof.circleimageview.CircleImageView endWinner, de.hdodenhof.circleimageview.CircleImageView endWinner1, de.hdodenhof.circleimageview.CircleImageView endWinner2, View groupGameCreate, View groupGameSettlement, View groupOne, View groupTwo, View layoutGold, android.widget.RadioGroup radioCarromModel, android.widget.RadioButton radioModel1, View startAdd, View startLess, View taskReward, TextView tvPunishHint, TextView winnerName, TextView winnerName1, TextView winnerName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
    this.endBg1 = endBg1;
    this.endMemberRecycler = endMemberRecycler;
    this.endOneMore = endOneMore;
    this.endTvWinGold = endTvWinGold;
    this.endTvWinGold1 = endTvWinGold1;
    this.endTvWinGold2 = endTvWinGold2;
    this.endWinner = endWinner;
    this.endWinner1 = endWinner1;
    this.endWinner2 = endWinner2;
    this.groupGameCreate = groupGameCreate;
    this.groupGameSettlement = groupGameSettlement;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.layoutGold = layoutGold;
    this.radioCarromModel = radioCarromModel;
    this.radioModel1 = radioModel1;
    this.startAdd = startAdd;
    this.startLess = startLess;
    this.taskReward = taskReward;
    this.tvPunishHint = tvPunishHint;
    this.winnerName = winnerName;
    this.winnerName1 = winnerName1;
    this.winnerName2 = winnerName2;
  }

  /**
   * Abstract, so the subclass chooses how the value is stored and whether storing it triggers a
   * rebind.
   */
  public abstract void setDialog(@Nullable Object dialog);

  @Nullable
  public Object getDialog() {
    return mDialog;
  }

  /**
   * getModel reads only mModel, so it reflects this setter only if the subclass stores the value
   * there.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static ViewCarromDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarromDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false leaves it detached.
    return ViewDataBinding.<ViewCarromDialogBinding>inflateInternal(inflater, R.layout.view_carrom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCarromDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCarromDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCarromDialogBinding>inflateInternal(inflater, R.layout.view_carrom_dialog, null, false, component);
  }

  public static ViewCarromDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCarromDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the binding returned for the view must be of this type.
    return (ViewCarromDialogBinding)bind(component, view, R.layout.view_carrom_dialog);
  }
}
