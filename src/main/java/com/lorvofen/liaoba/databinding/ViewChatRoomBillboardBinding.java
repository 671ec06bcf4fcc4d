/*
 * Binds the billboard layout, a LinearLayout root with these children: a marquee, a billboard text
 * view, an online icon, text and RecyclerView, an online row container and a RatioFrameLayout.
 * inflate builds the tree and defers to bind, which checks seven IDs in declaration order and
 * constructs the binding only once all are found. The first absent ID stops the checks and becomes
 * the message of a NullPointerException. A layout without one of these views therefore fails when
 * it is bound rather than at a later field access.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomBillboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeView chatRoomBillboardMq;

  @NonNull
  public final AppCompatTextView chatRoomBillboardTv;

  @NonNull
  public final ImageView chatRoomOnlineIv;

  /**
   * Only the RecyclerView reference is held; this binding sets no adapter or layout manager, so
   * the code using it has to attach them.
   */
  @NonNull
  public final RecyclerView chatRoomOnlineRecycler;

  @NonNull
  public final AppCompatTextView chatRoomOnlineTv;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final RatioFrameLayout seatContentViewLive;

  private ViewChatRoomBillboardBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeView chatRoomBillboardMq, @NonNull AppCompatTextView chatRoomBillboardTv,
      @NonNull ImageView chatRoomOnlineIv, @NonNull RecyclerView chatRoomOnlineRecycler,
      @NonNull AppCompatTextView chatRoomOnlineTv, @NonNull LinearLayout llOnline,
      @NonNull RatioFrameLayout seatContentViewLive) {
    this.rootView = rootView;
    this.chatRoomBillboardMq = chatRoomBillboardMq;
    this.chatRoomBillboardTv = chatRoomBillboardTv;
    this.chatRoomOnlineIv = chatRoomOnlineIv;
    this.chatRoomOnlineRecycler = chatRoomOnlineRecycler;
    this.chatRoomOnlineTv = chatRoomOnlineTv;
    this.llOnline = llOnline;
    this.seatContentViewLive = seatContentViewLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built from the root's layout_ attributes.
    // attachToRoot false keeps the returned view the layout root, which bind needs to be the
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_chat_room_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBillboardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. After a break it holds the first failing ID, for example
    // chat_room_online_iv when the marquee and billboard text were found but the icon was not.
    int id;
    missingId: {
      id = R.id.chat_room_billboard_mq;
      MarqueeView chatRoomBillboardMq = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBillboardMq == null) {
        break missingId;
      }

      id = R.id.chat_room_billboard_tv;
      AppCompatTextView chatRoomBillboardTv = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBillboardTv == null) {
        break missingId;
      }

      id = R.id.chat_room_online_iv;
      ImageView chatRoomOnlineIv = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnlineIv == null) {
        break missingId;
      }

      id = R.id.chat_room_online_recycler;
      RecyclerView chatRoomOnlineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnlineRecycler == null) {
        break missingId;
      }

      id = R.id.chat_room_online_tv;
      AppCompatTextView chatRoomOnlineTv = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnlineTv == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.seat_content_view_live;
      RatioFrameLayout seatContentViewLive = ViewBindings.findChildViewById(rootView, id);
      if (seatContentViewLive == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind receives a view other than a
      // LinearLayout, even if all seven children were found.
      return new ViewChatRoomBillboardBinding((LinearLayout) rootView, chatRoomBillboardMq,
          chatRoomBillboardTv, chatRoomOnlineIv, chatRoomOnlineRecycler, chatRoomOnlineTv, llOnline,
          seatContentViewLive);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable without looking up R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
