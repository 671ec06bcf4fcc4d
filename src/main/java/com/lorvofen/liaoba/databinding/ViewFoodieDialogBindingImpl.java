/*
 * Builds the foodie dialog binding from one mapBindings pass over the tree, which fills 28 slots
 * with the LinearLayout root and 27 id-tagged views. Slot 1 is turned into a nested
 * ViewAwardFloatBinding through that class's static bind, and the rest are cast straight to the
 * parent constructor's parameter types. The layout declares no variables, so after construction
 * the only binding work is clearing the single dirty flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ViewFoodieDialogBindingImpl extends ViewFoodieDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots are numbered in the parent constructor's argument order; adding an id means
    // renumbering every later entry and the casts below together.
    sViewsWithIds = new SparseIntArray();
    // The included award layout's root is found here by id like any other view, since sIncludes is
    // null.
    sViewsWithIds.put(R.id.award_view, 1);
    sViewsWithIds.put(R.id.btn_bet_repeat, 2);
    sViewsWithIds.put(R.id.cl_balance, 3);
    sViewsWithIds.put(R.id.cl_history, 4);
    sViewsWithIds.put(R.id.fl_bonus, 5);
    sViewsWithIds.put(R.id.foodie_wheel, 6);
    sViewsWithIds.put(R.id.group_bet_repeat, 7);
    sViewsWithIds.put(R.id.iv_avatar, 8);
    sViewsWithIds.put(R.id.iv_back, 9);
    sViewsWithIds.put(R.id.iv_history_arrow_right, 10);
    sViewsWithIds.put(R.id.iv_music, 11);
    sViewsWithIds.put(R.id.iv_rank_arrow, 12);
    sViewsWithIds.put(R.id.iv_rank_first_avatar, 13);
    sViewsWithIds.put(R.id.iv_rule, 14);
    sViewsWithIds.put(R.id.ll_rank_value, 15);
    sViewsWithIds.put(R.id.meat_reward_view, 16);
    sViewsWithIds.put(R.id.rl_ranking, 17);
    sViewsWithIds.put(R.id.rv_jetton, 18);
    sViewsWithIds.put(R.id.rv_result, 19);
    sViewsWithIds.put(R.id.text_bet_repeat, 20);
    sViewsWithIds.put(R.id.tv_balance, 21);
    sViewsWithIds.put(R.id.tv_name, 22);
    sViewsWithIds.put(R.id.tv_rank_first_name, 23);
    sViewsWithIds.put(R.id.tv_rank_value, 24);
    sViewsWithIds.put(R.id.tv_revenue, 25);
    sViewsWithIds.put(R.id.tv_today_round, 26);
    sViewsWithIds.put(R.id.vegetable_reward_view, 27);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Begins with all bits set so the binding counts as pending from creation.
   */
  private long mDirtyFlags = -1L;

  public ViewFoodieDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the root slot plus the 27 mapped ids, so it must grow with the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ViewFoodieDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is the included layout's root view; ViewAwardFloatBinding.bind wraps it so the
    // nested views come through that binding rather than through this one.
    super(bindingComponent, root, 0
        , ViewAwardFloatBinding.bind((android.view.View) bindings[1])
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (foodie.FoodieWheelView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (foodie.FoodieRewardView) bindings[16]
        , (android.view.View) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (foodie.FoodieRewardView) bindings[27]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0 and schedules one pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    variableSet = false;
    // Returns false for every id: there is nothing for a caller to set.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view writes happen here; the binding only reports that nothing is pending afterwards.
      mDirtyFlags = 0;
    }
  }
}
