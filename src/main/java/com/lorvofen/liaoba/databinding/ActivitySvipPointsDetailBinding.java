/*
 * Wraps the inflated activity_svip_points_detail layout, exposing its RecyclerView and the
 * to_recharge view beside the LinearLayout root. Both inflate overloads funnel into bind. bind
 * looks up the two children by id in order and either builds the holder or throws an exception
 * naming the first missing id.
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

/** View binding for activity_svip_points_detail. */
public final class ActivitySvipPointsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View toRecharge;

  private ActivitySvipPointsDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull View toRecharge) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toRecharge = toRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvipPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvipPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root is returned. parent, if given, still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_svip_points_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvipPointsDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the lookup that failed. If recycler is missing, the message names
    // recycler and to_recharge is never checked.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.to_recharge;
      View toRecharge = ViewBindings.findChildViewById(rootView, id);
      if (toRecharge == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySvipPointsDetailBinding((LinearLayout) rootView, recycler, toRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
