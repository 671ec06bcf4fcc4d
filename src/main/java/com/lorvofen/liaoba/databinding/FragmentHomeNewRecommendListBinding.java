/*
 * Binds the fragment_home_new_recommend_list view tree, whose root FrameLayout contains a check-in
 * image, a RecyclerView and a SmartRefreshLayout. inflate inflates detached, attaches to the
 * parent only on request, and then calls bind. bind resolves the three children by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The root is exposed
 * twice, as rootView and as progressLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeNewRecommendListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkIn;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id under the root. In the chat room and square layouts, by contrast, the refresh
   * layout is the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomeNewRecommendListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkIn, @NonNull FrameLayout progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root. Attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_new_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewRecommendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in the order check_in, recycler_view, refreshLayout. id is reset
      // before each lookup so the failure message names the one that failed.
      id = R.id.check_in;
      ImageView checkIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before the remaining
      // lookups run.
      FrameLayout progressLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById searches each child of the root and that child's descendants, so the
      // refresh layout may sit at any depth below the root.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentHomeNewRecommendListBinding((FrameLayout) rootView, checkIn, progressLayout,
          recyclerView, refreshLayout);
    }
    // Example: if recycler_view is absent, id still holds that id when the block exits, so the
    // message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
