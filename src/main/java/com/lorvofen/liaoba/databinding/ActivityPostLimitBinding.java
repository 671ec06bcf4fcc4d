/*
 * Inflates or wraps the activity_post_limit layout and exposes a RadioGroup and two RadioButtons
 * as final fields. Inflation is detached, with an optional addView to the parent afterwards. bind
 * then looks up limit_group, limit_private and limit_public in that order, throws on the first
 * missing ID, and otherwise constructs the binding around the LinearLayout root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for activity_post_limit. */
public final class ActivityPostLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held alongside its buttons, so callers can read the checked ID from the group or test each
   * RadioButton directly.
   */
  @NonNull
  public final RadioGroup limitGroup;

  @NonNull
  public final RadioButton limitPrivate;

  @NonNull
  public final RadioButton limitPublic;

  private ActivityPostLimitBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup limitGroup, @NonNull RadioButton limitPrivate, @NonNull RadioButton limitPublic) {
    this.rootView = rootView;
    this.limitGroup = limitGroup;
    this.limitPrivate = limitPrivate;
    this.limitPublic = limitPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_post_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if limit_group is found but limit_private is not, id becomes R.id.limit_private
      // before the failed lookup, and that is the name reported.
      id = R.id.limit_group;
      RadioGroup limitGroup = ViewBindings.findChildViewById(rootView, id);
      if (limitGroup == null) {
        break missingId;
      }

      id = R.id.limit_private;
      RadioButton limitPrivate = ViewBindings.findChildViewById(rootView, id);
      if (limitPrivate == null) {
        break missingId;
      }

      id = R.id.limit_public;
      RadioButton limitPublic = ViewBindings.findChildViewById(rootView, id);
      if (limitPublic == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here after
      // all three lookups pass.
      return new ActivityPostLimitBinding((LinearLayout) rootView, limitGroup, limitPrivate, limitPublic);
    }
    // getResourceName converts the failing ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
