/*
 * Inflates or wraps the activity_order_hall_appeal_edit layout and exposes its EditText and its
 * count TextView as final fields. Both inflate overloads end in bind. bind looks up the two views
 * in order and either builds the binding or throws with the name of the first ID it could not
 * find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for activity_order_hall_appeal_edit. */
public final class ActivityOrderHallAppealEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExplain;

  @NonNull
  public final TextView tvCount;

  private ActivityOrderHallAppealEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etExplain, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etExplain = etExplain;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHallAppealEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHallAppealEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attachment, when requested, happens in the next
    // step so that bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_order_hall_appeal_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHallAppealEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the exception names et_explain, not tv_count.
      id = R.id.et_explain;
      EditText etExplain = ViewBindings.findChildViewById(rootView, id);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityOrderHallAppealEditBinding((LinearLayout) rootView, etExplain, tvCount);
    }
    // The ID left in id, the one whose lookup failed, is turned into its resource name here so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
