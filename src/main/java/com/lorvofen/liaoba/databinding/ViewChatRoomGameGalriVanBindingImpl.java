/*
 * Concrete binding for the lucky fruit game layout. It binds no variables but owns one child
 * binding, the included award float layout, and keeps that child in step with itself. Construction
 * scans the root once into a 29-slot array, casts the slots into the parent's fields and builds
 * the result panel binding from its view. It also registers the award binding as contained, so
 * changes there reach onFieldChange. Invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to the award binding after this binding's own flags are handled.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public class ViewChatRoomGameGalriVanBindingImpl extends ViewChatRoomGameGalriVanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 29 slots. Slot 0 is the root and slot 1 an inner ConstraintLayout found by its
    // binding tag. Slot 3 holds the include, and slots 2 and 4 to 28 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // The root layout, index 0, includes view_award_float, and that include's binding lands in
    // slot 3.
    sIncludes.setIncludes(0, 
      new String[] {"view_award_float"},
      new int[] {3},
      new int[] {R.layout.view_award_float});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_result, 2);
    sViewsWithIds.put(R.id.rl_head, 4);
    sViewsWithIds.put(R.id.close, 5);
    sViewsWithIds.put(R.id.rule, 6);
    sViewsWithIds.put(R.id.record, 7);
    sViewsWithIds.put(R.id.fruit_activity, 8);
    sViewsWithIds.put(R.id.tv_round_count, 9);
    sViewsWithIds.put(R.id.mGameViewContainer, 10);
    sViewsWithIds.put(R.id.bg_bottom, 11);
    sViewsWithIds.put(R.id.lucky_view_pan, 12);
    sViewsWithIds.put(R.id.lucky_view, 13);
    sViewsWithIds.put(R.id.rg_gold, 14);
    sViewsWithIds.put(R.id.rb_gold1, 15);
    sViewsWithIds.put(R.id.rb_gold10, 16);
    sViewsWithIds.put(R.id.rb_gold100, 17);
    sViewsWithIds.put(R.id.rb_gold1000, 18);
    sViewsWithIds.put(R.id.rb_gold10000, 19);
    sViewsWithIds.put(R.id.head_view, 20);
    sViewsWithIds.put(R.id.rank, 21);
    sViewsWithIds.put(R.id.head_view1, 22);
    sViewsWithIds.put(R.id.tv_balance, 23);
    sViewsWithIds.put(R.id.tv_win_today, 24);
    sViewsWithIds.put(R.id.result_recycler, 25);
    sViewsWithIds.put(R.id.btn_bet_repeat, 26);
    sViewsWithIds.put(R.id.group_bet_repeat, 27);
    sViewsWithIds.put(R.id.text_bet_repeat, 28);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ViewChatRoomGameGalriVanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ViewChatRoomGameGalriVanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because awardView is watched as local field 0. The result panel
    // binding is built from the view in slot 2 when that slot holds a view.
    super(bindingComponent, root, 1
        , (com.lorvofen.liaoba.databinding.ViewAwardFloatBinding) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[22]
        , (com.lorvofen.liaoba.view.chatRoom.games.galrivan.LuckyBaseGridView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.RadioButton) bindings[19]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.widget.RadioGroup) bindings[14]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[24]
        , (bindings[2] != null) ? com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanResultBinding.bind((View) bindings[2]) : null
        );
    // Marks awardView as contained by this binding, so its change events are reported to this
    // binding's onFieldChange.
    setContainedBinding(this.awardView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The layout tags were needed only during mapping, so they are cleared. setRootTag then ties
    // the root to this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit and 0x1 is kept for awardView changes. Invalidation therefore
      // sets only 0x2 and invalidates the child directly.
      mDirtyFlags = 0x2L;
    }
    awardView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so a caller that checks this binding also
    // sees the award float's state.
    if (awardView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included award binding observes against the same lifecycle owner as this
    // one.
    awardView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the award binding, is observed. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeAwardView((com.lorvofen.liaoba.databinding.ViewAwardFloatBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAwardView(com.lorvofen.liaoba.databinding.ViewAwardFloatBinding AwardView, int fieldId) {
    // Field id 0 means the whole child changed. It sets bit 0x1 and returns true, so
    // ViewDataBinding requests a rebind. Other field ids return false here.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the child runs. A change that arrives while the child is executing
    // therefore sets a fresh bit and is not lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // None of this layout's own views gets a value; execution only runs the award binding's
    // pending bindings.
    executeBindingsOn(awardView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): awardView
    flag mapping end*/
}
