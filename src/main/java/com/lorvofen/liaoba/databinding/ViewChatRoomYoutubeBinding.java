/*
 * Binds view_chat_room_youtube: the FrameLayout root, an inner FrameLayout with id m_youtube_root,
 * and a YouTubePlayerView from the android-youtube-player library. bind checks the two children in
 * that order and throws with the resource name of the first one it does not find. The inflate
 * overloads inflate without attaching, add the root to parent when asked, and then call bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_youtube. */
public final class ViewChatRoomYoutubeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mYoutubeRoot;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ViewChatRoomYoutubeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mYoutubeRoot, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.mYoutubeRoot = mYoutubeRoot;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not parent, is returned; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.view_chat_room_youtube, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomYoutubeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_youtube_root;
      // findChildViewById searches the root's descendants, not the root itself, so this id must
      // sit on a view below the root.
      FrameLayout mYoutubeRoot = ViewBindings.findChildViewById(rootView, id);
      if (mYoutubeRoot == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout's top view is another
      // class.
      return new ViewChatRoomYoutubeBinding((FrameLayout) rootView, mYoutubeRoot, youtubePlayerView);
    }
    // Reached only by a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
