/*
 * Concrete activity_room_support_new binding that registers 23 view ids with slot numbers.
 * mapBindings gathers those views and the LinearLayout root into a 24-slot array, and the private
 * constructor passes slots 1 to 23 to the abstract parent's fields with casts. The layout has no
 * variables or observed fields. As a result, setVariable rejects every id, onFieldChange never
 * reports a change, and executeBindings only clears the dirty flag that invalidateAll set when it
 * requested a rebind.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityRoomSupportNewBindingImpl extends ActivityRoomSupportNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here are the indexes the private constructor reads. For example,
    // R.id.recycler_support goes to 11 and bindings[11] is cast to RecyclerView, while
    // R.id.tv_support_rule goes to 23 and becomes the last argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_edit, 1);
    sViewsWithIds.put(R.id.btn_owner_quit, 2);
    sViewsWithIds.put(R.id.btn_quit, 3);
    sViewsWithIds.put(R.id.btn_reward, 4);
    sViewsWithIds.put(R.id.cl_item1, 5);
    sViewsWithIds.put(R.id.cl_item2, 6);
    sViewsWithIds.put(R.id.cl_item3, 7);
    sViewsWithIds.put(R.id.group_owner, 8);
    sViewsWithIds.put(R.id.item_admin, 9);
    sViewsWithIds.put(R.id.item_owner, 10);
    sViewsWithIds.put(R.id.recycler_support, 11);
    sViewsWithIds.put(R.id.support_rule, 12);
    sViewsWithIds.put(R.id.text_current_week_trophy, 13);
    sViewsWithIds.put(R.id.text_last_week_trophy, 14);
    sViewsWithIds.put(R.id.text_owner_bonus, 15);
    sViewsWithIds.put(R.id.text_reward_admin, 16);
    sViewsWithIds.put(R.id.text_reward_owner, 17);
    sViewsWithIds.put(R.id.text_support_level, 18);
    sViewsWithIds.put(R.id.title_admin, 19);
    sViewsWithIds.put(R.id.toolbar_back, 20);
    sViewsWithIds.put(R.id.toolbar_history, 21);
    sViewsWithIds.put(R.id.toolbar_rule, 22);
    sViewsWithIds.put(R.id.tv_support_rule, 23);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityRoomSupportNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the root slot plus the 23 registered ids; this count must be larger than the highest
    // slot number used above, which is 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityRoomSupportNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real class in the layout; a mismatch throws
    // ClassCastException while the binding is being built.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.TextView) bindings[23]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules executeBindings; because nothing is bound, that run
    // only resets the flag.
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
    // Always false: no variable exists, so every id passed in is refused.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (local field count 0), so no change notification can arrive
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
