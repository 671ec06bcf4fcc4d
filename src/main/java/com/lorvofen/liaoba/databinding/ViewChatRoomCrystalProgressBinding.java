package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_crystal_progress. */
public final class ViewChatRoomCrystalProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTop1Avatar;

  @NonNull
  public final ImageView imageTop2Avatar;

  @NonNull
  public final ImageView imageTop3Avatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressFlag;

  @NonNull
  public final TextView textTop1Nick;

  @NonNull
  public final TextView textTop2Nick;

  @NonNull
  public final TextView textTop3Nick;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewCrystalProgress;

  @NonNull
  public final View viewTop;

  private ViewChatRoomCrystalProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTop1Avatar, @NonNull ImageView imageTop2Avatar, @NonNull ImageView imageTop3Avatar, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressFlag, @NonNull TextView textTop1Nick, @NonNull TextView textTop2Nick, @NonNull TextView textTop3Nick, @NonNull TextView title, @NonNull View viewCrystalProgress, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imageTop1Avatar = imageTop1Avatar;
    this.imageTop2Avatar = imageTop2Avatar;
    this.imageTop3Avatar = imageTop3Avatar;
    this.progressBar = progressBar;
    this.progressFlag = progressFlag;
    this.textTop1Nick = textTop1Nick;
    this.textTop2Nick = textTop2Nick;
    this.textTop3Nick = textTop3Nick;
    this.title = title;
    this.viewCrystalProgress = viewCrystalProgress;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomCrystalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomCrystalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_crystal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomCrystalProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_top1_avatar;
      ImageView imageTop1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (imageTop1Avatar == null) {
        break missingId;
      }

      id = R.id.image_top2_avatar;
      ImageView imageTop2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (imageTop2Avatar == null) {
        break missingId;
      }

      id = R.id.image_top3_avatar;
      ImageView imageTop3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (imageTop3Avatar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_flag;
      ProgressBar progressFlag = ViewBindings.findChildViewById(rootView, id);
      if (progressFlag == null) {
        break missingId;
      }

      id = R.id.text_top1_nick;
      TextView textTop1Nick = ViewBindings.findChildViewById(rootView, id);
      if (textTop1Nick == null) {
        break missingId;
      }

      id = R.id.text_top2_nick;
      TextView textTop2Nick = ViewBindings.findChildViewById(rootView, id);
      if (textTop2Nick == null) {
        break missingId;
      }

      id = R.id.text_top3_nick;
      TextView textTop3Nick = ViewBindings.findChildViewById(rootView, id);
      if (textTop3Nick == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_crystal_progress;
      View viewCrystalProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewCrystalProgress == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ViewChatRoomCrystalProgressBinding((LinearLayout) rootView, imageTop1Avatar, imageTop2Avatar, imageTop3Avatar, progressBar, progressFlag, textTop1Nick, textTop2Nick, textTop3Nick, title, viewCrystalProgress, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
