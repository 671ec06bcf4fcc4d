/*
 * Concrete binding for the live preview layout. It turns the inflated tree into an eleven-slot
 * array, passes slots 1 to 10 to the parent as typed views and keeps slot 0, the top LinearLayout,
 * privately. With no variables and no observed fields, its rebind cycle only switches mDirtyFlags
 * between set and cleared.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class DialogChatRoomLivePreviewBindingImpl extends DialogChatRoomLivePreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the slot that will hold its view, and these numbers match the bindings
    // indexes cast in the constructor. Adding an id therefore also needs a new cast and a larger
    // array size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_start, 1);
    sViewsWithIds.put(R.id.checkbox, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.content_view, 4);
    sViewsWithIds.put(R.id.recycler_streams, 5);
    sViewsWithIds.put(R.id.tab_layout_live_mode, 6);
    sViewsWithIds.put(R.id.tv_live_policy, 7);
    sViewsWithIds.put(R.id.tv_preview, 8);
    sViewsWithIds.put(R.id.video_container, 9);
    sViewsWithIds.put(R.id.view_bottom, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets all bits, so hasPendingBindings reports true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogChatRoomLivePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten ids mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogChatRoomLivePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields, which is why onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.view.View) bindings[10]
        );
    // A top view that is not a LinearLayout would fail this cast.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag value this class sets; any nonzero value means a rebind is pending.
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
      // No variables are bound, so running the bindings only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
