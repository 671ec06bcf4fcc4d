/*
 * Wires a layout whose root is a LinearLayout to its superclass fields: mapBindings walks the view
 * tree once and fills an array using the slots in sViewsWithIds, and the private constructor casts
 * each slot to the view type the superclass expects. The two included sections at slots 2 and 5
 * are wrapped by their own binding classes' bind methods. The dirty flag is the only state, and
 * because there are no variables or observable fields, executeBindings just clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class FragmentTotalRankingListCpBindingImpl extends FragmentTotalRankingListCpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives each view id a slot; for example, R.id.recycler lands in slot 3 and is cast to
    // RecyclerView in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_recycler_content, 1);
    sViewsWithIds.put(R.id.head, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.recycler_bg, 4);
    sViewsWithIds.put(R.id.view_bottom, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public FragmentTotalRankingListCpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root in slot 0 plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentTotalRankingListCpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , com.lorvofen.liaoba.databinding.ViewTotalRankingListCpHeaderBinding.bind((android.view.View) bindings[2])
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , com.lorvofen.liaoba.databinding.ItemTotalRankingListCpBinding.bind((android.view.View) bindings[5])
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings pass.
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
    // No variable id is accepted, so every call reports false.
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
    // With nothing to push into views, a pass only resets the flag, so hasPendingBindings then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
