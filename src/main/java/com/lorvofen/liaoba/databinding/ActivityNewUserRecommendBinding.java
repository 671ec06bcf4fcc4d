/*
 * View binding for the new-user recommendation layout. inflate builds the view tree, and bind
 * finds three required children by ID: two plain Views and a RecyclerView. bind stores them
 * together with the root LinearLayout. Lookups stop at the first absent child and throw a
 * NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for activity_new_user_recommend. */
public final class ActivityNewUserRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View follow;

  @NonNull
  public final View leave;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityNewUserRecommendBinding(@NonNull LinearLayout rootView, @NonNull View follow, @NonNull View leave, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.follow = follow;
    this.leave = leave;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attachment under this method's control. If
    // attachToParent is true, the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_new_user_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view's ID. For
    // example, if leave is absent, recycler is never looked up and the message names leave.
    missingId: {
      id = R.id.follow;
      View follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.leave;
      View leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Typed as RecyclerView, so a widget of another type with this ID makes the lookup fail with
      // ClassCastException.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityNewUserRecommendBinding((LinearLayout) rootView, follow, leave, recycler);
    }
    // Reached only through a break. Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
