/*
 * Exposes the finger guessing game layout's dismiss view, radio group, gift list, and find and
 * play views under a LinearLayout root. inflate always inflates unattached and adds the root to
 * the parent only if asked, then calls bind. bind resolves the five children in order and either
 * builds the binding or throws with the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_finger_guessing_game. */
public final class ViewChatRoomFingerGuessingGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogDismiss;

  @NonNull
  public final android.widget.RadioGroup fingerRadioGroup;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final View toFind;

  @NonNull
  public final View toPlay;

  private ViewChatRoomFingerGuessingGameBinding(@NonNull LinearLayout rootView, @NonNull View dialogDismiss, @NonNull android.widget.RadioGroup fingerRadioGroup, @NonNull RecyclerView giftRecycler, @NonNull View toFind, @NonNull View toPlay) {
    this.rootView = rootView;
    this.dialogDismiss = dialogDismiss;
    this.fingerRadioGroup = fingerRadioGroup;
    this.giftRecycler = giftRecycler;
    this.toFind = toFind;
    this.toPlay = toPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ViewChatRoomFingerGuessingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent, so the returned view is this layout's own root; it is
    // added to parent only afterwards. A null parent with attachToParent true throws at that
    // point.
    View root = inflater.inflate(R.layout.view_chat_room_finger_guessing_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingGameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block can name whichever view was
    // missing. A layout lacking gift_recycler stops there, without looking up to_find or to_play.
    missingId: {
      id = R.id.dialog_dismiss;
      View dialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismiss == null) {
        break missingId;
      }

      id = R.id.finger_radio_group;
      android.widget.RadioGroup fingerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fingerRadioGroup == null) {
        break missingId;
      }

      id = R.id.gift_recycler;
      RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.to_find;
      View toFind = ViewBindings.findChildViewById(rootView, id);
      if (toFind == null) {
        break missingId;
      }

      id = R.id.to_play;
      View toPlay = ViewBindings.findChildViewById(rootView, id);
      if (toPlay == null) {
        break missingId;
      }

      // All five children were found; they are passed in the same order as the constructor's
      // parameters.
      return new ViewChatRoomFingerGuessingGameBinding((LinearLayout) rootView, dialogDismiss, fingerRadioGroup, giftRecycler, toFind, toPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because a required view resolved to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
