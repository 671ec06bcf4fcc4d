/*
 * Holds typed references to the views of the header_post_detail layout, whose root is a
 * LinearLayout. A caller either inflates the layout with one of the inflate overloads, both of
 * which end in bind, or passes an already inflated root straight to bind. bind looks up every
 * required child by id in a fixed order and throws on the first one it cannot find, so an instance
 * exists only when all fields are set. The post_bottom_more and view_post children are exposed as
 * nested binding objects rather than plain views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for header_post_detail. */
public final class HeaderPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View constraintTopic;

  @NonNull
  public final ImageView imageBanner;

  /**
   * Nested binding built from the view with id post_bottom_more during bind, so its own lookups
   * run as part of building this object.
   */
  @NonNull
  public final LayoutPostBottomMoreBinding postBottomMore;

  @NonNull
  public final LayoutPostContentBinding viewPost;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView topicDes;

  @NonNull
  public final ImageView topicImage;

  private HeaderPostDetailBinding(@NonNull LinearLayout rootView, @NonNull View constraintTopic, @NonNull ImageView imageBanner, @NonNull LayoutPostBottomMoreBinding postBottomMore, @NonNull LayoutPostContentBinding viewPost, @NonNull View line, @NonNull View line1, @NonNull FrameLayout frameBanner, @NonNull TextView topicTitle, @NonNull TextView topicDes, @NonNull ImageView topicImage) {
    this.rootView = rootView;
    this.constraintTopic = constraintTopic;
    this.imageBanner = imageBanner;
    this.postBottomMore = postBottomMore;
    this.viewPost = viewPost;
    this.line = line;
    this.line1 = line1;
    this.frameBanner = frameBanner;
    this.topicTitle = topicTitle;
    this.topicDes = topicDes;
    this.topicImage = topicImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to be resolved
    // against and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of
    // parent; attaching is then done by hand so bind always gets that root.
    View root = inflater.inflate(R.layout.header_post_detail, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a call with attachToParent true and a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a failed lookup, it still holds the id
    // that was missing.
    int id;
    missingId: {
      id = R.id.constraint_topic;
      View constraintTopic = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopic == null) {
        break missingId;
      }

      id = R.id.image_banner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.post_bottom_more;
      View postBottomMore = ViewBindings.findChildViewById(rootView, id);
      if (postBottomMore == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before the ids after it are
      // checked.
      LayoutPostBottomMoreBinding binding_postBottomMore = LayoutPostBottomMoreBinding.bind(postBottomMore);

      id = R.id.view_post;
      View viewPost = ViewBindings.findChildViewById(rootView, id);
      if (viewPost == null) {
        break missingId;
      }
      LayoutPostContentBinding binding_viewPost = LayoutPostContentBinding.bind(viewPost);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.frame_banner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.topic_des;
      TextView topicDes = ViewBindings.findChildViewById(rootView, id);
      if (topicDes == null) {
        break missingId;
      }

      id = R.id.topic_image;
      ImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast makes bind fail with
      // ClassCastException if rootView is not a LinearLayout.
      return new HeaderPostDetailBinding((LinearLayout) rootView, constraintTopic, imageBanner, binding_postBottomMore, binding_viewPost, line, line1, frameBanner, topicTitle, topicDes, topicImage);
    }
    // Turns the numeric id into its resource name so the message is readable; only reached by a
    // break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
