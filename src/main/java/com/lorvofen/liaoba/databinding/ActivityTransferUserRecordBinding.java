/*
 * Finds the button text view, the ProgressLinearLayout and the RecyclerView in
 * activity_transfer_user_record and holds them with the LinearLayout root. Inflation always leads
 * to bind, which checks the three ids in a fixed order: btn, progress_view, recycler. The first
 * one missing stops the lookup and raises a NullPointerException with that view's resource name.
 * On success the four references are stored once and never changed.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.turtalk.ziya.R;

/** View binding for activity_transfer_user_record. */
public final class ActivityTransferUserRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ProgressLinearLayout progressView;

  @NonNull
  public final RecyclerView recycler;

  private ActivityTransferUserRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btn, @NonNull ProgressLinearLayout progressView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btn = btn;
    this.progressView = progressView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferUserRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent; adding it by hand
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_user_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferUserRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id the error reports. If btn and progress_view are
    // present but recycler is missing, id is recycler when the block exits, so the message names
    // recycler.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressLinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top view is
      // of a different type.
      return new ActivityTransferUserRecordBinding((LinearLayout) rootView, btn, progressView, recycler);
    }
    // getResourceName gives the id as a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
