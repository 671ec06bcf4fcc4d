/*
 * Binds the item_broadcast_banner_couple_bless layout, a LinearLayout root with eight required
 * children, to final typed fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind resolves each child by ID in declaration order and either returns a complete binding
 * or throws, naming the first ID it could not find.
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

/** View binding for item_broadcast_banner_couple_bless. */
public final class ItemBroadcastBannerCoupleBlessBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coupleRing;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView userAvatar1;

  @NonNull
  public final ImageView userAvatar2;

  @NonNull
  public final TextView userNo;

  private ItemBroadcastBannerCoupleBlessBinding(@NonNull LinearLayout rootView, @NonNull ImageView coupleRing, @NonNull ImageView giftIcon, @NonNull TextView nickname, @NonNull TextView tvContent, @NonNull TextView tvNum, @NonNull ImageView userAvatar1, @NonNull ImageView userAvatar2, @NonNull TextView userNo) {
    this.rootView = rootView;
    this.coupleRing = coupleRing;
    this.giftIcon = giftIcon;
    this.nickname = nickname;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userNo = userNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it afterwards, so bind always receives the
    // layout root rather than the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple_bless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBlessBinding bind(@NonNull View rootView) {
    int id;
    // If couple_ring is absent, the block exits at the first check, and the exception names
    // couple_ring even when later views are also missing.
    missingId: {
      id = R.id.couple_ring;
      ImageView coupleRing = ViewBindings.findChildViewById(rootView, id);
      if (coupleRing == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      return new ItemBroadcastBannerCoupleBlessBinding((LinearLayout) rootView, coupleRing, giftIcon, nickname, tvContent, tvNum, userAvatar1, userAvatar2, userNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, never as a
    // null or partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
