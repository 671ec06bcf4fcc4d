/*
 * Concrete binding for item_total_ranking_list. The constructor walks the inflated tree once with
 * mapBindings, using sViewsWithIds to place each view that has an id at a fixed slot. It then
 * casts each slot to its field type and passes the views to the parent in declaration order. No
 * variables or observable fields are bound, so after invalidateAll schedules a rebind,
 * executeBindings only resets the dirty flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ItemTotalRankingListBindingImpl extends ItemTotalRankingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run from 1 to 12 in the order of the parent constructor's parameters, and slot 0 is
    // reserved for the root LinearLayout. Adding a view means extending both this map and the
    // casts below with the same index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_ranking, 1);
    sViewsWithIds.put(R.id.crystal_level, 2);
    sViewsWithIds.put(R.id.gross_value, 3);
    sViewsWithIds.put(R.id.icon_svip, 4);
    sViewsWithIds.put(R.id.ll_gross, 5);
    sViewsWithIds.put(R.id.ll_id_info, 6);
    sViewsWithIds.put(R.id.room_medal, 7);
    sViewsWithIds.put(R.id.room_url_medal, 8);
    sViewsWithIds.put(R.id.tv_id, 9);
    sViewsWithIds.put(R.id.tv_nickname, 10);
    sViewsWithIds.put(R.id.tv_ranking, 11);
    sViewsWithIds.put(R.id.vip_medal, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 marks every bit dirty until the constructor runs invalidateAll, which narrows the flags to
   * the single bit this layout uses.
   */
  private long mDirtyFlags = -1L;

  public ItemTotalRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 13 is the root plus twelve views with ids, one more than the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemTotalRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.lorvofen.liaoba.view.common.wedget.TextViewUserNo) bindings[9]
        , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        );
    // Slot 0 holds the root. Clearing its tag removes the marker read during mapping, and
    // setRootTag then stores this binding on the root so it can be found from the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  }
}
