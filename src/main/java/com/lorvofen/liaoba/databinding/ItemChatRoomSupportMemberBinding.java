/*
 * Finds the four child views of the item_chat_room_support_member layout and keeps them together
 * with its LinearLayout root. The inflate methods build the view tree and pass it to bind, which
 * resolves every id before calling the private constructor. Callers then read the public fields.
 * There is no dirty state and no rebinding, so the references stay fixed once bind returns.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for item_chat_room_support_member. */
public final class ItemChatRoomSupportMemberBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView other;

  @NonNull
  public final android.widget.TextView userId;

  private ItemChatRoomSupportMemberBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView avatar, @NonNull android.widget.TextView name, @NonNull android.widget.TextView other, @NonNull android.widget.TextView userId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.other = other;
    this.userId = userId;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomSupportMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomSupportMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards by hand. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_room_support_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomSupportMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if avatar is found but name is not, id still holds R.id.name when the
    // exception is built.
    missingId: {
      id = R.id.avatar;
      android.widget.ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other;
      android.widget.TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.user_id;
      android.widget.TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other view type throws ClassCastException
      // here.
      return new ItemChatRoomSupportMemberBinding((android.widget.LinearLayout) rootView, avatar, name, other, userId);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
