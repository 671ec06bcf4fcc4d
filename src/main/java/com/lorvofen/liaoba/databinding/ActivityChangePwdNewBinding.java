/*
 * Holds typed references to the change-password layout: a LinearLayout root, three EditText inputs
 * and a submit view. Callers either use inflate, which builds the tree and then calls bind, or
 * call bind on an already inflated root. bind looks each child up by id and fails as soon as one
 * is absent, so every field is non-null once an instance exists.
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
import android.widget.EditText;
import com.turtalk.ziya.R;

/** View binding for activity_change_pwd_new. */
public final class ActivityChangePwdNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordNew1;

  @NonNull
  public final EditText passwordNew2;

  @NonNull
  public final View submit;

  private ActivityChangePwdNewBinding(@NonNull LinearLayout rootView, @NonNull EditText password, @NonNull EditText passwordNew1, @NonNull EditText passwordNew2, @NonNull View submit) {
    this.rootView = rootView;
    this.password = password;
    this.passwordNew1 = passwordNew1;
    this.passwordNew2 = passwordNew2;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attaching is done by
    // hand below. attachToParent set to true needs a non-null parent; the one-argument overload
    // passes null and false.
    View root = inflater.inflate(R.layout.activity_change_pwd_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found. The lookup order is password, password_new1, password_new2, then submit.
    missingId: {
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_new1;
      EditText passwordNew1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordNew1 == null) {
        break missingId;
      }

      id = R.id.password_new2;
      EditText passwordNew2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordNew2 == null) {
        break missingId;
      }

      id = R.id.submit;
      View submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a LinearLayout.
      return new ActivityChangePwdNewBinding((LinearLayout) rootView, password, passwordNew1, passwordNew2, submit);
    }
    // getResourceName turns the int id into a package:id/name string. For example, if
    // password_new2 is missing after the first two lookups succeed, the message ends in
    // id/password_new2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
