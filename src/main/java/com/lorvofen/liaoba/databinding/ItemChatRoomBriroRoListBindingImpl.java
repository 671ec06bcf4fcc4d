/*
 * Binds the views of one list-item layout whose root is a LinearLayout and which declares no
 * binding variables. The constructor maps the inflated tree into a nine-slot array, passes slots 1
 * to 8 to the parent class as typed views, keeps slot 0 as the root, and marks the binding dirty.
 * executeBindings later only clears that dirty state, since there are no expressions to evaluate.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ItemChatRoomBriroRoListBindingImpl extends ItemChatRoomBriroRoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is paired with the array slot its view lands in. Slot 0 belongs to the root, so the
    // ids take slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_accept, 1);
    sViewsWithIds.put(R.id.bg_round, 2);
    sViewsWithIds.put(R.id.icon_svip, 3);
    sViewsWithIds.put(R.id.img_reward, 4);
    sViewsWithIds.put(R.id.ll_item, 5);
    sViewsWithIds.put(R.id.tv_value, 6);
    sViewsWithIds.put(R.id.user_avatar, 7);
    sViewsWithIds.put(R.id.view_space, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set until invalidateAll narrows it to the single flag 0x1L. Zero means
   * nothing is waiting to be bound.
   */
  private long mDirtyFlags = -1L;

  public ItemChatRoomBriroRoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 is the eight id-mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemChatRoomBriroRoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the slot numbers in the static map. For example, slot 2 (bg_round) is
    // passed as a plain View and slot 5 (ll_item) as a LinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[8]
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
    // The layout has no variables, so every id is refused.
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
      // There is nothing to evaluate, so a binding pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
