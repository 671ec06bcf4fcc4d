/*
 * Finds the post image ImageView inside the item_post_image layout and holds it together with the
 * LinearLayout root, using view binding rather than data binding. inflate builds the view tree and
 * passes it to bind. bind looks the child up and throws if it is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for item_post_image. */
public final class ItemPostImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView postImage;

  private ItemPostImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView postImage) {
    this.rootView = rootView;
    this.postImage = postImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies layout parameters. When
    // attachToParent is true, the view is added next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that a failed lookup can name the missing view.
      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemPostImageBinding((LinearLayout) rootView, postImage);
    }
    // For example, if post_image is absent, the message ends with the full resource name of
    // R.id.post_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
