/*
 * Binds view_chat_roon_detail, a LinearLayout root with ten named descendants: a ViewPager, a
 * SmartTabLayout, a DragLayout, an inner LinearLayout, an avatar ImageView, three TextViews and
 * two plain Views. bind resolves the ids in declaration order and throws, naming the first one it
 * cannot find. Otherwise it returns a binding whose references never change. Nothing in this
 * binding connects tabLayout to detailViewPager or configures dragLayout; that setup is left to
 * the code that uses the binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.turtalk.ziya.R;

/** View binding for view_chat_roon_detail. */
public final class ViewChatRoonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found below the root and distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout baseContent;

  @NonNull
  public final ImageView chatRoomAvatar;

  /**
   * Kept as a plain View, as is chatRoomShare, so any view class with that id satisfies bind.
   */
  @NonNull
  public final View chatRoomMore;

  @NonNull
  public final TextView chatRoomName;

  @NonNull
  public final View chatRoomShare;

  @NonNull
  public final ViewPager detailViewPager;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final TextView roomMemberNumber;

  @NonNull
  public final TextView roomNumber;

  /**
   * Typed as SmartTabLayout; a view of another class under tab_layout fails the cast made in bind.
   */
  @NonNull
  public final SmartTabLayout tabLayout;

  private ViewChatRoonDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseContent, @NonNull ImageView chatRoomAvatar, @NonNull View chatRoomMore, @NonNull TextView chatRoomName, @NonNull View chatRoomShare, @NonNull ViewPager detailViewPager, @NonNull DragLayout dragLayout, @NonNull TextView roomMemberNumber, @NonNull TextView roomNumber, @NonNull SmartTabLayout tabLayout) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomMore = chatRoomMore;
    this.chatRoomName = chatRoomName;
    this.chatRoomShare = chatRoomShare;
    this.detailViewPager = detailViewPager;
    this.dragLayout = dragLayout;
    this.roomMemberNumber = roomMemberNumber;
    this.roomNumber = roomNumber;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; parent still provides
    // layout parameters.
    View root = inflater.inflate(R.layout.view_chat_roon_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoonDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the missing id out of the block. For example,
    // a tree without drag_layout fails after the first six lookups, and the message names
    // R.id.drag_layout.
    missingId: {
      id = R.id.base_content;
      LinearLayout baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ImageView chatRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_more;
      View chatRoomMore = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMore == null) {
        break missingId;
      }

      id = R.id.chat_room_name;
      TextView chatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomName == null) {
        break missingId;
      }

      id = R.id.chat_room_share;
      View chatRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomShare == null) {
        break missingId;
      }

      id = R.id.detail_view_pager;
      ViewPager detailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewPager == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.room_member_number;
      TextView roomMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomMemberNumber == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws
      // ClassCastException.
      return new ViewChatRoonDetailBinding((LinearLayout) rootView, baseContent, chatRoomAvatar, chatRoomMore, chatRoomName, chatRoomShare, detailViewPager, dragLayout, roomMemberNumber, roomNumber, tabLayout);
    }
    // Converts the stored id to its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
