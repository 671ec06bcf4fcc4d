/*
 * Holds direct references to the views of the fragment_feed_back layout through a view binding,
 * with no dirty flags or rebinding. Both inflate overloads end in bind, which looks up each
 * required child by id and throws an exception naming the first one it cannot find. On success it
 * returns a binding whose getRoot is the layout root cast to LinearLayout. Callers keep the
 * returned object and read its public fields instead of calling findViewById.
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
import com.turtalk.ziya.R;

/** View binding for fragment_feed_back. */
public final class FragmentFeedBackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods here without a cast; rlOrderNo is the
   * same.
   */
  @NonNull
  public final View confirm;

  @NonNull
  public final TextView feedBackContent;

  @NonNull
  public final RecyclerView feedBackTypeList;

  @NonNull
  public final TextView feedbackOrderNo;

  @NonNull
  public final ImageView imageQuestion1;

  @NonNull
  public final ImageView imageQuestion2;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final View rlOrderNo;

  private FragmentFeedBackBinding(@NonNull LinearLayout rootView, @NonNull View confirm, @NonNull TextView feedBackContent, @NonNull RecyclerView feedBackTypeList, @NonNull TextView feedbackOrderNo, @NonNull ImageView imageQuestion1, @NonNull ImageView imageQuestion2, @NonNull RecyclerView recyclerImage, @NonNull View rlOrderNo) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.feedBackContent = feedBackContent;
    this.feedBackTypeList = feedBackTypeList;
    this.feedbackOrderNo = feedbackOrderNo;
    this.imageQuestion1 = imageQuestion1;
    this.imageQuestion2 = imageQuestion2;
    this.recyclerImage = recyclerImage;
    this.rlOrderNo = rlOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets parent supply layout params
    // while bind still gets the layout's own root rather than the parent. attachToParent true
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, it still holds the id that was not
    // found.
    int id;
    // A missing view breaks out of this block to the error path below; the block returns only when
    // all eight views are found.
    missingId: {
      id = R.id.confirm;
      // findChildViewById searches the children of rootView, so the root itself is never matched.
      View confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.feed_back_content;
      TextView feedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedBackContent == null) {
        break missingId;
      }

      id = R.id.feed_back_type_list;
      RecyclerView feedBackTypeList = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTypeList == null) {
        break missingId;
      }

      id = R.id.feedback_order_no;
      TextView feedbackOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOrderNo == null) {
        break missingId;
      }

      id = R.id.image_question1;
      ImageView imageQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (imageQuestion1 == null) {
        break missingId;
      }

      id = R.id.image_question2;
      ImageView imageQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (imageQuestion2 == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.rl_order_no;
      View rlOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentFeedBackBinding((LinearLayout) rootView, confirm, feedBackContent, feedBackTypeList, feedbackOrderNo, imageQuestion1, imageQuestion2, recyclerImage, rlOrderNo);
    }
    // Turns the numeric id into its full resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
