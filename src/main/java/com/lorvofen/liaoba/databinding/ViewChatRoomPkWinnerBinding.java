/*
 * Finds and holds the five children of the PK winner layout under its LinearLayout root, among
 * them an SVGAImageView and a FrameLayout. bind looks them up by id in declaration order and
 * builds the binding only if all five are present. Otherwise it throws a NullPointerException
 * carrying the first missing id's resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_pk_winner. */
public final class ViewChatRoomPkWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWin;

  @NonNull
  public final TextView rewardGold;

  /**
   * Typed as plain View, so the binding makes no claim about the concrete class of the view with
   * id rl_reward.
   */
  @NonNull
  public final View rlReward;

  /**
   * Typed as the SVGA library's SVGAImageView, so the view with id svga must be that class for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final ImageView userAvatar;

  private ViewChatRoomPkWinnerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWin, @NonNull TextView rewardGold, @NonNull View rlReward, @NonNull SVGAImageView svga, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.flWin = flWin;
    this.rewardGold = rewardGold;
    this.rlReward = rlReward;
    this.svga = svga;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomPkWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomPkWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below does the attaching, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_chat_room_pk_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomPkWinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_win;
      FrameLayout flWin = ViewBindings.findChildViewById(rootView, id);
      if (flWin == null) {
        break missingId;
      }

      id = R.id.reward_gold;
      TextView rewardGold = ViewBindings.findChildViewById(rootView, id);
      if (rewardGold == null) {
        break missingId;
      }

      id = R.id.rl_reward;
      View rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // All five were found. The root passed to bind must be a LinearLayout for this cast.
      return new ViewChatRoomPkWinnerBinding((LinearLayout) rootView, flWin, rewardGold, rlReward, svga, userAvatar);
    }
    // Names the missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
