/*
 * Concrete binding for the visitors row that pulls sixteen views out of the inflated tree: the
 * root LinearLayout and fifteen children found by id. A static table assigns each child id a slot,
 * and mapBindings fills the array in one pass. The private constructor casts slots 1 to 15 into
 * the parent's fields and keeps slot 0 as the root. No variables exist, so the dirty flag is the
 * only state: invalidateAll sets it and executeBindings clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ItemVisitorsListBindingImpl extends ItemVisitorsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers start at 1 because slot 0 is the root; for example, nickname maps to 6, and
    // bindings[6] is cast to TextViewUserName below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_room_is_seat, 1);
    sViewsWithIds.put(R.id.chat_room_nice_num, 2);
    sViewsWithIds.put(R.id.image_room_state, 3);
    sViewsWithIds.put(R.id.image_sex, 4);
    sViewsWithIds.put(R.id.ll_level_info, 5);
    sViewsWithIds.put(R.id.nickname, 6);
    sViewsWithIds.put(R.id.nickname_mask, 7);
    sViewsWithIds.put(R.id.text_time, 8);
    sViewsWithIds.put(R.id.text_visitor, 9);
    sViewsWithIds.put(R.id.chat_room_wealth, 10);
    sViewsWithIds.put(R.id.chat_room_charm, 11);
    sViewsWithIds.put(R.id.chat_room_active, 12);
    sViewsWithIds.put(R.id.vip_medal, 13);
    sViewsWithIds.put(R.id.avatar, 14);
    sViewsWithIds.put(R.id.icon_svip, 15);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemVisitorsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root plus the fifteen ids in the table; a smaller size would leave no room for the
    // highest slot, 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemVisitorsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout at that id, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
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
    // Every id is refused, since no variables exist to receive a value.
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
