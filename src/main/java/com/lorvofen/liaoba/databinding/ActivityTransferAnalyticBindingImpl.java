/*
 * Concrete ActivityTransferAnalyticBinding for a layout without variables or expressions. The
 * constructor maps the view tree into fifteen slots, with the root LinearLayout at 0 and the
 * fourteen ids from sViewsWithIds at 1 to 14. It casts each slot to its field type and forwards
 * them to the parent. A single dirty flag, guarded by synchronized(this), records that a rebind is
 * pending: invalidateAll raises it, hasPendingBindings reads it and executeBindings clears it
 * without changing any view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityTransferAnalyticBindingImpl extends ActivityTransferAnalyticBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index order follows the parent's field order; for example, text_balance sits at 7 and
    // arrives as the seventh view argument, a TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_transfer, 1);
    sViewsWithIds.put(R.id.image_avatar, 2);
    sViewsWithIds.put(R.id.image_flag, 3);
    sViewsWithIds.put(R.id.image_sex, 4);
    sViewsWithIds.put(R.id.search, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.text_balance, 7);
    sViewsWithIds.put(R.id.text_day, 8);
    sViewsWithIds.put(R.id.text_id, 9);
    sViewsWithIds.put(R.id.text_last_week, 10);
    sViewsWithIds.put(R.id.text_nickname, 11);
    sViewsWithIds.put(R.id.text_this_week, 12);
    sViewsWithIds.put(R.id.tv_protect_hint, 13);
    sViewsWithIds.put(R.id.view_pager, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityTransferAnalyticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 covers root slot 0 plus indexes 1 to 14 used above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityTransferAnalyticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view before invalidateAll requests the first rebind.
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
    // No observable fields are tracked, since the parent was given a count of 0, so a field change
    // never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
