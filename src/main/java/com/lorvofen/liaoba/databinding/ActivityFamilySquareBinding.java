/*
 * Binds the activity_family_square layout with view binding. It keeps two plain views, a
 * ProgressLinearLayout, a RecyclerView, a SmartRefreshLayout and a CommonToolbar beneath a
 * LinearLayout root. inflate inflates without attaching, adds the root to the parent if asked, and
 * passes it to bind. bind looks the six ids up in a fixed order and stops at the first missing
 * one, throwing with that id's resource name.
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
import com.lorvofen.base.widget.CommonToolbar;
import com.turtalk.ziya.R;

/** View binding for activity_family_square. */
public final class ActivityFamilySquareBinding implements ViewBinding {
  /**
   * Root view, obtained by casting whatever is passed to bind to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View guideRanking;

  @NonNull
  public final View myGuide;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ActivityFamilySquareBinding(@NonNull LinearLayout rootView, @NonNull View guideRanking, @NonNull View myGuide, @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbar toolbar) {
    this.rootView = rootView;
    this.guideRanking = guideRanking;
    this.myGuide = myGuide;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilySquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilySquareBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a lookup fails the thrown message names that id.
    int id;
    missingId: {
      id = R.id.guide_ranking;
      View guideRanking = ViewBindings.findChildViewById(rootView, id);
      if (guideRanking == null) {
        break missingId;
      }

      id = R.id.my_guide;
      View myGuide = ViewBindings.findChildViewById(rootView, id);
      if (myGuide == null) {
        break missingId;
      }

      id = R.id.progress_activity;
      // findChildViewById returns the found view typed to the variable, so a view of another class
      // under progress_activity would fail the implicit cast.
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
      // The refresh layout comes from the com.scwang smart refresh library; it is found the same
      // way as the framework views.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six views were found; the root is cast to LinearLayout only at this point.
      return new ActivityFamilySquareBinding((LinearLayout) rootView, guideRanking, myGuide, progressActivity, recycler, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the fixed prefix and the package:type/entry name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
