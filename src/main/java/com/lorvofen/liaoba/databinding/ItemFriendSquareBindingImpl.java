/*
 * Binds the item_friend_square layout, which declares no variables. The constructor walks the
 * inflated view tree once and collects the root LinearLayout and ten id-tagged child views into an
 * array. The superclass keeps those views as typed fields. Because nothing is observed or
 * computed, the rebind cycle is only a dirty bit: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ItemFriendSquareBindingImpl extends ItemFriendSquareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives each view id its slot in the bindings array. Slot 0 belongs to the root, so the ids
    // take slots 1 to 10, which is why the array size passed to mapBindings is 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_avatar, 1);
    sViewsWithIds.put(R.id.image_country, 2);
    sViewsWithIds.put(R.id.image_room_state, 3);
    sViewsWithIds.put(R.id.recycler_photo, 4);
    sViewsWithIds.put(R.id.text_distance, 5);
    sViewsWithIds.put(R.id.text_nick, 6);
    sViewsWithIds.put(R.id.text_province, 7);
    sViewsWithIds.put(R.id.text_sex_age, 8);
    sViewsWithIds.put(R.id.text_sign, 9);
    sViewsWithIds.put(R.id.view_online, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's call
   * to invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemFriendSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots are the root at index 0 plus the ten mapped ids. mapBindings fills the array before
    // the private constructor casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemFriendSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the widget types in the layout; for example, slot 4 must be a
    // RecyclerView, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to recognise the root. setRootTag then tags root with
    // this binding, so the binding can be found again from the view.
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
    // No variable ids exist for this layout, so any id is reported as not handled.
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
      // No binding expressions exist, so clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
