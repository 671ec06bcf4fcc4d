/*
 * Holds typed references to the sixteen child views of the layout_post_content layout, whose root
 * is a LinearLayout, so callers reach them as fields instead of repeated lookups. Both inflate
 * overloads parse the layout without attaching it, optionally add it to a parent, and hand the
 * root to bind. bind resolves every child id in a fixed order and only then calls the private
 * constructor. An instance does not change after construction, and any id that bind cannot find
 * makes it throw a NullPointerException naming that id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.community.view.FullTextView;
import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.lorvofen.liaoba.view.community.view.VoteView;
import com.turtalk.ziya.R;

/** View binding for layout_post_content. */
public final class LayoutPostContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed as
   * LinearLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView postTag;

  @NonNull
  public final ImageView postAuthorAvatar;

  @NonNull
  public final TextView postAuthorNick;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView viewNum;

  @NonNull
  public final VoteView postVote;

  @NonNull
  public final ImageView postPermission;

  @NonNull
  public final LinearLayout llSound;

  @NonNull
  public final RecyclerView postListImage;

  @NonNull
  public final FullTextView postContent;

  @NonNull
  public final VoiceAnimView postSound;

  @NonNull
  public final AppCompatImageView postSoundIcon;

  @NonNull
  public final AppCompatTextView postSoundTime;

  @NonNull
  public final AppCompatImageView imageRoomState;

  @NonNull
  public final ImageView imageSayHi;

  @NonNull
  public final ImageView more;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is assigned
   * a non-null view exactly once.
   */
  private LayoutPostContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView postTag, @NonNull ImageView postAuthorAvatar, @NonNull TextView postAuthorNick, @NonNull TextView postTime, @NonNull TextView viewNum, @NonNull VoteView postVote, @NonNull ImageView postPermission, @NonNull LinearLayout llSound, @NonNull RecyclerView postListImage, @NonNull FullTextView postContent, @NonNull VoiceAnimView postSound, @NonNull AppCompatImageView postSoundIcon, @NonNull AppCompatTextView postSoundTime, @NonNull AppCompatImageView imageRoomState, @NonNull ImageView imageSayHi, @NonNull ImageView more) {
    this.rootView = rootView;
    this.postTag = postTag;
    this.postAuthorAvatar = postAuthorAvatar;
    this.postAuthorNick = postAuthorNick;
    this.postTime = postTime;
    this.viewNum = viewNum;
    this.postVote = postVote;
    this.postPermission = postPermission;
    this.llSound = llSound;
    this.postListImage = postListImage;
    this.postContent = postContent;
    this.postSound = postSound;
    this.postSoundIcon = postSoundIcon;
    this.postSoundTime = postSoundTime;
    this.imageRoomState = imageRoomState;
    this.imageSayHi = imageSayHi;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the root element are not
   * resolved against any parent and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutPostContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand, so bind always receives the
   * layout's own root rather than the parent that LayoutInflater returns when it attaches. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static LayoutPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_post_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView by id, in the listed order, and builds the binding only
   * when all sixteen are found. rootView must be the LinearLayout root of this layout, otherwise
   * the final cast fails with ClassCastException.
   */
  @NonNull
  public static LayoutPostContentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw below. The first missing id in lookup order wins: if both
    // post_vote and more were absent, the message would name post_vote.
    missingId: {
      id = R.id.post_tag;
      ImageView postTag = ViewBindings.findChildViewById(rootView, id);
      if (postTag == null) {
        break missingId;
      }

      id = R.id.post_author_avatar;
      ImageView postAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (postAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.post_author_nick;
      TextView postAuthorNick = ViewBindings.findChildViewById(rootView, id);
      if (postAuthorNick == null) {
        break missingId;
      }

      id = R.id.post_time;
      TextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.view_num;
      TextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      id = R.id.post_vote;
      VoteView postVote = ViewBindings.findChildViewById(rootView, id);
      if (postVote == null) {
        break missingId;
      }

      id = R.id.post_permission;
      ImageView postPermission = ViewBindings.findChildViewById(rootView, id);
      if (postPermission == null) {
        break missingId;
      }

      id = R.id.ll_sound;
      LinearLayout llSound = ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

      id = R.id.post_list_image;
      RecyclerView postListImage = ViewBindings.findChildViewById(rootView, id);
      if (postListImage == null) {
        break missingId;
      }

      id = R.id.post_content;
      FullTextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_sound;
      VoiceAnimView postSound = ViewBindings.findChildViewById(rootView, id);
      if (postSound == null) {
        break missingId;
      }

      id = R.id.post_sound_icon;
      AppCompatImageView postSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (postSoundIcon == null) {
        break missingId;
      }

      id = R.id.post_sound_time;
      AppCompatTextView postSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (postSoundTime == null) {
        break missingId;
      }

      id = R.id.image_room_state;
      AppCompatImageView imageRoomState = ViewBindings.findChildViewById(rootView, id);
      if (imageRoomState == null) {
        break missingId;
      }

      id = R.id.image_say_hi;
      ImageView imageSayHi = ViewBindings.findChildViewById(rootView, id);
      if (imageSayHi == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new LayoutPostContentBinding((LinearLayout) rootView, postTag, postAuthorAvatar, postAuthorNick, postTime, viewNum, postVote, postPermission, llSound, postListImage, postContent, postSound, postSoundIcon, postSoundTime, imageRoomState, imageSayHi, more);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows the missing view's resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
