/*
 * Holds direct references to the views of the item_tab_chat_room_emoji_fragmet_tab layout: the
 * LinearLayout root, a lock icon and an image. Both inflate overloads end in bind, which looks up
 * each child by id. It builds the instance only when every lookup succeeds, so a constructed
 * binding always has non-null fields.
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

/** View binding for item_tab_chat_room_emoji_fragmet_tab. */
public final class ItemTabChatRoomEmojiFragmetTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final ImageView img;

  private ItemTabChatRoomEmojiFragmetTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconLock, @NonNull ImageView img) {
    this.rootView = rootView;
    this.iconLock = iconLock;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabChatRoomEmojiFragmetTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabChatRoomEmojiFragmetTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root still gets layout params from the
    // parent, then attaches by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_chat_room_emoji_fragmet_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabChatRoomEmojiFragmetTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early with id set to the first view not found. For example, if
    // icon_lock is absent, img is never searched and the exception names icon_lock.
    missingId: {
      id = R.id.icon_lock;
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ItemTabChatRoomEmojiFragmetTabBinding((LinearLayout) rootView, iconLock, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
