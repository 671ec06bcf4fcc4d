/*
 * Holds direct references to one screen's views: the root ConstraintLayout plus seven children
 * found by ID, among them an SVGA animation view and a RatioFrameLayout. inflate builds the tree
 * from the activity_match layout and passes it to bind. bind looks up each child, stops at the
 * first absent one, and only when all are found constructs the immutable holder. Callers use
 * getRoot to show or attach the tree and the public fields to reach the children.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RatioFrameLayout frameMatch;

  @NonNull
  public final ImageView imageMatch;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMatchHint;

  @NonNull
  public final TextView tvTime;

  private ActivityMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull RatioFrameLayout frameMatch, @NonNull ImageView imageMatch,
      @NonNull SVGAImageView svgaIv, @NonNull TextView tvMatch, @NonNull TextView tvMatchHint,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.frameMatch = frameMatch;
    this.imageMatch = imageMatch;
    this.svgaIv = svgaIv;
    this.tvMatch = tvMatch;
    this.tvMatchHint = tvMatchHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the inflated
    // view itself is what bind receives; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID not found,
    // skipping the constructor. Lookups run in a fixed order, so only the first absent view is
    // reported; if tv_match and tv_time are both missing, the error names tv_match.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.frame_match;
      RatioFrameLayout frameMatch = ViewBindings.findChildViewById(rootView, id);
      if (frameMatch == null) {
        break missingId;
      }

      id = R.id.image_match;
      ImageView imageMatch = ViewBindings.findChildViewById(rootView, id);
      if (imageMatch == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      SVGAImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_match_hint;
      TextView tvMatchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMatchBinding((ConstraintLayout) rootView, cancel, frameMatch, imageMatch,
          svgaIv, tvMatch, tvMatchHint, tvTime);
    }
    // getResourceName turns the numeric ID back into its package:id/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
