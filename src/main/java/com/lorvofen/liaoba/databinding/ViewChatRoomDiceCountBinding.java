/*
 * Gives typed access to the dice count layout: five radio buttons in a radio group, plus cancel
 * and submit views, all under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind finds the eight views by id in order and returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioButton;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_dice_count. */
public final class ViewChatRoomDiceCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cancel;

  @NonNull
  public final RadioButton count1;

  @NonNull
  public final RadioButton count2;

  @NonNull
  public final RadioButton count3;

  @NonNull
  public final RadioButton count4;

  @NonNull
  public final RadioButton count5;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View submit;

  private ViewChatRoomDiceCountBinding(@NonNull LinearLayout rootView, @NonNull View cancel, @NonNull RadioButton count1, @NonNull RadioButton count2, @NonNull RadioButton count3, @NonNull RadioButton count4, @NonNull RadioButton count5, @NonNull RadioGroup radioGroup, @NonNull View submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.count4 = count4;
    this.count5 = count5;
    this.radioGroup = radioGroup;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomDiceCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomDiceCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_dice_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomDiceCountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break,
    // while id keeps the id that was being searched. For a layout missing count3, id ends equal to
    // R.id.count3 and the exception names that view.
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.count1;
      RadioButton count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      RadioButton count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count3;
      RadioButton count3 = ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.count4;
      RadioButton count4 = ViewBindings.findChildViewById(rootView, id);
      if (count4 == null) {
        break missingId;
      }

      id = R.id.count5;
      RadioButton count5 = ViewBindings.findChildViewById(rootView, id);
      if (count5 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.submit;
      View submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Every view was found; the root must still be a LinearLayout, or this cast throws.
      return new ViewChatRoomDiceCountBinding((LinearLayout) rootView, cancel, count1, count2, count3, count4, count5, radioGroup, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example the full name of
    // R.id.submit when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
