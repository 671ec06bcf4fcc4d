/*
 * Binds the chat room black list layout, exposing its two RecyclerViews and its search input as
 * fields. inflate loads R.layout.activity_chat_room_black_list and passes the root to bind. bind
 * looks up the three children in order and returns a binding only when all of them exist;
 * otherwise it throws with the resource name of the first absent id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityChatRoomBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final InputLayoutView search;

  private ActivityChatRoomBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch,
      @NonNull InputLayoutView search) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_room_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBlackListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. For example, if recycler_search is absent, id stays
    // R.id.recycler_search, the lookup of search never runs, and that name appears in the
    // exception.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_search);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView search = (InputLayoutView) ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChatRoomBlackListBinding((ConstraintLayout) rootView, recycler,
          recyclerSearch, search);
    }
    // Converts the recorded id into its resource name so the error identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
