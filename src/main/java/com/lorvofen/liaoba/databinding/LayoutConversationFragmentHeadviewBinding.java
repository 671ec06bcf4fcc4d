/*
 * Binds the header of the conversation list. The header holds a notification banner, a chat-room
 * notice view, and four included system-message rows. bind looks up the plain views first and then
 * each included row, which it wraps with that row's own binding class, so fields such as viewFaq
 * hold nested bindings rather than views. Any missing view, at either level, throws rather than
 * produce a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.main.wedget.AvChatRoomNoticeInfoItemView;
import com.ruffian.library.widget.RTextView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

/**
 * The root is a LinearLayout. The final four fields are bindings of included layouts, and their
 * views are reached through those bindings.
 */
public final class LayoutConversationFragmentHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnNotificationSwitch;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final ImageView imageNotificationDismiss;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final TextView textNotification;

  @NonNull
  public final TextView textNotificationDesc;

  @NonNull
  public final AvChatRoomNoticeInfoItemView viewAvChatRoom;

  /**
   * A nested binding, so its views are reached through this field's own fields, and
   * viewFaq.getRoot() is the included view itself.
   */
  @NonNull
  public final LayoutItemSystemMessageFaqBinding viewFaq;

  @NonNull
  public final LayoutItemSystemMessageGuildBinding viewGuild;

  @NonNull
  public final LayoutItemSystemMessageSayHiBinding viewSayHi;

  @NonNull
  public final LayoutItemStstemMessageBinding viewSystem;

  private LayoutConversationFragmentHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView btnNotificationSwitch, @NonNull ImageView imageNotification,
      @NonNull ImageView imageNotificationDismiss, @NonNull ConstraintLayout layoutNotification,
      @NonNull TextView textNotification, @NonNull TextView textNotificationDesc,
      @NonNull AvChatRoomNoticeInfoItemView viewAvChatRoom,
      @NonNull LayoutItemSystemMessageFaqBinding viewFaq,
      @NonNull LayoutItemSystemMessageGuildBinding viewGuild,
      @NonNull LayoutItemSystemMessageSayHiBinding viewSayHi,
      @NonNull LayoutItemStstemMessageBinding viewSystem) {
    this.rootView = rootView;
    this.btnNotificationSwitch = btnNotificationSwitch;
    this.imageNotification = imageNotification;
    this.imageNotificationDismiss = imageNotificationDismiss;
    this.layoutNotification = layoutNotification;
    this.textNotification = textNotification;
    this.textNotificationDesc = textNotificationDesc;
    this.viewAvChatRoom = viewAvChatRoom;
    this.viewFaq = viewFaq;
    this.viewGuild = viewGuild;
    this.viewSayHi = viewSayHi;
    this.viewSystem = viewSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationFragmentHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationFragmentHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_conversation_fragment_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast to succeed. Lookups search the views below
   * rootView.
   */
  @NonNull
  public static LayoutConversationFragmentHeadviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores id first, so a break reports the first view not found in this order.
      id = R.id.btn_notification_switch;
      RTextView btnNotificationSwitch = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.image_notification;
      ImageView imageNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.image_notification_dismiss;
      ImageView imageNotificationDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationDismiss == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      ConstraintLayout layoutNotification = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.text_notification;
      TextView textNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNotification == null) {
        break missingId;
      }

      id = R.id.text_notification_desc;
      TextView textNotificationDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNotificationDesc == null) {
        break missingId;
      }

      id = R.id.view_av_chat_room;
      AvChatRoomNoticeInfoItemView viewAvChatRoom = (AvChatRoomNoticeInfoItemView) ViewBindings.findChildViewById(rootView, id);
      if (viewAvChatRoom == null) {
        break missingId;
      }

      // An included layout is found as a plain View under its include id. Its own bind call then
      // checks its children.
      id = R.id.view_faq;
      View viewFaq = ViewBindings.findChildViewById(rootView, id);
      if (viewFaq == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the included row lacks a required
      // child, so failures inside a row are reported by that row's binding.
      LayoutItemSystemMessageFaqBinding binding_viewFaq = LayoutItemSystemMessageFaqBinding.bind(viewFaq);

      id = R.id.view_guild;
      View viewGuild = ViewBindings.findChildViewById(rootView, id);
      if (viewGuild == null) {
        break missingId;
      }
      LayoutItemSystemMessageGuildBinding binding_viewGuild = LayoutItemSystemMessageGuildBinding.bind(viewGuild);

      id = R.id.view_say_hi;
      View viewSayHi = ViewBindings.findChildViewById(rootView, id);
      if (viewSayHi == null) {
        break missingId;
      }
      LayoutItemSystemMessageSayHiBinding binding_viewSayHi = LayoutItemSystemMessageSayHiBinding.bind(viewSayHi);

      id = R.id.view_system;
      View viewSystem = ViewBindings.findChildViewById(rootView, id);
      if (viewSystem == null) {
        break missingId;
      }
      // The system row's binding is built last, so a missing view anywhere earlier is reported
      // before this step.
      LayoutItemStstemMessageBinding binding_viewSystem = LayoutItemStstemMessageBinding.bind(viewSystem);

      // Every lookup has succeeded by this point, so all fields are non-null.
      return new LayoutConversationFragmentHeadviewBinding((LinearLayout) rootView,
          btnNotificationSwitch, imageNotification, imageNotificationDismiss, layoutNotification,
          textNotification, textNotificationDesc, viewAvChatRoom, binding_viewFaq, binding_viewGuild,
          binding_viewSayHi, binding_viewSystem);
    }
    // Names the first top-level or include id that was not found. Errors inside an included row
    // are thrown earlier, from that row's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
