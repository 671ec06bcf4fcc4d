/*
 * Concrete data binding for a LinearLayout-rooted layout with 26 id-tagged children and two
 * variables, a ZeroGameController model and an UnoSettlementDialog. setModel and setDialog store
 * the value, set their dirty bit and request a rebind. executeBindings then clears the flags and,
 * for whichever of the two is non-null, wires the dialog buttons to the dialog and the stake
 * buttons to the model. On each pass it also refreshes the gold text from the model.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ViewUnoDialogBindingImpl extends ViewUnoDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is an array slot following the order of the casts passed to the parent
    // constructor; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.cancel, 1);
    sViewsWithIds.put(R.id.create, 2);
    sViewsWithIds.put(R.id.dismiss, 3);
    sViewsWithIds.put(R.id.end_bg1, 4);
    sViewsWithIds.put(R.id.end_bg2, 5);
    sViewsWithIds.put(R.id.end_bg3, 6);
    sViewsWithIds.put(R.id.end_member_recycler, 7);
    sViewsWithIds.put(R.id.end_one_more, 8);
    sViewsWithIds.put(R.id.end_tv_win_gold, 9);
    sViewsWithIds.put(R.id.end_winner, 10);
    sViewsWithIds.put(R.id.fl_mem, 11);
    sViewsWithIds.put(R.id.frame_gold, 12);
    sViewsWithIds.put(R.id.gold, 13);
    sViewsWithIds.put(R.id.group_game_create, 14);
    sViewsWithIds.put(R.id.group_game_settlement, 15);
    sViewsWithIds.put(R.id.layout_gold, 16);
    sViewsWithIds.put(R.id.logo, 17);
    sViewsWithIds.put(R.id.player, 18);
    sViewsWithIds.put(R.id.progress_bar, 19);
    sViewsWithIds.put(R.id.ranking, 20);
    sViewsWithIds.put(R.id.rule, 21);
    sViewsWithIds.put(R.id.share, 22);
    sViewsWithIds.put(R.id.start_add, 23);
    sViewsWithIds.put(R.id.start_less, 24);
    sViewsWithIds.put(R.id.tv_punish_hint, 25);
    sViewsWithIds.put(R.id.winner_name, 26);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bits: 0x1 means the model changed, 0x2 the dialog changed, and 0x4 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ViewUnoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots: the root plus the 26 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ViewUnoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.lorvofen.game.view.GameButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ProgressBar) bindings[19]
        , (androidx.appcompat.widget.AppCompatButton) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatButton) bindings[22]
        , (android.widget.ImageButton) bindings[23]
        , (android.widget.ImageButton) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them, so after setModel and setDialog (0x3) an
      // invalidateAll leaves 0x4; executeBindings treats every nonzero value the same way.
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
    // These ids are the same ones setModel and setDialog pass to notifyPropertyChanged; the cast
    // throws ClassCastException on a value of the wrong type.
    if (15 == variableId) {
      setModel((app.game.zero.ZeroGameController) variable);
    }
    else if (8 == variableId) {
      setDialog((app.game.zero.UnoSettlementDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable app.game.zero.ZeroGameController model) {
    this.mModel = model;
    synchronized(this) {
      // ORed so a dialog change already pending (0x2) is kept, giving 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setDialog(@Nullable app.game.zero.UnoSettlementDialog dialog) {
    this.mDialog = dialog;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the fields are read, so a setter that runs during
      // binding leaves a fresh bit and another pass follows.
      mDirtyFlags = 0;
    }
    final app.game.zero.UnoSettlementDialog dialog = mDialog;
    final app.game.zero.ZeroGameController model = mModel;
    // Both blocks run on every pass regardless of which bit was set. With a null dialog nothing is
    // cleared, so listeners set for an earlier dialog stay attached.
    if (dialog != null) {
      // the panel's buttons: create, one more (or a new game), rules, ranking, close and cancel
      create.setOnClickListener(v -> dialog.startCreateGame());
      // The method reference passes the clicked View to onCreateClick, unlike create, which calls
      // startCreateGame with no argument.
      endOneMore.setOnClickListener(dialog::onCreateClick);
      rule.setOnClickListener(v -> dialog.onRulesClick());
      ranking.setOnClickListener(v -> dialog.onRankingClick());
      // dismiss and cancel differ only in the flag given to dismissGame: false here, true below.
      dismiss.setOnClickListener(v -> dialog.dismissGame(false));
      cancel.setOnClickListener(v -> dialog.dismissGame(true));
    }
    if (model != null) {
      // the stake: its steps and the chosen one
      startAdd.setOnClickListener(v -> {
        // The text is read back right after changeGold, so the label shows the new stake in the
        // same click without waiting for a rebind.
        model.changeGold(true);
        gold.setText(model.getGoldTextData().getValue());
      });
      startLess.setOnClickListener(v -> {
        model.changeGold(false);
        gold.setText(model.getGoldTextData().getValue());
      });
      // Sets the label once per pass, so a newly set model shows its current value before any
      // click.
      gold.setText(model.getGoldTextData().getValue());
    }
  }
}
