/*
 * View binding for the feedback layout. inflate turns the layout resource into a view tree, and
 * bind looks up five required children by ID under that root. bind then wraps them, together with
 * the root LinearLayout, in a holder whose fields are all final. Lookups run in a fixed order and
 * stop at the first absent view, whose resource name goes into a thrown NullPointerException. The
 * constructor is private, so callers get instances only through inflate or bind.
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
import com.turtalk.ziya.R;

/** View binding for activity_login_feed_back. */
public final class ActivityLoginFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every child field below was found somewhere under this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View confirm;

  @NonNull
  public final TextView feedBackContent;

  @NonNull
  public final View loginDisabled;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recyclerImage;

  /**
   * Only bind calls this, and it has already null-checked every argument.
   */
  private ActivityLoginFeedBackBinding(@NonNull LinearLayout rootView, @NonNull View confirm, @NonNull TextView feedBackContent, @NonNull View loginDisabled, @NonNull TextView number, @NonNull RecyclerView recyclerImage) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.feedBackContent = feedBackContent;
    this.loginDisabled = loginDisabled;
    this.number = number;
    this.recyclerImage = recyclerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still used for layout params, and
    // the add happens by hand below, so bind sees the same standalone root either way.
    View root = inflater.inflate(R.layout.activity_login_feed_back, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the single failure exit. Each lookup stores its ID in id before
    // searching, so a break leaves id on the view that was not found. For example, if confirm
    // exists but feed_back_content does not, the search stops there and the message names
    // feed_back_content.
    missingId: {
      id = R.id.confirm;
      View confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.feed_back_content;
      TextView feedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedBackContent == null) {
        break missingId;
      }

      id = R.id.login_disabled;
      View loginDisabled = ViewBindings.findChildViewById(rootView, id);
      if (loginDisabled == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      // The variable's type drives the cast inside findChildViewById. If the widget is not a
      // RecyclerView, the call fails with ClassCastException instead of returning null.
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      // The code reaches this line only when all five lookups succeeded. The cast requires the
      // layout's top view to be a LinearLayout.
      return new ActivityLoginFeedBackBinding((LinearLayout) rootView, confirm, feedBackContent, loginDisabled, number, recyclerImage);
    }
    // Reached only through a break. Turns the numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
