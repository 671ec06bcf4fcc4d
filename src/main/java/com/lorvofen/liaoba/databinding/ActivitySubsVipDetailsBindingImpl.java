/*
 * Concrete data binding for activity_subs_vip_details; it holds view references and accepts no
 * bound variables. The constructor runs mapBindings over the view tree with the static id-to-slot
 * table, then passes the resulting array entries to the parent constructor by slot. A single dirty
 * bit marks a pending rebind: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivitySubsVipDetailsBindingImpl extends ActivitySubsVipDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so entries start
    // at 1 and mapBindings is asked for 10 slots (root plus nine).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.m_btn_to_sub, 1);
    sViewsWithIds.put(R.id.m_icon_back, 2);
    sViewsWithIds.put(R.id.m_indicator, 3);
    sViewsWithIds.put(R.id.m_privileges, 4);
    sViewsWithIds.put(R.id.m_tv_expired_time, 5);
    sViewsWithIds.put(R.id.m_tv_restore, 6);
    sViewsWithIds.put(R.id.m_tv_tips, 7);
    sViewsWithIds.put(R.id.m_tv_tips1, 8);
    sViewsWithIds.put(R.id.subs_list, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set, and the constructor's invalidateAll then replaces it with 1. Every
   * read and write happens under this object's lock.
   */
  private long mDirtyFlags = -1L;

  public ActivitySubsVipDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivitySubsVipDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (com.lorvofen.liaoba.view.mine.views.DotIndicatorView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to place this view at slot 0. setRootTag then stores
    // this binding on root.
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
