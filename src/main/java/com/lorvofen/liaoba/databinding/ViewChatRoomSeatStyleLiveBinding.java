/*
 * Binds view_chat_room_seat_style_live, whose root LinearLayout must contain a LinearLayout with
 * id seat_container. The inflate overloads inflate that layout and pass its root to bind, which
 * either returns a binding holding both views or throws a NullPointerException naming
 * seat_container.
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
import com.turtalk.ziya.R;

/** View binding for view_chat_room_seat_style_live. */
public final class ViewChatRoomSeatStyleLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so a view of another class under seat_container makes bind throw
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout seatContainer;

  private ViewChatRoomSeatStyleLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout seatContainer) {
    this.rootView = rootView;
    this.seatContainer = seatContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyleLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seat_container;
      // ViewBindings searches only the root's descendants, so a root that itself carries
      // seat_container does not match.
      LinearLayout seatContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewChatRoomSeatStyleLiveBinding((LinearLayout) rootView, seatContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
