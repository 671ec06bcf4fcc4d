/*
 * Holds typed references to the views of the popular-room list item, whose root is a
 * ConstraintLayout. inflate inflates the layout and hands the root to bind. bind looks up each
 * required child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find. The inflater is always called with attachToRoot false; when
 * attachment is requested the root is added to the parent afterwards, so layout params from the
 * parent still apply.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding: getRoot gives the inflated root, and the public fields give its
 * children.
 */
public final class ItemHomePopularRoomListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTag;

  @NonNull
  public final SVGAImageView bgViewSvip;

  @NonNull
  public final ShapeableImageView chatRoomAvatar;

  @NonNull
  public final TextView chatRoomFamily;

  @NonNull
  public final TextView chatRoomIntroduction;

  @NonNull
  public final TextView chatRoomOfficial;

  @NonNull
  public final TextView chatRoomOnline;

  @NonNull
  public final ImageView chatRoomTag;

  @NonNull
  public final TextView chatRoomTitle;

  @NonNull
  public final ImageView chatRoomType;

  @NonNull
  public final ImageView country;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final RConstraintLayout groupItem;

  @NonNull
  public final ImageView iconRoomCert;

  @NonNull
  public final ImageView isLock;

  @NonNull
  public final ConstraintLayout rlRoomAvatar;

  @NonNull
  public final ImageView roomMedal;

  @NonNull
  public final ImageView roomUrlMedal;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; none of
   * the fields can then be null.
   */
  private ItemHomePopularRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTag, @NonNull SVGAImageView bgViewSvip,
      @NonNull ShapeableImageView chatRoomAvatar, @NonNull TextView chatRoomFamily,
      @NonNull TextView chatRoomIntroduction, @NonNull TextView chatRoomOfficial,
      @NonNull TextView chatRoomOnline, @NonNull ImageView chatRoomTag,
      @NonNull TextView chatRoomTitle, @NonNull ImageView chatRoomType, @NonNull ImageView country,
      @NonNull TextView crystalLevel, @NonNull RConstraintLayout groupItem,
      @NonNull ImageView iconRoomCert, @NonNull ImageView isLock,
      @NonNull ConstraintLayout rlRoomAvatar, @NonNull ImageView roomMedal,
      @NonNull ImageView roomUrlMedal) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.bgViewSvip = bgViewSvip;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomFamily = chatRoomFamily;
    this.chatRoomIntroduction = chatRoomIntroduction;
    this.chatRoomOfficial = chatRoomOfficial;
    this.chatRoomOnline = chatRoomOnline;
    this.chatRoomTag = chatRoomTag;
    this.chatRoomTitle = chatRoomTitle;
    this.chatRoomType = chatRoomType;
    this.country = country;
    this.crystalLevel = crystalLevel;
    this.groupItem = groupItem;
    this.iconRoomCert = iconRoomCert;
    this.isLock = isLock;
    this.rlRoomAvatar = rlRoomAvatar;
    this.roomMedal = roomMedal;
    this.roomUrlMedal = roomUrlMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePopularRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePopularRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // adding the view; adding is done next, only if asked.
    View root = inflater.inflate(R.layout.item_home_popular_room_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the child lookups, so the same checks apply to inflated and to already
    // existing views.
    return bind(root);
  }

  @NonNull
  public static ItemHomePopularRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed. The return inside is reached only when all eighteen views were
    // found.
    missingId: {
      id = R.id.activity_tag;
      // findChildViewById searches the descendants of rootView. If a view is found but has a
      // different type, the cast throws ClassCastException instead of reaching the missing-view
      // path.
      TextView activityTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.bg_view_svip;
      SVGAImageView bgViewSvip = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgViewSvip == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ShapeableImageView chatRoomAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_family;
      TextView chatRoomFamily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomFamily == null) {
        break missingId;
      }

      id = R.id.chat_room_introduction;
      TextView chatRoomIntroduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomIntroduction == null) {
        break missingId;
      }

      id = R.id.chat_room_official;
      TextView chatRoomOfficial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOfficial == null) {
        break missingId;
      }

      id = R.id.chat_room_online;
      TextView chatRoomOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnline == null) {
        break missingId;
      }

      id = R.id.chat_room_tag;
      // Lookups run in a fixed order and stop at the first miss. For example, if chat_room_tag is
      // absent, id stays R.id.chat_room_tag and the error names that resource even if later ids
      // are missing too.
      ImageView chatRoomTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTag == null) {
        break missingId;
      }

      id = R.id.chat_room_title;
      TextView chatRoomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTitle == null) {
        break missingId;
      }

      id = R.id.chat_room_type;
      ImageView chatRoomType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomType == null) {
        break missingId;
      }

      id = R.id.country;
      ImageView country = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      TextView crystalLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.group_item;
      // Typed RConstraintLayout, so the view under this id must be that subclass, not a plain
      // ConstraintLayout.
      RConstraintLayout groupItem = (RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupItem == null) {
        break missingId;
      }

      id = R.id.icon_room_cert;
      ImageView iconRoomCert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRoomCert == null) {
        break missingId;
      }

      id = R.id.is_lock;
      ImageView isLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (isLock == null) {
        break missingId;
      }

      id = R.id.rl_room_avatar;
      ConstraintLayout rlRoomAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRoomAvatar == null) {
        break missingId;
      }

      id = R.id.room_medal;
      ImageView roomMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomMedal == null) {
        break missingId;
      }

      id = R.id.room_url_medal;
      ImageView roomUrlMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; the cast throws otherwise, even when all
      // children were found.
      return new ItemHomePopularRoomListBinding((ConstraintLayout) rootView, activityTag,
          bgViewSvip, chatRoomAvatar, chatRoomFamily, chatRoomIntroduction, chatRoomOfficial,
          chatRoomOnline, chatRoomTag, chatRoomTitle, chatRoomType, country, crystalLevel,
          groupItem, iconRoomCert, isLock, rlRoomAvatar, roomMedal, roomUrlMedal);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
