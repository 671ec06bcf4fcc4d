/*
 * Concrete binding for the layout behind ViewElreRexDialogBinding. One mapBindings pass produces a
 * 32-slot array holding the root LinearLayout, 29 views with ids and the bindings of two included
 * layouts. The constructor casts these and passes them to the base in slot order. The included
 * bindings are registered as contained bindings. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's single dirty bit, then forward to the included
 * bindings. With no variables or observable fields, a rebind only clears flags and runs the
 * included bindings.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ViewElreRexDialogBindingImpl extends ViewElreRexDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // the award float and the draw's result are included layouts, bound by their own bindings
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    // Both included layouts sit under slot 0, the root: view_award_float lands in slot 1 and
    // view_lucky_box_result in slot 29. mapBindings stores their binding objects in those slots
    // instead of views.
    sIncludes.setIncludes(0,
        new String[] {"view_award_float", "view_lucky_box_result"},
        new int[] {1, 29},
        new int[] {R.layout.view_award_float, R.layout.view_lucky_box_result});
    // Slots 1 and 29 are left out here because the includes own them. The 29 ids, the two includes
    // and the root together make the 32 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_svip_rank, 2);
    sViewsWithIds.put(R.id.check_auto, 3);
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.image_draw1, 5);
    sViewsWithIds.put(R.id.image_draw2, 6);
    sViewsWithIds.put(R.id.image_draw3, 7);
    sViewsWithIds.put(R.id.img_pointer, 8);
    sViewsWithIds.put(R.id.lb_btn1, 9);
    sViewsWithIds.put(R.id.lb_btn2, 10);
    sViewsWithIds.put(R.id.lb_btn3, 11);
    sViewsWithIds.put(R.id.marquee_recycler, 12);
    sViewsWithIds.put(R.id.radio_group, 13);
    sViewsWithIds.put(R.id.radio_luxury, 14);
    sViewsWithIds.put(R.id.radio_silver, 15);
    sViewsWithIds.put(R.id.record, 16);
    sViewsWithIds.put(R.id.svip_rank_avatar1, 17);
    sViewsWithIds.put(R.id.svip_rank_avatar2, 18);
    sViewsWithIds.put(R.id.svip_rank_avatar3, 19);
    sViewsWithIds.put(R.id.turn, 20);
    sViewsWithIds.put(R.id.turn_border, 21);
    sViewsWithIds.put(R.id.tv_balance_gold, 22);
    sViewsWithIds.put(R.id.tv_btn1, 23);
    sViewsWithIds.put(R.id.tv_btn11, 24);
    sViewsWithIds.put(R.id.tv_btn2, 25);
    sViewsWithIds.put(R.id.tv_btn21, 26);
    sViewsWithIds.put(R.id.tv_btn3, 27);
    sViewsWithIds.put(R.id.tv_btn31, 28);
    sViewsWithIds.put(R.id.view_top, 30);
    sViewsWithIds.put(R.id.week_reward, 31);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewElreRexDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 matches the IncludedLayouts size and covers slot 31, the highest index used in either
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ViewElreRexDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type actually found at that slot; for example, slot 3 must be a
    // CheckBox and slot 20 a TurnTableMainCommonView. Slots 1 and 29 are cast to binding types
    // because they hold bindings, not views.
    super(bindingComponent, root, 0
        , (com.lorvofen.liaoba.databinding.ViewAwardFloatBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[12]
        , (android.widget.RadioGroup) bindings[13]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
        , (com.lorvofen.liaoba.view.chatRoom.games.elrerex.TurnTableMainCommonView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (com.lorvofen.liaoba.databinding.ViewElreRexResultBinding) bindings[29]
        , (android.view.View) bindings[30]
        , (android.widget.ImageView) bindings[31]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links each included binding to this one as its containing binding, so their rebinds are
    // driven through this binding.
    setContainedBinding(this.awardView);
    setContainedBinding(this.viewResult);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The included bindings are invalidated too, so a full refresh also re-runs their bindings.
    awardView.invalidateAll();
    viewResult.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work is reported if this binding or either included binding still has dirty flags.
    if (awardView.hasPendingBindings() || viewResult.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared under the lock first; each included binding then runs any pending bindings
    // outside the lock.
    executeBindingsOn(awardView);
    executeBindingsOn(viewResult);
  }
}
