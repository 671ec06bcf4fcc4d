/*
 * Holds the views of the post vote row, an ImageView and two TextViews under a LinearLayout root,
 * through view binding. inflate creates the tree and calls bind. bind looks up the three children
 * in order and builds the binding only when all of them are found. It stops at the first missing
 * view and reports that view's resource name in a NullPointerException.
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
import com.turtalk.ziya.R;

/** View binding for item_post_vote. */
public final class ItemPostVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVote;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textVote;

  private ItemPostVoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVote, @NonNull TextView textProgress, @NonNull TextView textVote) {
    this.rootView = rootView;
    this.imageVote = imageVote;
    this.textProgress = textProgress;
    this.textVote = textVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach set to false keeps parent's layout parameters. Attaching
    // happens by hand below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_post_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostVoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing it, so after a break id names the view that was
    // missing. For example, if image_vote and text_progress exist but text_vote does not, id holds
    // R.id.text_vote when the block is left.
    missingId: {
      id = R.id.image_vote;
      ImageView imageVote = ViewBindings.findChildViewById(rootView, id);
      if (imageVote == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_vote;
      TextView textVote = ViewBindings.findChildViewById(rootView, id);
      if (textVote == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ItemPostVoteBinding((LinearLayout) rootView, imageVote, textProgress, textVote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
