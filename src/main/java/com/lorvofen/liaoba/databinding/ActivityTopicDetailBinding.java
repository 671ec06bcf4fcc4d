/*
 * Binds the activity_topic_detail layout: an app bar with a toolbar and background image, a
 * SmartRefreshLayout around a RecyclerView, a create_post view, and an included header that gets
 * its own ViewTopicDetailHeaderBinding. inflate builds the tree detached from the parent and then
 * calls bind. bind resolves every id in declaration order and nests the header binding, then
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** View binding for activity_topic_detail. */
public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View createPost;

  /**
   * Nested binding for the included header layout; the header's inner views are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final ViewTopicDetailHeaderBinding headerTopicView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView topicImgBg;

  private ActivityTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull View createPost, @NonNull ViewTopicDetailHeaderBinding headerTopicView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbar toolbar, @NonNull ImageView topicImgBg) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.createPost = createPost;
    this.headerTopicView = headerTopicView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topicImgBg = topicImgBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses parent only for layout parameters; passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.create_post;
      View createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.header_topic_view;
      // The include's root is looked up as a plain View and then handed to the header's own bind,
      // which resolves the header's children before the remaining outer lookups run.
      View headerTopicView = ViewBindings.findChildViewById(rootView, id);
      if (headerTopicView == null) {
        break missingId;
      }
      ViewTopicDetailHeaderBinding binding_headerTopicView = ViewTopicDetailHeaderBinding.bind(headerTopicView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_img_bg;
      ImageView topicImgBg = ViewBindings.findChildViewById(rootView, id);
      if (topicImgBg == null) {
        break missingId;
      }

      // All seven outer lookups succeeded here; the root must be a LinearLayout for the cast to
      // hold.
      return new ActivityTopicDetailBinding((LinearLayout) rootView, appbar, createPost, binding_headerTopicView, recyclerView, refreshLayout, toolbar, topicImgBg);
    }
    // id still holds the lookup that broke out, so a layout missing refresh_layout yields a
    // message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
