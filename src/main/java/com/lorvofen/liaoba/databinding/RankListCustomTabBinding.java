/*
 * Binds rank_list_custom_tab, a LinearLayout root with one TextView child. bind first rejects a
 * null root with a NullPointerException carrying the message rootView. It then looks up
 * home_custom_tab_text and fails with the missing id's resource name if that view is not found.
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

/** View binding for rank_list_custom_tab. */
public final class RankListCustomTabBinding implements ViewBinding {
  @NonNull
  public final TextView homeCustomTabText;

  @NonNull
  private final LinearLayout rootView;

  private RankListCustomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView homeCustomTabText) {
    this.rootView = rootView;
    this.homeCustomTabText = homeCustomTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below does the attaching, so attachToParent true
    // requires a parent.
    View root = inflater.inflate(R.layout.rank_list_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListCustomTabBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    missingId: {
      id = R.id.home_custom_tab_text;
      TextView homeCustomTabText = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomTabText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new RankListCustomTabBinding((LinearLayout) rootView, homeCustomTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
