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
import com.turtalk.ziya.R;

/** View binding for header_post_detail. */
public final class HeaderPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView constraintTopic;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final View postBottomMore;

  @NonNull
  public final View viewPost;

  private HeaderPostDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView constraintTopic, @NonNull ImageView imageBanner, @NonNull View postBottomMore, @NonNull View viewPost) {
    this.rootView = rootView;
    this.constraintTopic = constraintTopic;
    this.imageBanner = imageBanner;
    this.postBottomMore = postBottomMore;
    this.viewPost = viewPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_topic;
      ImageView constraintTopic = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_post;
      View viewPost = ViewBindings.findChildViewById(rootView, id);
      if (viewPost == null) {
        break missingId;
      }

      return new HeaderPostDetailBinding((LinearLayout) rootView, constraintTopic, imageBanner, postBottomMore, viewPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
