/*
 * Holds typed references to the views of the recommend-live-room item, whose root is a
 * ConstraintLayout. inflate inflates the layout without attaching it, optionally adds it to the
 * parent, and then hands it to bind. bind looks up eight required children in a fixed order and
 * either builds the binding from all of them or throws, naming the first missing id. Because the
 * private constructor is reached only from bind, every field of a returned binding refers to a
 * view that was found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.ruffian.library.widget.RImageView;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot returns the ConstraintLayout the item was inflated into.
 */
public final class ItemHomeRecommendLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RatioImageView bgLiveImage;

  @NonNull
  public final ImageView country;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final ImageView imageLiveTag;

  @NonNull
  public final RImageView liveImage;

  @NonNull
  public final ImageView mIvRec;

  @NonNull
  public final TextView nick;

  /**
   * Private: the only path to an instance is bind, after all eight lookups have succeeded.
   */
  private ItemHomeRecommendLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RatioImageView bgLiveImage,
      @NonNull ImageView country, @NonNull TextView hotNum, @NonNull ImageView imageLiveTag,
      @NonNull RImageView liveImage, @NonNull ImageView mIvRec, @NonNull TextView nick) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgLiveImage = bgLiveImage;
    this.country = country;
    this.hotNum = hotNum;
    this.imageLiveTag = imageLiveTag;
    this.liveImage = liveImage;
    this.mIvRec = mIvRec;
    this.nick = nick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so layout params come from the
    // parent while adding happens only in the next step.
    View root = inflater.inflate(R.layout.item_home_recommend_live_room, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendLiveRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block early means a lookup failed; id then names the missing view. For
    // example, if hot_num is absent, avatar, bg_live_image and country are found, id stays
    // R.id.hot_num, and the error names hot_num.
    missingId: {
      id = R.id.avatar;
      // The cast requires the view under this id to be a CircleImageView; a different type throws
      // ClassCastException, not the missing-view error.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_live_image;
      // Likewise typed RatioImageView, so the layout must declare that class for this id.
      RatioImageView bgLiveImage = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgLiveImage == null) {
        break missingId;
      }

      id = R.id.country;
      ImageView country = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.hot_num;
      TextView hotNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.image_live_tag;
      ImageView imageLiveTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLiveTag == null) {
        break missingId;
      }

      id = R.id.live_image;
      RImageView liveImage = (RImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      // Unlike the other ids, this resource name is in camel case, so it is referenced as
      // R.id.mIvRec.
      id = R.id.mIvRec;
      ImageView mIvRec = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvRec == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws after all lookups have
      // passed.
      return new ItemHomeRecommendLiveRoomBinding((ConstraintLayout) rootView, avatar, bgLiveImage,
          country, hotNum, imageLiveTag, liveImage, mIvRec, nick);
    }
    // getResourceName gives the package:type/name form of the id that failed, and the message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
