/*
 * Inflates or wraps the activity_post_gift_detail layout and holds its two required child views, a
 * plain View and a RecyclerView, in final fields. inflate delegates to bind, which looks up
 * dismiss before recycler and throws with the name of the first missing ID. The root must be a
 * LinearLayout for the final cast.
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

/** View binding for activity_post_gift_detail. */
public final class ActivityPostGiftDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so only View methods such as click listeners are reachable without a cast.
   */
  @NonNull
  public final View dismiss;

  @NonNull
  public final RecyclerView recycler;

  private ActivityPostGiftDetailBinding(@NonNull LinearLayout rootView, @NonNull View dismiss, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. When attaching, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_post_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dismiss;
      View dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field is null.
      return new ActivityPostGiftDetailBinding((LinearLayout) rootView, dismiss, recycler);
    }
    // If both views are missing, id still holds R.id.dismiss, since the block breaks on the first
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
