/*
 * Finds the three child views of the dialog_svip_privilege_hint layout by id and keeps them with
 * the root LinearLayout, failing fast if any is absent. inflate always inflates without attaching,
 * optionally adds the root to the parent itself, and then funnels into bind. As a result, both
 * entry points share the same lookup and error path.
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

/** View binding for dialog_svip_privilege_hint. */
public final class DialogSvipPrivilegeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View help;

  @NonNull
  public final View roomState;

  @NonNull
  public final TextView tips;

  private DialogSvipPrivilegeHintBinding(@NonNull LinearLayout rootView, @NonNull View help, @NonNull View roomState, @NonNull TextView tips) {
    this.rootView = rootView;
    this.help = help;
    this.roomState = roomState;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipPrivilegeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipPrivilegeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since parent.addView is called
    // directly.
    View root = inflater.inflate(R.layout.dialog_svip_privilege_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipPrivilegeHintBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the labeled block leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.help;
      View help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.room_state;
      View roomState = ViewBindings.findChildViewById(rootView, id);
      if (roomState == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new DialogSvipPrivilegeHintBinding((LinearLayout) rootView, help, roomState, tips);
    }
    // Converts the absent view's numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
