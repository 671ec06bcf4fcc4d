package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.turtalk.ziya.R;

/** View binding for view_pk_mic_container. */
public final class ViewPkMicContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout videoMinContainer;

  private ViewPkMicContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout videoMinContainer) {
    this.rootView = rootView;
    this.videoMinContainer = videoMinContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkMicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkMicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pk_mic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkMicContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_min_container;
      FrameLayout videoMinContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoMinContainer == null) {
        break missingId;
      }

      return new ViewPkMicContainerBinding((LinearLayout) rootView, videoMinContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
