/*
 * Concrete binding for view_cp_level. mapBindings collects the layout root and fourteen children
 * with ids into a fifteen-slot array. Slots 1 to 14 go to the base constructor in a fixed order,
 * and slot 0 stays as the root LinearLayout. The layout declares no variables or observables, so
 * the binding cycle only toggles mDirtyFlags: construction sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ViewCpLevelBindingImpl extends ViewCpLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings returns. For example,
    // R.id.level_text0 goes to slot 8, which the constructor casts to TextView and passes as
    // levelText0. Slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.currentLevel, 1);
    sViewsWithIds.put(R.id.level0, 2);
    sViewsWithIds.put(R.id.level1, 3);
    sViewsWithIds.put(R.id.level2, 4);
    sViewsWithIds.put(R.id.level3, 5);
    sViewsWithIds.put(R.id.level4, 6);
    sViewsWithIds.put(R.id.level5, 7);
    sViewsWithIds.put(R.id.level_text0, 8);
    sViewsWithIds.put(R.id.level_text1, 9);
    sViewsWithIds.put(R.id.level_text2, 10);
    sViewsWithIds.put(R.id.level_text3, 11);
    sViewsWithIds.put(R.id.level_text4, 12);
    sViewsWithIds.put(R.id.level_text5, 13);
    sViewsWithIds.put(R.id.root_layout, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewCpLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count: the 14 views with ids in slots 1 to 14 plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ViewCpLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then attaches this binding to the root so the
    // library can look the binding up from the view.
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
    // Always ends false: with no variables in the layout, no id is ever accepted.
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
