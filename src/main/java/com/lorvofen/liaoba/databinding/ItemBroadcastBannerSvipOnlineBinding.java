/*
 * Binds the item_broadcast_banner_svip_online layout, whose LinearLayout root holds four views: a
 * nickname, a content text, a user avatar and a user number. inflate hands the root to bind, and
 * bind produces a binding only when all four views are found under that root.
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

/** View binding for item_broadcast_banner_svip_online. */
public final class ItemBroadcastBannerSvipOnlineBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, kept as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userNo;

  /**
   * Called only from bind, with views already checked to be non-null.
   */
  private ItemBroadcastBannerSvipOnlineBinding(@NonNull LinearLayout rootView, @NonNull TextView nickname, @NonNull TextView tvContent, @NonNull ImageView userAvatar, @NonNull TextView userNo) {
    this.rootView = rootView;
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
  public static ItemBroadcastBannerSvipOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerSvipOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true. This
    // keeps the value returned by inflater.inflate equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_broadcast_banner_svip_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerSvipOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's ID. That skips
    // the return and falls through to the throw.
    missingId: {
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

      // The cast assumes the root passed to bind is the LinearLayout at the top of this layout.
      return new ItemBroadcastBannerSvipOnlineBinding((LinearLayout) rootView, nickname, tvContent, userAvatar, userNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
