/*
 * Wraps the activity_quick_reply_search layout: a LinearLayout root, a RecyclerView, and an
 * included search layout exposed as its own LayoutSearchBinding. inflate builds the views and
 * hands them to bind. bind resolves the include first and the recycler second, and throws with the
 * resource name of whichever required id is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityQuickReplySearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LayoutSearchBinding include;

  public final RecyclerView recycler;

  private ActivityQuickReplySearchBinding(LinearLayout rootView,
      LayoutSearchBinding include, RecyclerView recycler) {
    this.rootView = rootView;
    this.include = include;
    this.recycler = recycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQuickReplySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuickReplySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_quick_reply_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuickReplySearchBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the recycler lookup, so any exception thrown by
      // LayoutSearchBinding.bind propagates before the recycler is checked.
      LayoutSearchBinding binding_include = LayoutSearchBinding.bind(include);

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityQuickReplySearchBinding((LinearLayout) rootView, binding_include, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
