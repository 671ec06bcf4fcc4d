/*
 * Turns the activity_post_create layout into a typed handle on fifteen child views: plain Views,
 * text views, a RecyclerView, a CheckBox and three VoiceAnimView instances. Inflation always
 * happens detached, and attaching to parent is done afterwards by addView when requested, so bind
 * always receives the layout's own root. bind resolves the IDs one after another inside a labeled
 * block, breaking to a throw on the first miss. It passes the views to the private constructor in
 * the same order as the fields. No field is reassigned, so the views held are those that were
 * present when bind ran.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.turtalk.ziya.R;

/** View binding for activity_post_create. */
public final class ActivityPostCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several views here, including this one, are typed as plain View, so using their specific
   * widget API needs a cast by the caller.
   */
  @NonNull
  public final View delRecord;

  @NonNull
  public final TextView postLimit;

  @NonNull
  public final View postRecordCompleted;

  @NonNull
  public final TextView postRecordStatus;

  @NonNull
  public final TextView postRecordTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View rlVoice;

  @NonNull
  public final View selectRecord;

  @NonNull
  public final View toolPhoto;

  /**
   * Typed as CheckBox, so its checked state can be read or set directly through this field.
   */
  @NonNull
  public final CheckBox toolVoice;

  @NonNull
  public final View toolVote;

  @NonNull
  public final VoiceAnimView voiceCompleted;

  @NonNull
  public final VoiceAnimView voiceLeft;

  @NonNull
  public final VoiceAnimView voiceRight;

  /**
   * Declared and looked up last, after the voice views. When several IDs are missing, it is
   * reported only if all the earlier ones are present.
   */
  @NonNull
  public final View postRecord;

  /**
   * Parameters follow field order. Swapping two arguments of the same type, such as the three
   * VoiceAnimView arguments, would still compile but would bind views to the wrong fields.
   */
  private ActivityPostCreateBinding(@NonNull LinearLayout rootView, @NonNull View delRecord, @NonNull TextView postLimit, @NonNull View postRecordCompleted, @NonNull TextView postRecordStatus, @NonNull TextView postRecordTime, @NonNull RecyclerView recyclerView, @NonNull View rlVoice, @NonNull View selectRecord, @NonNull View toolPhoto, @NonNull CheckBox toolVoice, @NonNull View toolVote, @NonNull VoiceAnimView voiceCompleted, @NonNull VoiceAnimView voiceLeft, @NonNull VoiceAnimView voiceRight, @NonNull View postRecord) {
    this.rootView = rootView;
    this.delRecord = delRecord;
    this.postLimit = postLimit;
    this.postRecordCompleted = postRecordCompleted;
    this.postRecordStatus = postRecordStatus;
    this.postRecordTime = postRecordTime;
    this.recyclerView = recyclerView;
    this.rlVoice = rlVoice;
    this.selectRecord = selectRecord;
    this.toolPhoto = toolPhoto;
    this.toolVoice = toolVoice;
    this.toolVote = toolVote;
    this.voiceCompleted = voiceCompleted;
    this.voiceLeft = voiceLeft;
    this.voiceRight = voiceRight;
    this.postRecord = postRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached and its layout attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. With true it would
    // return parent, and bind would then start from the parent instead.
    View root = inflater.inflate(R.layout.activity_post_create, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that the fallback after the block reports the ID of
      // whichever lookup failed.
      id = R.id.del_record;
      View delRecord = ViewBindings.findChildViewById(rootView, id);
      if (delRecord == null) {
        break missingId;
      }

      id = R.id.post_limit;
      TextView postLimit = ViewBindings.findChildViewById(rootView, id);
      if (postLimit == null) {
        break missingId;
      }

      id = R.id.post_record_completed;
      View postRecordCompleted = ViewBindings.findChildViewById(rootView, id);
      if (postRecordCompleted == null) {
        break missingId;
      }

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
      View rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.select_record;
      View selectRecord = ViewBindings.findChildViewById(rootView, id);
      if (selectRecord == null) {
        break missingId;
      }

      id = R.id.tool_photo;
      View toolPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toolPhoto == null) {
        break missingId;
      }

      id = R.id.tool_voice;
      // The generic lookup is cast to CheckBox on assignment. A differently typed view with this
      // ID throws ClassCastException rather than counting as missing.
      CheckBox toolVoice = ViewBindings.findChildViewById(rootView, id);
      if (toolVoice == null) {
        break missingId;
      }

      id = R.id.tool_vote;
      View toolVote = ViewBindings.findChildViewById(rootView, id);
      if (toolVote == null) {
        break missingId;
      }

      id = R.id.voice_completed;
      VoiceAnimView voiceCompleted = ViewBindings.findChildViewById(rootView, id);
      if (voiceCompleted == null) {
        break missingId;
      }

      id = R.id.voice_left;
      VoiceAnimView voiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (voiceLeft == null) {
        break missingId;
      }

      id = R.id.voice_right;
      VoiceAnimView voiceRight = ViewBindings.findChildViewById(rootView, id);
      if (voiceRight == null) {
        break missingId;
      }

      id = R.id.post_record;
      View postRecord = ViewBindings.findChildViewById(rootView, id);
      if (postRecord == null) {
        break missingId;
      }

      // All fifteen views are non-null at this point, and only the LinearLayout cast can still
      // fail.
      return new ActivityPostCreateBinding((LinearLayout) rootView, delRecord, postLimit, postRecordCompleted, postRecordStatus, postRecordTime, recyclerView, rlVoice, selectRecord, toolPhoto, toolVoice, toolVote, voiceCompleted, voiceLeft, voiceRight, postRecord);
    }
    // Example: if tool_vote is the first absent ID, id equals R.id.tool_vote here, and the message
    // ends with a resource name of the form package:id/tool_vote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
