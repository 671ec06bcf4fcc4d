/*
 * Binds the dialog_flash_photo_select layout: it holds the root LinearLayout and its single
 * required ImageView. inflate builds the tree detached, optionally adds the root to the parent,
 * then calls bind. bind looks up the image child and, if it is absent, throws a
 * NullPointerException that names the missing id.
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

/** View binding for dialog_flash_photo_select. */
public final class DialogFlashPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The picked photo, shown before it is sent as a flash photo. */
  @NonNull
  public final ImageView image;

  private DialogFlashPhotoSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards makes the call return the layout root
    // itself rather than the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_flash_photo_select, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashPhotoSelectBinding bind(@NonNull View rootView) {
    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      // getResourceName turns the numeric id into its package:type/entry name for a readable error
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout; any other root throws
    // ClassCastException.
    return new DialogFlashPhotoSelectBinding((LinearLayout) rootView, image);
  }
}
