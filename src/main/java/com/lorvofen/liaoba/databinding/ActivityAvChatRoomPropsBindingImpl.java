/*
 * Concrete binding for activity_av_chat_room_props that finds its views once and holds no data
 * variables. The static block fixes each view id to a slot. The constructor has mapBindings fill a
 * 22-slot array from the root, forwards slots 1 to 21 to the abstract class and keeps slot 0, a
 * LinearLayout root, here. The rebind methods keep only a dirty flag, because nothing is bound to
 * data.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityAvChatRoomPropsBindingImpl extends ActivityAvChatRoomPropsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor. For example,
    // R.id.level_progress maps to 8, and bindings[8] is cast to CustomProgressView. Note that the
    // id written userAvatar keeps that exact spelling.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_gold, 1);
    sViewsWithIds.put(R.id.btn_props, 2);
    sViewsWithIds.put(R.id.btn_skill, 3);
    sViewsWithIds.put(R.id.grid_group, 4);
    sViewsWithIds.put(R.id.group_user, 5);
    sViewsWithIds.put(R.id.image_upgrade, 6);
    sViewsWithIds.put(R.id.layout_content, 7);
    sViewsWithIds.put(R.id.level_progress, 8);
    sViewsWithIds.put(R.id.my_avatar, 9);
    sViewsWithIds.put(R.id.my_skill_level, 10);
    sViewsWithIds.put(R.id.skill_pk_icon, 11);
    sViewsWithIds.put(R.id.target_user_skill_level, 12);
    sViewsWithIds.put(R.id.text_level, 13);
    sViewsWithIds.put(R.id.text_level_progress, 14);
    sViewsWithIds.put(R.id.text_props_count, 15);
    sViewsWithIds.put(R.id.text_props_desc, 16);
    sViewsWithIds.put(R.id.text_props_hit_rate, 17);
    sViewsWithIds.put(R.id.text_upgrade_desc, 18);
    sViewsWithIds.put(R.id.toolbar, 19);
    sViewsWithIds.put(R.id.userAvatar, 20);
    sViewsWithIds.put(R.id.user_status, 21);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 marks everything as pending until invalidateAll resets it to 0x1; zero means no work is
   * pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityAvChatRoomPropsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is slot 0 for the root plus the 21 mapped ids; an id missing from the tree leaves a null
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityAvChatRoomPropsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.lorvofen.base.widget.CommonToolbar) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag left on the root; setRootTag then records this binding there so it can
    // be found from the root later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first binding pass.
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
    // No variables are declared, so any variable id is refused.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero makes hasPendingBindings report false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
