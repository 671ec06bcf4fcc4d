/*
 * Wraps the recommend-gather-room item, whose root view is itself a RecyclerView, so the binding's
 * one child field and its root are the same object. inflate attaches to the parent only after
 * inflating, and bind does no child lookups, only a null check and a cast.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

public final class ItemHomeRecommendGatherRoomBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerGather;

  private ItemHomeRecommendGatherRoomBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerGather) {
    this.rootView = rootView;
    this.recyclerGather = recyclerGather;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendGatherRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendGatherRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recommend_gather_room, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendGatherRoomBinding bind(@NonNull View rootView) {
    // An explicit check, since no child lookup runs that would otherwise fail first on a null
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so a root of any other view type throws ClassCastException
    // here.
    RecyclerView recyclerGather = (RecyclerView) rootView;

    return new ItemHomeRecommendGatherRoomBinding((RecyclerView) rootView, recyclerGather);
  }
}
