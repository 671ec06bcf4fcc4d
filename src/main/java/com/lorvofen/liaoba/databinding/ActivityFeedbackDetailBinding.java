/*
 * Inflates or wraps the activity_feedback_detail layout and holds thirteen typed child references.
 * These include a close checkbox, a TopicEditText reply field, quick-reply and send controls and
 * two recycler lists. The inflate overloads lead to bind, which looks the children up one by one
 * in a fixed order and builds the object only when all are present; otherwise it throws, naming
 * the first id it failed to find.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.common.widget.topictext.TopicEditText;
import com.turtalk.ziya.R;

/** View binding for activity_feedback_detail. */
public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the passed view to LinearLayout, so a
   * different root type would throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkClose;

  @NonNull
  public final TopicEditText editReply;

  @NonNull
  public final ImageView imageReplyAdd;

  @NonNull
  public final LinearLayout llQuickReply;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAnswerImage1;

  /**
   * Typed only as View, so any view class with this id satisfies bind; callers needing a specific
   * layout type must cast it themselves.
   */
  @NonNull
  public final View rlReply;

  @NonNull
  public final View rlReplyInformation;

  @NonNull
  public final TextView textFeedbackCloseTips;

  @NonNull
  public final TextView textQuestionHistory;

  @NonNull
  public final TextView textQuestionLib;

  @NonNull
  public final TextView textQuestionRecent;

  @NonNull
  public final TextView textReplySend;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkClose, @NonNull TopicEditText editReply, @NonNull ImageView imageReplyAdd, @NonNull LinearLayout llQuickReply, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerAnswerImage1, @NonNull View rlReply, @NonNull View rlReplyInformation, @NonNull TextView textFeedbackCloseTips, @NonNull TextView textQuestionHistory, @NonNull TextView textQuestionLib, @NonNull TextView textQuestionRecent, @NonNull TextView textReplySend) {
    this.rootView = rootView;
    this.checkClose = checkClose;
    this.editReply = editReply;
    this.imageReplyAdd = imageReplyAdd;
    this.llQuickReply = llQuickReply;
    this.recycler = recycler;
    this.recyclerAnswerImage1 = recyclerAnswerImage1;
    this.rlReply = rlReply;
    this.rlReplyInformation = rlReplyInformation;
    this.textFeedbackCloseTips = textFeedbackCloseTips;
    this.textQuestionHistory = textQuestionHistory;
    this.textQuestionLib = textQuestionLib;
    this.textQuestionRecent = textQuestionRecent;
    this.textReplySend = textReplySend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards,
    // and only if requested, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, and the first null result breaks past the constructor
    // to the throw, with id naming that view. For example, if check_close is found but edit_reply
    // is absent, the block exits at the second lookup and the message reports edit_reply.
    missingId: {
      id = R.id.check_close;
      CheckBox checkClose = ViewBindings.findChildViewById(rootView, id);
      if (checkClose == null) {
        break missingId;
      }

      id = R.id.edit_reply;
      // The layout must use the TopicEditText class for edit_reply, since the lookup result is
      // assigned to that type.
      TopicEditText editReply = ViewBindings.findChildViewById(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      id = R.id.image_reply_add;
      ImageView imageReplyAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageReplyAdd == null) {
        break missingId;
      }

      // findChildViewById returns the declared type through an unchecked cast, so a widget that is
      // not a LinearLayout under this id fails here with a ClassCastException.
      id = R.id.ll_quick_reply;
      LinearLayout llQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (llQuickReply == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_answer_image1;
      RecyclerView recyclerAnswerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswerImage1 == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      View rlReply = ViewBindings.findChildViewById(rootView, id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.rl_reply_information;
      View rlReplyInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlReplyInformation == null) {
        break missingId;
      }

      id = R.id.text_feedback_close_tips;
      TextView textFeedbackCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (textFeedbackCloseTips == null) {
        break missingId;
      }

      id = R.id.text_question_history;
      TextView textQuestionHistory = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionHistory == null) {
        break missingId;
      }

      id = R.id.text_question_lib;
      TextView textQuestionLib = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionLib == null) {
        break missingId;
      }

      id = R.id.text_question_recent;
      TextView textQuestionRecent = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionRecent == null) {
        break missingId;
      }

      id = R.id.text_reply_send;
      TextView textReplySend = ViewBindings.findChildViewById(rootView, id);
      if (textReplySend == null) {
        break missingId;
      }

      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, checkClose, editReply, imageReplyAdd, llQuickReply, recycler, recyclerAnswerImage1, rlReply, rlReplyInformation, textFeedbackCloseTips, textQuestionHistory, textQuestionLib, textQuestionRecent, textReplySend);
    }
    // Only reached after a break; getResourceName turns the stored id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
