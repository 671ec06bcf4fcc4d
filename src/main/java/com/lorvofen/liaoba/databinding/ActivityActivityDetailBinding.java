/*
 * Binds activity_activity_detail: a ConstraintLayout root with two CommonButton views, a
 * RecyclerView, a SmartRefreshLayout and two TextViews for share and subscription. inflate always
 * inflates detached, optionally adds the result to the parent, then hands it to bind. bind looks
 * up the six children in a fixed order and throws NullPointerException at the first one missing,
 * naming it. No partial binding is ever returned.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityActivityDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CommonButton bgShare;

  public final CommonButton bgSubscription;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView textShare;

  public final TextView textSubscription;

  private ActivityActivityDetailBinding(ConstraintLayout rootView,
      CommonButton bgShare, CommonButton bgSubscription,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView textShare, TextView textSubscription) {
    this.rootView = rootView;
    this.bgShare = bgShare;
    this.bgSubscription = bgSubscription;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textShare = textShare;
    this.textSubscription = textSubscription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityActivityDetailBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters stay unresolved until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  public static ActivityActivityDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout itself. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityActivityDetailBinding bind(View rootView) {
    // Tracks the id being resolved, so when a lookup returns null the thrown message names exactly
    // that view.
    int id = R.id.bg_share;
    missingId: {
      // A view that has the right id but the wrong class makes this cast throw ClassCastException
      // instead of reaching the missing-id message.
      CommonButton bgShare = (CommonButton) ViewBindings.findChildViewById(rootView, R.id.bg_share);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.bg_subscription;
      CommonButton bgSubscription = (CommonButton) ViewBindings.findChildViewById(rootView, R.id.bg_subscription);
      if (bgSubscription == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup has to use the id exactly as the layout declares it, refreshLayout, unlike the
      // underscored ids around it.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_share);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_subscription;
      TextView textSubscription = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_subscription);
      if (textSubscription == null) {
        break missingId;
      }

      // All six views were found. The two CommonButton and the two TextView arguments share types,
      // so their order must match the constructor's, and a root that is not a ConstraintLayout
      // fails this cast.
      return new ActivityActivityDetailBinding((ConstraintLayout) rootView, bgShare, bgSubscription,
          recyclerView, refreshLayout, textShare, textSubscription);
    }

    // Missing identifiers, throws NullPointerException
    String resourceName = rootView.getResources().getResourceName(id);
    // Reached only through break missingId. For example, a tree lacking text_share reports that
    // view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
