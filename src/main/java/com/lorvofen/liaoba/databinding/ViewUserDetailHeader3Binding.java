/*
 * Holds direct references to the five named child views of the view_user_detail_header3 layout,
 * whose root must be a ConstraintLayout. The inflate overloads inflate the layout and call bind,
 * which looks up each child by id and throws NullPointerException naming the first one missing, so
 * a returned binding never has null fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ViewUserDetailHeader3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llGift;

  @NonNull
  public final LinearLayout llMount;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final RecyclerView recyclerMount;

  @NonNull
  public final TextView tvGift;

  private ViewUserDetailHeader3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llGift, @NonNull LinearLayout llMount, @NonNull TextView mTvEmpty,
      @NonNull RecyclerView recyclerMount, @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.llGift = llGift;
    this.llMount = llMount;
    this.mTvEmpty = mTvEmpty;
    this.recyclerMount = recyclerMount;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; when attachToParent is true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_user_detail_header3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailHeader3Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // id keeps the last attempted lookup, so after a break it names the missing view; checks run
    // in the order ll_gift, ll_mount, mTvEmpty, recycler_mount, tv_gift.
    missingId: {
      id = R.id.ll_gift;
      // llGift is typed as RelativeLayout, not LinearLayout, so the layout must use a
      // RelativeLayout (or subclass) under ll_gift.
      RelativeLayout llGift = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_mount;
      LinearLayout llMount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMount == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView mTvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_mount;
      RecyclerView recyclerMount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMount == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found; a root of
      // another type throws ClassCastException here.
      return new ViewUserDetailHeader3Binding((ConstraintLayout) rootView, llGift, llMount, mTvEmpty,
          recyclerMount, tvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
