/*
 * Binds a layout's root LinearLayout and twenty id-tagged child views to the fields of its base
 * binding class, and the layout has no variables. When the constructor runs, mapBindings fills an
 * array using the static id table. The private constructor then casts each slot of that array into
 * the super call. After that, the dirty-flag methods only track whether a rebind is pending,
 * because executeBindings writes nothing to the views.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class DialogRoomLivePkAcceptBindingImpl extends DialogRoomLivePkAcceptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so ids start at 1. Each number here must match the index cast
    // in the private constructor: for example, m_iv_help at 7 is read back as bindings[7], a plain
    // View.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_room_active_left, 1);
    sViewsWithIds.put(R.id.chat_room_active_right, 2);
    sViewsWithIds.put(R.id.chat_room_charm_left, 3);
    sViewsWithIds.put(R.id.chat_room_charm_right, 4);
    sViewsWithIds.put(R.id.chat_room_wealth_left, 5);
    sViewsWithIds.put(R.id.chat_room_wealth_right, 6);
    sViewsWithIds.put(R.id.m_iv_help, 7);
    sViewsWithIds.put(R.id.m_iv_left_area, 8);
    sViewsWithIds.put(R.id.m_iv_left_avatar, 9);
    sViewsWithIds.put(R.id.m_iv_left_sex, 10);
    sViewsWithIds.put(R.id.m_iv_left_vip, 11);
    sViewsWithIds.put(R.id.m_iv_right_area, 12);
    sViewsWithIds.put(R.id.m_iv_right_avatar, 13);
    sViewsWithIds.put(R.id.m_iv_right_sex, 14);
    sViewsWithIds.put(R.id.m_iv_right_vip, 15);
    sViewsWithIds.put(R.id.m_tv_accept, 16);
    sViewsWithIds.put(R.id.m_tv_left_id, 17);
    sViewsWithIds.put(R.id.m_tv_left_name, 18);
    sViewsWithIds.put(R.id.m_tv_right_id, 19);
    sViewsWithIds.put(R.id.m_tv_right_name, 20);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1L sets every bit, so the binding counts as dirty from creation until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public DialogRoomLivePkAcceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array size: the root at index 0 plus the twenty ids in the table. Any index in the
    // table must stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  /**
   * A localFieldCount of 0 tells the base class there are no observable fields to watch, which is
   * why onFieldChange returns false.
   */
  private DialogRoomLivePkAcceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout marker from the root; setRootTag then stores this binding on the root so
    // the binding can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The binding starts dirty, so a first pass is requested as soon as the views are wired.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any earlier flags with one bit; requestRebind schedules executeBindings instead
      // of running it here.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, and executeBindings is the only method here that puts the
      // flags back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This ends as false for every variableId, because the layout has no variables to set.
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
      // Clearing the flags is the whole pass; no view value depends on a variable, so
      // hasPendingBindings turns false after this runs.
      mDirtyFlags = 0;
    }
  }
}
