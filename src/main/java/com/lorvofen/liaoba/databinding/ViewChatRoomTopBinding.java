/*
 * Binds view_chat_room_top: the root LinearLayout and twelve required children, six of them
 * ImageView, four TextView, one LinearLayout and one plain View. The one-argument inflate
 * delegates to the three-argument one with no parent; that method inflates the layout, optionally
 * attaches it, and passes the root to bind. bind looks up the twelve ids in alphabetical order and
 * builds the binding only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id. Because the fields are final, a binding keeps the same view references for
 * its whole life.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_top. */
public final class ViewChatRoomTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under briro_ro_red_point satisfies bind.
   */
  @NonNull
  public final View briroRoRedPoint;

  @NonNull
  public final ImageView chatRoomAttention;

  @NonNull
  public final ImageView chatRoomAvatar;

  @NonNull
  public final ImageView chatRoomAvatarFrame;

  @NonNull
  public final TextView chatRoomId;

  @NonNull
  public final TextView chatRoomLv;

  @NonNull
  public final ImageView chatRoomMute;

  @NonNull
  public final TextView chatRoomTitle;

  /**
   * Declared as LinearLayout, so a view of another class under rl_title makes bind throw
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView roomMedals;

  @NonNull
  public final ImageView topMore;

  @NonNull
  public final ImageView topTask;

  /**
   * Several parameters share a type (six ImageView, four TextView), so the argument order at the
   * call in bind must match this list; a swap would still compile.
   */
  private ViewChatRoomTopBinding(@NonNull LinearLayout rootView, @NonNull View briroRoRedPoint, @NonNull ImageView chatRoomAttention, @NonNull ImageView chatRoomAvatar, @NonNull ImageView chatRoomAvatarFrame, @NonNull TextView chatRoomId, @NonNull TextView chatRoomLv, @NonNull ImageView chatRoomMute, @NonNull TextView chatRoomTitle, @NonNull LinearLayout rlTitle, @NonNull TextView roomMedals, @NonNull ImageView topMore, @NonNull ImageView topTask) {
    this.rootView = rootView;
    this.briroRoRedPoint = briroRoRedPoint;
    this.chatRoomAttention = chatRoomAttention;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomAvatarFrame = chatRoomAvatarFrame;
    this.chatRoomId = chatRoomId;
    this.chatRoomLv = chatRoomLv;
    this.chatRoomMute = chatRoomMute;
    this.chatRoomTitle = chatRoomTitle;
    this.rlTitle = rlTitle;
    this.roomMedals = roomMedals;
    this.topMore = topMore;
    this.topTask = topTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added by hand below so that bind receives the root
    // itself.
    View root = inflater.inflate(R.layout.view_chat_room_top, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      // The lookups go in alphabetical order, from briro_ro_red_point to top_task.
      id = R.id.briro_ro_red_point;
      View briroRoRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (briroRoRedPoint == null) {
        break missingId;
      }

      id = R.id.chat_room_attention;
      ImageView chatRoomAttention = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAttention == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ImageView chatRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar_frame;
      ImageView chatRoomAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatarFrame == null) {
        break missingId;
      }

      id = R.id.chat_room_id;
      TextView chatRoomId = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomId == null) {
        break missingId;
      }

      id = R.id.chat_room_lv;
      TextView chatRoomLv = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLv == null) {
        break missingId;
      }

      id = R.id.chat_room_mute;
      ImageView chatRoomMute = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMute == null) {
        break missingId;
      }

      id = R.id.chat_room_title;
      TextView chatRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Only descendants of the root are searched, so the root's own id never matches rl_title.
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.room_medals;
      TextView roomMedals = ViewBindings.findChildViewById(rootView, id);
      if (roomMedals == null) {
        break missingId;
      }

      id = R.id.top_more;
      ImageView topMore = ViewBindings.findChildViewById(rootView, id);
      if (topMore == null) {
        break missingId;
      }

      id = R.id.top_task;
      ImageView topTask = ViewBindings.findChildViewById(rootView, id);
      if (topTask == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ViewChatRoomTopBinding((LinearLayout) rootView, briroRoRedPoint, chatRoomAttention, chatRoomAvatar, chatRoomAvatarFrame, chatRoomId, chatRoomLv, chatRoomMute, chatRoomTitle, rlTitle, roomMedals, topMore, topTask);
    }
    // If chat_room_lv and top_more are both absent, the search stops at chat_room_lv, so only that
    // name appears in the message and top_more is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
