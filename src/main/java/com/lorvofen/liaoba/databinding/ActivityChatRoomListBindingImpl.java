/*
 * Concrete binding for the chat room list layout; it maps the layout's views into an array and
 * passes them to the base constructor. It stores the room list variable but binds no expressions,
 * so executeBindings only clears the dirty flags and leaves the views as they are. mDirtyFlags is
 * read and written only under the instance lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

import app.home.chatroom.ChatRoomListViewModel;

public class ActivityChatRoomListBindingImpl extends ActivityChatRoomListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives chat_room_list slot 1 in the bindings array. Slot 0 holds the root, which the
    // constructor casts to SmartRefreshLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_room_list, 1);
  }

  private long mDirtyFlags = -1L;
  public ActivityChatRoomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for a 2-slot array, the highest slot used (1) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityChatRoomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    // Clears the tag on the root refresh layout, and setRootTag then records this binding on root.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value makes hasPendingBindings return true until executeBindings resets the
      // flags to 0.
      mDirtyFlags = 0x2L;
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
    // 20 is the variable ID this binding routes to setRoomList. Any other ID changes nothing and
    // returns false.
    if (20 == variableId) {
      setRoomList((ChatRoomListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoomList(@Nullable ChatRoomListViewModel RoomList) {
    // Only stores the reference; it sets no dirty flag and requests no rebind.
    this.mRoomList = RoomList;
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
