/*
 * Wraps the activity_text_info_edit layout, a LinearLayout root holding one InputLayoutView, and
 * gives callers a typed reference to that input view. Both inflate overloads end in bind, which
 * looks the view up by id and either builds the holder or throws a NullPointerException naming the
 * missing id.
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
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.turtalk.ziya.R;

/** View binding for activity_text_info_edit. */
public final class ActivityTextInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputLayoutView infoEdit;

  private ActivityTextInfoEditBinding(@NonNull LinearLayout rootView, @NonNull InputLayoutView infoEdit) {
    this.rootView = rootView;
    this.infoEdit = infoEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the parent only supplies layout parameters.
    // When attachToParent is true the view is added by hand below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_text_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextInfoEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so that after the break it still names the view that
      // was not found; a layout lacking info_edit reports that id's resource name in the
      // exception.
      id = R.id.info_edit;
      InputLayoutView infoEdit = ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      return new ActivityTextInfoEditBinding((LinearLayout) rootView, infoEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
