/*
 * Binds layout_my_host_topic: a LinearLayout root, a View under hosting_topic_view and a
 * RecyclerView under recycler_my. The inflate overloads and direct callers all go through bind.
 * bind finds hosting_topic_view first and recycler_my second, then builds the binding. If either
 * lookup returns null, no binding is built and bind throws a NullPointerException naming that id.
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
import com.turtalk.ziya.R;

/** View binding for layout_my_host_topic. */
public final class LayoutMyHostTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type under hosting_topic_view satisfies the lookup.
   */
  @NonNull
  public final View hostingTopicView;

  @NonNull
  public final RecyclerView recyclerMy;

  private LayoutMyHostTopicBinding(@NonNull LinearLayout rootView, @NonNull View hostingTopicView, @NonNull RecyclerView recyclerMy) {
    this.rootView = rootView;
    this.hostingTopicView = hostingTopicView;
    this.recyclerMy = recyclerMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyHostTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyHostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The next step's addView requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_host_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyHostTopicBinding bind(@NonNull View rootView) {
    // At the break, id holds the id whose lookup returned null. A layout missing only recycler_my
    // therefore reports recycler_my.
    int id;
    missingId: {
      id = R.id.hosting_topic_view;
      View hostingTopicView = ViewBindings.findChildViewById(rootView, id);
      if (hostingTopicView == null) {
        break missingId;
      }

      id = R.id.recycler_my;
      RecyclerView recyclerMy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutMyHostTopicBinding((LinearLayout) rootView, hostingTopicView, recyclerMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
