/*
 * Wraps the dialog_confirm_normal layout using view binding rather than data binding. The wrapper
 * holds its root LinearLayout and five named children: baseView, the cancel, confirm and
 * confirmCenter TextViews, and the contentView FrameLayout. inflate creates the layout and passes
 * the root to bind. bind looks up each child by id in a fixed order. It builds the wrapper only
 * when every lookup succeeds, and otherwise throws with the name of the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for dialog_confirm_normal. */
public final class DialogConfirmNormalBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View baseView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView confirmCenter;

  @NonNull
  public final FrameLayout contentView;

  private DialogConfirmNormalBinding(@NonNull LinearLayout rootView, @NonNull View baseView, @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView confirmCenter, @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmCenter = confirmCenter;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout parameters.
    // Adding the view is then done explicitly.
    View root = inflater.inflate(R.layout.dialog_confirm_normal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmNormalBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. That lets the code after the labelled
    // block report which one was missing.
    int id;
    missingId: {
      id = R.id.base_view;
      View baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        // Leaving the block skips the remaining lookups. For example, if base_view is found but
        // cancel is not, id is R.id.cancel when the block exits.
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_center;
      TextView confirmCenter = ViewBindings.findChildViewById(rootView, id);
      if (confirmCenter == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // This is reached only when all five lookups found a view. Casting the root throws
      // ClassCastException if it is not a LinearLayout.
      return new DialogConfirmNormalBinding((LinearLayout) rootView, baseView, cancel, confirm, confirmCenter, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first id not found, resolved through the
    // root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
