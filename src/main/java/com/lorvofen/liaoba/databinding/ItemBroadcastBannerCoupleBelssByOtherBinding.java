/*
 * Wraps the item_broadcast_banner_couple_belss_by_other layout, holding its root LinearLayout and
 * nine id'd child views: five ImageViews and four TextViews. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, and then call bind. bind searches for each
 * required view in a fixed order and builds the binding only if all nine are present. If one is
 * missing, it throws a NullPointerException that names the first absent id.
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

/** View binding for item_broadcast_banner_couple_belss_by_other. */
public final class ItemBroadcastBannerCoupleBelssByOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cpAvatar1;

  @NonNull
  public final ImageView cpAvatar2;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView iconCpLevel;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView senderAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView userNo;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check there.
   */
  private ItemBroadcastBannerCoupleBelssByOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView cpAvatar1, @NonNull ImageView cpAvatar2, @NonNull ImageView giftIcon, @NonNull ImageView iconCpLevel, @NonNull TextView nickname, @NonNull ImageView senderAvatar, @NonNull TextView tvContent, @NonNull TextView tvNum, @NonNull TextView userNo) {
    this.rootView = rootView;
    this.cpAvatar1 = cpAvatar1;
    this.cpAvatar2 = cpAvatar2;
    this.giftIcon = giftIcon;
    this.iconCpLevel = iconCpLevel;
    this.nickname = nickname;
    this.senderAvatar = senderAvatar;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.userNo = userNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBelssByOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBelssByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, based on
    // attachToParent.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple_belss_by_other, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBelssByOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so id always names the view that failed. For
    // example, with cp_avatar1 and cp_avatar2 found but gift_icon missing, the break leaves id at
    // R.id.gift_icon and the six later lookups never run.
    missingId: {
      id = R.id.cp_avatar1;
      // Returns null when no descendant of the root has this id, which causes the break.
      ImageView cpAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar1 == null) {
        break missingId;
      }

      id = R.id.cp_avatar2;
      ImageView cpAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar2 == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.icon_cp_level;
      ImageView iconCpLevel = ViewBindings.findChildViewById(rootView, id);
      if (iconCpLevel == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.sender_avatar;
      ImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the cast requires the root to be a
      // LinearLayout.
      return new ItemBroadcastBannerCoupleBelssByOtherBinding((LinearLayout) rootView, cpAvatar1, cpAvatar2, giftIcon, iconCpLevel, nickname, senderAvatar, tvContent, tvNum, userNo);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
