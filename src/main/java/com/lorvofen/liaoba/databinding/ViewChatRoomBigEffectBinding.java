/*
 * Binds the big-effect layout, a FrameLayout whose one required child is an SVGAImageView from the
 * SVGA player library. inflate creates the tree and calls bind, which finds that child, casts the
 * root and returns the binding. If the child is absent, bind throws a NullPointerException
 * carrying the resource name of svga_image.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomBigEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaImage;

  private ViewChatRoomBigEffectBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView svgaImage) {
    this.rootView = rootView;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBigEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBigEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own FrameLayout, which the
    // cast in bind relies on; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.view_chat_room_big_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBigEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.svga_image;
      // The result is cast to SVGAImageView at this assignment, so a view with the svga_image ID
      // but another class throws ClassCastException instead of reaching the null check.
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      return new ViewChatRoomBigEffectBinding((FrameLayout) rootView, svgaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
