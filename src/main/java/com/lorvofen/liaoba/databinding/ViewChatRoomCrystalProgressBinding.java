/*
 * Holds direct references to the crystal progress layout's views: a title, two progress bars, a
 * list, the top three avatars with their nicknames, and two container views. inflate creates the
 * view tree and attaches it to a parent only on request. bind looks up every required child by id;
 * it builds the binding only when all twelve are found and otherwise throws with the missing
 * view's resource name. Each field is final and set once, so an instance always points at the
 * views of the tree it was built from.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_crystal_progress. */
public final class ViewChatRoomCrystalProgressBinding implements ViewBinding {
  /**
   * The root is the layout's top-level LinearLayout, exposed through getRoot rather than as a
   * public field.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView imageTop1Avatar;

  @NonNull
  public final android.widget.ImageView imageTop2Avatar;

  @NonNull
  public final android.widget.ImageView imageTop3Avatar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ProgressBar progressFlag;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView textTop1Nick;

  @NonNull
  public final android.widget.TextView textTop2Nick;

  @NonNull
  public final android.widget.TextView textTop3Nick;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View viewCrystalProgress;

  @NonNull
  public final android.view.View viewTop;

  private ViewChatRoomCrystalProgressBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageTop1Avatar, @NonNull android.widget.ImageView imageTop2Avatar, @NonNull android.widget.ImageView imageTop3Avatar, @NonNull android.widget.ProgressBar progressBar, @NonNull android.widget.ProgressBar progressFlag, @NonNull androidx.recyclerview.widget.RecyclerView recycler, @NonNull android.widget.TextView textTop1Nick, @NonNull android.widget.TextView textTop2Nick, @NonNull android.widget.TextView textTop3Nick, @NonNull android.widget.TextView title, @NonNull android.view.View viewCrystalProgress, @NonNull android.view.View viewTop) {
    this.rootView = rootView;
    this.imageTop1Avatar = imageTop1Avatar;
    this.imageTop2Avatar = imageTop2Avatar;
    this.imageTop3Avatar = imageTop3Avatar;
    this.progressBar = progressBar;
    this.progressFlag = progressFlag;
    this.recycler = recycler;
    this.textTop1Nick = textTop1Nick;
    this.textTop2Nick = textTop2Nick;
    this.textTop3Nick = textTop3Nick;
    this.title = title;
    this.viewCrystalProgress = viewCrystalProgress;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomCrystalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomCrystalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own LinearLayout
    // rather than the parent; attaching is done afterwards by hand. Calling with attachToParent
    // true and a null parent throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.view_chat_room_crystal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomCrystalProgressBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup returns null, the break
    // leaves the block with id still naming the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. If both image_top2_avatar
      // and title are absent, only image_top2_avatar is reported.
      id = R.id.image_top1_avatar;
      android.widget.ImageView imageTop1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (imageTop1Avatar == null) {
        break missingId;
      }

      id = R.id.image_top2_avatar;
      android.widget.ImageView imageTop2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (imageTop2Avatar == null) {
        break missingId;
      }

      id = R.id.image_top3_avatar;
      android.widget.ImageView imageTop3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (imageTop3Avatar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_flag;
      android.widget.ProgressBar progressFlag = ViewBindings.findChildViewById(rootView, id);
      if (progressFlag == null) {
        break missingId;
      }

      id = R.id.recycler;
      androidx.recyclerview.widget.RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_top1_nick;
      android.widget.TextView textTop1Nick = ViewBindings.findChildViewById(rootView, id);
      if (textTop1Nick == null) {
        break missingId;
      }

      id = R.id.text_top2_nick;
      android.widget.TextView textTop2Nick = ViewBindings.findChildViewById(rootView, id);
      if (textTop2Nick == null) {
        break missingId;
      }

      id = R.id.text_top3_nick;
      android.widget.TextView textTop3Nick = ViewBindings.findChildViewById(rootView, id);
      if (textTop3Nick == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_crystal_progress;
      android.view.View viewCrystalProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewCrystalProgress == null) {
        break missingId;
      }

      id = R.id.view_top;
      android.view.View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewChatRoomCrystalProgressBinding((android.widget.LinearLayout) rootView, imageTop1Avatar, imageTop2Avatar, imageTop3Avatar, progressBar, progressFlag, recycler, textTop1Nick, textTop2Nick, textTop3Nick, title, viewCrystalProgress, viewTop);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
