/*
 * Wraps the dialog_view_av_chat_room_pin_tips layout, exposing its LinearLayout root and the
 * TextView named tips. inflate creates the view tree, optionally adds it to a parent, and hands it
 * to bind. bind resolves tips by id and refuses to return a binding without it.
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
import com.turtalk.ziya.R;

/** View binding for dialog_view_av_chat_room_pin_tips. */
public final class DialogViewAvChatRoomPinTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tips;

  private DialogViewAvChatRoomPinTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewAvChatRoomPinTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewAvChatRoomPinTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the returned view is the layout root, not parent; it
    // is added by hand only when asked, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_view_av_chat_room_pin_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewAvChatRoomPinTipsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early skips the constructor and falls through to the error path,
    // with id still holding the id that was not found; the resource name turns that id into
    // readable text for the exception message.
    missingId: {
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new DialogViewAvChatRoomPinTipsBinding((LinearLayout) rootView, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
