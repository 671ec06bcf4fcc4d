/*
 * Gives typed access to the ten id-tagged children of a LinearLayout-rooted entry, among them
 * avatar and medal images, custom name and number text views and a plain View. inflate builds the
 * tree detached, adds the root to the parent by hand when asked, and calls bind. bind searches the
 * ids in a fixed order and builds the binding only when all ten are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.turtalk.ziya.R;

/** View binding for view_total_rank_top. */
public final class ViewTotalRankTopBinding implements ViewBinding {
  /**
   * The root given to bind, cast rather than found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarHeadwear;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final TextViewUserName name;

  @NonNull
  public final AppCompatTextView roomUrlMedal;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextViewUserNo tvId;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewRoomMedal;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Private, so every instance comes from bind with all ten children already checked for null.
   */
  private ViewTotalRankTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull ImageView avatarHeadwear, @NonNull TextView grossValue, @NonNull ImageView iconSvip, @NonNull TextViewUserName name, @NonNull AppCompatTextView roomUrlMedal, @NonNull ImageView topBg, @NonNull TextViewUserNo tvId, @NonNull View viewRoomMedal, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarHeadwear = avatarHeadwear;
    this.grossValue = grossValue;
    this.iconSvip = iconSvip;
    this.name = name;
    this.roomUrlMedal = roomUrlMedal;
    this.topBg = topBg;
    this.tvId = tvId;
    this.viewRoomMedal = viewRoomMedal;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the tree without attaching, so the new root is returned; it is then added to parent
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_total_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalRankTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching and a break keeps that id for the error. If both
    // name and tv_id were missing, name would be reported because it is searched first.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_headwear;
      ImageView avatarHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (avatarHeadwear == null) {
        break missingId;
      }

      id = R.id.gross_value;
      TextView grossValue = ViewBindings.findChildViewById(rootView, id);
      if (grossValue == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.name;
      // findChildViewById is generic, so the assignment casts the view found. A view of another
      // class under this id raises ClassCastException rather than the missing-view error.
      TextViewUserName name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.room_url_medal;
      AppCompatTextView roomUrlMedal = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextViewUserNo tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.view_room_medal;
      View viewRoomMedal = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomMedal == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      return new ViewTotalRankTopBinding((LinearLayout) rootView, avatar, avatarHeadwear, grossValue, iconSvip, name, roomUrlMedal, topBg, tvId, viewRoomMedal, vipMedal);
    }
    // The numeric id is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
