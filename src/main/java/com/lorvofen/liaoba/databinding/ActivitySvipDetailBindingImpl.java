/*
 * Concrete data binding for activity_svip_detail, with view references only and no variables. The
 * constructor collects the views through mapBindings using the static id-to-slot table and passes
 * them to the parent constructor by slot. One dirty bit tracks a pending rebind: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivitySvipDetailBindingImpl extends ActivitySvipDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 of the bindings array is the root, so these ids take slots 1 to 6 and mapBindings is
    // asked for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.privilege_recycler, 1);
    sViewsWithIds.put(R.id.roll_contain, 2);
    sViewsWithIds.put(R.id.roll_list, 3);
    sViewsWithIds.put(R.id.svip_card, 4);
    sViewsWithIds.put(R.id.tv_num, 5);
    sViewsWithIds.put(R.id.tv_svip_date, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Set to all bits at first and reset to 1 by the constructor's invalidateAll. It is accessed
   * only under this object's lock.
   */
  private long mDirtyFlags = -1L;

  public ActivitySvipDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySvipDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[2]
        , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[3]
        , (com.youth.banner.Banner) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read for slot 0. setRootTag then records this binding on
    // root.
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
    // Accepts no variable id and returns false for every call.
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
