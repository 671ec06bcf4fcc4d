/*
 * Finds and holds the cancel and submit views and the EditText of the password-set layout under
 * its LinearLayout root. bind looks the three up by id in the order cancel, input_edit, submit and
 * builds the binding only if each is present. Otherwise it throws a NullPointerException naming
 * the first missing id.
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
import android.widget.LinearLayout;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_password_set. */
public final class ViewChatRoomPasswordSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, as is submit, so callers can attach click handling without knowing the
   * concrete class.
   */
  @NonNull
  public final View cancel;

  /**
   * The only field typed for reading text. bind needs the view with id input_edit to be an
   * EditText.
   */
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final View submit;

  private ViewChatRoomPasswordSetBinding(@NonNull LinearLayout rootView, @NonNull View cancel, @NonNull EditText inputEdit, @NonNull View submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputEdit = inputEdit;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The addView below does
    // the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomPasswordSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      View submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ViewChatRoomPasswordSetBinding((LinearLayout) rootView, cancel, inputEdit, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
