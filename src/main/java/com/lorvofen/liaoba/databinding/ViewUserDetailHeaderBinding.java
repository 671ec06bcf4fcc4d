/*
 * View binding for the user detail header: a root LinearLayout and nineteen child views found by
 * id. inflate loads view_user_detail_header and hands the root to bind. bind resolves each
 * required id in a fixed order. It either builds the binding with all of them or throws, naming
 * the first id it could not find. The instance never changes after construction, and getRoot
 * returns the same LinearLayout that bind cast from its argument.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.turtalk.ziya.R;
import com.youth.banner.Banner;

/** View binding for view_user_detail_header. */
public final class ViewUserDetailHeaderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that type. It is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final Banner imagesBanner;

  @NonNull
  public final TextView likeStarActivity;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final RecyclerView mRvMedal;

  @NonNull
  public final SVGAImageView mSVipMedal;

  @NonNull
  public final RLinearLayout mView;

  @NonNull
  public final TextView textLikeNum;

  @NonNull
  public final TextView topCharm;

  @NonNull
  public final TextView topFamous;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userRooms;

  @NonNull
  public final TextView userRoomsLabel;

  @NonNull
  public final LinearLayout viewUserFriendsInfo;

  @NonNull
  public final ImageView vipMedal;

  private ViewUserDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView headwear, @NonNull SVGAImageView headwearSvga, @NonNull Banner imagesBanner, @NonNull TextView likeStarActivity, @NonNull LinearLayout llAvatar, @NonNull RecyclerView mRvMedal, @NonNull SVGAImageView mSVipMedal, @NonNull RLinearLayout mView, @NonNull TextView textLikeNum, @NonNull TextView topCharm, @NonNull TextView topFamous, @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvVisitor, @NonNull ImageView userAvatar, @NonNull TextView userRooms, @NonNull TextView userRoomsLabel, @NonNull LinearLayout viewUserFriendsInfo, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.imagesBanner = imagesBanner;
    this.likeStarActivity = likeStarActivity;
    this.llAvatar = llAvatar;
    this.mRvMedal = mRvMedal;
    this.mSVipMedal = mSVipMedal;
    this.mView = mView;
    this.textLikeNum = textLikeNum;
    this.topCharm = topCharm;
    this.topFamous = topFamous;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvVisitor = tvVisitor;
    this.userAvatar = userAvatar;
    this.userRooms = userRooms;
    this.userRoomsLabel = userRoomsLabel;
    this.viewUserFriendsInfo = viewUserFriendsInfo;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not generated by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root. Attaching happens separately below, so bind always receives the inflated root
    // itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.view_user_detail_header, parent, false);
    if (attachToParent) {
      // parent is @Nullable but dereferenced here. A caller passing attachToParent true must pass
      // a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup stores its id before searching. The first null breaks out of the block with that
    // id, so later views are never searched. When all 19 lookups succeed, the return inside the
    // block is reached and the code after the block never runs.
    missingId: {
      id = R.id.headwear;
      ImageView headwear = ViewBindings.findChildViewById(rootView, id);
      if (headwear == null) {
        break missingId;
      }

      id = R.id.headwearSvga;
      SVGAImageView headwearSvga = ViewBindings.findChildViewById(rootView, id);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.imagesBanner;
      Banner imagesBanner = ViewBindings.findChildViewById(rootView, id);
      if (imagesBanner == null) {
        break missingId;
      }

      id = R.id.likeStarActivity;
      TextView likeStarActivity = ViewBindings.findChildViewById(rootView, id);
      if (likeStarActivity == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.mRvMedal;
      RecyclerView mRvMedal = ViewBindings.findChildViewById(rootView, id);
      if (mRvMedal == null) {
        break missingId;
      }

      id = R.id.mSVipMedal;
      SVGAImageView mSVipMedal = ViewBindings.findChildViewById(rootView, id);
      if (mSVipMedal == null) {
        break missingId;
      }

      id = R.id.mView;
      // RLinearLayout comes from the ruffian widget library. findChildViewById is generic and
      // takes its type from the variable, so a view of another class under this id fails with
      // ClassCastException at this assignment.
      RLinearLayout mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.textLikeNum;
      TextView textLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (textLikeNum == null) {
        break missingId;
      }

      // The resource id is top_charm and the field is topCharm, because view binding turns
      // underscores into camel case. Renaming the id in the layout renames the field.
      id = R.id.top_charm;
      TextView topCharm = ViewBindings.findChildViewById(rootView, id);
      if (topCharm == null) {
        break missingId;
      }

      id = R.id.top_famous;
      TextView topFamous = ViewBindings.findChildViewById(rootView, id);
      if (topFamous == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvVisitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userRooms;
      TextView userRooms = ViewBindings.findChildViewById(rootView, id);
      if (userRooms == null) {
        break missingId;
      }

      id = R.id.userRoomsLabel;
      TextView userRoomsLabel = ViewBindings.findChildViewById(rootView, id);
      if (userRoomsLabel == null) {
        break missingId;
      }

      id = R.id.viewUserFriendsInfo;
      LinearLayout viewUserFriendsInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserFriendsInfo == null) {
        break missingId;
      }

      id = R.id.vipMedal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout. Binding a view of any
      // other class throws ClassCastException here.
      return new ViewUserDetailHeaderBinding((LinearLayout) rootView, headwear, headwearSvga, imagesBanner, likeStarActivity, llAvatar, mRvMedal, mSVipMedal, mView, textLikeNum, topCharm, topFamous, tvFans, tvFollow, tvVisitor, userAvatar, userRooms, userRoomsLabel, viewUserFriendsInfo, vipMedal);
    }
    // getResourceName gives the missing id in package:type/entry form. For example, the message
    // ends in id/userRooms when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException does not force callers to catch it. Any layout variant
    // lacking one of these ids cannot be bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
