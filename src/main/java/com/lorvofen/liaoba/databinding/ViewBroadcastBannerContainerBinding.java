/*
 * View binding for view_broadcast_banner_container that holds two matching sets of views under a
 * LinearLayout root, one prefixed gift and one prefixed reward. Each set is a FrameLayout
 * container, a SwipeBannerLayout group and an SVGAImageView. inflate always inflates detached,
 * adds the root to the parent only when asked, and then calls bind. bind looks up the six ids in a
 * fixed order and returns a binding only when all are found; otherwise it throws an error naming
 * the first missing id.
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
import android.widget.LinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** View binding for view_broadcast_banner_container. */
public final class ViewBroadcastBannerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final gift.banner.SwipeBannerLayout giftGroup;

  @NonNull
  public final SVGAImageView giftImage;

  @NonNull
  public final FrameLayout rewardContainer;

  @NonNull
  public final gift.banner.SwipeBannerLayout rewardGroup;

  @NonNull
  public final SVGAImageView rewardImage;

  /**
   * All six views are non-null here, because bind only calls this after every lookup has
   * succeeded.
   */
  private ViewBroadcastBannerContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout giftContainer, @NonNull gift.banner.SwipeBannerLayout giftGroup, @NonNull SVGAImageView giftImage, @NonNull FrameLayout rewardContainer, @NonNull gift.banner.SwipeBannerLayout rewardGroup, @NonNull SVGAImageView rewardImage) {
    this.rootView = rootView;
    this.giftContainer = giftContainer;
    this.giftGroup = giftGroup;
    this.giftImage = giftImage;
    this.rewardContainer = rewardContainer;
    this.rewardGroup = rewardGroup;
    this.rewardImage = rewardImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBroadcastBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBroadcastBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps bind working on the same root in both
    // cases.
    View root = inflater.inflate(R.layout.view_broadcast_banner_container, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBroadcastBannerContainerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the shared error path instead of repeating
    // the throw.
    missingId: {
      id = R.id.gift_container;
      FrameLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.gift_group;
      gift.banner.SwipeBannerLayout giftGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftGroup == null) {
        break missingId;
      }

      id = R.id.gift_image;
      SVGAImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.reward_container;
      FrameLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.reward_group;
      gift.banner.SwipeBannerLayout rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.reward_image;
      SVGAImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ViewBroadcastBannerContainerBinding((LinearLayout) rootView, giftContainer, giftGroup, giftImage, rewardContainer, rewardGroup, rewardImage);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
