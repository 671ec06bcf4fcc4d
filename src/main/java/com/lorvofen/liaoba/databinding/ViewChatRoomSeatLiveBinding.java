/*
 * Binds the view_chat_room_seat_live layout: a root LinearLayout and six required children, three
 * of them ImageView and three plain View. The inflate overloads inflate the layout, optionally add
 * it to a parent, and pass the root to bind. bind looks up each id in turn and either returns a
 * binding holding all six references or throws a NullPointerException naming the first id it could
 * not find.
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
import com.turtalk.ziya.R;

/** View binding for view_chat_room_seat_live. */
public final class ViewChatRoomSeatLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView memberIcon;

  /**
   * seatLockMic, seatMemberBan and spreadView are plain View fields, so any view class under those
   * ids passes bind, and only the View API is available on them.
   */
  @NonNull
  public final View seatLockMic;

  @NonNull
  public final ImageView seatMemberAvatar;

  @NonNull
  public final View seatMemberBan;

  /**
   * The same spread_view id is typed as the app's SpreadView in the seat binding; here it is a
   * plain View.
   */
  @NonNull
  public final View spreadView;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private ViewChatRoomSeatLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView liveIcon, @NonNull ImageView memberIcon, @NonNull View seatLockMic, @NonNull ImageView seatMemberAvatar, @NonNull View seatMemberBan, @NonNull View spreadView) {
    this.rootView = rootView;
    this.liveIcon = liveIcon;
    this.memberIcon = memberIcon;
    this.seatLockMic = seatLockMic;
    this.seatMemberAvatar = seatMemberAvatar;
    this.seatMemberBan = seatMemberBan;
    this.spreadView = spreadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachToRoot stays false and attaching
    // happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_seat_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatLiveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the error path after the block can
    // report it by name.
    missingId: {
      // The order is alphabetical by id: live_icon, member_icon, seat_lock_mic,
      // seat_member_avatar, seat_member_ban, spread_view.
      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.seat_lock_mic;
      View seatLockMic = ViewBindings.findChildViewById(rootView, id);
      if (seatLockMic == null) {
        break missingId;
      }

      id = R.id.seat_member_avatar;
      ImageView seatMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberAvatar == null) {
        break missingId;
      }

      id = R.id.seat_member_ban;
      View seatMemberBan = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberBan == null) {
        break missingId;
      }

      id = R.id.spread_view;
      View spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ViewChatRoomSeatLiveBinding((LinearLayout) rootView, liveIcon, memberIcon, seatLockMic, seatMemberAvatar, seatMemberBan, spreadView);
    }
    // For example, if member_icon and spread_view are both absent, the search stops at member_icon
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
