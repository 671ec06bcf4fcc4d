/*
 * Concrete binding for fragment_dialog_pk_result. mapBindings fills a twelve-slot array in which
 * slot 0 is the root LinearLayout and slots 1 to 11 are the views listed in sViewsWithIds, passed
 * in that order to the parent constructor. The dialog variable is tracked with dirty bit 0x1 and a
 * full invalidate with bit 0x2. setDialog and invalidateAll both request a rebind, and
 * executeBindings only clears the bits.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class FragmentDialogPkResultBindingImpl extends FragmentDialogPkResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_status1, 1);
    sViewsWithIds.put(R.id.image_status2, 2);
    sViewsWithIds.put(R.id.pb_progress, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.text_rank_title, 5);
    sViewsWithIds.put(R.id.text_user_nick1, 6);
    sViewsWithIds.put(R.id.text_user_nick2, 7);
    sViewsWithIds.put(R.id.tv_left_score, 8);
    sViewsWithIds.put(R.id.tv_right_score, 9);
    sViewsWithIds.put(R.id.image_user_avatar1, 10);
    // Each slot number here must match the cast at the same index in the private constructor; 11
    // is the highest, hence the count 12 passed to mapBindings.
    sViewsWithIds.put(R.id.image_user_avatar2, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentDialogPkResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentDialogPkResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 from setDialog is dropped here; right after
      // construction the flags read 0x2.
      mDirtyFlags = 0x2L;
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
    // Only variable id 8 is accepted and routed to setDialog; any other id returns false and
    // changes nothing.
    if (8 == variableId) {
      setDialog((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable Object dialog) {
    this.mDialog = dialog;
    synchronized(this) {
      // Traced: a fresh binding holds 0x2, setDialog makes it 0x3, and hasPendingBindings stays
      // true until executeBindings zeroes it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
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
