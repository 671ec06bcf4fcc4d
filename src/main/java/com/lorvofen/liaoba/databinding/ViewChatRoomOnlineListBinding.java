/*
 * Finds and holds the four children of the online list layout under its LinearLayout root: two
 * RecyclerViews, a SmartRefreshLayout and an InputLayoutView. inflate inflates the layout and
 * calls bind, which looks up each child by id. bind builds the binding only if all four are found;
 * otherwise it throws with the resource name of the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_online_list. */
public final class ViewChatRoomOnlineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView onlineListRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as InputLayoutView, so bind needs the view with id search to be that class or a
   * subclass.
   */
  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final RecyclerView searchRecycler;

  private ViewChatRoomOnlineListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView onlineListRecycler, @NonNull SmartRefreshLayout refreshLayout, @NonNull InputLayoutView search, @NonNull RecyclerView searchRecycler) {
    this.rootView = rootView;
    this.onlineListRecycler = onlineListRecycler;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The explicit addView does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomOnlineListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still naming the view that was not found.
    missingId: {
      id = R.id.online_list_recycler;
      RecyclerView onlineListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineListRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      // All four views were found. The root must be a LinearLayout, or this cast throws.
      return new ViewChatRoomOnlineListBinding((LinearLayout) rootView, onlineListRecycler, refreshLayout, search, searchRecycler);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
