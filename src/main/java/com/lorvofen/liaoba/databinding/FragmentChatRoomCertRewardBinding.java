/*
 * View binding for fragment_chat_room_cert_reward that inflates the layout and resolves fourteen
 * child views below a LinearLayout root into final fields: a RecyclerView, a CustomProgressView, a
 * plain View and eleven TextViews. Callers reach the widgets through these fields after inflate or
 * bind, while getRoot returns the container to hand to a fragment or parent. bind looks the views
 * up one after another and builds the holder only once every lookup has succeeded; the first
 * absent id aborts with a NullPointerException naming that id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for fragment_chat_room_cert_reward. */
public final class FragmentChatRoomCertRewardBinding implements ViewBinding {
  /**
   * The root the layout inflates to; getRoot returns it and bind casts the passed view to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminEdit;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final RecyclerView recyclerSupport;

  @NonNull
  public final CustomProgressView trophyProgress;

  /**
   * Held as a plain View, so the layout may use any widget type for this id and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View trophyRule;

  @NonNull
  public final TextView tvRewardAdmin;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvRewardOwner;

  @NonNull
  public final TextView tvRewardRule;

  @NonNull
  public final TextView tvThisWeekCount;

  @NonNull
  public final TextView tvTrophyCount;

  @NonNull
  public final TextView tvTrophyRewardCount;

  @NonNull
  public final TextView tvWeekTrophy;

  @NonNull
  public final TextView tvWeekTrophyHint;

  /**
   * Takes views in the same order that bind resolves them; the constructor only stores them and
   * performs no lookups.
   */
  private FragmentChatRoomCertRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView adminEdit, @NonNull TextView btnReceive, @NonNull RecyclerView recyclerSupport, @NonNull CustomProgressView trophyProgress, @NonNull View trophyRule, @NonNull TextView tvRewardAdmin, @NonNull TextView tvRewardGold, @NonNull TextView tvRewardOwner, @NonNull TextView tvRewardRule, @NonNull TextView tvThisWeekCount, @NonNull TextView tvTrophyCount, @NonNull TextView tvTrophyRewardCount, @NonNull TextView tvWeekTrophy, @NonNull TextView tvWeekTrophyHint) {
    this.rootView = rootView;
    this.adminEdit = adminEdit;
    this.btnReceive = btnReceive;
    this.recyclerSupport = recyclerSupport;
    this.trophyProgress = trophyProgress;
    this.trophyRule = trophyRule;
    this.tvRewardAdmin = tvRewardAdmin;
    this.tvRewardGold = tvRewardGold;
    this.tvRewardOwner = tvRewardOwner;
    this.tvRewardRule = tvRewardRule;
    this.tvThisWeekCount = tvThisWeekCount;
    this.tvTrophyCount = tvTrophyCount;
    this.tvTrophyRewardCount = tvTrophyRewardCount;
    this.tvWeekTrophy = tvWeekTrophy;
    this.tvWeekTrophyHint = tvWeekTrophyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomCertRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomCertRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if any, only supplies layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_chat_room_cert_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomCertRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so that a break out of this block leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.admin_edit;
      // findChildViewById searches the root's descendants; a wrong widget type for an id fails at
      // this assignment with a ClassCastException, not with the missing-view exception.
      TextView adminEdit = ViewBindings.findChildViewById(rootView, id);
      if (adminEdit == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      TextView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.recycler_support;
      RecyclerView recyclerSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSupport == null) {
        break missingId;
      }

      id = R.id.trophy_progress;
      CustomProgressView trophyProgress = ViewBindings.findChildViewById(rootView, id);
      if (trophyProgress == null) {
        break missingId;
      }

      id = R.id.trophy_rule;
      View trophyRule = ViewBindings.findChildViewById(rootView, id);
      if (trophyRule == null) {
        break missingId;
      }

      id = R.id.tv_reward_admin;
      TextView tvRewardAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAdmin == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_reward_owner;
      TextView tvRewardOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardOwner == null) {
        break missingId;
      }

      id = R.id.tv_reward_rule;
      TextView tvRewardRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRule == null) {
        break missingId;
      }

      id = R.id.tv_this_week_count;
      TextView tvThisWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeekCount == null) {
        break missingId;
      }

      id = R.id.tv_trophy_count;
      TextView tvTrophyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyCount == null) {
        break missingId;
      }

      id = R.id.tv_trophy_reward_count;
      TextView tvTrophyRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_week_trophy;
      TextView tvWeekTrophy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTrophy == null) {
        break missingId;
      }

      id = R.id.tv_week_trophy_hint;
      // Last lookup; reaching the constructor call below means all fourteen views were found.
      TextView tvWeekTrophyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTrophyHint == null) {
        break missingId;
      }

      return new FragmentChatRoomCertRewardBinding((LinearLayout) rootView, adminEdit, btnReceive, recyclerSupport, trophyProgress, trophyRule, tvRewardAdmin, tvRewardGold, tvRewardOwner, tvRewardRule, tvThisWeekCount, tvTrophyCount, tvTrophyRewardCount, tvWeekTrophy, tvWeekTrophyHint);
    }
    // Only the first missing id is reported: if tv_reward_gold and tv_week_trophy were both
    // absent, the message names only tv_reward_gold since lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
