/*
 * View-binding holder for view_home_guide_room_operation that looks up seven child views by id
 * once and keeps them in final fields beside the FrameLayout root. Both inflate overloads end in
 * bind, which checks the ids in a fixed order. bind either builds the holder or throws, naming the
 * first id it could not find. No data binding or listeners are involved, so after construction the
 * holder is only a set of view references.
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
import android.widget.FrameLayout;
import com.turtalk.ziya.R;

/** View binding for view_home_guide_room_operation. */
public final class ViewHomeGuideRoomOperationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * finger and mic are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View finger;

  @NonNull
  public final ImageView gotIt;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final View mic;

  @NonNull
  public final ImageView tvMic;

  @NonNull
  public final ImageView tvShare;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ViewHomeGuideRoomOperationBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow, @NonNull View finger, @NonNull ImageView gotIt, @NonNull ImageView imageView7, @NonNull View mic, @NonNull ImageView tvMic, @NonNull ImageView tvShare) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.finger = finger;
    this.gotIt = gotIt;
    this.imageView7 = imageView7;
    this.mic = mic;
    this.tvMic = tvMic;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGuideRoomOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGuideRoomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // params and the view is added just below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_home_guide_room_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGuideRoomOperationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the view that failed; for example, if
    // got_it is absent, arrow and finger are found, the break leaves id at R.id.got_it, and the
    // message names got_it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.finger;
      View finger = ViewBindings.findChildViewById(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.got_it;
      ImageView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.image_view7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.mic;
      View mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      ImageView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ViewHomeGuideRoomOperationBinding((FrameLayout) rootView, arrow, finger, gotIt, imageView7, mic, tvMic, tvShare);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the signal that the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
