/*
 * Binds the room-settings layout to a GroupSettingViewModel. setVariable stores the model and
 * marks the binding dirty. executeBindings then subscribes to the model's title, introduction and
 * speak-type LiveData in slots 0 to 2 and copies their current values into avChatRoomTitle,
 * groupIntroduction and avChatRoomChatLimit. Later LiveData changes come back through
 * onFieldChange, which sets the dirty bit so the next pass reads the values again. Every write to
 * mDirtyFlags happens under this binding's lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityAvChatRoomSettingBindingImpl extends ActivityAvChatRoomSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.av_chat_room_admin_list, 1);
    sViewsWithIds.put(R.id.av_chat_room_block_list, 2);
    sViewsWithIds.put(R.id.av_chat_room_chat_limit, 3);
    sViewsWithIds.put(R.id.av_chat_room_introduce, 4);
    sViewsWithIds.put(R.id.av_chat_room_title, 5);
    sViewsWithIds.put(R.id.avatar_modify, 6);
    sViewsWithIds.put(R.id.group_avatar, 7);
    sViewsWithIds.put(R.id.group_introduction, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  /**
   * Stays null until setVariable receives id 1; while it is null, executeBindings writes nothing
   * to the views.
   */
  @Nullable
  private app.group.GroupSettingViewModel mViewModel;

  public ActivityAvChatRoomSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAvChatRoomSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 reserves the three LiveData slots that executeBindings registers.
    super(bindingComponent, root, 3
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[1]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[2]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[3]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[4]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.EditText) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests the first pass, which does nothing until a view model arrives.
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
    // 1 is the settings screen's view model (AVChatRoomSettingActivity.getVariableId).
    if (1 != variableId) return false;
    // A different type for id 1 throws ClassCastException here. A null is stored as is, after
    // which executeBindings returns early.
    mViewModel = (app.group.GroupSettingViewModel) variable;
    synchronized(this) {
      // OR keeps any bits that are already set.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2 are the title, introduction and speak type LiveData; a new value rebinds them.
    if (fieldId != 0) return false;
    // Returning true lets ViewDataBinding schedule the rebind that reads the new value. The test
    // looks only at fieldId, so localFieldId, the slot that changed, plays no part.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change that arrives during this
      // pass sets the flag again and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.group.GroupSettingViewModel viewModel = mViewModel;
    // With no pending change or no view model, the views keep whatever they last showed.
    if (dirtyFlags == 0 || viewModel == null) return;
    // Registering a LiveData in a slot replaces the previous one, so switching view models drops
    // the observers on the old model's data. Updates arrive only once a lifecycle owner is set on
    // the binding.
    updateLiveDataRegistration(0, viewModel.getTitleText());
    updateLiveDataRegistration(1, viewModel.getIntroduceText());
    updateLiveDataRegistration(2, viewModel.getSpeakTypeText());
    avChatRoomTitle.setContent(viewModel.getTitleText().getValue());
    // A null introduction clears the EditText, because TextView.setText treats null as empty.
    groupIntroduction.setText(viewModel.getIntroduceText().getValue());
    avChatRoomChatLimit.setContent(viewModel.getSpeakTypeText().getValue());
  }
}
