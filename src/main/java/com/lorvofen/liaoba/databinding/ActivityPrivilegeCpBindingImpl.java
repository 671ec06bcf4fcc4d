/*
 * Concrete binding for activity_privilege_cp: a static table gives each view id a slot, and
 * mapBindings fills a 25-slot array from the inflated tree. The private constructor hands slots 1
 * to 24 to the superclass fields and keeps slot 0, the root LinearLayout, for itself. setVariable
 * accepts no variable and onFieldChange reacts to nothing, so mDirtyFlags only records whether one
 * pending pass has yet to run: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityPrivilegeCpBindingImpl extends ActivityPrivilegeCpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Key is the view's resource id, value its index in the bindings array; index 0 belongs to the
   * root, so the ids use 1 to 24.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null: no included layouts are described for mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_vp, 1);
    sViewsWithIds.put(R.id.broadcast, 2);
    sViewsWithIds.put(R.id.cp_level, 3);
    sViewsWithIds.put(R.id.left_button, 4);
    sViewsWithIds.put(R.id.m_iv_ask, 5);
    sViewsWithIds.put(R.id.m_max_tip, 6);
    sViewsWithIds.put(R.id.m_max_tip_need, 7);
    sViewsWithIds.put(R.id.m_tv_cp_name, 8);
    sViewsWithIds.put(R.id.m_tv_empty, 9);
    sViewsWithIds.put(R.id.m_tv_maintain, 10);
    sViewsWithIds.put(R.id.my_cp_layout, 11);
    sViewsWithIds.put(R.id.point_layout, 12);
    sViewsWithIds.put(R.id.point_number, 13);
    sViewsWithIds.put(R.id.point_tip, 14);
    sViewsWithIds.put(R.id.progress_bar, 15);
    sViewsWithIds.put(R.id.progress_bar_mid, 16);
    sViewsWithIds.put(R.id.progress_bg, 17);
    sViewsWithIds.put(R.id.progress_end, 18);
    sViewsWithIds.put(R.id.progress_mid, 19);
    sViewsWithIds.put(R.id.progress_start, 20);
    sViewsWithIds.put(R.id.recycler_view, 21);
    sViewsWithIds.put(R.id.right_button, 22);
    sViewsWithIds.put(R.id.time, 23);
    sViewsWithIds.put(R.id.toolbar, 24);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1L has every bit set, so the binding already reads as pending before invalidateAll runs in
   * the constructor; 0 means nothing is left to bind.
   */
  private long mDirtyFlags = -1L;

  public ActivityPrivilegeCpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the array size: the root at index 0 plus the 24 ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityPrivilegeCpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields; each slot is cast to the type its field
    // expects, so a view of another class at that id fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[2]
        , (com.lorvofen.liaoba.view.mine.views.CpLevelView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.ProgressBar) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (com.lorvofen.base.widget.CommonToolbar) bindings[24]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mapBindings has already read the root's plain tag, so it is reset to null.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil can look it up from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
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
    // Every variable id is rejected, as the binding has no variables.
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
      // With no expressions to evaluate, a pass only clears the flag, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
