/*
 * Holds the views of layout_home_header: a LinearLayout root, a Banner found under
 * home_recommend_banner and an ImageView found under mIvSkinBg. Both inflate overloads inflate the
 * layout and then hand the root to bind, and callers that already have the view call bind
 * directly. bind looks up every required child before it calls the private constructor. A binding
 * is therefore only ever built with all of its fields set, and a layout that lacks either id fails
 * inside bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import com.youth.banner.Banner;
import com.turtalk.ziya.R;

/** View binding for layout_home_header. */
public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner homeRecommendBanner;

  @NonNull
  public final ImageView mIvSkinBg;

  private LayoutHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner homeRecommendBanner,
      @NonNull ImageView mIvSkinBg) {
    this.rootView = rootView;
    this.homeRecommendBanner = homeRecommendBanner;
    this.mIvSkinBg = mIvSkinBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. The view is attached on the next line, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so leaving the block early reports the first missing view
    // in lookup order. For example, a layout without mIvSkinBg fails with a message ending in
    // ":id/mIvSkinBg".
    int id;
    missingId: {
      id = R.id.home_recommend_banner;
      Banner homeRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendBanner == null) {
        break missingId;
      }

      id = R.id.mIvSkinBg;
      ImageView mIvSkinBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvSkinBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutHomeHeaderBinding((LinearLayout) rootView, homeRecommendBanner, mIvSkinBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
