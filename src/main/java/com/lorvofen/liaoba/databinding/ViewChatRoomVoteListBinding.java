/*
 * Wraps view_chat_room_vote_list and exposes eight views: three TextViews, two ImageViews, a
 * RecyclerView, a SmartRefreshLayout and a plain View. Callers get a binding from inflate, which
 * inflates the layout and then calls bind, or from bind directly on an existing tree. bind
 * resolves the ids in a fixed order and either returns a fully populated binding or throws, naming
 * the first missing id. The binding only holds references, and none of its fields change after
 * construction.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_vote_list. */
public final class ViewChatRoomVoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final RecyclerView onlineListRecycler;

  @NonNull
  public final TextView onlineNumTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View searchCancel;

  @NonNull
  public final TextView searchUser;

  private ViewChatRoomVoteListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit, @NonNull ImageView imageBack, @NonNull ImageView imageMore, @NonNull RecyclerView onlineListRecycler, @NonNull TextView onlineNumTv, @NonNull SmartRefreshLayout refreshLayout, @NonNull View searchCancel, @NonNull TextView searchUser) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageBack = imageBack;
    this.imageMore = imageMore;
    this.onlineListRecycler = onlineListRecycler;
    this.onlineNumTv = onlineNumTv;
    this.refreshLayout = refreshLayout;
    this.searchCancel = searchCancel;
    this.searchUser = searchUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root whose layout parameters come
    // from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root, not parent, is returned; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.view_chat_room_vote_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomVoteListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // search_cancel is absent, the first six lookups pass and the exception names
    // R.id.search_cancel.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.online_list_recycler;
      RecyclerView onlineListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineListRecycler == null) {
        break missingId;
      }

      id = R.id.online_num_tv;
      TextView onlineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById is generic and the result is checked against the variable's type, so a
      // view of another class under refresh_layout throws ClassCastException here instead of
      // returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      // Kept as a plain View, so any view class under search_cancel satisfies this lookup.
      View searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_user;
      TextView searchUser = ViewBindings.findChildViewById(rootView, id);
      if (searchUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewChatRoomVoteListBinding((LinearLayout) rootView, btnSubmit, imageBack, imageMore, onlineListRecycler, onlineNumTv, refreshLayout, searchCancel, searchUser);
    }
    // Runs only after a break, and turns the stored id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
