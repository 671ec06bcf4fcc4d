/*
 * Inflates or wraps the activity_feed_back layout and exposes five children as fields: its back
 * image, confirm text, content edit field and two recycler lists. Every inflate path ends in bind,
 * which resolves the five children in a fixed order and stops at the first one it cannot find, so
 * an instance only exists with all references set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for activity_feed_back. */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText feedBackContent;

  @NonNull
  public final RecyclerView feedBackTypeList;

  @NonNull
  public final RecyclerView recyclerImage;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView confirm, @NonNull EditText feedBackContent, @NonNull RecyclerView feedBackTypeList, @NonNull RecyclerView recyclerImage) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.feedBackContent = feedBackContent;
    this.feedBackTypeList = feedBackTypeList;
    this.recyclerImage = recyclerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view afterwards keeps one path into bind whether or
    // not the caller wants the view attached. A null parent with attachToParent true makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: a failed lookup breaks out with id still set to the
    // view that was not found. For example, a layout without feed_back_type_list leaves id at that
    // value after back, confirm and feed_back_content succeed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.feed_back_content;
      EditText feedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedBackContent == null) {
        break missingId;
      }

      id = R.id.feed_back_type_list;
      RecyclerView feedBackTypeList = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTypeList == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, back, confirm, feedBackContent, feedBackTypeList, recyclerImage);
    }
    // The resource name, not the numeric id, goes into the message so the failure reads as a
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
