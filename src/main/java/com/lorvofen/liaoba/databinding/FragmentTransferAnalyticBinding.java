/*
 * Inflates fragment_transfer_analytic and finds its progress layout and recycler under a
 * LinearLayout root, keeping both as final fields. bind looks views up in field order and stops at
 * the first one it cannot find, turning that view's resource name into a NullPointerException.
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
import com.turtalk.ziya.R;

/** View binding for fragment_transfer_analytic. */
public final class FragmentTransferAnalyticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentTransferAnalyticBinding(@NonNull LinearLayout rootView, @NonNull ProgressLinearLayout progressView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_transfer_analytic, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAnalyticBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found.
    missingId: {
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

      // Reached only when both lookups succeed; the root must be a LinearLayout for this cast.
      return new FragmentTransferAnalyticBinding((LinearLayout) rootView, progressView, recycler);
    }
    // For example, with no recycler in the tree, id is R.id.recycler and the message carries that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
