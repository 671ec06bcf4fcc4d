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

/** View binding for activity_account_bind. */
public final class ActivityAccountBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delAccount;

  @NonNull
  public final View faceBook;

  @NonNull
  public final View google;

  @NonNull
  public final View mail;

  @NonNull
  public final View mobile;

  private ActivityAccountBindBinding(@NonNull LinearLayout rootView, @NonNull TextView delAccount, @NonNull View faceBook, @NonNull View google, @NonNull View mail, @NonNull View mobile) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.del_account;
      TextView delAccount = ViewBindings.findChildViewById(rootView, id);
      if (delAccount == null) {
        break missingId;
      }

      id = R.id.face_book;
      View faceBook = ViewBindings.findChildViewById(rootView, id);
      if (faceBook == null) {
        break missingId;
      }

      id = R.id.google;
      View google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.mail;
      View mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mobile;
      View mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      return new ActivityAccountBindBinding((LinearLayout) rootView, delAccount, faceBook, google, mail, mobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
