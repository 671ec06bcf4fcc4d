/*
 * Holds typed references to the views of the chat room's active-content layout, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and hand the new
 * root to bind. bind looks up each required child by ID, casts the root to RelativeLayout and
 * passes everything to the private constructor. A binding can therefore only be obtained through
 * inflate or bind, and its final fields never change once it is built. If any required child is
 * absent, bind throws instead of returning a partly filled binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.games.treasure.ChatRoomTreasureFloatView;
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.crystal.ChatRoomCrystalFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.vote.ChatRoomVoteFloatView;
import com.turtalk.ziya.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomActiveContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot, whose return type narrows
   * ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner activitiesBanner;

  @NonNull
  public final LinearLayout broadcastLayout;

  @NonNull
  public final ImageView chatRoomMusicIv;

  @NonNull
  public final FrameLayout enterDispatcherLayout;

  /**
   * floatCrush and floatGame share the type LudoChatRoomFloatView but come from distinct IDs,
   * float_crush and float_game, so swapping the two fields would still compile.
   */
  @NonNull
  public final LudoChatRoomFloatView floatCrush;

  @NonNull
  public final ChatRoomCrystalFloatView floatCrystal;

  @NonNull
  public final LudoChatRoomFloatView floatGame;

  @NonNull
  public final LotteryFloatView floatLottery;

  /**
   * Holds the ViewStub itself. Inflating a ViewStub swaps it out of the hierarchy for its layout,
   * and this final field keeps pointing at the stub, so the inflated view comes from the stub's
   * inflate result, not from this field.
   */
  @NonNull
  public final ViewStub floatPk;

  @NonNull
  public final ChatRoomTreasureFloatView floatTreasure;

  @NonNull
  public final ChatRoomVoteFloatView floatVote;

  @NonNull
  public final LinearLayout giftDispatcherLayout;

  @NonNull
  public final NestedScrollView llGame;

  @NonNull
  public final FrameLayout messagesListContainer;

  @NonNull
  public final RelativeLayout rlChatRoomGame;

  @NonNull
  public final LinearLayout viewFloatParent;

  /**
   * Reached only from bind, which has already rejected a null for every child, so the constructor
   * stores the arguments without further checks.
   */
  private ViewChatRoomActiveContentBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner activitiesBanner, @NonNull LinearLayout broadcastLayout,
      @NonNull ImageView chatRoomMusicIv, @NonNull FrameLayout enterDispatcherLayout,
      @NonNull LudoChatRoomFloatView floatCrush, @NonNull ChatRoomCrystalFloatView floatCrystal,
      @NonNull LudoChatRoomFloatView floatGame, @NonNull LotteryFloatView floatLottery,
      @NonNull ViewStub floatPk, @NonNull ChatRoomTreasureFloatView floatTreasure,
      @NonNull ChatRoomVoteFloatView floatVote, @NonNull LinearLayout giftDispatcherLayout,
      @NonNull NestedScrollView llGame, @NonNull FrameLayout messagesListContainer,
      @NonNull RelativeLayout rlChatRoomGame, @NonNull LinearLayout viewFloatParent) {
    this.rootView = rootView;
    this.activitiesBanner = activitiesBanner;
    this.broadcastLayout = broadcastLayout;
    this.chatRoomMusicIv = chatRoomMusicIv;
    this.enterDispatcherLayout = enterDispatcherLayout;
    this.floatCrush = floatCrush;
    this.floatCrystal = floatCrystal;
    this.floatGame = floatGame;
    this.floatLottery = floatLottery;
    this.floatPk = floatPk;
    this.floatTreasure = floatTreasure;
    this.floatVote = floatVote;
    this.giftDispatcherLayout = giftDispatcherLayout;
    this.llGame = llGame;
    this.messagesListContainer = messagesListContainer;
    this.rlChatRoomGame = rlChatRoomGame;
    this.viewFloatParent = viewFloatParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received; this is the view to add to a container
    // when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static ViewChatRoomActiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are dropped, because there is
    // no parent to build LayoutParams from; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomActiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams
    // here and bind always sees the layout's own root rather than parent. The explicit addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_active_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomActiveContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be turned into
    // a resource name after the block.
    int id;
    // Each step stores its ID in id before searching, and a null result from ViewBindings.find
    // counts as absent. A break therefore leaves id naming the first missing view, and later views
    // go unchecked.
    missingId: {
      id = R.id.activities_banner;
      // findChildViewById is generic, so the cast to Banner happens at this assignment; a view
      // with this ID but another class throws ClassCastException here rather than giving null.
      Banner activitiesBanner = ViewBindings.findChildViewById(rootView, id);
      if (activitiesBanner == null) {
        break missingId;
      }

      id = R.id.broadcast_layout;
      LinearLayout broadcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (broadcastLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_music_iv;
      ImageView chatRoomMusicIv = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMusicIv == null) {
        break missingId;
      }

      id = R.id.enter_dispatcher_layout;
      FrameLayout enterDispatcherLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterDispatcherLayout == null) {
        break missingId;
      }

      id = R.id.float_crush;
      LudoChatRoomFloatView floatCrush = ViewBindings.findChildViewById(rootView, id);
      if (floatCrush == null) {
        break missingId;
      }

      id = R.id.float_crystal;
      ChatRoomCrystalFloatView floatCrystal = ViewBindings.findChildViewById(rootView, id);
      if (floatCrystal == null) {
        break missingId;
      }

      id = R.id.float_game;
      LudoChatRoomFloatView floatGame = ViewBindings.findChildViewById(rootView, id);
      if (floatGame == null) {
        break missingId;
      }

      id = R.id.float_lottery;
      LotteryFloatView floatLottery = ViewBindings.findChildViewById(rootView, id);
      if (floatLottery == null) {
        break missingId;
      }

      id = R.id.float_pk;
      ViewStub floatPk = ViewBindings.findChildViewById(rootView, id);
      if (floatPk == null) {
        break missingId;
      }

      id = R.id.float_treasure;
      ChatRoomTreasureFloatView floatTreasure = ViewBindings.findChildViewById(rootView, id);
      if (floatTreasure == null) {
        break missingId;
      }

      id = R.id.float_vote;
      ChatRoomVoteFloatView floatVote = ViewBindings.findChildViewById(rootView, id);
      if (floatVote == null) {
        break missingId;
      }

      id = R.id.gift_dispatcher_layout;
      LinearLayout giftDispatcherLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftDispatcherLayout == null) {
        break missingId;
      }

      id = R.id.ll_game;
      NestedScrollView llGame = ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.messages_list_container;
      FrameLayout messagesListContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesListContainer == null) {
        break missingId;
      }

      id = R.id.rl_chat_room_game;
      RelativeLayout rlChatRoomGame = ViewBindings.findChildViewById(rootView, id);
      if (rlChatRoomGame == null) {
        break missingId;
      }

      id = R.id.view_float_parent;
      LinearLayout viewFloatParent = ViewBindings.findChildViewById(rootView, id);
      if (viewFloatParent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast throws ClassCastException
      // if the view passed to bind is not a RelativeLayout.
      return new ViewChatRoomActiveContentBinding((RelativeLayout) rootView, activitiesBanner,
          broadcastLayout, chatRoomMusicIv, enterDispatcherLayout, floatCrush, floatCrystal,
          floatGame, floatLottery, floatPk, floatTreasure, floatVote, giftDispatcherLayout, llGame,
          messagesListContainer, rlChatRoomGame, viewFloatParent);
    }
    // getResourceName gives the qualified package:type/entry form, so an absent broadcast_layout
    // yields a message ending in id/broadcast_layout. This local string and the block label share
    // the name missingId without clashing, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing, and the failure surfaces at
    // whichever call first built the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
