/*
 * Binds view_pk_progress_bar, a RelativeLayout that holds an SVGA animation view, a ProgressBar
 * and two TextViews, to final fields. inflate always ends in bind, which resolves the four
 * children in a fixed order and builds the binding only when each one is found. The first missing
 * id aborts with a NullPointerException that names it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** View binding for view_pk_progress_bar. */
public final class ViewPkProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView fire;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  private ViewPkProgressBarBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView fire, @NonNull ProgressBar progress, @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.fire = fire;
    this.progress = progress;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view is added once. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.view_pk_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so after a break, id names the first absent view. For
    // example, if fire is found but progress is missing, the message carries R.id.progress, and
    // tv_value1 and tv_value2 are never looked up.
    missingId: {
      id = R.id.fire;
      SVGAImageView fire = ViewBindings.findChildViewById(rootView, id);
      if (fire == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if the root is another type, even
      // when all four children were found.
      return new ViewPkProgressBarBinding((RelativeLayout) rootView, fire, progress, tvValue1, tvValue2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
