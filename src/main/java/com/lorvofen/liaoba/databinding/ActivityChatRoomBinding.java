/*
 * Holds typed references to the views of the chat room activity layout, so callers reach each view
 * through a field instead of looking it up again. An instance comes from inflate, which inflates
 * R.layout.activity_chat_room and hands the root to bind, or from bind called directly on an
 * already inflated root. bind looks up each required child by id in a fixed order and wraps seven
 * included sub-layouts in their own binding classes. It then either returns a fully populated
 * instance or throws with the name of the first id it could not find. All fields are final, so an
 * instance never changes after construction.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.common.widget.KeyboardFrameLayout;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.stfalcon.chatkit.messages.MessageInput;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityChatRoomBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView chatRoomBgImg;

  @NonNull
  public final KeyboardFrameLayout chatRoomInputFrame;

  /**
   * Same object as rootView: bind assigns it by casting the root itself rather than by searching
   * the root's children, so it exposes the root under its layout name.
   */
  @NonNull
  public final ConstraintLayout chatRoomParent;

  @NonNull
  public final FrameLayout dialogDecor;

  @NonNull
  public final FrameLayout dialogDecorGames;

  @NonNull
  public final FrameLayout effectLayout;

  @NonNull
  public final FrameLayout effectOfSeat;

  @NonNull
  public final FrameLayout frameCrystalSkip;

  @NonNull
  public final TextView frameEffectHint;

  @NonNull
  public final TextView frameSvgaSkip;

  @NonNull
  public final FrameLayout gameContentView;

  @NonNull
  public final ImageView imageCountdown;

  @NonNull
  public final RatioFrameLayout liveContentView;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final FrameLayout mHolidayEffect;

  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final ImageView messageInputDismiss;

  @NonNull
  public final FrameLayout messagesListContainer2;

  @NonNull
  public final RatioFrameLayout seatContentView;

  @NonNull
  public final SVGAImageView svgaCountdown;

  /**
   * This field and the six after it are nested bindings, each built by passing the included
   * layout's root view to that class's bind; the views inside an included layout are reached
   * through these, not directly through this class.
   */
  @NonNull
  public final ViewChatRoomActiveContentBinding viewActiveContent;

  @NonNull
  public final ViewChatRoomBillboardBinding viewBillboard;

  @NonNull
  public final ViewChatRoomBottomBinding viewBottom;

  @NonNull
  public final ViewChatRoomTopBinding viewHead;

  @NonNull
  public final ViewChatRoomInputToolsBinding viewInputTools;

  @NonNull
  public final ViewChatRoomQuoteContentBinding viewQuoteContent;

  @NonNull
  public final ViewChatRoomYoutubeBinding viewYoutube;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned non-null; the constructor just stores the references and does no checks of its own.
   */
  private ActivityChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView chatRoomBgImg, @NonNull KeyboardFrameLayout chatRoomInputFrame,
      @NonNull ConstraintLayout chatRoomParent, @NonNull FrameLayout dialogDecor,
      @NonNull FrameLayout dialogDecorGames, @NonNull FrameLayout effectLayout,
      @NonNull FrameLayout effectOfSeat, @NonNull FrameLayout frameCrystalSkip,
      @NonNull TextView frameEffectHint, @NonNull TextView frameSvgaSkip,
      @NonNull FrameLayout gameContentView, @NonNull ImageView imageCountdown,
      @NonNull RatioFrameLayout liveContentView, @NonNull FrameLayout mEffectContainer,
      @NonNull FrameLayout mHolidayEffect, @NonNull MessageInput messageInput,
      @NonNull ImageView messageInputDismiss, @NonNull FrameLayout messagesListContainer2,
      @NonNull RatioFrameLayout seatContentView, @NonNull SVGAImageView svgaCountdown,
      @NonNull ViewChatRoomActiveContentBinding viewActiveContent,
      @NonNull ViewChatRoomBillboardBinding viewBillboard,
      @NonNull ViewChatRoomBottomBinding viewBottom, @NonNull ViewChatRoomTopBinding viewHead,
      @NonNull ViewChatRoomInputToolsBinding viewInputTools,
      @NonNull ViewChatRoomQuoteContentBinding viewQuoteContent,
      @NonNull ViewChatRoomYoutubeBinding viewYoutube) {
    this.rootView = rootView;
    this.chatRoomBgImg = chatRoomBgImg;
    this.chatRoomInputFrame = chatRoomInputFrame;
    this.chatRoomParent = chatRoomParent;
    this.dialogDecor = dialogDecor;
    this.dialogDecorGames = dialogDecorGames;
    this.effectLayout = effectLayout;
    this.effectOfSeat = effectOfSeat;
    this.frameCrystalSkip = frameCrystalSkip;
    this.frameEffectHint = frameEffectHint;
    this.frameSvgaSkip = frameSvgaSkip;
    this.gameContentView = gameContentView;
    this.imageCountdown = imageCountdown;
    this.liveContentView = liveContentView;
    this.mEffectContainer = mEffectContainer;
    this.mHolidayEffect = mHolidayEffect;
    this.messageInput = messageInput;
    this.messageInputDismiss = messageInputDismiss;
    this.messagesListContainer2 = messagesListContainer2;
    this.seatContentView = seatContentView;
    this.svgaCountdown = svgaCountdown;
    this.viewActiveContent = viewActiveContent;
    this.viewBillboard = viewBillboard;
    this.viewBottom = viewBottom;
    this.viewHead = viewHead;
    this.viewInputTools = viewInputTools;
    this.viewQuoteContent = viewQuoteContent;
    this.viewYoutube = viewYoutube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; with
    // attachment it would return parent instead, and bind would then search the wrong view.
    // Passing parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; when a lookup fails, the break leaves it at
    // that id, and the code after the block turns it into a readable name.
    int id;
    // Labeled block: every break missingId jumps past the return straight to the throw, so the
    // method either returns a complete binding or throws, and no partly filled instance escapes.
    // The lookups run in a fixed order, so when several views are absent only the first is
    // reported; for example, if both dialog_decor and effect_layout are absent, the error names
    // dialog_decor.
    missingId: {
      id = R.id.chat_room_bg_img;
      // findChildViewById returns null when no child carries the id. The cast assumes the layout
      // declares a GifImageView under this id; a view of another type raises ClassCastException
      // instead of the missing-view error.
      GifImageView chatRoomBgImg = (GifImageView) ViewBindings.findChildViewById(rootView, R.id.chat_room_bg_img);
      if (chatRoomBgImg == null) {
        break missingId;
      }

      id = R.id.chat_room_input_frame;
      KeyboardFrameLayout chatRoomInputFrame = (KeyboardFrameLayout) ViewBindings.findChildViewById(rootView, R.id.chat_room_input_frame);
      if (chatRoomInputFrame == null) {
        break missingId;
      }

      // Not a lookup, and id is not updated: the root view itself fills this slot, so it is cast
      // rather than searched for among its children. A root of another type fails here with
      // ClassCastException.
      ConstraintLayout chatRoomParent = (ConstraintLayout) rootView;

      id = R.id.dialog_decor;
      FrameLayout dialogDecor = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.dialog_decor);
      if (dialogDecor == null) {
        break missingId;
      }

      id = R.id.dialog_decor_games;
      FrameLayout dialogDecorGames = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.dialog_decor_games);
      if (dialogDecorGames == null) {
        break missingId;
      }

      id = R.id.effect_layout;
      FrameLayout effectLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.effect_layout);
      if (effectLayout == null) {
        break missingId;
      }

      id = R.id.effect_of_seat;
      FrameLayout effectOfSeat = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.effect_of_seat);
      if (effectOfSeat == null) {
        break missingId;
      }

      id = R.id.frame_crystal_skip;
      FrameLayout frameCrystalSkip = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_crystal_skip);
      if (frameCrystalSkip == null) {
        break missingId;
      }

      id = R.id.frame_effect_hint;
      TextView frameEffectHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.frame_effect_hint);
      if (frameEffectHint == null) {
        break missingId;
      }

      id = R.id.frame_svga_skip;
      TextView frameSvgaSkip = (TextView) ViewBindings.findChildViewById(rootView, R.id.frame_svga_skip);
      if (frameSvgaSkip == null) {
        break missingId;
      }

      id = R.id.game_content_view;
      FrameLayout gameContentView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.game_content_view);
      if (gameContentView == null) {
        break missingId;
      }

      id = R.id.image_countdown;
      ImageView imageCountdown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_countdown);
      if (imageCountdown == null) {
        break missingId;
      }

      id = R.id.live_content_view;
      RatioFrameLayout liveContentView = (RatioFrameLayout) ViewBindings.findChildViewById(rootView, R.id.live_content_view);
      if (liveContentView == null) {
        break missingId;
      }

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.mEffectContainer);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.mHolidayEffect;
      FrameLayout mHolidayEffect = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.mHolidayEffect);
      if (mHolidayEffect == null) {
        break missingId;
      }

      id = R.id.message_input;
      MessageInput messageInput = (MessageInput) ViewBindings.findChildViewById(rootView, R.id.message_input);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_input_dismiss;
      ImageView messageInputDismiss = (ImageView) ViewBindings.findChildViewById(rootView, R.id.message_input_dismiss);
      if (messageInputDismiss == null) {
        break missingId;
      }

      id = R.id.messages_list_container2;
      FrameLayout messagesListContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.messages_list_container2);
      if (messagesListContainer2 == null) {
        break missingId;
      }

      id = R.id.seat_content_view;
      RatioFrameLayout seatContentView = (RatioFrameLayout) ViewBindings.findChildViewById(rootView, R.id.seat_content_view);
      if (seatContentView == null) {
        break missingId;
      }

      id = R.id.svga_countdown;
      SVGAImageView svgaCountdown = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.svga_countdown);
      if (svgaCountdown == null) {
        break missingId;
      }

      id = R.id.view_active_content;
      // Included layouts are fetched as plain View, because the root type of each belongs to its
      // nested binding; null still means absent and breaks out as above.
      View viewActiveContent = ViewBindings.findChildViewById(rootView, R.id.view_active_content);
      if (viewActiveContent == null) {
        break missingId;
      }
      // The included layout's own child lookups are left to its binding. Anything thrown from this
      // call propagates unchanged and does not pass through the missing-id path below.
      ViewChatRoomActiveContentBinding binding_viewActiveContent = ViewChatRoomActiveContentBinding.bind(viewActiveContent);

      id = R.id.view_billboard;
      View viewBillboard = ViewBindings.findChildViewById(rootView, R.id.view_billboard);
      if (viewBillboard == null) {
        break missingId;
      }
      ViewChatRoomBillboardBinding binding_viewBillboard = ViewChatRoomBillboardBinding.bind(viewBillboard);

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }
      ViewChatRoomBottomBinding binding_viewBottom = ViewChatRoomBottomBinding.bind(viewBottom);

      id = R.id.view_head;
      View viewHead = ViewBindings.findChildViewById(rootView, R.id.view_head);
      if (viewHead == null) {
        break missingId;
      }
      ViewChatRoomTopBinding binding_viewHead = ViewChatRoomTopBinding.bind(viewHead);

      id = R.id.view_input_tools;
      View viewInputTools = ViewBindings.findChildViewById(rootView, R.id.view_input_tools);
      if (viewInputTools == null) {
        break missingId;
      }
      ViewChatRoomInputToolsBinding binding_viewInputTools = ViewChatRoomInputToolsBinding.bind(viewInputTools);

      id = R.id.view_quote_content;
      View viewQuoteContent = ViewBindings.findChildViewById(rootView, R.id.view_quote_content);
      if (viewQuoteContent == null) {
        break missingId;
      }
      ViewChatRoomQuoteContentBinding binding_viewQuoteContent = ViewChatRoomQuoteContentBinding.bind(viewQuoteContent);

      id = R.id.view_youtube;
      View viewYoutube = ViewBindings.findChildViewById(rootView, R.id.view_youtube);
      if (viewYoutube == null) {
        break missingId;
      }
      ViewChatRoomYoutubeBinding binding_viewYoutube = ViewChatRoomYoutubeBinding.bind(viewYoutube);

      // Reached only after all 26 child lookups have succeeded. The root view is passed twice,
      // once as rootView and once as chatRoomParent.
      return new ActivityChatRoomBinding((ConstraintLayout) rootView, chatRoomBgImg,
          chatRoomInputFrame, chatRoomParent, dialogDecor, dialogDecorGames, effectLayout,
          effectOfSeat, frameCrystalSkip, frameEffectHint, frameSvgaSkip, gameContentView,
          imageCountdown, liveContentView, mEffectContainer, mHolidayEffect, messageInput,
          messageInputDismiss, messagesListContainer2, seatContentView, svgaCountdown,
          binding_viewActiveContent, binding_viewBillboard, binding_viewBottom, binding_viewHead,
          binding_viewInputTools, binding_viewQuoteContent, binding_viewYoutube);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare integer; the root's own Resources resolve the app's ids.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with a message instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
