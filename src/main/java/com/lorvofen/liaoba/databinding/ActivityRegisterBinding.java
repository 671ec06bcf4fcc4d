/*
 * Wraps the activity_register layout, holding its ConstraintLayout root and fourteen descendant
 * views of mixed widget types. Both inflate overloads inflate detached and hand the root to bind.
 * bind resolves each id in the same order as the constructor parameters and stops at the first
 * absent one. The result is either a holder with every field non-null or a NullPointerException
 * naming the missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type comes from the cast in bind, which throws
   * ClassCastException if the inflated root is not a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final EditText account;

  public final TextView areaCode;

  /**
   * A nested ConstraintLayout below the root, distinct from rootView, since findChildViewById does
   * not match the root itself.
   */
  public final ConstraintLayout constraintOtherLogin;

  public final ImageView imageCountry;

  public final ImageView imageFacebook;

  public final ImageView imageGoogle;

  public final ImageButton imageShowPassword;

  public final LinearLayout llChoseCountry;

  public final EditText registerCode;

  public final TextView registerGetCode;

  public final Button registerNext;

  public final EditText registerPassword;

  public final TextView textForgotPassword;

  public final TextView textOtherLogin;

  private ActivityRegisterBinding(ConstraintLayout rootView, EditText account,
      TextView areaCode, ConstraintLayout constraintOtherLogin,
      ImageView imageCountry, ImageView imageFacebook,
      ImageView imageGoogle, ImageButton imageShowPassword,
      LinearLayout llChoseCountry, EditText registerCode,
      TextView registerGetCode, Button registerNext,
      EditText registerPassword, TextView textForgotPassword,
      TextView textOtherLogin) {
    this.rootView = rootView;
    this.account = account;
    this.areaCode = areaCode;
    this.constraintOtherLogin = constraintOtherLogin;
    this.imageCountry = imageCountry;
    this.imageFacebook = imageFacebook;
    this.imageGoogle = imageGoogle;
    this.imageShowPassword = imageShowPassword;
    this.llChoseCountry = llChoseCountry;
    this.registerCode = registerCode;
    this.registerGetCode = registerGetCode;
    this.registerNext = registerNext;
    this.registerPassword = registerPassword;
    this.textForgotPassword = textForgotPassword;
    this.textOtherLogin = textOtherLogin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves id set to the lookup that failed. For example, if register_next is
    // absent, the ten earlier lookups succeed, id is R.id.register_next, and the thrown message
    // ends with that entry's resource name.
    missingId: {
      id = R.id.account;
      // The cast guards the type: a view of another class under this id throws ClassCastException,
      // not the missing-view exception.
      EditText account = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.area_code;
      TextView areaCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.constraint_other_login;
      ConstraintLayout constraintOtherLogin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintOtherLogin == null) {
        break missingId;
      }

      id = R.id.image_country;
      ImageView imageCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.image_facebook;
      ImageView imageFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFacebook == null) {
        break missingId;
      }

      id = R.id.image_google;
      ImageView imageGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGoogle == null) {
        break missingId;
      }

      id = R.id.image_show_password;
      ImageButton imageShowPassword = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_chose_country;
      LinearLayout llChoseCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChoseCountry == null) {
        break missingId;
      }

      // registerCode and registerGetCode are camelCase ids while their neighbours use snake_case.
      // The R constants are used exactly as spelled.
      id = R.id.registerCode;
      EditText registerCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.registerGetCode;
      TextView registerGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerGetCode == null) {
        break missingId;
      }

      id = R.id.register_next;
      Button registerNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (registerNext == null) {
        break missingId;
      }

      id = R.id.register_password;
      EditText registerPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.text_other_login;
      TextView textOtherLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOtherLogin == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several neighbours
      // share a type, so a swap would still compile; for example, registerCode and
      // registerPassword are both EditText.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, account, areaCode,
          constraintOtherLogin, imageCountry, imageFacebook, imageGoogle, imageShowPassword,
          llChoseCountry, registerCode, registerGetCode, registerNext, registerPassword,
          textForgotPassword, textOtherLogin);
    }
    // getResourceName turns the int id into a package:type/entry string for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
