package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_question_detail. Every field is non-null once bind returns, because
 * bind throws instead of leaving one unset.
 */
public final class ActivityQuestionDetailBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final CommonButton copyReply;

  public final RecyclerView imageRecycler;

  public final CommonButton quickReply;

  public final CommonButton quickSave;

  public final TextView textAnswer;

  public final TextView textQuestion;

  private ActivityQuestionDetailBinding(NestedScrollView rootView,
      CommonButton copyReply, RecyclerView imageRecycler,
      CommonButton quickReply, CommonButton quickSave,
      TextView textAnswer, TextView textQuestion) {
    this.rootView = rootView;
    this.copyReply = copyReply;
    this.imageRecycler = imageRecycler;
    this.quickReply = quickReply;
    this.quickSave = quickSave;
    this.textAnswer = textAnswer;
    this.textQuestion = textQuestion;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityQuestionDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added afterwards, so the parent still supplies
   * layout params. If attachToParent is true and parent is null, addView throws a
   * NullPointerException.
   */
  public static ActivityQuestionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuestionDetailBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the missing view's id. Lookups run
    // in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.copy_reply;
      CommonButton copyReply = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (copyReply == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.quick_reply;
      CommonButton quickReply = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (quickReply == null) {
        break missingId;
      }

      id = R.id.quick_save;
      CommonButton quickSave = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (quickSave == null) {
        break missingId;
      }

      id = R.id.text_answer;
      TextView textAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityQuestionDetailBinding((NestedScrollView) rootView, copyReply,
          imageRecycler, quickReply, quickSave, textAnswer, textQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
