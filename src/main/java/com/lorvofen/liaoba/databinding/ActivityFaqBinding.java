/*
 * Binds the activity_faq layout with view binding, keeping two text buttons, a RecyclerView, a
 * plain view and a FrameLayout under a LinearLayout root. inflate inflates detached, attaches the
 * root to the parent only on request, and calls bind. bind resolves the five ids in order and, on
 * the first absence, throws a NullPointerException naming that id.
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
import android.widget.FrameLayout;
import com.turtalk.ziya.R;

/** View binding for activity_faq. */
public final class ActivityFaqBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnIm;

  @NonNull
  public final TextView btnRoom;

  @NonNull
  public final RecyclerView recyclerFaqType;

  @NonNull
  public final View rlFeedback;

  /**
   * fragment_view is declared as a FrameLayout; a view of another class under that id would break
   * the implicit cast in bind.
   */
  @NonNull
  public final FrameLayout fragmentView;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull TextView btnIm, @NonNull TextView btnRoom, @NonNull RecyclerView recyclerFaqType, @NonNull View rlFeedback, @NonNull FrameLayout fragmentView) {
    this.rootView = rootView;
    this.btnIm = btnIm;
    this.btnRoom = btnRoom;
    this.recyclerFaqType = recyclerFaqType;
    this.rlFeedback = rlFeedback;
    this.fragmentView = fragmentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind always receives the inflated root; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the exception names the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_im;
      TextView btnIm = ViewBindings.findChildViewById(rootView, id);
      if (btnIm == null) {
        break missingId;
      }

      id = R.id.btn_room;
      TextView btnRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnRoom == null) {
        break missingId;
      }

      id = R.id.recycler_faq_type;
      RecyclerView recyclerFaqType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaqType == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      // rl_feedback is kept as a plain View, so any view class under that id is accepted.
      View rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.fragment_view;
      FrameLayout fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      // Returned only when all five lookups succeeded.
      return new ActivityFaqBinding((LinearLayout) rootView, btnIm, btnRoom, recyclerFaqType, rlFeedback, fragmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
