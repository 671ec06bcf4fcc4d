/*
 * Holds the views of the activity_my_album layout: a tips LinearLayout, a RecyclerView and a rule
 * TextView under a LinearLayout root. inflate builds the tree and bind looks up all three before
 * it constructs the holder.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ActivityMyInfoBinding looks up the same ID, but each binding searches only its own tree, so
   * they never share a view.
   */
  @NonNull
  public final LinearLayout llAlbumComplianceTips;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvRule;

  private ActivityMyAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlbumComplianceTips, @NonNull RecyclerView recycler,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.llAlbumComplianceTips = llAlbumComplianceTips;
    this.recycler = recycler;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it; if recycler is absent, the error names
    // recycler and tv_rule is never looked up.
    missingId: {
      id = R.id.ll_album_compliance_tips;
      LinearLayout llAlbumComplianceTips = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumComplianceTips == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMyAlbumBinding((LinearLayout) rootView, llAlbumComplianceTips, recycler,
          tvRule);
    }
    // Reached only through a break above, so id always holds an ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
