/*
 * Gives typed access to the item_task_received_rewads layout: a LinearLayout root holding an
 * avatar image and a reward text view. The inflate overloads produce the tree and hand it to bind.
 * bind resolves both views by id in order, avatar first and then the reward text, and builds the
 * binding only when both are present.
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

/** View binding for item_task_received_rewads. */
public final class ItemTaskReceivedRewadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userReceivedReward;

  private ItemTaskReceivedRewadsBinding(@NonNull LinearLayout rootView, @NonNull ImageView userAvatar, @NonNull TextView userReceivedReward) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userReceivedReward = userReceivedReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskReceivedRewadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskReceivedRewadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_received_rewads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskReceivedRewadsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it still holds the id that failed.
    // With user_avatar present but user_received_reward absent, the message names
    // user_received_reward.
    missingId: {
      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_received_reward;
      TextView userReceivedReward = ViewBindings.findChildViewById(rootView, id);
      if (userReceivedReward == null) {
        break missingId;
      }

      return new ItemTaskReceivedRewadsBinding((LinearLayout) rootView, userAvatar, userReceivedReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
