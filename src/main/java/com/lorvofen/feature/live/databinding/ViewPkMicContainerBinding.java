/*
 * Binds the view_pk_mic_container layout by finding its six required child views once and keeping
 * them, with the root FrameLayout, in final fields. Both inflate overloads inflate the layout and
 * pass the root to bind, which builds the instance. bind stops at the first required view it
 * cannot find and throws a NullPointerException naming that view's id.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.feature.live.view.SoundSpreadView;
import com.turtalk.ziya.R;

/** View binding for view_pk_mic_container. */
public final class ViewPkMicContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvMicAvatar;

  @NonNull
  public final ImageView mIvMinMic;

  @NonNull
  public final TextView mTvMicName;

  @NonNull
  public final ProgressBar playerMinLoading;

  @NonNull
  public final SoundSpreadView spreadView;

  @NonNull
  public final FrameLayout videoMinContainer;

  /**
   * The constructor is private, so instances come only from bind, after it has checked that each
   * view it passes is non-null.
   */
  private ViewPkMicContainerBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvMicAvatar, @NonNull ImageView mIvMinMic, @NonNull TextView mTvMicName, @NonNull ProgressBar playerMinLoading, @NonNull SoundSpreadView spreadView, @NonNull FrameLayout videoMinContainer) {
    this.rootView = rootView;
    this.mIvMicAvatar = mIvMicAvatar;
    this.mIvMinMic = mIvMinMic;
    this.mTvMicName = mTvMicName;
    this.playerMinLoading = playerMinLoading;
    this.spreadView = spreadView;
    this.videoMinContainer = videoMinContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkMicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout_ attributes of the layout's root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkMicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and the root is attached
    // separately below. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_pk_mic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkMicContainerBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // A null lookup breaks out of this labelled block to the throw at its end; the block ends
    // normally only through the return.
    missingId: {
      id = R.id.m_iv_mic_avatar;
      ImageView mIvMicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvMicAvatar == null) {
        break missingId;
      }
      id = R.id.m_iv_min_mic;
      ImageView mIvMinMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMinMic == null) {
        break missingId;
      }
      id = R.id.m_tv_mic_name;
      TextView mTvMicName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMicName == null) {
        break missingId;
      }
      id = R.id.player_min_loading;
      ProgressBar playerMinLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerMinLoading == null) {
        break missingId;
      }
      id = R.id.spread_view;
      SoundSpreadView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }
      id = R.id.video_min_container;
      FrameLayout videoMinContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoMinContainer == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewPkMicContainerBinding((FrameLayout) rootView, mIvMicAvatar, mIvMinMic, mTvMicName, playerMinLoading, spreadView, videoMinContainer);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
