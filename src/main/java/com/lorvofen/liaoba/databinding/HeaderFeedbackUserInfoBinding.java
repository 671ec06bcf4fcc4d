/*
 * View binding for header_feedback_user_info that stores seven user-info views and the root
 * LinearLayout in final fields. inflate creates the layout detached, attaches it on request, and
 * hands it to bind. bind resolves each id in turn; on the first one missing, it throws a
 * NullPointerException naming that id's resource name.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for header_feedback_user_info. */
public final class HeaderFeedbackUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a LinearLayout, or the cast throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userAristocracy;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userCountry;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSVip;

  /**
   * Private, so every instance goes through bind's presence checks.
   */
  private HeaderFeedbackUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView userAristocracy, @NonNull ImageView userAvatar, @NonNull TextView userCountry, @NonNull TextView userId, @NonNull TextView userLevel, @NonNull TextView userName, @NonNull TextView userSVip) {
    this.rootView = rootView;
    this.userAristocracy = userAristocracy;
    this.userAvatar = userAvatar;
    this.userCountry = userCountry;
    this.userId = userId;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userSVip = userSVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFeedbackUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedbackUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root even when a parent is given;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.header_feedback_user_info, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent being true leads straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedbackUserInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    missingId: {
      // Lookup order matters only for which id is reported. If both user_name and user_svip are
      // missing, user_name is named because it is checked first.
      id = R.id.user_aristocracy;
      TextView userAristocracy = ViewBindings.findChildViewById(rootView, id);
      if (userAristocracy == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_country;
      TextView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_svip;
      TextView userSVip = ViewBindings.findChildViewById(rootView, id);
      if (userSVip == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to LinearLayout here.
      return new HeaderFeedbackUserInfoBinding((LinearLayout) rootView, userAristocracy, userAvatar, userCountry, userId, userLevel, userName, userSVip);
    }
    // Converts the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
