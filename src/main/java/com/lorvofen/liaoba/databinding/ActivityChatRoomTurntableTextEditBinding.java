/*
 * Binds the activity_chat_room_turntable_text_edit layout to typed fields without data binding.
 * Both inflate overloads end in bind. bind looks up the five required children by id on the root
 * and hands them to the private constructor. If any child is absent it throws NullPointerException
 * naming that id, so a built instance has every field set. The root must be a LinearLayout,
 * because bind casts it.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for activity_chat_room_turntable_text_edit. */
public final class ActivityChatRoomTurntableTextEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View confirm;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityChatRoomTurntableTextEditBinding(@NonNull LinearLayout rootView, @NonNull View confirm, @NonNull TextView optionTitle, @NonNull RecyclerView recycler, @NonNull EditText titleEdit, @NonNull View view1) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.optionTitle = optionTitle;
    this.recycler = recycler;
    this.titleEdit = titleEdit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomTurntableTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container's layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomTurntableTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root rather than the
    // parent, and attaching is done by hand afterwards. With attachToParent true and parent null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_room_turntable_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomTurntableTextEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup fails and breaks out of the
    // block, id still names the missing view. Lookups run confirm, option_title, recycler,
    // title_edit, view1 and stop at the first miss.
    missingId: {
      id = R.id.confirm;
      View confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityChatRoomTurntableTextEditBinding((LinearLayout) rootView, confirm, optionTitle, recycler, titleEdit, view1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
