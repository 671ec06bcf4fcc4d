/*
 * Concrete binding for dialog_cp_privilege_desc. mapBindings collects the root LinearLayout and
 * eleven id views into a twelve-slot array. The private constructor casts slots 1 to 11 into the
 * parent's fields in parameter order, tags the root and marks everything dirty. As the layout
 * binds no variables, executeBindings only clears the dirty flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class DialogCpPrivilegeDescBindingImpl extends DialogCpPrivilegeDescBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // m_cl_root is slot 1, tv1 slot 2 and tv10 slot 3, with tv2 to tv9 following at 4 to 11; the
    // highest slot 11 plus the root slot explains the 12 below.
    sViewsWithIds.put(R.id.m_cl_root, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.tv10, 3);
    sViewsWithIds.put(R.id.tv2, 4);
    sViewsWithIds.put(R.id.tv3, 5);
    sViewsWithIds.put(R.id.tv4, 6);
    sViewsWithIds.put(R.id.tv5, 7);
    sViewsWithIds.put(R.id.tv6, 8);
    sViewsWithIds.put(R.id.tv7, 9);
    sViewsWithIds.put(R.id.tv8, 10);
    sViewsWithIds.put(R.id.tv9, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Any nonzero value means pending bindings; it is 1 after construction and 0 after
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogCpPrivilegeDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogCpPrivilegeDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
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
    // requestRebind schedules executeBindings rather than running it inline.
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
    // Rejects every variable id.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable is tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
