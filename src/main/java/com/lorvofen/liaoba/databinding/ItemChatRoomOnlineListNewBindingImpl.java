/*
 * Connects the item_chat_room_online_list_new layout to its abstract binding. A static table gives
 * each of ten child view ids a slot from 1 to 10, the constructor resolves those slots once and
 * hands the views to the superclass, and the root FrameLayout takes slot 0. No variables or
 * observed fields are bound, so the only mutable state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ItemChatRoomOnlineListNewBindingImpl extends ItemChatRoomOnlineListNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout pulls in no included layouts that would need their own bindings.
    sIncludes = null;
    // Each slot number here must match the bindings[] index cast in the private constructor, and
    // slot 0 stays reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.chat_room_active, 2);
    sViewsWithIds.put(R.id.chat_room_charm, 3);
    sViewsWithIds.put(R.id.chat_room_is_seat, 4);
    sViewsWithIds.put(R.id.chat_room_nice_num, 5);
    sViewsWithIds.put(R.id.chat_room_wealth, 6);
    sViewsWithIds.put(R.id.icon_svip, 7);
    sViewsWithIds.put(R.id.image_sex, 8);
    sViewsWithIds.put(R.id.nickname, 9);
    sViewsWithIds.put(R.id.vip_medal, 10);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's call to invalidateAll then narrows it to the
   * single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemChatRoomOnlineListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 11 slots: the root at index 0 plus the ten ids mapped to 1 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemChatRoomOnlineListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag after it has been resolved, and setRootTag then records this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs only after every view field is assigned, so the scheduled first pass sees a complete
    // binding.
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
      // There is nothing to write into the views, so a pass only clears the flags and
      // hasPendingBindings turns false afterward.
      mDirtyFlags = 0;
    }
  }
}
