/*
 * Holds references to the views of activity_be_invited under its root LinearLayout. These are a
 * toolbar with its title, an invite code EditText with a submit TextView and tips, and two
 * parallel groups of avatar, country, id and nick views: one for the inviter and one for the user,
 * with userRegistration on the user side only. inflate creates the views and passes the root to
 * bind, which resolves every id before constructing the binding. If any lookup fails, no binding
 * is made and a NullPointerException names the missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.turtalk.ziya.R;

/** View binding for activity_be_invited. */
public final class ActivityBeInvitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSubmit is a TextView, not a Button, so any click handling is set on it as a plain view.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView inviteTips;

  @NonNull
  public final ImageView inviterAvatar;

  @NonNull
  public final ImageView inviterCountry;

  @NonNull
  public final TextView inviterId;

  @NonNull
  public final TextView inviterNick;

  @NonNull
  public final TextView tbTitle;

  /**
   * The androidx.appcompat Toolbar class, so the view under R.id.toolbar must be that class and
   * not the framework Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userCountry;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final TextView userRegistration;

  private ActivityBeInvitedBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit, @NonNull EditText editCode, @NonNull TextView inviteTips, @NonNull ImageView inviterAvatar, @NonNull ImageView inviterCountry, @NonNull TextView inviterId, @NonNull TextView inviterNick, @NonNull TextView tbTitle, @NonNull Toolbar toolbar, @NonNull ImageView userAvatar, @NonNull ImageView userCountry, @NonNull TextView userId, @NonNull TextView userNick, @NonNull TextView userRegistration) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.inviteTips = inviteTips;
    this.inviterAvatar = inviterAvatar;
    this.inviterCountry = inviterCountry;
    this.inviterId = inviterId;
    this.inviterNick = inviterNick;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userCountry = userCountry;
    this.userId = userId;
    this.userNick = userNick;
    this.userRegistration = userRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView then attaches
    // the root only when asked, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_be_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeInvitedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. id always holds the id currently
    // being looked up, which is what the error path reports.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_code;
      // findChildViewById is generic, so the declared local type decides the cast. A view of
      // another class under edit_code fails here with ClassCastException rather than returning
      // null.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.invite_tips;
      TextView inviteTips = ViewBindings.findChildViewById(rootView, id);
      if (inviteTips == null) {
        break missingId;
      }

      id = R.id.inviter_avatar;
      ImageView inviterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inviterAvatar == null) {
        break missingId;
      }

      id = R.id.inviter_country;
      ImageView inviterCountry = ViewBindings.findChildViewById(rootView, id);
      if (inviterCountry == null) {
        break missingId;
      }

      id = R.id.inviter_id;
      TextView inviterId = ViewBindings.findChildViewById(rootView, id);
      if (inviterId == null) {
        break missingId;
      }

      id = R.id.inviter_nick;
      TextView inviterNick = ViewBindings.findChildViewById(rootView, id);
      if (inviterNick == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // Resolved like the other views; the nested tb_title lookup does not depend on it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_country;
      ImageView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.user_registration;
      TextView userRegistration = ViewBindings.findChildViewById(rootView, id);
      if (userRegistration == null) {
        break missingId;
      }

      // Arguments are matched by position. Several share the type TextView or ImageView, so
      // swapping two compiles but binds each field to the wrong view. The LinearLayout cast fails
      // if the layout root changes type.
      return new ActivityBeInvitedBinding((LinearLayout) rootView, btnSubmit, editCode, inviteTips, inviterAvatar, inviterCountry, inviterId, inviterNick, tbTitle, toolbar, userAvatar, userCountry, userId, userNick, userRegistration);
    }
    // Reached only by a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
