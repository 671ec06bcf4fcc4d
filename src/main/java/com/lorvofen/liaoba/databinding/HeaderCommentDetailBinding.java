/*
 * View binding for header_comment_detail that finds seventeen child views by id once and keeps
 * them, with the root LinearLayout, in final fields. inflate always inflates detached, adds the
 * root to the parent only when asked, and then calls bind. bind looks up each id in a fixed order
 * inside a labeled block. The first id not found breaks out of the block, and the method throws a
 * NullPointerException naming that resource. The more_operation view is also wrapped in its own
 * LayoutPostBottomMoreBinding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.turtalk.ziya.R;

/** View binding for header_comment_detail. */
public final class HeaderCommentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final RecyclerView commentListImage;

  @NonNull
  public final TextView commentNick;

  @NonNull
  public final VoiceAnimView commentSound;

  @NonNull
  public final AppCompatImageView commentSoundIcon;

  @NonNull
  public final AppCompatTextView commentSoundTime;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final LinearLayout llCommentSound;

  @NonNull
  public final LinearLayout llPost;

  /**
   * Typed as a plain View, so any widget may carry the more id.
   */
  @NonNull
  public final View more;

  /**
   * Binding of the included more_operation view, giving access to its children rather than to the
   * view itself.
   */
  @NonNull
  public final LayoutPostBottomMoreBinding moreOperation;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final View viewComment;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private HeaderCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImage, @NonNull ImageView commentAvatar, @NonNull TextView commentContent, @NonNull RecyclerView commentListImage, @NonNull TextView commentNick, @NonNull VoiceAnimView commentSound, @NonNull AppCompatImageView commentSoundIcon, @NonNull AppCompatTextView commentSoundTime, @NonNull TextView commentTime, @NonNull EditText editComment, @NonNull LinearLayout llCommentSound, @NonNull LinearLayout llPost, @NonNull View more, @NonNull LayoutPostBottomMoreBinding moreOperation, @NonNull TextView postContent, @NonNull ImageView postImage, @NonNull View viewComment) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.commentAvatar = commentAvatar;
    this.commentContent = commentContent;
    this.commentListImage = commentListImage;
    this.commentNick = commentNick;
    this.commentSound = commentSound;
    this.commentSoundIcon = commentSoundIcon;
    this.commentSoundTime = commentSoundTime;
    this.commentTime = commentTime;
    this.editComment = editComment;
    this.llCommentSound = llCommentSound;
    this.llPost = llPost;
    this.more = more;
    this.moreOperation = moreOperation;
    this.postContent = postContent;
    this.postImage = postImage;
    this.viewComment = viewComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed precisely for callers.
    return rootView;
  }

  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false gives a detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind receives the inflated root and not the
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.header_comment_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCommentDetailBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a break it names the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order. For example, if card_image exists but comment_avatar does
      // not, the second check breaks with id set to comment_avatar, and the exception names that
      // resource.
      id = R.id.card_image;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.comment_avatar;
      ImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_list_image;
      RecyclerView commentListImage = ViewBindings.findChildViewById(rootView, id);
      if (commentListImage == null) {
        break missingId;
      }

      id = R.id.comment_nick;
      TextView commentNick = ViewBindings.findChildViewById(rootView, id);
      if (commentNick == null) {
        break missingId;
      }

      id = R.id.comment_sound;
      VoiceAnimView commentSound = ViewBindings.findChildViewById(rootView, id);
      if (commentSound == null) {
        break missingId;
      }

      id = R.id.comment_sound_icon;
      AppCompatImageView commentSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentSoundIcon == null) {
        break missingId;
      }

      id = R.id.comment_sound_time;
      AppCompatTextView commentSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (commentSoundTime == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_sound;
      LinearLayout llCommentSound = ViewBindings.findChildViewById(rootView, id);
      if (llCommentSound == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.more;
      View more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_operation;
      View moreOperation = ViewBindings.findChildViewById(rootView, id);
      if (moreOperation == null) {
        break missingId;
      }
      // The included layout gets its own binding, so its children are reached through
      // moreOperation rather than found here.
      LayoutPostBottomMoreBinding binding_moreOperation = LayoutPostBottomMoreBinding.bind(moreOperation);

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

      id = R.id.view_comment;
      View viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so all constructor arguments are non-null.
      return new HeaderCommentDetailBinding((LinearLayout) rootView, cardImage, commentAvatar, commentContent, commentListImage, commentNick, commentSound, commentSoundIcon, commentSoundTime, commentTime, editComment, llCommentSound, llPost, more, binding_moreOperation, postContent, postImage, viewComment);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is a hard failure; callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
