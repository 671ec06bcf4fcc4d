/*
 * Maps the six required views of the item_broadcast_banner_lucky_game layout onto final fields of
 * a LinearLayout-rooted binding: two icons, a user avatar and three text views. Callers either
 * inflate, which builds the view tree and then calls bind, or call bind on a tree that is already
 * inflated. Both paths end in the same lookup, which throws if any view is missing.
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

/** View binding for item_broadcast_banner_lucky_game. */
public final class ItemBroadcastBannerLuckyGameBinding implements ViewBinding {
  /**
   * Private root. The public fields are the children, and getRoot is the only way to reach the
   * root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userNo;

  private ItemBroadcastBannerLuckyGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameIcon, @NonNull ImageView giftIcon, @NonNull TextView nickname, @NonNull TextView tvContent, @NonNull ImageView userAvatar, @NonNull TextView userNo) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.giftIcon = giftIcon;
    this.nickname = nickname;
    this.tvContent = tvContent;
    this.userAvatar = userAvatar;
    this.userNo = userNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBannerLuckyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerLuckyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so root is always the
    // layout's own top view. A non-null parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_broadcast_banner_lucky_game, parent, false);
    // Requires parent to be non-null; with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerLuckyGameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are limited to the children of this rootView, so views elsewhere on the screen that
    // share IDs such as gift_icon or user_no do not match.
    missingId: {
      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      return new ItemBroadcastBannerLuckyGameBinding((LinearLayout) rootView, gameIcon, giftIcon, nickname, tvContent, userAvatar, userNo);
    }
    // Reports only the first failing ID in lookup order. For a tree lacking both game_icon and
    // user_no, the message names game_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
