/*
 * Holds typed references to the mail-binding screen's views. Two inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind resolves six required children by
 * ID and builds the holder from them. It checks the children in a fixed order and throws on the
 * first one it cannot find, so it never returns a partly filled holder. Three of the six children
 * are EditTexts and three are TextViews, and each must match the type its lookup variable
 * declares.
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
import android.widget.EditText;
import com.turtalk.ziya.R;

/** View binding for activity_mail_bind. */
public final class ActivityMailBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindSubmit;

  @NonNull
  public final TextView bindTips;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText password;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null.
   */
  private ActivityMailBindBinding(@NonNull LinearLayout rootView, @NonNull TextView bindSubmit, @NonNull TextView bindTips, @NonNull EditText codeEdit, @NonNull EditText email, @NonNull TextView getCode, @NonNull EditText password) {
    this.rootView = rootView;
    this.bindSubmit = bindSubmit;
    this.bindTips = bindTips;
    this.codeEdit = codeEdit;
    this.email = email;
    this.getCode = getCode;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only by the addView call below. This keeps
    // attachment under this method's control.
    View root = inflater.inflate(R.layout.activity_mail_bind, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent is @Nullable, so a caller asking to attach
      // must supply a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailBindBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view breaks out of this block with id still holding the ID that was just
    // searched. For example, if email is absent, get_code and password are never looked up.
    missingId: {
      id = R.id.bind_submit;
      TextView bindSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bindSubmit == null) {
        break missingId;
      }

      id = R.id.bind_tips;
      TextView bindTips = ViewBindings.findChildViewById(rootView, id);
      if (bindTips == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The code reaches this line only when all six views were found. rootView must be a
      // LinearLayout, and getRoot returns this same object.
      return new ActivityMailBindBinding((LinearLayout) rootView, bindSubmit, bindTips, codeEdit, email, getCode, password);
    }
    // Turns the failed numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
