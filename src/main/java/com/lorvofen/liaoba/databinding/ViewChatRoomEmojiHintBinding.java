/*
 * Binds the emoji hint layout's buy vip view and to member text under a LinearLayout root. inflate
 * creates the tree and hands it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_emoji_hint. */
public final class ViewChatRoomEmojiHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buyVip;

  @NonNull
  public final TextView toMember;

  private ViewChatRoomEmojiHintBinding(@NonNull LinearLayout rootView, @NonNull View buyVip, @NonNull TextView toMember) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.toMember = toMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomEmojiHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomEmojiHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_emoji_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomEmojiHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // buy_vip is checked before to_member, so if both are absent the message names buy_vip.
      id = R.id.buy_vip;
      View buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.to_member;
      TextView toMember = ViewBindings.findChildViewById(rootView, id);
      if (toMember == null) {
        break missingId;
      }

      // Succeeds only when both views are present and the root is a LinearLayout.
      return new ViewChatRoomEmojiHintBinding((LinearLayout) rootView, buyVip, toMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
