/*
 * View binding for view_av_chat_room_rank_top that finds the avatar, headwear, name, id and value
 * views under a LinearLayout root. inflate always inflates detached, adds the root to the parent
 * only when asked, and then calls bind. bind looks up each required id in turn. It either builds
 * the binding from all five views or throws an error naming the first id it could not find.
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
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.turtalk.ziya.R;

/** View binding for view_av_chat_room_rank_top. */
public final class ViewAvChatRoomRankTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarHeadwear;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextViewUserNo tvId;

  @NonNull
  public final TextView tvValue;

  private ViewAvChatRoomRankTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull ImageView avatarHeadwear, @NonNull TextView name, @NonNull TextViewUserNo tvId, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarHeadwear = avatarHeadwear;
    this.name = name;
    this.tvId = tvId;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvChatRoomRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvChatRoomRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets bind run on the same root whether or
    // not it was attached.
    View root = inflater.inflate(R.layout.view_av_chat_room_rank_top, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvChatRoomRankTopBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the error names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_headwear;
      ImageView avatarHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeadwear == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextViewUserNo tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ViewAvChatRoomRankTopBinding((LinearLayout) rootView, avatar, avatarHeadwear, name, tvId, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
