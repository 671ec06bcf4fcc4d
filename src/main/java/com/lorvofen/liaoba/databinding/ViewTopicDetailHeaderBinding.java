/*
 * Gives typed access to the nine id-tagged views of a LinearLayout-rooted header, among them text
 * views, an image, a frame and a RecyclerView, so callers need no lookups of their own. Both
 * inflate overloads build the tree detached, optionally add the root to the parent, and hand it to
 * bind. bind looks the children up in a fixed order and builds the binding only when every one is
 * found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for view_topic_detail_header. */
public final class ViewTopicDetailHeaderBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; unlike the children it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topicHeadView;

  @NonNull
  public final TextView topicFollow;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView topicContent;

  @NonNull
  public final ImageView topicImg;

  @NonNull
  public final RecyclerView recyclerTopicAdmin;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ViewTopicDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topicHeadView, @NonNull TextView topicFollow, @NonNull FrameLayout flRecommend, @NonNull TextView readNum, @NonNull TextView commentNum, @NonNull TextView topicTitle, @NonNull TextView topicContent, @NonNull ImageView topicImg, @NonNull RecyclerView recyclerTopicAdmin) {
    this.rootView = rootView;
    this.topicHeadView = topicHeadView;
    this.topicFollow = topicFollow;
    this.flRecommend = flRecommend;
    this.readNum = readNum;
    this.commentNum = commentNum;
    this.topicTitle = topicTitle;
    this.topicContent = topicContent;
    this.topicImg = topicImg;
    this.recyclerTopicAdmin = recyclerTopicAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root itself comes back; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_topic_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the failing id for the message. The fixed
    // order decides which id is reported when several are missing: if both topic_head_view and
    // topic_follow are absent, topic_head_view is named.
    missingId: {
      id = R.id.topic_head_view;
      LinearLayout topicHeadView = ViewBindings.findChildViewById(rootView, id);
      if (topicHeadView == null) {
        break missingId;
      }

      id = R.id.topic_follow;
      TextView topicFollow = ViewBindings.findChildViewById(rootView, id);
      if (topicFollow == null) {
        break missingId;
      }

      id = R.id.fl_recommend;
      FrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.topic_content;
      TextView topicContent = ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.recycler_topic_admin;
      RecyclerView recyclerTopicAdmin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopicAdmin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout.
      return new ViewTopicDetailHeaderBinding((LinearLayout) rootView, topicHeadView, topicFollow, flRecommend, readNum, commentNum, topicTitle, topicContent, topicImg, recyclerTopicAdmin);
    }
    // getResourceName gives the package:type/name form, so the message names the id rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
