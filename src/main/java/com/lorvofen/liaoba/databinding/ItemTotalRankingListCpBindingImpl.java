/*
 * Concrete binding for item_total_ranking_list_cp. One mapBindings pass fills a nine-slot array,
 * with the root at slot 0 and the eight views with ids at the slots sViewsWithIds assigns. The
 * constructor then casts each slot and forwards it to the parent. Because nothing is bound by
 * expression, the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears one bit.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ItemTotalRankingListCpBindingImpl extends ItemTotalRankingListCpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // img_svga gets slot 1 and tv_value gets slot 8, matching the first and last view parameters
    // of the parent constructor.
    sViewsWithIds.put(R.id.img_svga, 1);
    sViewsWithIds.put(R.id.tv_ranking, 2);
    sViewsWithIds.put(R.id.avatar1, 3);
    sViewsWithIds.put(R.id.name1, 4);
    sViewsWithIds.put(R.id.avatar2, 5);
    sViewsWithIds.put(R.id.name2, 6);
    sViewsWithIds.put(R.id.couple_medal, 7);
    sViewsWithIds.put(R.id.tv_value, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemTotalRankingListCpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemTotalRankingListCpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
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
    // True between invalidateAll and the next executeBindings. For example, right after
    // construction the flag is 1, so this returns true until the scheduled rebind runs.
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
    // No observable fields are registered (the local field count is 0), so no change notification
    // can mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
