/*
 * Inflates or wraps the activity_friend_greet layout, a RelativeLayout holding agree and refuse
 * views, a recycler list and a state image. bind checks these four children in order and builds
 * the object only if all are present; otherwise it throws with the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for activity_friend_greet. */
public final class ActivityFriendGreetBinding implements ViewBinding {
  /**
   * Here the root is a RelativeLayout, so getRoot returns that type and bind casts the passed view
   * to it, throwing ClassCastException for any other root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so bind accepts any widget class under this id; the same holds for
   * refuse.
   */
  @NonNull
  public final View agree;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View refuse;

  @NonNull
  public final ImageView state;

  private ActivityFriendGreetBinding(@NonNull RelativeLayout rootView, @NonNull View agree, @NonNull RecyclerView recycler, @NonNull View refuse, @NonNull ImageView state) {
    this.rootView = rootView;
    this.agree = agree;
    this.recycler = recycler;
    this.refuse = refuse;
    this.state = state;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. The view is attached afterwards when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendGreetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming that view. For example, without refuse, agree and
    // recycler are found and the exception reports refuse.
    missingId: {
      id = R.id.agree;
      View agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refuse;
      View refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      return new ActivityFriendGreetBinding((RelativeLayout) rootView, agree, recycler, refuse, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
