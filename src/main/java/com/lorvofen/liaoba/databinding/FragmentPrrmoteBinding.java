/*
 * Holds the NestedScrollView root of fragment_prrmote and four of its descendants: two TextViews,
 * an ImageView and an AppCompatButton. inflate builds the tree and calls bind. bind looks the
 * views up by id in the order earn_count, img1, invite_count, withdrawal and stops at the first
 * missing one, throwing a NullPointerException with that id's resource name. Otherwise it returns
 * a holder whose final fields never change.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPrrmoteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView earnCount;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView inviteCount;

  @NonNull
  public final AppCompatButton withdrawal;

  private FragmentPrrmoteBinding(@NonNull NestedScrollView rootView, @NonNull TextView earnCount,
      @NonNull ImageView img1, @NonNull TextView inviteCount, @NonNull AppCompatButton withdrawal) {
    this.rootView = rootView;
    this.earnCount = earnCount;
    this.img1 = img1;
    this.inviteCount = inviteCount;
    this.withdrawal = withdrawal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrrmoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrrmoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, so a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_prrmote, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrrmoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // Labelled block: each null lookup breaks to the throw, and a completed block returns.
    missingId: {
      // id is set before each lookup so the error names the view that was just missing.
      id = R.id.earn_count;
      TextView earnCount = ViewBindings.findChildViewById(rootView, R.id.earn_count);
      if (earnCount == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.invite_count;
      TextView inviteCount = ViewBindings.findChildViewById(rootView, R.id.invite_count);
      if (inviteCount == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      // Typed as AppCompatButton; a different view type under this id throws a ClassCastException
      // on assignment.
      AppCompatButton withdrawal = ViewBindings.findChildViewById(rootView, R.id.withdrawal);
      if (withdrawal == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; another root type throws a ClassCastException.
      return new FragmentPrrmoteBinding((NestedScrollView) rootView, earnCount, img1, inviteCount,
          withdrawal);
    }
    // Example: with earn_count and img1 found but invite_count absent, id is R.id.invite_count at
    // the break. The message names it, and withdrawal is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
