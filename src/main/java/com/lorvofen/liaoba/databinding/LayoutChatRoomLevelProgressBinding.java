/*
 * Binds the chat-room level progress layout: it inflates the layout, or takes a view that has
 * already been inflated, and gathers its fourteen named children into final fields. Both inflate
 * overloads end in bind, which looks up every required child in a fixed order. bind returns a
 * fully populated binding. If any child is absent, it throws instead of returning a partial
 * object, so every public field is non-null once construction succeeds.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the layout's views so that callers avoid repeated findViewById calls.
 * The three CustomProgressView fields sit alongside the TextView labels and tips.
 */
public final class LayoutChatRoomLevelProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expMineTitle;

  @NonNull
  public final TextView expRoomTitle;

  @NonNull
  public final CustomProgressView giftExp;

  @NonNull
  public final TextView giftExpTips;

  @NonNull
  public final TextView memberExpTips2;

  @NonNull
  public final CustomProgressView micExp;

  @NonNull
  public final TextView micExpTips;

  @NonNull
  public final CustomProgressView mineExp;

  @NonNull
  public final TextView mineExpTips;

  @NonNull
  public final TextView myContribution;

  @NonNull
  public final TextView textGiftExp;

  @NonNull
  public final TextView textMicExp;

  @NonNull
  public final TextView textMineExp;

  @NonNull
  public final TextView textNote;

  /**
   * Private, so instances come only from bind, which checks every argument before calling here.
   */
  private LayoutChatRoomLevelProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expMineTitle, @NonNull TextView expRoomTitle,
      @NonNull CustomProgressView giftExp, @NonNull TextView giftExpTips,
      @NonNull TextView memberExpTips2, @NonNull CustomProgressView micExp,
      @NonNull TextView micExpTips, @NonNull CustomProgressView mineExp,
      @NonNull TextView mineExpTips, @NonNull TextView myContribution,
      @NonNull TextView textGiftExp, @NonNull TextView textMicExp, @NonNull TextView textMineExp,
      @NonNull TextView textNote) {
    this.rootView = rootView;
    this.expMineTitle = expMineTitle;
    this.expRoomTitle = expRoomTitle;
    this.giftExp = giftExp;
    this.giftExpTips = giftExpTips;
    this.memberExpTips2 = memberExpTips2;
    this.micExp = micExp;
    this.micExpTips = micExpTips;
    this.mineExp = mineExp;
    this.mineExpTips = mineExpTips;
    this.myContribution = myContribution;
    this.textGiftExp = textGiftExp;
    this.textMicExp = textMicExp;
    this.textMineExp = textMineExp;
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutChatRoomLevelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static LayoutChatRoomLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot is false here, and the view is added separately below.
    View root = inflater.inflate(R.layout.layout_chat_room_level_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of this layout, otherwise the cast in the
   * constructor call fails. Children are searched below rootView, not at rootView itself.
   */
  @NonNull
  public static LayoutChatRoomLevelProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the resource id in id before the lookup, so a break leaves id naming the
    // first child that was not found. For example, if exp_mine_title and exp_room_title are found
    // but gift_exp is not, the message names gift_exp.
    missingId: {
      id = R.id.exp_mine_title;
      TextView expMineTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expMineTitle == null) {
        break missingId;
      }

      id = R.id.exp_room_title;
      TextView expRoomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expRoomTitle == null) {
        break missingId;
      }

      id = R.id.gift_exp;
      CustomProgressView giftExp = (CustomProgressView) ViewBindings.findChildViewById(rootView, id);
      if (giftExp == null) {
        break missingId;
      }

      id = R.id.gift_exp_tips;
      TextView giftExpTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftExpTips == null) {
        break missingId;
      }

      id = R.id.member_exp_tips_2;
      TextView memberExpTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberExpTips2 == null) {
        break missingId;
      }

      id = R.id.mic_exp;
      CustomProgressView micExp = (CustomProgressView) ViewBindings.findChildViewById(rootView, id);
      if (micExp == null) {
        break missingId;
      }

      id = R.id.mic_exp_tips;
      TextView micExpTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (micExpTips == null) {
        break missingId;
      }

      id = R.id.mine_exp;
      CustomProgressView mineExp = (CustomProgressView) ViewBindings.findChildViewById(rootView, id);
      if (mineExp == null) {
        break missingId;
      }

      id = R.id.mine_exp_tips;
      TextView mineExpTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineExpTips == null) {
        break missingId;
      }

      id = R.id.my_contribution;
      TextView myContribution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myContribution == null) {
        break missingId;
      }

      id = R.id.text_gift_exp;
      TextView textGiftExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGiftExp == null) {
        break missingId;
      }

      id = R.id.text_mic_exp;
      TextView textMicExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMicExp == null) {
        break missingId;
      }

      id = R.id.text_mine_exp;
      TextView textMineExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMineExp == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      return new LayoutChatRoomLevelProgressBinding((ConstraintLayout) rootView, expMineTitle,
          expRoomTitle, giftExp, giftExpTips, memberExpTips2, micExp, micExpTips, mineExp,
          mineExpTips, myContribution, textGiftExp, textMicExp, textMineExp, textNote);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
