/*
 * Binds layout_medal_thumb: a LinearLayout root with a CustomMedalView under thumb, an
 * SVGAImageView under thumb_svga and a TextView under name. inflate creates the view tree and
 * passes its root to bind. bind resolves the three ids in that order and builds the binding only
 * when all of them are present. A missing id ends bind with a NullPointerException that names the
 * first id not found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.lorvofen.liaoba.view.main.wedget.CustomMedalView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** View binding for layout_medal_thumb. */
public final class LayoutMedalThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMedalView thumb;

  /**
   * The view is requested as SVGAImageView. If the view under thumb_svga has a different type, the
   * lookup's generic return fails with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final SVGAImageView thumbSvga;

  @NonNull
  public final TextView name;

  private LayoutMedalThumbBinding(@NonNull LinearLayout rootView, @NonNull CustomMedalView thumb, @NonNull SVGAImageView thumbSvga, @NonNull TextView name) {
    this.rootView = rootView;
    this.thumb = thumb;
    this.thumbSvga = thumbSvga;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedalThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedalThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-specific layout params.
    // The explicit addView then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_medal_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedalThumbBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure message names the first missing id. For example, a
    // layout with thumb and thumb_svga but no name reports name.
    int id;
    missingId: {
      id = R.id.thumb;
      CustomMedalView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_svga;
      SVGAImageView thumbSvga = ViewBindings.findChildViewById(rootView, id);
      if (thumbSvga == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LayoutMedalThumbBinding((LinearLayout) rootView, thumb, thumbSvga, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
