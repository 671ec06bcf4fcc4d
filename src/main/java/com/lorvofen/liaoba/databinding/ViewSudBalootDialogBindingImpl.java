/*
 * Concrete binding for the Baloot dialog layout. Its constructor maps the root and 23 child views
 * with ids into a 24-slot array, passes slots 1 to 23 to the parent's fields and marks everything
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

public class ViewSudBalootDialogBindingImpl extends ViewSudBalootDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // This maps each child id to its slot in the bindings array. Slot 0 is the root, so the
    // numbers start at 1 and must match the indexes read in the constructor; for example,
    // R.id.create goes to slot 1 and becomes the create field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.create, 1);
    sViewsWithIds.put(R.id.end_bg1, 2);
    sViewsWithIds.put(R.id.end_bg2, 3);
    sViewsWithIds.put(R.id.end_bg3, 4);
    sViewsWithIds.put(R.id.end_member_recycler, 5);
    sViewsWithIds.put(R.id.end_one_more, 6);
    sViewsWithIds.put(R.id.end_tv_win_gold1, 7);
    sViewsWithIds.put(R.id.end_tv_win_gold2, 8);
    sViewsWithIds.put(R.id.end_winner1, 9);
    sViewsWithIds.put(R.id.end_winner2, 10);
    sViewsWithIds.put(R.id.group_game_create, 11);
    sViewsWithIds.put(R.id.group_game_settlement, 12);
    sViewsWithIds.put(R.id.layout_gold, 13);
    sViewsWithIds.put(R.id.mode_play_type, 14);
    sViewsWithIds.put(R.id.player, 15);
    sViewsWithIds.put(R.id.rbMode1, 16);
    sViewsWithIds.put(R.id.rbMode2, 17);
    sViewsWithIds.put(R.id.start_add, 18);
    sViewsWithIds.put(R.id.start_less, 19);
    sViewsWithIds.put(R.id.task_reward, 20);
    sViewsWithIds.put(R.id.tv_punish_hint, 21);
    sViewsWithIds.put(R.id.winner_name1, 22);
    sViewsWithIds.put(R.id.winner_name2, 23);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 means the dialog changed, 0x2 that the model changed and 0x4 a full invalidation. The
   * starting -1 is replaced by 0x4 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ViewSudBalootDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count is 24: the root plus the 23 entries of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ViewSudBalootDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.lorvofen.game.view.GameButton) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.RadioGroup) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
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
      // The flags are replaced rather than ORed, dropping any pending 0x1 or 0x2; the full rebind
      // covers those anyway.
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
    // 8 and 15 are the ids this binding uses for dialog and model. Any other id leaves the state
    // unchanged and returns false.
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
    // The field is written outside the lock; only the flag update is synchronized.
    this.mDialog = dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners get the change for id 8 before the rebind is requested.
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
    // All bits are cleared first, then both variables are rebound whatever was dirty, so a call to
    // setModel also reattaches the dialog's listeners.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // instanceof is false for null or another type, and in that case any listeners set by an
    // earlier pass stay in place.
    if (mDialog instanceof app.game.SudBalootDialog) {
      // the panel's buttons: create, one more (or a new game) and the game task
      final app.game.SudBalootDialog dialog = (app.game.SudBalootDialog) mDialog;
      // The lambda captures this dialog instance. After a later setDialog, the next pass replaces
      // the listener.
      create.setOnClickListener(v -> dialog.requestCreateGame());
      endOneMore.setOnClickListener(dialog::onOneMoreClicked);
      taskReward.setOnClickListener(v -> dialog.openGameTask());
    }
    if (mModel instanceof chatroom.game.ChatRoomGameViewModel) {
      // the stake's steps
      final chatroom.game.ChatRoomGameViewModel model = (chatroom.game.ChatRoomGameViewModel) mModel;
      // startAdd passes true and startLess passes false; what that flag does is decided inside
      // changeGold.
      startAdd.setOnClickListener(v -> model.changeGold(true));
      startLess.setOnClickListener(v -> model.changeGold(false));
    }
  }
}
