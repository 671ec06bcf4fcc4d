/*
 * Binds the topic list layout: a create image, the topic type and content RecyclerViews, the
 * refresh layout and a search view under a LinearLayout root. Inflation always passes through
 * bind, which looks up the five ids in order. It throws naming the first absent one, so callers
 * never see a partly filled binding.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** View binding for fragment_topic_list. */
public final class FragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView createTopic;

  @NonNull
  public final RecyclerView recyclerTopicType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View search;

  private FragmentTopicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView createTopic, @NonNull RecyclerView recyclerTopicType, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull View search) {
    this.rootView = rootView;
    this.createTopic = createTopic;
    this.recyclerTopicType = recyclerTopicType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so bind gets the LinearLayout
    // itself rather than the parent; parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so breaking out of this block leaves id on the failed view; if
    // refresh_layout is missing, three lookups succeed and the error names refresh_layout.
    missingId: {
      id = R.id.create_topic;
      ImageView createTopic = ViewBindings.findChildViewById(rootView, id);
      if (createTopic == null) {
        break missingId;
      }

      id = R.id.recycler_topic_type;
      RecyclerView recyclerTopicType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopicType == null) {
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

      id = R.id.search;
      // search is typed as plain View, so the layout may use any view class for it.
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type would fail with ClassCastException here.
      return new FragmentTopicListBinding((LinearLayout) rootView, createTopic, recyclerTopicType, recyclerView, refreshLayout, search);
    }
    // The resource name, not the raw number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
