/*
 * Wraps the broadcast banned-edit layout: a LinearLayout root with a reason EditText, a select
 * image and two text views named time and times. bind looks each one up by id in a fixed order and
 * builds the binding only when all four are present. Otherwise it throws with the resource name of
 * the first view not found. Both inflate forms end in bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for dialog_broadcast_banned_edit. */
public final class DialogBroadcastBannedEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText reasonDescription;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView times;

  private DialogBroadcastBannedEditBinding(@NonNull LinearLayout rootView, @NonNull EditText reasonDescription, @NonNull ImageView selectImg, @NonNull TextView time, @NonNull TextView times) {
    this.rootView = rootView;
    this.reasonDescription = reasonDescription;
    this.selectImg = selectImg;
    this.time = time;
    this.times = times;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcastBannedEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBroadcastBannedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_broadcast_banned_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBroadcastBannedEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still points at the missing view.
    int id;
    missingId: {
      id = R.id.reason_description;
      EditText reasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescription == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // time and times are separate ids, and each is looked up on its own.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast fails.
      return new DialogBroadcastBannedEditBinding((LinearLayout) rootView, reasonDescription, selectImg, time, times);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if reason_description, select_img and time are found but times is not, the message
    // ends with the resource name for R.id.times.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
