/*
 * Binds the chat room bottom toolbar layout: a RelativeLayout root with six ImageViews, a
 * LifecycleSvgaView for the gift entry and two LinearLayout containers. inflate creates the tree
 * and hands it to bind, which checks nine child IDs in order and throws a NullPointerException
 * naming the first absent one. Unlike the other references, rlToolBottom is not looked up but is
 * the root itself, so rlToolBottom and getRoot return the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.animal.LifecycleSvgaView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatRoomBottomEm;

  @NonNull
  public final ImageView chatRoomBottomGame;

  @NonNull
  public final LifecycleSvgaView chatRoomBottomGift;

  @NonNull
  public final ImageView chatRoomBottomMoreTools;

  @NonNull
  public final ImageView chatRoomBottomMute;

  @NonNull
  public final ImageView chatRoomBottomSendMsg;

  @NonNull
  public final ImageView chatRoomUnread;

  @NonNull
  public final LinearLayout llOther;

  /**
   * Always the same object as rootView; bind assigns it from the root, not from a separate view
   * beneath it.
   */
  @NonNull
  public final RelativeLayout rlToolBottom;

  @NonNull
  public final LinearLayout viewChatRoomBottom;

  private ViewChatRoomBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatRoomBottomEm, @NonNull ImageView chatRoomBottomGame,
      @NonNull LifecycleSvgaView chatRoomBottomGift, @NonNull ImageView chatRoomBottomMoreTools,
      @NonNull ImageView chatRoomBottomMute, @NonNull ImageView chatRoomBottomSendMsg,
      @NonNull ImageView chatRoomUnread, @NonNull LinearLayout llOther,
      @NonNull RelativeLayout rlToolBottom, @NonNull LinearLayout viewChatRoomBottom) {
    this.rootView = rootView;
    this.chatRoomBottomEm = chatRoomBottomEm;
    this.chatRoomBottomGame = chatRoomBottomGame;
    this.chatRoomBottomGift = chatRoomBottomGift;
    this.chatRoomBottomMoreTools = chatRoomBottomMoreTools;
    this.chatRoomBottomMute = chatRoomBottomMute;
    this.chatRoomBottomSendMsg = chatRoomBottomSendMsg;
    this.chatRoomUnread = chatRoomUnread;
    this.llOther = llOther;
    this.rlToolBottom = rlToolBottom;
    this.viewChatRoomBottom = viewChatRoomBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; bind then casts it to
    // RelativeLayout twice, once for rlToolBottom and once for the constructor.
    View root = inflater.inflate(R.layout.view_chat_room_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBottomBinding bind(@NonNull View rootView) {
    // Holds the ID under test. The root step below does not assign it, so a failure at
    // view_chat_room_bottom is still reported under that ID, which is set just before its own
    // lookup.
    int id;
    missingId: {
      id = R.id.chat_room_bottom_em;
      ImageView chatRoomBottomEm = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomEm == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_game;
      ImageView chatRoomBottomGame = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomGame == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_gift;
      LifecycleSvgaView chatRoomBottomGift = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomGift == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_more_tools;
      ImageView chatRoomBottomMoreTools = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomMoreTools == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_mute;
      ImageView chatRoomBottomMute = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomMute == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_send_msg;
      ImageView chatRoomBottomSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomSendMsg == null) {
        break missingId;
      }

      id = R.id.chat_room_unread;
      ImageView chatRoomUnread = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomUnread == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      // The root fills the rlToolBottom role itself. findChildViewById searches only the root's
      // children and their descendants, so a lookup by the root's ID would return null. Casting
      // the root directly cannot produce null; it can only throw ClassCastException.
      RelativeLayout rlToolBottom = (RelativeLayout) rootView;

      id = R.id.view_chat_room_bottom;
      LinearLayout viewChatRoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewChatRoomBottom == null) {
        break missingId;
      }

      // Constructed only after all nine lookups pass; rootView is passed both as the root and,
      // already cast, as rlToolBottom.
      return new ViewChatRoomBottomBinding((RelativeLayout) rootView, chatRoomBottomEm,
          chatRoomBottomGame, chatRoomBottomGift, chatRoomBottomMoreTools, chatRoomBottomMute,
          chatRoomBottomSendMsg, chatRoomUnread, llOther, rlToolBottom, viewChatRoomBottom);
    }
    // For example, if chat_room_bottom_mute is absent, the message ends with
    // id/chat_room_bottom_mute, and no later view such as chat_room_unread is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
