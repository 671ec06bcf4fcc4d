/*
 * Looks up the three required child views of fragment_ranking_list by id and wraps them, together
 * with the LinearLayout root, in a holder whose fields never change. inflate builds the view tree
 * and hands it to bind. bind checks each id in turn and throws a NullPointerException naming the
 * first view it cannot find. getRoot returns the LinearLayout that the caller should display or
 * attach.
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
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** View binding for fragment_ranking_list. */
public final class FragmentRankingListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerRankingList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRankingListBinding(@NonNull LinearLayout rootView, @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recyclerRankingList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerRankingList = recyclerRankingList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a root without parent layout parameters that nothing is
    // attached to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so the root still gets layout parameters
    // from parent, then adds it by hand. Passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it on the first missing view. For
    // example, if recycler_ranking_list is absent, the message names that id and refresh_layout is
    // never searched.
    missingId: {
      id = R.id.progress_layout;
      ProgressLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_ranking_list;
      RecyclerView recyclerRankingList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRankingList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentRankingListBinding((LinearLayout) rootView, progressLayout, recyclerRankingList, refreshLayout);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
