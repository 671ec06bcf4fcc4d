/*
 * Connects the dialog_room_live_user_info layout to DialogRoomLiveUserInfoBinding and forwards
 * taps on seven of its views to the dialog object stored by setDialog. Construction maps the root
 * and twenty id-tagged views into a 21-slot array, casts them into the base constructor and calls
 * invalidateAll. setDialog, or setVariable with id 8, stores the object, sets bit 0x1 and requests
 * a rebind. executeBindings then clears the flags and installs one shared click listener, which
 * looks up mDialog at the moment of each tap.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;
import com.welnotec.live.view.RoomLiveUserDialog;

public class DialogRoomLiveUserInfoBindingImpl extends DialogRoomLiveUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the RecyclerView, and slots 10, 13, 14 and 15 are cast to plain View in the
    // constructor.
    sViewsWithIds.put(R.id.image_live_agency, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.text_live_agency, 3);
    sViewsWithIds.put(R.id.user_active_level, 4);
    sViewsWithIds.put(R.id.user_add_friend, 5);
    sViewsWithIds.put(R.id.user_avatar, 6);
    sViewsWithIds.put(R.id.user_charm_level, 7);
    sViewsWithIds.put(R.id.user_country, 8);
    sViewsWithIds.put(R.id.user_follow, 9);
    sViewsWithIds.put(R.id.user_gift, 10);
    sViewsWithIds.put(R.id.user_id, 11);
    sViewsWithIds.put(R.id.user_name, 12);
    sViewsWithIds.put(R.id.user_operation, 13);
    sViewsWithIds.put(R.id.user_report, 14);
    sViewsWithIds.put(R.id.user_return_room, 15);
    sViewsWithIds.put(R.id.user_role, 16);
    sViewsWithIds.put(R.id.user_svip, 17);
    sViewsWithIds.put(R.id.user_sex, 18);
    sViewsWithIds.put(R.id.user_vip, 19);
    sViewsWithIds.put(R.id.user_wealth_level, 20);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a change to the dialog variable and bit 0x2 marks a full invalidate; -1L starts
   * with every bit set.
   */
  private long mDirtyFlags = -1L;

  public DialogRoomLiveUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: the root plus the twenty ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private DialogRoomLiveUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2, which is separate from the 0x1 that setDialog ORs in; executeBindings treats
      // both the same way by clearing all bits.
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
    // 8 is the property id of dialog, and any other id leaves variableSet false with nothing
    // stored. For example, setVariable(8, d) calls setDialog(d) and returns true, while
    // setVariable(3, d) returns false.
    if (8 == variableId) {
      setDialog((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable Object dialog) {
    // The field is written before the flag is set, so the next executeBindings pass and every
    // later tap see the new value.
    this.mDialog = dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for property 8 are told about the change before the rebind is
    // scheduled.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the listeners are installed, so a setDialog that happens
      // during this pass marks the binding dirty again and is not lost.
      mDirtyFlags = 0;
    }
    // android:onClick="@{dialog::returnAndDismiss}" on each of the dialog's buttons.
    View.OnClickListener click = v -> {
      // The type check runs on every tap. A null or different dialog makes the tap do nothing, and
      // a later setDialog takes effect without another rebind.
      if (mDialog instanceof RoomLiveUserDialog) ((RoomLiveUserDialog) mDialog).returnAndDismiss(v);
    };
    // One listener instance serves all seven views, and each pass replaces their previous
    // listener. returnAndDismiss receives the tapped view as its argument.
    for (View v : new View[] {userAvatar, userReport, userFollow, userAddFriend, userGift, userOperation, userReturnRoom}) {
      v.setOnClickListener(click);
    }
  }
}
