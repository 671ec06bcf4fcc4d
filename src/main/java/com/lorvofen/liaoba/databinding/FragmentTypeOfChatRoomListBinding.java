/*
 * Inflates fragment_type_of_chat_room_list and resolves five views under its LinearLayout root: a
 * LinearLayout, a progress layout, two RecyclerViews and a TextView. bind looks them up one at a
 * time in field order and returns the binding only when all five are found. At the first view it
 * cannot find, it stops and throws a NullPointerException naming that view's resource. inflate
 * never lets the inflater attach, and adds the root to parent itself when asked.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.turtalk.ziya.R;

/** View binding for fragment_type_of_chat_room_list. */
public final class FragmentTypeOfChatRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChatRoomDynamic;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recyclerChatRoomList;

  @NonNull
  public final RecyclerView recyclerDynamic;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which passes every view only after checking it is
   * non-null.
   */
  private FragmentTypeOfChatRoomListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChatRoomDynamic, @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recyclerChatRoomList, @NonNull RecyclerView recyclerDynamic, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llChatRoomDynamic = llChatRoomDynamic;
    this.progressActivity = progressActivity;
    this.recyclerChatRoomList = recyclerChatRoomList;
    this.recyclerDynamic = recyclerDynamic;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeOfChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeOfChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_type_of_chat_room_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeOfChatRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the view id that was not found.
    missingId: {
      id = R.id.ll_chat_room_dynamic;
      LinearLayout llChatRoomDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llChatRoomDynamic == null) {
        break missingId;
      }

      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.recycler_chat_room_list;
      RecyclerView recyclerChatRoomList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChatRoomList == null) {
        break missingId;
      }

      // For example, if recycler_dynamic is absent, the first three lookups pass and the block
      // exits here with id set to R.id.recycler_dynamic.
      id = R.id.recycler_dynamic;
      RecyclerView recyclerDynamic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDynamic == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTypeOfChatRoomListBinding((LinearLayout) rootView, llChatRoomDynamic, progressActivity, recyclerChatRoomList, recyclerDynamic, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
