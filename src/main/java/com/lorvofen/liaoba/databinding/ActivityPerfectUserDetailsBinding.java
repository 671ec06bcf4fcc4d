/*
 * Inflates or wraps the activity_perfect_user_details layout and collects eleven child views into
 * public final fields, ranging from image and text views to an EditText and a RadioGroup. Either
 * inflate overload inflates without attaching, optionally adds the result to the parent, and hands
 * the root to bind. bind looks up each ID in declaration order, stops at the first missing one and
 * throws with its resource name. Only when all are present does it cast the root to LinearLayout
 * and construct the binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.RadioGroup;
import com.turtalk.ziya.R;

/** View binding for activity_perfect_user_details. */
public final class ActivityPerfectUserDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView baseContent;

  /**
   * Declared as View, so code that needs a subclass API must cast it.
   */
  @NonNull
  public final View baseView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryState;

  /**
   * Also a plain View: whatever widget the layout uses under finish, only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View finish;

  @NonNull
  public final ImageView frAvatar;

  @NonNull
  public final ImageView iconFinish;

  @NonNull
  public final EditText invitationCode;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RadioGroup sexRadioGroup;

  /**
   * Only bind calls this, after null-checking each argument.
   */
  private ActivityPerfectUserDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView baseContent, @NonNull View baseView, @NonNull TextView country, @NonNull TextView countryState, @NonNull View finish, @NonNull ImageView frAvatar, @NonNull ImageView iconFinish, @NonNull EditText invitationCode, @NonNull TextView nickname, @NonNull RadioGroup sexRadioGroup) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baseContent = baseContent;
    this.baseView = baseView;
    this.country = country;
    this.countryState = countryState;
    this.finish = finish;
    this.frAvatar = frAvatar;
    this.iconFinish = iconFinish;
    this.invitationCode = invitationCode;
    this.nickname = nickname;
    this.sexRadioGroup = sexRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_perfect_user_details, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.base_content;
      TextView baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.base_view;
      View baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_state;
      TextView countryState = ViewBindings.findChildViewById(rootView, id);
      if (countryState == null) {
        break missingId;
      }

      id = R.id.finish;
      View finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.fr_avatar;
      ImageView frAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frAvatar == null) {
        break missingId;
      }

      id = R.id.icon_finish;
      ImageView iconFinish = ViewBindings.findChildViewById(rootView, id);
      if (iconFinish == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      // The assignment casts the generic lookup result to EditText. A view with this ID but of
      // another class throws ClassCastException here instead of being treated as missing.
      EditText invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.sex_radio_group;
      RadioGroup sexRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexRadioGroup == null) {
        break missingId;
      }

      // Reached only when all eleven views are non-null, so no field of the result is null.
      return new ActivityPerfectUserDetailsBinding((LinearLayout) rootView, avatar, baseContent, baseView, country, countryState, finish, frAvatar, iconFinish, invitationCode, nickname, sexRadioGroup);
    }
    // Converts the numeric ID left in id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
