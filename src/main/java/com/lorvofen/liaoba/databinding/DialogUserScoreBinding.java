/*
 * Gives typed access to the views of the dialog_user_score layout: a LinearLayout root and the
 * RatingBar inside it. Both inflate overloads end in bind, which looks up the rating bar under the
 * root. bind either builds the binding or throws an exception that names the missing view, so
 * ratingBar is never null once a binding exists.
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
import android.widget.RatingBar;
import com.turtalk.ziya.R;

/** View binding for dialog_user_score. */
public final class DialogUserScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  private DialogUserScoreBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, so
    // bind gets the LinearLayout, while parent still supplies layout params; if attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_user_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogUserScoreBinding((LinearLayout) rootView, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
