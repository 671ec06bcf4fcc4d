/*
 * Holds typed references to four views of the chat room membership free layout: a submit Button,
 * an AppCompatEditText, a LinearLayout and a RecyclerView, under a ConstraintLayout root. Both
 * inflate overloads create the layout and pass its root to bind. bind finds each child by ID, in a
 * fixed order, before it calls the private constructor. A missing child ends bind with a
 * NullPointerException that names the first missing ID, so a returned binding always has all four
 * fields set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityChatRoomMembershipFreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText infoEdit;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recycler;

  private ActivityChatRoomMembershipFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull AppCompatEditText infoEdit,
      @NonNull LinearLayout llHead, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.infoEdit = infoEdit;
    this.llHead = llHead;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomMembershipFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomMembershipFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because attaching there would return the
    // parent instead of this layout's root. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_chat_room_membership_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomMembershipFreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so on a break it names the first missing view in the order
    // btn_submit, info_edit, ll_head, recycler. For example, if info_edit and recycler are both
    // missing, only info_edit is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.info_edit;
      // The lookup result is cast straight to AppCompatEditText, so a view of another type under
      // this ID throws ClassCastException instead of reaching the null check.
      AppCompatEditText infoEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityChatRoomMembershipFreeBinding((ConstraintLayout) rootView, btnSubmit,
          infoEdit, llHead, recycler);
    }
    // Turns the ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
