/*
 * Implements the user-detail binding for a layout whose executeBindings sets no view values. It
 * resolves 46 views once, at construction, and afterwards tracks only a dirty flag. mapBindings
 * walks the inflated tree and fills an Object array: slot 0 holds the root LinearLayout, and slots
 * 1 to 45 hold the views listed in sViewsWithIds. The private constructor casts each slot and
 * hands it to the superclass. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ViewChatRoomUserDetail2BindingImpl extends ViewChatRoomUserDetail2Binding {

  /**
   * Set to null in the static block, so mapBindings is given no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. These slot numbers must match the indices
   * the private constructor reads; for example, R.id.vip_svga maps to 45, which is cast there to
   * SVGAImageView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 1 because mapBindings places the root view in slot 0.
    sViewsWithIds.put(R.id.bg_img, 1);
    sViewsWithIds.put(R.id.certified, 2);
    sViewsWithIds.put(R.id.chat_room_follow, 3);
    sViewsWithIds.put(R.id.chat_room_give_gift, 4);
    sViewsWithIds.put(R.id.chat_room_mention, 5);
    sViewsWithIds.put(R.id.chat_room_send_msg, 6);
    sViewsWithIds.put(R.id.chat_room_user_report, 7);
    sViewsWithIds.put(R.id.chat_tool_close_mic, 8);
    sViewsWithIds.put(R.id.chat_tool_down_seat, 9);
    sViewsWithIds.put(R.id.chat_tool_invite_to_up_seat, 10);
    sViewsWithIds.put(R.id.chat_tool_kill_out_of_seat, 11);
    sViewsWithIds.put(R.id.chat_tool_kill_room, 12);
    sViewsWithIds.put(R.id.chat_tool_member, 13);
    sViewsWithIds.put(R.id.chat_tool_up_seat, 14);
    sViewsWithIds.put(R.id.country_flag, 15);
    sViewsWithIds.put(R.id.couple_medal, 16);
    sViewsWithIds.put(R.id.couple_svga, 17);
    sViewsWithIds.put(R.id.cp_other_avatar, 18);
    sViewsWithIds.put(R.id.cp_user_avatar, 19);
    sViewsWithIds.put(R.id.fl_user_info, 20);
    sViewsWithIds.put(R.id.frame_user_no, 21);
    sViewsWithIds.put(R.id.group_couple, 22);
    sViewsWithIds.put(R.id.group_mystery, 23);
    sViewsWithIds.put(R.id.group_user_content, 24);
    sViewsWithIds.put(R.id.headwear, 25);
    sViewsWithIds.put(R.id.headwear_svga, 26);
    sViewsWithIds.put(R.id.icon_svip, 27);
    sViewsWithIds.put(R.id.image_premium, 28);
    sViewsWithIds.put(R.id.medals, 29);
    sViewsWithIds.put(R.id.progress_bar, 30);
    sViewsWithIds.put(R.id.rl_user_info, 31);
    sViewsWithIds.put(R.id.text_mystery1, 32);
    sViewsWithIds.put(R.id.text_mystery2, 33);
    sViewsWithIds.put(R.id.tv_join_room, 34);
    sViewsWithIds.put(R.id.user_avatar, 35);
    sViewsWithIds.put(R.id.user_background, 36);
    sViewsWithIds.put(R.id.user_levels, 37);
    sViewsWithIds.put(R.id.user_mystery, 38);
    sViewsWithIds.put(R.id.user_name, 39);
    sViewsWithIds.put(R.id.user_no, 40);
    sViewsWithIds.put(R.id.user_type, 41);
    sViewsWithIds.put(R.id.view_chat_room_interaction, 42);
    sViewsWithIds.put(R.id.view_chat_room_tool, 43);
    sViewsWithIds.put(R.id.vip_medal, 44);
    sViewsWithIds.put(R.id.vip_svga, 45);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true before invalidateAll
   * runs; the constructor then narrows the flags to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewChatRoomUserDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 46 is the size of the bindings array: the root in slot 0 plus the 45 ids mapped in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }

  private ViewChatRoomUserDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because no observable fields are registered. Each cast
    // expects the view class the layout uses for that slot; a different class throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.FrameLayout) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.widget.FrameLayout) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ProgressBar) bindings[30]
        , (android.view.View) bindings[31]
        , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.ImageView) bindings[38]
        , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[39]
        , (com.lorvofen.liaoba.view.common.wedget.TextViewUserNo) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (android.view.View) bindings[42]
        , (android.view.View) bindings[43]
        , (android.widget.ImageView) bindings[44]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[45]
        );
    // Slot 0 holds the root view; this cast fails if the layout's top view is not a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so the library can look it up from that view later.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write consistent with hasPendingBindings and executeBindings, which read
    // and clear the same flag.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind schedules executeBindings rather than running it
    // inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every variableId, so no variable is ever accepted by this binding.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, which ends the pending state; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
