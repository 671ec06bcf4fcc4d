/*
 * Holds typed references to the five views with ids in the activity topic layout: an image, a room
 * list, a refresh wrapper from the SmartRefreshLayout library and two text views, all under a
 * LinearLayout root. inflate builds the tree from that layout and forwards it to bind. bind
 * resolves the ids in order and builds the holder only when all five exist; the first missing one
 * is reported by resource name in a NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** View binding for activity_activity_topic. */
public final class ActivityActivityTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTopic;

  @NonNull
  public final RecyclerView recyclerRooms;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private ActivityActivityTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTopic,
      @NonNull RecyclerView recyclerRooms, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageTopic = imageTopic;
    this.recyclerRooms = recyclerRooms;
    this.refreshLayout = refreshLayout;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent used only for layout params; when attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image_topic, recycler_rooms, refresh_layout, text_desc, text_title; because
    // id is set before each search, a break leaves it naming the first view that was absent.
    missingId: {
      id = R.id.image_topic;
      ImageView imageTopic = ViewBindings.findChildViewById(rootView, id);
      if (imageTopic == null) {
        break missingId;
      }
      id = R.id.recycler_rooms;
      RecyclerView recyclerRooms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRooms == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      // The variable's type drives the cast, so this id must belong to a SmartRefreshLayout in the
      // layout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      // Reached only when all five lookups returned views, so no field is null; the root cast
      // requires a LinearLayout.
      return new ActivityActivityTopicBinding((LinearLayout) rootView, imageTopic, recyclerRooms,
          refreshLayout, textDesc, textTitle);
    }
    // Converts the failed id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
