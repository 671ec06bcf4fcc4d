/*
 * Inflates or wraps the activity_question_detail layout and holds typed references to its
 * LinearLayout root and five child views. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order. At the first one that is absent, it jumps out of the labeled block
 * and throws with that id's resource name. Callers therefore get either a holder whose fields are
 * all non-null or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for activity_question_detail. */
public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView useReply;

  private ActivityQuestionDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView answer, @NonNull ImageView back, @NonNull TextView question, @NonNull TextView save, @NonNull TextView useReply) {
    this.rootView = rootView;
    this.answer = answer;
    this.back = back;
    this.question = question;
    this.save = save;
    this.useReply = useReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and attaching
    // happens explicitly below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break lands after this block it still holds
    // the id that was not found. For example, a missing back view leaves R.id.back for the
    // message.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.use_reply;
      TextView useReply = ViewBindings.findChildViewById(rootView, id);
      if (useReply == null) {
        break missingId;
      }

      return new ActivityQuestionDetailBinding((LinearLayout) rootView, answer, back, question, save, useReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
