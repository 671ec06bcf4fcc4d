/*
 * Gives typed access to the ten required child views of the header_post_vote layout, whose root is
 * a LinearLayout. Both inflate overloads hand the freshly inflated root to bind, which finds each
 * child by id, checks it is present and stores it in a final field. Lookups run in field order and
 * stop at the first absent id, which is then reported by name in a NullPointerException, so no
 * instance is created with a null field.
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

/** View binding for header_post_vote. */
public final class HeaderPostVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clContent;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView postRecordStatus;

  @NonNull
  public final RecyclerView postTopic;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textVoteTime;

  @NonNull
  public final View voiceLeft;

  @NonNull
  public final View voiceRight;

  private HeaderPostVoteBinding(@NonNull LinearLayout rootView, @NonNull TextView clContent, @NonNull ImageView imageDel, @NonNull TextView postContent, @NonNull ImageView postImage, @NonNull TextView postRecordStatus, @NonNull RecyclerView postTopic, @NonNull RecyclerView recycler, @NonNull TextView textVoteTime, @NonNull View voiceLeft, @NonNull View voiceRight) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imageDel = imageDel;
    this.postContent = postContent;
    this.postImage = postImage;
    this.postRecordStatus = postRecordStatus;
    this.postTopic = postTopic;
    this.recycler = recycler;
    this.textVoteTime = textVoteTime;
    this.voiceLeft = voiceLeft;
    this.voiceRight = voiceRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; with true the inflater would return
    // parent instead, which is not the view bind expects.
    View root = inflater.inflate(R.layout.header_post_vote, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostVoteBinding bind(@NonNull View rootView) {
    int id;
    // Every missing child jumps out of this block with break; the normal path leaves it only
    // through the return at its end.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById is generic, so the result is cast to TextView on assignment and a view
      // of another type under this id raises ClassCastException.
      TextView clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.post_content;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_record_status;
      TextView postRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (postRecordStatus == null) {
        break missingId;
      }

      id = R.id.post_topic;
      RecyclerView postTopic = ViewBindings.findChildViewById(rootView, id);
      if (postTopic == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_vote_time;
      TextView textVoteTime = ViewBindings.findChildViewById(rootView, id);
      if (textVoteTime == null) {
        break missingId;
      }

      id = R.id.voice_left;
      View voiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (voiceLeft == null) {
        break missingId;
      }

      id = R.id.voice_right;
      View voiceRight = ViewBindings.findChildViewById(rootView, id);
      if (voiceRight == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast directly, so it must be a LinearLayout.
      return new HeaderPostVoteBinding((LinearLayout) rootView, clContent, imageDel, postContent, postImage, postRecordStatus, postTopic, recycler, textVoteTime, voiceLeft, voiceRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id; later ids are not checked, so one call reveals at most
    // one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
