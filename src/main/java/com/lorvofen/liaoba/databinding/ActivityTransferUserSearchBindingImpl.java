/*
 * Fills in activity_transfer_user_search: mapBindings collects the root and four id'd views into a
 * five-slot array. Slots 1 to 3 go up as plain views, and slot 4, the included layout's root, is
 * wrapped in its own binding first. Construction then schedules a first pass, which only resets
 * mDirtyFlags because the layout has no variables.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityTransferUserSearchBindingImpl extends ActivityTransferUserSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 1);
    sViewsWithIds.put(R.id.search, 2);
    sViewsWithIds.put(R.id.tv_title_user_list, 3);
    // The included layout is listed by its id, so mapBindings stores only its root view in slot 4.
    sViewsWithIds.put(R.id.view_user_search, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set means the binding is pending until the first pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityTransferUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityTransferUserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is wrapped only when mapBindings found a view for it; when the slot is empty, the
    // nested binding field receives null.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (bindings[4] != null ? com.lorvofen.liaoba.databinding.LayoutTransferUserSearchResultBinding.bind((android.view.View) bindings[4]) : null)
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind on that view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the one dirty bit, and requestRebind schedules its clearing pass.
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
    // Every variable id is refused with false.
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
      // The pass only clears the flags, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
