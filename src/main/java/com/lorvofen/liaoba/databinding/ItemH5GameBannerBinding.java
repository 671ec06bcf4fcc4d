/*
 * Wraps a layout whose root is a LinearLayout with one ImageView child and gives typed access to
 * both. Each inflate path ends in bind, which looks the image up by ID and either builds the
 * binding or throws, so a returned instance never holds a missing image view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.turtalk.ziya.R;

/** View binding for item_h5_game_banner. */
public final class ItemH5GameBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconGameBanner;

  private ItemH5GameBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconGameBanner) {
    this.rootView = rootView;
    this.iconGameBanner = iconGameBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH5GameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH5GameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_h5_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemH5GameBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path below.
    missingId: {
      id = R.id.icon_game_banner;
      ImageView iconGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (iconGameBanner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemH5GameBannerBinding((LinearLayout) rootView, iconGameBanner);
    }
    // Reports the resource name of the missing view instead of its bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
