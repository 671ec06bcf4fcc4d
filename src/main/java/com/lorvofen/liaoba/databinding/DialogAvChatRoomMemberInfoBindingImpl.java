/*
 * Maps the member info layout's views into the base binding and turns the bindable dialog into
 * click listeners. Construction puts the root LinearLayout at index 0 and the tagged views at
 * indices 1 to 20, then invalidateAll sets flag 0x2 and requests a rebind. setDialog stores the
 * object, sets flag 0x1 and also requests a rebind. executeBindings later takes and clears both
 * flags under the object's lock. When either flag is set and the dialog is a MemberInfoDialog, six
 * of the views get one shared listener that calls the dialog's returnAndDismiss.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class DialogAvChatRoomMemberInfoBindingImpl extends DialogAvChatRoomMemberInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Pairs each view id with its slot in the array from mapBindings; slot 0 is kept for the root,
   * so these slots run from 1 to 20.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.history_click, 1);
    sViewsWithIds.put(R.id.pk_history_recycler, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.user_active_level, 4);
    sViewsWithIds.put(R.id.user_avatar, 5);
    sViewsWithIds.put(R.id.user_charm_level, 6);
    sViewsWithIds.put(R.id.user_country, 7);
    sViewsWithIds.put(R.id.user_fun, 8);
    sViewsWithIds.put(R.id.user_gift, 9);
    sViewsWithIds.put(R.id.user_id, 10);
    sViewsWithIds.put(R.id.user_mention, 11);
    sViewsWithIds.put(R.id.user_name, 12);
    sViewsWithIds.put(R.id.user_operation, 13);
    sViewsWithIds.put(R.id.user_report, 14);
    sViewsWithIds.put(R.id.user_role, 15);
    sViewsWithIds.put(R.id.user_svip, 16);
    sViewsWithIds.put(R.id.user_sex, 17);
    sViewsWithIds.put(R.id.user_status, 18);
    sViewsWithIds.put(R.id.user_vip, 19);
    sViewsWithIds.put(R.id.user_wealth_level, 20);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so every bit reads as dirty, but the constructor's invalidateAll replaces it with
   * 0x2 before any bind.
   */
  private long mDirtyFlags = -1L;

  public DialogAvChatRoomMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: the root at index 0 plus the twenty ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private DialogAvChatRoomMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag, after which setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass, which wires the listeners if a dialog has been set
    // by the time it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 from setDialog is replaced; either bit on its
      // own passes the 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, whether from invalidateAll or setDialog, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 8, the same id setDialog notifies with; any other id returns false
    // and changes nothing.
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
    this.mDialog = dialog;
    synchronized(this) {
      // ORs bit 0x1 under the lock so it sits alongside a pending 0x2 instead of replacing it.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers the dialog property changed before asking for a rebind.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copies and zeroes the flags inside the lock, so a setDialog that arrives during this pass
    // sets a fresh bit and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The card's actions (report, operations, skill history, skill, gift, mention) go to the dialog's returnAndDismiss.
    if ((dirtyFlags & 0x3L) != 0 && mDialog instanceof app.chatroom.member.MemberInfoDialog) {
      // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so a
      // MemberInfoDialog set by then gets wired. A null or other-typed dialog skips this block and
      // leaves any listeners from an earlier pass in place.
      app.chatroom.member.MemberInfoDialog dialog = (app.chatroom.member.MemberInfoDialog) mDialog;
      // One method-reference listener is shared by all six views, and returnAndDismiss receives
      // the clicked view as its argument.
      View.OnClickListener click = dialog::returnAndDismiss;
      // userRole is not in this array and gets no listener here.
      for (View v : new View[] {userReport, userOperation, historyClick, userFun, userGift, userMention}) v.setOnClickListener(click);
    }
  }
}
