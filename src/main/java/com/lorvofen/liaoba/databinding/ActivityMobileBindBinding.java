/*
 * Holds references for a form screen with ten children under a LinearLayout root. They are an
 * area-code TextView with a country image and row, a phone EditText, a code EditText with its
 * button, a password EditText with a toggle ImageButton and row, and a submit button. inflate
 * builds the activity_mobile_bind tree and hands it to bind. bind finds the children in
 * alphabetical ID order and stops at the first absent one, so the holder exists only when the
 * layout has every view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMobileBindBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final AppCompatButton bindSubmit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatButton getCode;

  @NonNull
  public final ImageView imageCountry;

  /**
   * An ImageButton, unlike imageCountry; the view with this ID must be an ImageButton or a
   * subclass.
   */
  @NonNull
  public final ImageButton imageShowPassword;

  @NonNull
  public final LinearLayout llChoseCountry;

  /**
   * llPassword is the LinearLayout with ID ll_password and is separate from the password edit
   * text.
   */
  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final AppCompatEditText mobileEdit;

  @NonNull
  public final AppCompatEditText password;

  private ActivityMobileBindBinding(@NonNull LinearLayout rootView, @NonNull TextView areaCode,
      @NonNull AppCompatButton bindSubmit, @NonNull AppCompatEditText codeEdit,
      @NonNull AppCompatButton getCode, @NonNull ImageView imageCountry,
      @NonNull ImageButton imageShowPassword, @NonNull LinearLayout llChoseCountry,
      @NonNull LinearLayout llPassword, @NonNull AppCompatEditText mobileEdit,
      @NonNull AppCompatEditText password) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.bindSubmit = bindSubmit;
    this.codeEdit = codeEdit;
    this.getCode = getCode;
    this.imageCountry = imageCountry;
    this.imageShowPassword = imageShowPassword;
    this.llChoseCountry = llChoseCountry;
    this.llPassword = llPassword;
    this.mobileEdit = mobileEdit;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBindBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at the missing view's ID; for example, if
    // get_code is absent, the lookups of area_code, bind_submit and code_edit succeed and the
    // error names get_code.
    missingId: {
      id = R.id.area_code;
      // findChildViewById returns a generic type, so this assignment casts; a view with this ID of
      // another class throws ClassCastException instead of breaking out.
      TextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.bind_submit;
      AppCompatButton bindSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bindSubmit == null) {
        break missingId;
      }

      id = R.id.code_edit;
      AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.get_code;
      AppCompatButton getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.image_country;
      ImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.image_show_password;
      ImageButton imageShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imageShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_chose_country;
      LinearLayout llChoseCountry = ViewBindings.findChildViewById(rootView, id);
      if (llChoseCountry == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.mobile_edit;
      AppCompatEditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root must be a
      // LinearLayout or the cast throws.
      return new ActivityMobileBindBinding((LinearLayout) rootView, areaCode, bindSubmit, codeEdit,
          getCode, imageCountry, imageShowPassword, llChoseCountry, llPassword, mobileEdit,
          password);
    }
    // Only reached after a break, and id then names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
