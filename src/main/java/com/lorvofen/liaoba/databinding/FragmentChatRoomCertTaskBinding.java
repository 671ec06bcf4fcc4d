/*
 * View binding for fragment_chat_room_cert_task that inflates the layout, finds the single
 * exitCertSupport view below a LinearLayout root and stores both, throwing a NullPointerException
 * with the id's resource name if that view is absent.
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

/** View binding for fragment_chat_room_cert_task. */
public final class FragmentChatRoomCertTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any widget type for exit_cert_support.
   */
  @NonNull
  public final View exitCertSupport;

  private FragmentChatRoomCertTaskBinding(@NonNull LinearLayout rootView, @NonNull View exitCertSupport) {
    this.rootView = rootView;
    this.exitCertSupport = exitCertSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomCertTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomCertTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_room_cert_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomCertTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exit_cert_support;
      View exitCertSupport = ViewBindings.findChildViewById(rootView, id);
      if (exitCertSupport == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentChatRoomCertTaskBinding((LinearLayout) rootView, exitCertSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
