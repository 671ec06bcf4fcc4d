/*
 * Wraps the recommend-week-activity item: a LinearLayout root holding one MarqueeView. inflate
 * inflates without attaching, optionally adds the root to the parent, and passes it to bind. bind
 * finds the marquee by id and returns the binding, or throws with the id's resource name when it
 * is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeRecommendWeekActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeView marqueeView;

  private ItemHomeRecommendWeekActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeView marqueeView) {
    this.rootView = rootView;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendWeekActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendWeekActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from adding the view; the parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_home_recommend_week_activity, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendWeekActivityBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    // A single required lookup; a miss breaks out with id set to R.id.marquee_view.
    missingId: {
      id = R.id.marquee_view;
      MarqueeView marqueeView = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws even though the marquee was found.
      return new ItemHomeRecommendWeekActivityBinding((LinearLayout) rootView, marqueeView);
    }
    // Converts the failed id to its package:type/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
