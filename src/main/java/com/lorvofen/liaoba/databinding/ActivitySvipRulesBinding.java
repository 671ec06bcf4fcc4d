/*
 * Wraps the inflated activity_svip_rules layout, exposing six TextViews under a LinearLayout root.
 * Both inflate overloads funnel into bind. bind checks the six ids in a fixed order and throws on
 * the first one it cannot find, so a holder exists only when every view is present.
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

/** View binding for activity_svip_rules. */
public final class ActivitySvipRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content11;

  @NonNull
  public final TextView content23;

  @NonNull
  public final TextView content25;

  @NonNull
  public final TextView content26;

  @NonNull
  public final TextView content31;

  @NonNull
  public final TextView content34;

  private ActivitySvipRulesBinding(@NonNull LinearLayout rootView, @NonNull TextView content11, @NonNull TextView content23, @NonNull TextView content25, @NonNull TextView content26, @NonNull TextView content31, @NonNull TextView content34) {
    this.rootView = rootView;
    this.content11 = content11;
    this.content23 = content23;
    this.content25 = content25;
    this.content26 = content26;
    this.content31 = content31;
    this.content34 = content34;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvipRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvipRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout's own root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_svip_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvipRulesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still naming that view. If content25 is missing, for
    // example, content11 and content23 were found, content26 onward are skipped, and the message
    // names content25.
    missingId: {
      id = R.id.content11;
      TextView content11 = ViewBindings.findChildViewById(rootView, id);
      if (content11 == null) {
        break missingId;
      }

      id = R.id.content23;
      TextView content23 = ViewBindings.findChildViewById(rootView, id);
      if (content23 == null) {
        break missingId;
      }

      id = R.id.content25;
      TextView content25 = ViewBindings.findChildViewById(rootView, id);
      if (content25 == null) {
        break missingId;
      }

      id = R.id.content26;
      TextView content26 = ViewBindings.findChildViewById(rootView, id);
      if (content26 == null) {
        break missingId;
      }

      id = R.id.content31;
      TextView content31 = ViewBindings.findChildViewById(rootView, id);
      if (content31 == null) {
        break missingId;
      }

      id = R.id.content34;
      TextView content34 = ViewBindings.findChildViewById(rootView, id);
      if (content34 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySvipRulesBinding((LinearLayout) rootView, content11, content23, content25, content26, content31, content34);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
