/*
 * View binding for view_user_gift_wall_hide_show: a LinearLayout root with a hint TextView and a
 * second child kept as a plain View. inflate loads the layout and passes its root to bind. bind
 * looks up tv_hint and then view_more. It builds the binding only when both exist, and otherwise
 * throws with the missing id's resource name.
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
import com.turtalk.ziya.R;

/** View binding for view_user_gift_wall_hide_show. */
public final class ViewUserGiftWallHideShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed as plain View, so a widget of any class under view_more passes the lookup.
   */
  @NonNull
  public final View viewMore;

  private ViewUserGiftWallHideShowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHint, @NonNull View viewMore) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserGiftWallHideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserGiftWallHideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_gift_wall_hide_show, parent, false);
    // The root is attached after inflation with attachToRoot false, so bind receives the inflated
    // root. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserGiftWallHideShowBinding bind(@NonNull View rootView) {
    int id;
    // tv_hint is checked before view_more. If both are missing, only tv_hint is named in the
    // exception.
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_more;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      return new ViewUserGiftWallHideShowBinding((LinearLayout) rootView, tvHint, viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
