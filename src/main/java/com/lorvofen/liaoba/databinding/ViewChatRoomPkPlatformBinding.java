/*
 * Finds and holds the eleven children of the PK platform layout under its LinearLayout root. Most
 * fields come in pairs suffixed 1 and 2, alongside a progress bar, a countdown text and the mini
 * view. inflate inflates the layout and passes the root to bind, which looks up each child by id
 * in declaration order and builds the binding only when all are present. If any lookup fails, bind
 * throws a NullPointerException naming the first missing id, so a returned binding never holds a
 * null field.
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
import com.lorvofen.liaoba.view.chatRoom.view.pk.PkProgressBar;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_pk_platform. */
public final class ViewChatRoomPkPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftThumb1;

  @NonNull
  public final ImageView giftThumb2;

  @NonNull
  public final View mini;

  /**
   * Typed as PkProgressBar, so the view with id pk_progress must be that class or a subclass, or
   * the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final PkProgressBar pkProgress;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ImageView userAvatar1;

  @NonNull
  public final ImageView userAvatar2;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final TextView userRoom1;

  @NonNull
  public final TextView userRoom2;

  /**
   * Private. Arguments must come in field order, with the 1 member before the 2 member of each
   * pair, and bind passes them that way.
   */
  private ViewChatRoomPkPlatformBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftThumb1, @NonNull ImageView giftThumb2, @NonNull View mini, @NonNull PkProgressBar pkProgress, @NonNull TextView tvCountdown, @NonNull ImageView userAvatar1, @NonNull ImageView userAvatar2, @NonNull TextView userName1, @NonNull TextView userName2, @NonNull TextView userRoom1, @NonNull TextView userRoom2) {
    this.rootView = rootView;
    this.giftThumb1 = giftThumb1;
    this.giftThumb2 = giftThumb2;
    this.mini = mini;
    this.pkProgress = pkProgress;
    this.tvCountdown = tvCountdown;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userName1 = userName1;
    this.userName2 = userName2;
    this.userRoom1 = userRoom1;
    this.userRoom2 = userRoom2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomPkPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomPkPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_pk_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomPkPlatformBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both user_name2 and user_room1 are absent, the error names
    // user_name2.
    missingId: {
      id = R.id.gift_thumb1;
      ImageView giftThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (giftThumb1 == null) {
        break missingId;
      }

      id = R.id.gift_thumb2;
      ImageView giftThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (giftThumb2 == null) {
        break missingId;
      }

      id = R.id.mini;
      View mini = ViewBindings.findChildViewById(rootView, id);
      if (mini == null) {
        break missingId;
      }

      id = R.id.pk_progress;
      PkProgressBar pkProgress = ViewBindings.findChildViewById(rootView, id);
      if (pkProgress == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      ImageView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      ImageView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_name1;
      TextView userName1 = ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.user_name2;
      TextView userName2 = ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      id = R.id.user_room1;
      TextView userRoom1 = ViewBindings.findChildViewById(rootView, id);
      if (userRoom1 == null) {
        break missingId;
      }

      id = R.id.user_room2;
      TextView userRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (userRoom2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must be a LinearLayout for this
      // cast to succeed.
      return new ViewChatRoomPkPlatformBinding((LinearLayout) rootView, giftThumb1, giftThumb2, mini, pkProgress, tvCountdown, userAvatar1, userAvatar2, userName1, userName2, userRoom1, userRoom2);
    }
    // Resolves the id left by the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
