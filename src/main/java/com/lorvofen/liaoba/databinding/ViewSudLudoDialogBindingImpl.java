/*
 * Concrete binding for the Ludo dialog layout. Its constructor maps the root and 22 child views
 * with ids into a 23-slot array, passes slots 1 to 22 to the parent's fields and marks everything
 * dirty. setDialog and setModel, which setVariable also reaches with ids 8 and 15, store the
 * variable, set a dirty bit, notify listeners and request a rebind. executeBindings then attaches
 * click listeners that forward to the dialog's game actions and to the model's changeGold.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ViewSudLudoDialogBindingImpl extends ViewSudLudoDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // This maps each child id to its slot, starting at 1 because slot 0 is the root. The numbers
    // must match the constructor's indexes; for example, R.id.rb_magic goes to slot 13, which is
    // cast to CheckBox and becomes rbMagic.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.create, 1);
    sViewsWithIds.put(R.id.end_bg1, 2);
    sViewsWithIds.put(R.id.end_member_recycler, 3);
    sViewsWithIds.put(R.id.end_one_more, 4);
    sViewsWithIds.put(R.id.end_tv_win_gold, 5);
    sViewsWithIds.put(R.id.end_winner, 6);
    sViewsWithIds.put(R.id.group_game_create, 7);
    sViewsWithIds.put(R.id.group_game_settlement, 8);
    sViewsWithIds.put(R.id.layout_gold, 9);
    sViewsWithIds.put(R.id.mode_play_type, 10);
    sViewsWithIds.put(R.id.mode_player_num, 11);
    sViewsWithIds.put(R.id.player, 12);
    sViewsWithIds.put(R.id.rb_magic, 13);
    sViewsWithIds.put(R.id.rbMode1, 14);
    sViewsWithIds.put(R.id.rbMode2, 15);
    sViewsWithIds.put(R.id.rbPlayerNum1, 16);
    sViewsWithIds.put(R.id.rbPlayerNum2, 17);
    sViewsWithIds.put(R.id.start_add, 18);
    sViewsWithIds.put(R.id.start_less, 19);
    sViewsWithIds.put(R.id.task_reward, 20);
    sViewsWithIds.put(R.id.tv_punish_hint, 21);
    sViewsWithIds.put(R.id.winner_name, 22);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 means the dialog changed, 0x2 that the model changed and 0x4 a full invalidation. The
   * constructor's invalidateAll replaces the starting -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewSudLudoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count is 23: the root plus the 22 entries of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ViewSudLudoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.lorvofen.game.view.GameButton) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.RadioGroup) bindings[10]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This sets bit 0x4 and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are replaced rather than ORed, dropping any pending 0x1 or 0x2 bits; the full
      // rebind covers them.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 selects dialog and 15 selects model. Any other id changes nothing and returns false.
    if (8 == variableId) {
      setDialog((Object) variable);
    }
    else if (15 == variableId) {
      setModel((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable Object dialog) {
    // Only the flag update is synchronized; the field itself is written outside the lock.
    this.mDialog = dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told about id 8 before the rebind is requested.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable Object model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // All bits are cleared, then both variables are rebound whatever was dirty, so a call to
    // setModel also reattaches the dialog's listeners.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // For null or another type this branch is skipped, and listeners from an earlier pass stay on
    // the views.
    if (mDialog instanceof app.ludo.MagicLudoDialog) {
      // the panel's buttons: create, one more (or a new game) and the game task
      final app.ludo.MagicLudoDialog dialog = (app.ludo.MagicLudoDialog) mDialog;
      // The lambda captures this dialog instance; the next pass after a new setDialog replaces it.
      create.setOnClickListener(v -> dialog.startGame());
      endOneMore.setOnClickListener(dialog::onOneMoreClick);
      taskReward.setOnClickListener(v -> dialog.openTaskPage());
    }
    if (mModel instanceof chatroom.game.ChatRoomGameViewModel) {
      // the stake's steps
      final chatroom.game.ChatRoomGameViewModel model = (chatroom.game.ChatRoomGameViewModel) mModel;
      // startAdd passes true and startLess passes false; changeGold decides what each does.
      startAdd.setOnClickListener(v -> model.changeGold(true));
      startLess.setOnClickListener(v -> model.changeGold(false));
    }
  }
}
