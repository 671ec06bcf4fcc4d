/*
 * Binds layout_live_home_header's LinearLayout root to its Banner (home_recommend_banner) and to a
 * plain View under m_ll_banner. Every path ends in bind, and bind builds an instance only after
 * both children have been found.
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
import com.youth.banner.Banner;
import com.turtalk.ziya.R;

/** View binding for layout_home_live_header. */
public final class LayoutHomeLiveHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner homeRecommendBanner;

  /**
   * The field is typed as View rather than a layout class, so the view under m_ll_banner can be of
   * any type without breaking the lookup.
   */
  @NonNull
  public final View mLlBanner;

  private LayoutHomeLiveHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner homeRecommendBanner, @NonNull View mLlBanner) {
    this.rootView = rootView;
    this.homeRecommendBanner = homeRecommendBanner;
    this.mLlBanner = mLlBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false and the addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_live_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveHeaderBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs. If home_recommend_banner is missing, the
    // second lookup never happens and the message names home_recommend_banner, even if m_ll_banner
    // is missing too.
    int id;
    missingId: {
      id = R.id.home_recommend_banner;
      Banner homeRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendBanner == null) {
        break missingId;
      }

      id = R.id.m_ll_banner;
      View mLlBanner = ViewBindings.findChildViewById(rootView, id);
      if (mLlBanner == null) {
        break missingId;
      }

      return new LayoutHomeLiveHeaderBinding((LinearLayout) rootView, homeRecommendBanner, mLlBanner);
    }
    // getResourceName turns the int id into its "package:type/entry" name for the message. Code
    // that catches this must expect a NullPointerException, not a more specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
