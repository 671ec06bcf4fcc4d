/*
 * Inflates or wraps the activity_post_detail layout and exposes fourteen of its views as public
 * final fields. These include three RecyclerViews, a SmartRefreshLayout, a KeyboardFrameLayout,
 * two FrameLayouts and an EditText. Both inflate overloads funnel into bind, which requires the
 * root to be a LinearLayout and every listed ID to be present below it. Lookups run in a fixed
 * order inside a labeled block. The first miss skips construction and raises an exception naming
 * that ID, so a binding is never returned with a null field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvofen.liaoba.common.widget.KeyboardFrameLayout;
import com.turtalk.ziya.R;

/** View binding for activity_post_detail. */
public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * Distinct from llTools, which is another LinearLayout found by ID below this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final RecyclerView recyclerEmoji;

  @NonNull
  public final RecyclerView recyclerFakeEmoji;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final KeyboardFrameLayout reply;

  @NonNull
  public final TextView replyComment;

  /**
   * A plain View, like sendComment and sendGift, so callers get only View methods without a cast.
   */
  @NonNull
  public final View rlReply;

  @NonNull
  public final View sendComment;

  @NonNull
  public final View sendGift;

  @NonNull
  public final FrameLayout viewGiftDispatcherContainer;

  /**
   * The three RecyclerView parameters and the two FrameLayout parameters share types. Their order
   * must match the call in bind, or views land in the wrong fields without a compile error.
   */
  private ActivityPostDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText editComment, @NonNull ImageView imageGift, @NonNull LinearLayout llTools, @NonNull FrameLayout mEffectContainer, @NonNull RecyclerView recyclerEmoji, @NonNull RecyclerView recyclerFakeEmoji, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull KeyboardFrameLayout reply, @NonNull TextView replyComment, @NonNull View rlReply, @NonNull View sendComment, @NonNull View sendGift, @NonNull FrameLayout viewGiftDispatcherContainer) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.imageGift = imageGift;
    this.llTools = llTools;
    this.mEffectContainer = mEffectContainer;
    this.recyclerEmoji = recyclerEmoji;
    this.recyclerFakeEmoji = recyclerFakeEmoji;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.reply = reply;
    this.replyComment = replyComment;
    this.rlReply = rlReply;
    this.sendComment = sendComment;
    this.sendGift = sendGift;
    this.viewGiftDispatcherContainer = viewGiftDispatcherContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is this layout's root, with parent only contributing
    // layout params.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the code after the block knows which one failed.
      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.image_gift;
      ImageView imageGift = ViewBindings.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.m_effect_container;
      FrameLayout mEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.recycler_emoji;
      RecyclerView recyclerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmoji == null) {
        break missingId;
      }

      id = R.id.recycler_fake_emoji;
      RecyclerView recyclerFakeEmoji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFakeEmoji == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assignment casts the generic result. If this ID is on a view that is not a
      // SmartRefreshLayout, it throws ClassCastException here rather than taking the missing-ID
      // path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply;
      KeyboardFrameLayout reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_comment;
      TextView replyComment = ViewBindings.findChildViewById(rootView, id);
      if (replyComment == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      View rlReply = ViewBindings.findChildViewById(rootView, id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.send_comment;
      View sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.send_gift;
      View sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.view_gift_dispatcher_container;
      FrameLayout viewGiftDispatcherContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftDispatcherContainer == null) {
        break missingId;
      }

      // Only reached with all fourteen views found. The LinearLayout cast still fails for any
      // other root type.
      return new ActivityPostDetailBinding((LinearLayout) rootView, editComment, imageGift, llTools, mEffectContainer, recyclerEmoji, recyclerFakeEmoji, recyclerView, refreshLayout, reply, replyComment, rlReply, sendComment, sendGift, viewGiftDispatcherContainer);
    }
    // Turns the failing numeric ID into a resource name, such as one ending in id/send_gift, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
