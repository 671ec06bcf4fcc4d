/*
 * Holds typed references to the five views with ids in the account-binding layout, under its
 * LinearLayout root. inflate builds the view tree from that layout and passes it to bind. bind
 * looks up each view by id in a fixed order and builds the holder only when all five are found;
 * the first id that is missing is reported by resource name in a NullPointerException.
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
import com.lorvofen.liaoba.common.widget.TextLay;
import com.turtalk.ziya.R;

/** View binding for activity_account_bind. */
public final class ActivityAccountBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delAccount;

  @NonNull
  public final TextLay faceBook;

  @NonNull
  public final TextLay google;

  @NonNull
  public final TextLay mail;

  @NonNull
  public final TextLay mobile;

  private ActivityAccountBindBinding(@NonNull LinearLayout rootView, @NonNull TextView delAccount, @NonNull TextLay faceBook, @NonNull TextLay google, @NonNull TextLay mail, @NonNull TextLay mobile) {
    this.rootView = rootView;
    this.delAccount = delAccount;
    this.faceBook = faceBook;
    this.google = google;
    this.mail = mail;
    this.mobile = mobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attachment happens
    // next, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after any break, id names the view that was
    // absent; only when all five lookups succeed does control reach the constructor.
    missingId: {
      id = R.id.del_account;
      TextView delAccount = ViewBindings.findChildViewById(rootView, id);
      if (delAccount == null) {
        break missingId;
      }

      id = R.id.face_book;
      TextLay faceBook = ViewBindings.findChildViewById(rootView, id);
      if (faceBook == null) {
        break missingId;
      }

      id = R.id.google;
      TextLay google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.mail;
      TextLay mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextLay mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout; findChildViewById searched only
      // its descendants.
      return new ActivityAccountBindBinding((LinearLayout) rootView, delAccount, faceBook, google, mail, mobile);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
