/*
 * Concrete binding for the local music list layout; it maps the four named views and the root
 * ConstraintLayout into slots and hands the named views to the base constructor. It has no
 * variables or expressions, so setVariable stores nothing and executeBindings only clears
 * mDirtyFlags. The flags are read and written under the instance lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressRelativeLayout;
import com.turtalk.ziya.R;

public class ActivityChatRoomLocalMusicListBindingImpl extends ActivityChatRoomLocalMusicListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 go to the four named views, and slot 0 is the root, which is kept privately as
    // mboundView0.
    sViewsWithIds.put(R.id.progress_activity, 1);
    sViewsWithIds.put(R.id.pick_all, 2);
    sViewsWithIds.put(R.id.radioCheck, 3);
    sViewsWithIds.put(R.id.recycler, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ActivityChatRoomLocalMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 5 slots: the root at 0 plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityChatRoomLocalMusicListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These indices must match the static map: pick_all 2, progress_activity 1, radioCheck 3,
    // recycler 4. A change to the map without matching changes here puts the wrong view in a field
    // or fails the cast.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (ProgressRelativeLayout) bindings[1]
        , (RadioButton) bindings[3]
        , (RecyclerView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag, and setRootTag then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value keeps hasPendingBindings true until executeBindings clears the flags.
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
    // Returns true for every variable ID although nothing is stored or checked.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views read any variable, so the rebind only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
