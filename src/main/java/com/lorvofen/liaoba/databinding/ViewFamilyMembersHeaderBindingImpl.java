/*
 * Builds the family members header binding from one mapBindings pass that collects the
 * LinearLayout root and nine id-tagged views, then hands views 1 to 9 to the parent constructor in
 * slot order. With no variables or observed fields, its rebind cycle only sets and clears a single
 * dirty bit.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ViewFamilyMembersHeaderBindingImpl extends ViewFamilyMembersHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot of the matching constructor argument; slot 0 stays reserved for the
    // root.
    sViewsWithIds.put(R.id.bind_group, 1);
    sViewsWithIds.put(R.id.group_task, 2);
    sViewsWithIds.put(R.id.latest_trend_recycler, 3);
    sViewsWithIds.put(R.id.more_trend, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.share, 6);
    sViewsWithIds.put(R.id.text_task_desc, 7);
    sViewsWithIds.put(R.id.text_task_progress, 8);
    sViewsWithIds.put(R.id.view_trend_details, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at first, so hasPendingBindings reports true even before invalidateAll runs in
   * the constructor.
   */
  private long mDirtyFlags = -1L;

  public ViewFamilyMembersHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewFamilyMembersHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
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
    // requestRebind schedules executeBindings rather than running it at once, so the flag stays
    // set until that pass.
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
      // Nothing is written to the views; clearing the flags under the same lock ends the pending
      // state.
      mDirtyFlags = 0;
    }
  }
}
