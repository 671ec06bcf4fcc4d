/*
 * Wraps the miss-skill layout, a LinearLayout root holding two images and a text, which bind finds
 * by id and hands to the private constructor.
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
import com.turtalk.ziya.R;

/** View binding for dialog_av_chat_room_miss_skill. */
public final class DialogAvChatRoomMissSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSkill;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView text;

  private DialogAvChatRoomMissSkillBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSkill, @NonNull ImageView imageUser, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageSkill = imageSkill;
    this.imageUser = imageUser;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflated root, not the parent, comes back for bind.
    // Attaching is then done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_av_chat_room_miss_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.image_skill;
      ImageView imageSkill = ViewBindings.findChildViewById(rootView, id);
      if (imageSkill == null) {
        break missingId;
      }

      id = R.id.image_user;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAvChatRoomMissSkillBinding((LinearLayout) rootView, imageSkill, imageUser, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if image_skill is found but image_user is not, the break leaves id at
    // R.id.image_user and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
