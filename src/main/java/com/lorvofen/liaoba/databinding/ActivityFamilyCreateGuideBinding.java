/*
 * Binds the activity_family_create_guide layout through view binding, keeping the next-step view,
 * a title, an AppCompat Toolbar and a level description. inflate inflates without attaching,
 * optionally adds the root to a parent, and then delegates to bind. bind resolves the four ids in
 * sequence and throws a NullPointerException naming the first id it cannot find.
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
import androidx.appcompat.widget.Toolbar;
import com.turtalk.ziya.R;

/** View binding for activity_family_create_guide. */
public final class ActivityFamilyCreateGuideBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view passed to bind to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View nextStep;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLevelDesc;

  private ActivityFamilyCreateGuideBinding(@NonNull LinearLayout rootView, @NonNull View nextStep, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvLevelDesc) {
    this.rootView = rootView;
    this.nextStep = nextStep;
    this.title = title;
    this.toolbar = toolbar;
    this.tvLevelDesc = tvLevelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyCreateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCreateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps a single path to bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_create_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCreateGuideBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break out of the block reports exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.next_step;
      View nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar here is the AppCompat widget; a view of an unrelated class under this id would
      // fail the implicit cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      // Only reached when next_step, title, toolbar and tv_level_desc were all found.
      return new ActivityFamilyCreateGuideBinding((LinearLayout) rootView, nextStep, title, toolbar, tvLevelDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
