/*
 * Binds the fragment_ranking_list_cp layout. It resolves five required children under a
 * LinearLayout root, in a fixed order, and stores them in final fields. inflate creates the tree
 * and delegates to bind. bind stops at the first id that has no matching view and throws a
 * NullPointerException carrying that id's resource name, so a holder is only ever built when every
 * view is present.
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
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** View binding for fragment_ranking_list_cp. */
public final class FragmentRankingListCpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so callers get no subclass methods without casting themselves.
   */
  @NonNull
  public final View topCardView;

  @NonNull
  public final ImageView topicImg;

  private FragmentRankingListCpBinding(@NonNull LinearLayout rootView, @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout, @NonNull View topCardView, @NonNull ImageView topicImg) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.topCardView = topCardView;
    this.topicImg = topicImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The root takes parent's layout
    // parameters and is then added explicitly below.
    View root = inflater.inflate(R.layout.fragment_ranking_list_cp, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListCpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // top_card_view is fetched as a generic View, so any view type with this id satisfies the
      // check.
      id = R.id.top_card_view;
      View topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.topic_img;
      // For example, if only topic_img is missing, the first four lookups succeed and the
      // exception names topic_img.
      ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The root must be a LinearLayout or the
      // cast throws.
      return new FragmentRankingListCpBinding((LinearLayout) rootView, progressActivity, recycler, refreshLayout, topCardView, topicImg);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
