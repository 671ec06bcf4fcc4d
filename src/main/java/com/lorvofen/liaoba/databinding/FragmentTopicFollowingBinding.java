/*
 * Holds the topic following layout's two RecyclerViews, its SmartRefreshLayout and the topic
 * create view, with a LinearLayout root. Both inflate overloads end in bind. It finds each view by
 * id in order and throws on the first one missing, so a returned binding always has every field
 * set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** View binding for fragment_topic_following. */
public final class FragmentTopicFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View topicCreate;

  private FragmentTopicFollowingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerMy, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull View topicCreate) {
    this.rootView = rootView;
    this.recyclerMy = recyclerMy;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topicCreate = topicCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here with addView instead of by the inflater, so bind receives the
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicFollowingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still naming
    // the missing view, for example recycler_view when only recycler_my was found.
    missingId: {
      id = R.id.recycler_my;
      RecyclerView recyclerMy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMy == null) {
        break missingId;
      }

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

      id = R.id.topic_create;
      // topicCreate is typed as plain View, so any view class under that id passes.
      View topicCreate = ViewBindings.findChildViewById(rootView, id);
      if (topicCreate == null) {
        break missingId;
      }

      return new FragmentTopicFollowingBinding((LinearLayout) rootView, recyclerMy, recyclerView, refreshLayout, topicCreate);
    }
    // Builds the message from the resource name, so the error names the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
