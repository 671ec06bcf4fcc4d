/*
 * Holds typed references to the root ConstraintLayout of view_friend_greet_dialog and six of its
 * children. Both inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and hand the root to bind. bind looks up each child by id in a fixed order. The
 * first id that cannot be found aborts binding with a NullPointerException naming that resource,
 * so a binding exists only when all six views are present.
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
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for view_friend_greet_dialog. */
public final class ViewFriendGreetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View dismiss;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewFriendGreetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull View dismiss, @NonNull EditText editContent, @NonNull ImageView imageSend, @NonNull TextView nickname, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dismiss = dismiss;
    this.editContent = editContent;
    this.imageSend = imageSend;
    this.nickname = nickname;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. parent must therefore
    // be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.view_friend_greet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFriendGreetDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dismiss;
      View dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails with
      // a ClassCastException.
      return new ViewFriendGreetDialogBinding((ConstraintLayout) rootView, avatar, dismiss, editContent, imageSend, nickname, recycler);
    }
    // getResourceName returns the full package:type/entry name. When the nickname view is absent,
    // for example, the message ends in id/nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
