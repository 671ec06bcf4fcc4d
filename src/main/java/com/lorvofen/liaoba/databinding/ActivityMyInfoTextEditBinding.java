/*
 * View binding for the text-edit layout. It holds the root LinearLayout and one required TextView
 * found by ID, and it is created either by inflating the layout or by binding an existing view
 * tree.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for activity_my_info_text_edit. */
public final class ActivityMyInfoTextEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoEdit;

  /**
   * Only bind calls this, after confirming that infoEdit is non-null.
   */
  private ActivityMyInfoTextEditBinding(@NonNull LinearLayout rootView, @NonNull TextView infoEdit) {
    this.rootView = rootView;
    this.infoEdit = infoEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The addView call below attaches it only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_info_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoTextEditBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block exits early only if info_edit is absent, and id then names
    // that view in the exception.
    missingId: {
      id = R.id.info_edit;
      TextView infoEdit = ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyInfoTextEditBinding((LinearLayout) rootView, infoEdit);
    }
    // Reached only after a break. Converts the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
