/*
 * View binding for header_post_create that keeps nine child views and the root LinearLayout in
 * final fields. inflate always inflates detached, adds the root to the parent only when asked, and
 * passes it to bind. bind looks up each id in a labeled block, and the first lookup that returns
 * null breaks out. The id then names the missing view in a thrown NullPointerException, so a
 * returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.turtalk.ziya.R;

/** View binding for header_post_create. */
public final class HeaderPostCreateBinding implements ViewBinding {
  /**
   * The layout root. Because of bind's cast, the root of header_post_create must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any view type that carries card_post_voice.
   */
  @NonNull
  public final View cardPostVoice;

  @NonNull
  public final EditText postContent;

  @NonNull
  public final TextView postContentLimit;

  @NonNull
  public final VoiceAnimView postVoice;

  @NonNull
  public final View postVoiceDel;

  @NonNull
  public final ImageView postVoiceIcon;

  @NonNull
  public final TextView postVoiceTime;

  @NonNull
  public final View topicMore;

  @NonNull
  public final RecyclerView postTopic;

  /**
   * Private: only bind creates instances, after all nine lookups succeed.
   */
  private HeaderPostCreateBinding(@NonNull LinearLayout rootView, @NonNull View cardPostVoice, @NonNull EditText postContent, @NonNull TextView postContentLimit, @NonNull VoiceAnimView postVoice, @NonNull View postVoiceDel, @NonNull ImageView postVoiceIcon, @NonNull TextView postVoiceTime, @NonNull View topicMore, @NonNull RecyclerView postTopic) {
    this.rootView = rootView;
    this.cardPostVoice = cardPostVoice;
    this.postContent = postContent;
    this.postContentLimit = postContentLimit;
    this.postVoice = postVoice;
    this.postVoiceDel = postVoiceDel;
    this.postVoiceIcon = postVoiceIcon;
    this.postVoiceTime = postVoiceTime;
    this.topicMore = topicMore;
    this.postTopic = postTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, even when a parent is passed. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.header_post_create, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostCreateBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it holds the id of the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order. If post_voice_del and post_topic are both absent,
      // post_voice_del is reported because it is checked first.
      id = R.id.card_post_voice;
      View cardPostVoice = ViewBindings.findChildViewById(rootView, id);
      if (cardPostVoice == null) {
        break missingId;
      }

      id = R.id.post_content;
      EditText postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_content_limit;
      TextView postContentLimit = ViewBindings.findChildViewById(rootView, id);
      if (postContentLimit == null) {
        break missingId;
      }

      id = R.id.post_voice;
      VoiceAnimView postVoice = ViewBindings.findChildViewById(rootView, id);
      if (postVoice == null) {
        break missingId;
      }

      id = R.id.post_voice_del;
      View postVoiceDel = ViewBindings.findChildViewById(rootView, id);
      if (postVoiceDel == null) {
        break missingId;
      }

      id = R.id.post_voice_icon;
      ImageView postVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (postVoiceIcon == null) {
        break missingId;
      }

      id = R.id.post_voice_time;
      TextView postVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (postVoiceTime == null) {
        break missingId;
      }

      id = R.id.topic_more;
      View topicMore = ViewBindings.findChildViewById(rootView, id);
      if (topicMore == null) {
        break missingId;
      }

      id = R.id.post_topic;
      RecyclerView postTopic = ViewBindings.findChildViewById(rootView, id);
      if (postTopic == null) {
        break missingId;
      }

      return new HeaderPostCreateBinding((LinearLayout) rootView, cardPostVoice, postContent, postContentLimit, postVoice, postVoiceDel, postVoiceIcon, postVoiceTime, topicMore, postTopic);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
