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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for activity_post_create. */
public final class ActivityPostCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postRecordStatus;

  @NonNull
  public final TextView postRecordTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlVoice;

  @NonNull
  public final CheckBox toolVoice;

  @NonNull
  public final View voiceCompleted;

  @NonNull
  public final View voiceLeft;

  @NonNull
  public final View voiceRight;

  private ActivityPostCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView postRecordStatus, @NonNull TextView postRecordTime, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rlVoice, @NonNull CheckBox toolVoice, @NonNull View voiceCompleted, @NonNull View voiceLeft, @NonNull View voiceRight) {
    this.rootView = rootView;
    this.postRecordStatus = postRecordStatus;
    this.postRecordTime = postRecordTime;
    this.recyclerView = recyclerView;
    this.rlVoice = rlVoice;
    this.toolVoice = toolVoice;
    this.voiceCompleted = voiceCompleted;
    this.voiceLeft = voiceLeft;
    this.voiceRight = voiceRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.post_record_status;
      TextView postRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (postRecordStatus == null) {
        break missingId;
      }

      id = R.id.post_record_time;
      TextView postRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (postRecordTime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RecyclerView rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tool_voice;
      CheckBox toolVoice = ViewBindings.findChildViewById(rootView, id);
      if (toolVoice == null) {
        break missingId;
      }

      id = R.id.voice_completed;
      View voiceCompleted = ViewBindings.findChildViewById(rootView, id);
      if (voiceCompleted == null) {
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

      return new ActivityPostCreateBinding((LinearLayout) rootView, postRecordStatus, postRecordTime, recyclerView, rlVoice, toolVoice, voiceCompleted, voiceLeft, voiceRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
