/*
 * View binding for activity_set that holds the LinearLayout root and 18 child views found by id:
 * ten plain Views, three TextLay rows and five CheckBoxes. inflate builds the root unattached,
 * optionally adds it to the parent and passes it to bind. bind, which can also be used on an
 * already inflated view, checks the 18 ids one after another. It either returns a binding with
 * every field set or throws, naming the first id it could not find. Nothing here reads or writes
 * the CheckBox states or attaches listeners.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.turtalk.ziya.R;

/** View binding for activity_set. */
public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View accountBind;

  @NonNull
  public final View commentReview;

  @NonNull
  public final View invitation;

  @NonNull
  public final View setAbout;

  /**
   * A TextLay rather than a plain View, like setFeedback and setFeedbackMine, so its own API is
   * available without a cast.
   */
  @NonNull
  public final TextLay setAddFriendRequirement;

  @NonNull
  public final View setBannerApply;

  @NonNull
  public final View setBlackList;

  @NonNull
  public final View setCache;

  @NonNull
  public final View setExit;

  @NonNull
  public final TextLay setFeedback;

  @NonNull
  public final TextLay setFeedbackMine;

  /**
   * The first of five CheckBox fields; this binding only holds them and never sets their checked
   * state.
   */
  @NonNull
  public final CheckBox setGiftBroadcastNotice;

  @NonNull
  public final CheckBox setGoAfterStatus;

  @NonNull
  public final View setModify;

  @NonNull
  public final CheckBox setMountHint;

  @NonNull
  public final CheckBox setMsgNotice;

  @NonNull
  public final View setOrderHall;

  @NonNull
  public final CheckBox setSayHiStatus;

  /**
   * Private: instances come only from bind, which calls this constructor after every lookup has
   * succeeded.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull View accountBind, @NonNull View commentReview, @NonNull View invitation, @NonNull View setAbout, @NonNull TextLay setAddFriendRequirement, @NonNull View setBannerApply, @NonNull View setBlackList, @NonNull View setCache, @NonNull View setExit, @NonNull TextLay setFeedback, @NonNull TextLay setFeedbackMine, @NonNull CheckBox setGiftBroadcastNotice, @NonNull CheckBox setGoAfterStatus, @NonNull View setModify, @NonNull CheckBox setMountHint, @NonNull CheckBox setMsgNotice, @NonNull View setOrderHall, @NonNull CheckBox setSayHiStatus) {
    this.rootView = rootView;
    this.accountBind = accountBind;
    this.commentReview = commentReview;
    this.invitation = invitation;
    this.setAbout = setAbout;
    this.setAddFriendRequirement = setAddFriendRequirement;
    this.setBannerApply = setBannerApply;
    this.setBlackList = setBlackList;
    this.setCache = setCache;
    this.setExit = setExit;
    this.setFeedback = setFeedback;
    this.setFeedbackMine = setFeedbackMine;
    this.setGiftBroadcastNotice = setGiftBroadcastNotice;
    this.setGoAfterStatus = setGoAfterStatus;
    this.setModify = setModify;
    this.setMountHint = setMountHint;
    this.setMsgNotice = setMsgNotice;
    this.setOrderHall = setOrderHall;
    this.setSayHiStatus = setSayHiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root that bind expects,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order starting at account_bind. Each assigns id before searching, so a
    // break leaves id naming the first view not found below rootView.
    missingId: {
      id = R.id.account_bind;
      View accountBind = ViewBindings.findChildViewById(rootView, id);
      if (accountBind == null) {
        break missingId;
      }

      id = R.id.comment_review;
      View commentReview = ViewBindings.findChildViewById(rootView, id);
      if (commentReview == null) {
        break missingId;
      }

      id = R.id.invitation;
      View invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.set_about;
      View setAbout = ViewBindings.findChildViewById(rootView, id);
      if (setAbout == null) {
        break missingId;
      }

      id = R.id.set_add_friend_requirement;
      // The found view is cast to TextLay on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      TextLay setAddFriendRequirement = ViewBindings.findChildViewById(rootView, id);
      if (setAddFriendRequirement == null) {
        break missingId;
      }

      id = R.id.set_banner_apply;
      View setBannerApply = ViewBindings.findChildViewById(rootView, id);
      if (setBannerApply == null) {
        break missingId;
      }

      id = R.id.set_black_list;
      View setBlackList = ViewBindings.findChildViewById(rootView, id);
      if (setBlackList == null) {
        break missingId;
      }

      id = R.id.set_cache;
      View setCache = ViewBindings.findChildViewById(rootView, id);
      if (setCache == null) {
        break missingId;
      }

      id = R.id.set_exit;
      View setExit = ViewBindings.findChildViewById(rootView, id);
      if (setExit == null) {
        break missingId;
      }

      id = R.id.set_feedback;
      TextLay setFeedback = ViewBindings.findChildViewById(rootView, id);
      if (setFeedback == null) {
        break missingId;
      }

      id = R.id.set_feedback_mine;
      TextLay setFeedbackMine = ViewBindings.findChildViewById(rootView, id);
      if (setFeedbackMine == null) {
        break missingId;
      }

      id = R.id.set_gift_broadcast_notice;
      // Same typed lookup for a CheckBox: a view of the wrong type fails with ClassCastException,
      // and only an absent view reaches the missing-id path.
      CheckBox setGiftBroadcastNotice = ViewBindings.findChildViewById(rootView, id);
      if (setGiftBroadcastNotice == null) {
        break missingId;
      }

      id = R.id.set_go_after_status;
      CheckBox setGoAfterStatus = ViewBindings.findChildViewById(rootView, id);
      if (setGoAfterStatus == null) {
        break missingId;
      }

      id = R.id.set_modify;
      View setModify = ViewBindings.findChildViewById(rootView, id);
      if (setModify == null) {
        break missingId;
      }

      id = R.id.set_mount_hint;
      CheckBox setMountHint = ViewBindings.findChildViewById(rootView, id);
      if (setMountHint == null) {
        break missingId;
      }

      id = R.id.set_msg_notice;
      CheckBox setMsgNotice = ViewBindings.findChildViewById(rootView, id);
      if (setMsgNotice == null) {
        break missingId;
      }

      id = R.id.set_order_hall;
      View setOrderHall = ViewBindings.findChildViewById(rootView, id);
      if (setOrderHall == null) {
        break missingId;
      }

      id = R.id.set_say_hi_status;
      // This is the last lookup; once it succeeds no break remains and control continues to the
      // constructor call.
      CheckBox setSayHiStatus = ViewBindings.findChildViewById(rootView, id);
      if (setSayHiStatus == null) {
        break missingId;
      }

      // Reached only when all 18 lookups have found their views; the root cast needs the layout's
      // root to be a LinearLayout.
      return new ActivitySetBinding((LinearLayout) rootView, accountBind, commentReview, invitation, setAbout, setAddFriendRequirement, setBannerApply, setBlackList, setCache, setExit, setFeedback, setFeedbackMine, setGiftBroadcastNotice, setGoAfterStatus, setModify, setMountHint, setMsgNotice, setOrderHall, setSayHiStatus);
    }
    // For example, if set_cache is absent while the earlier ids are present, id still holds
    // R.id.set_cache and the message ends with id/set_cache.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch only other exception types
    // will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
