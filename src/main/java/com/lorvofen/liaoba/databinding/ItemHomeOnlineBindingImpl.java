/*
 * Concrete binding for the home-online item. It maps the inflated tree into an 11-slot array in
 * one pass and passes each slot to the base class's typed fields. The binding has no variables or
 * observed fields, so the dirty flag only records whether the first rebind has run. The
 * constructor sets the flag and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public class ItemHomeOnlineBindingImpl extends ItemHomeOnlineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other layouts.
    sIncludes = null;
    // Maps each child view id to its slot in the bindings array. Slot 0 has no entry here and
    // holds the root, which mapBindings places there itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_game, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.icon_svip, 3);
    sViewsWithIds.put(R.id.icon_game, 4);
    sViewsWithIds.put(R.id.view_name, 5);
    sViewsWithIds.put(R.id.nickname, 6);
    sViewsWithIds.put(R.id.country_flag, 7);
    sViewsWithIds.put(R.id.avatar_list, 8);
    sViewsWithIds.put(R.id.tv_online_num, 9);
    sViewsWithIds.put(R.id.is_live, 10);
  }

  public ItemHomeOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count: the root plus the ten ids above. A view found for an id lands at that
    // id's index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemHomeOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot assigned above; for example bg_game at index 1 becomes bgGame, and
    // the root at index 0 becomes viewContent. Passing 0 declares no observed fields.
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[6]
        , (com.ruffian.library.widget.RTextView) bindings[9]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        );
    // Clears the tag the root was inflated with once its views have been mapped into the array.
    this.viewContent.setTag(null);
    // Tags the root with this binding so the root view can later be mapped back to it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit used. Writes and reads of mDirtyFlags happen under the lock on
        // this, because rebinds may be requested from other threads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings has cleared the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views, so running the bindings only resets the flag and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
