/*
 * Looks up and holds the views of the lottery progress layout, a LinearLayout root with 24 named
 * child views, so callers use typed fields instead of repeated findViewById calls. inflate
 * inflates the layout and then calls bind. bind finds each required child by id in a fixed order
 * and only then calls the private constructor. Because bind refuses to build an instance while any
 * child is absent, every field of a returned binding refers to a view. The instance keeps no other
 * state and never changes after construction.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_lottery_progress. */
public final class ViewChatRoomLotteryProgressBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to LinearLayout, so the root must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnJoin;

  /**
   * Typed as plain View, so only View members such as click listeners are reachable without a
   * cast. The same holds for rule, viewJoin and viewJoinDetail.
   */
  @NonNull
  public final View close;

  @NonNull
  public final ImageView creatorAvatar;

  @NonNull
  public final RecyclerView joinMemRecycler;

  @NonNull
  public final LinearLayout llGiftDetail;

  @NonNull
  public final LinearLayout llJoinDetail;

  @NonNull
  public final LinearLayout llResultGold;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View rule;

  @NonNull
  public final RecyclerView sendGiftRecycler;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDrawCountDown;

  @NonNull
  public final TextView tvGiftReceiveNum;

  @NonNull
  public final TextView tvGoldReward;

  @NonNull
  public final TextView tvJoinMemTitle;

  @NonNull
  public final TextView tvParticipantNum;

  @NonNull
  public final TextView tvRewardHint;

  @NonNull
  public final TextView tvRewardProvider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalRewardGold;

  @NonNull
  public final TextView tvTotalRewardGold2;

  @NonNull
  public final TextView tvTotalSendNum;

  @NonNull
  public final View viewJoin;

  @NonNull
  public final View viewJoinDetail;

  /**
   * Private so that instances come only from bind, which has already checked each argument. It
   * stores the references as given and does no lookups of its own.
   */
  private ViewChatRoomLotteryProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnJoin, @NonNull View close, @NonNull ImageView creatorAvatar, @NonNull RecyclerView joinMemRecycler, @NonNull LinearLayout llGiftDetail, @NonNull LinearLayout llJoinDetail, @NonNull LinearLayout llResultGold, @NonNull ProgressBar progressBar, @NonNull View rule, @NonNull RecyclerView sendGiftRecycler, @NonNull TextView tvCountDown, @NonNull TextView tvDrawCountDown, @NonNull TextView tvGiftReceiveNum, @NonNull TextView tvGoldReward, @NonNull TextView tvJoinMemTitle, @NonNull TextView tvParticipantNum, @NonNull TextView tvRewardHint, @NonNull TextView tvRewardProvider, @NonNull TextView tvTitle, @NonNull TextView tvTotalRewardGold, @NonNull TextView tvTotalRewardGold2, @NonNull TextView tvTotalSendNum, @NonNull View viewJoin, @NonNull View viewJoinDetail) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.close = close;
    this.creatorAvatar = creatorAvatar;
    this.joinMemRecycler = joinMemRecycler;
    this.llGiftDetail = llGiftDetail;
    this.llJoinDetail = llJoinDetail;
    this.llResultGold = llResultGold;
    this.progressBar = progressBar;
    this.rule = rule;
    this.sendGiftRecycler = sendGiftRecycler;
    this.tvCountDown = tvCountDown;
    this.tvDrawCountDown = tvDrawCountDown;
    this.tvGiftReceiveNum = tvGiftReceiveNum;
    this.tvGoldReward = tvGoldReward;
    this.tvJoinMemTitle = tvJoinMemTitle;
    this.tvParticipantNum = tvParticipantNum;
    this.tvRewardHint = tvRewardHint;
    this.tvRewardProvider = tvRewardProvider;
    this.tvTitle = tvTitle;
    this.tvTotalRewardGold = tvTotalRewardGold;
    this.tvTotalRewardGold2 = tvTotalRewardGold2;
    this.tvTotalSendNum = tvTotalSendNum;
    this.viewJoin = viewJoin;
    this.viewJoinDetail = viewJoinDetail;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which callers place in their own
   * hierarchy when inflate did not attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ViewChatRoomLotteryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the attach branch calls addView on it.
   */
  @NonNull
  public static ViewChatRoomLotteryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent to build the root's
    // layout params, while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_chat_room_lottery_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomLotteryProgressBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a break it still names the view that was not found, which
    // the code after the block reports.
    int id;
    // The labeled block lets each failed lookup leave with one break and reach the shared error
    // path. Only a full pass through every check reaches the return inside it.
    missingId: {
      id = R.id.btn_join;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has the id. The result is assigned as a TextView, so a view of another type with this
      // id would throw ClassCastException.
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Checks run in field order, so when several ids are missing only the first in this order is
      // reported. For example, with both close and tv_title absent, the message names close.
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.creator_avatar;
      ImageView creatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (creatorAvatar == null) {
        break missingId;
      }

      id = R.id.join_mem_recycler;
      RecyclerView joinMemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (joinMemRecycler == null) {
        break missingId;
      }

      id = R.id.ll_gift_detail;
      LinearLayout llGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGiftDetail == null) {
        break missingId;
      }

      id = R.id.ll_join_detail;
      LinearLayout llJoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (llJoinDetail == null) {
        break missingId;
      }

      id = R.id.ll_result_gold;
      LinearLayout llResultGold = ViewBindings.findChildViewById(rootView, id);
      if (llResultGold == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rule;
      View rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.send_gift_recycler;
      RecyclerView sendGiftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftRecycler == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_draw_count_down;
      TextView tvDrawCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCountDown == null) {
        break missingId;
      }

      id = R.id.tv_gift_receive_num;
      TextView tvGiftReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_reward;
      TextView tvGoldReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldReward == null) {
        break missingId;
      }

      id = R.id.tv_join_mem_title;
      TextView tvJoinMemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMemTitle == null) {
        break missingId;
      }

      id = R.id.tv_participant_num;
      TextView tvParticipantNum = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantNum == null) {
        break missingId;
      }

      id = R.id.tv_reward_hint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      id = R.id.tv_reward_provider;
      TextView tvRewardProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardProvider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_reward_gold;
      TextView tvTotalRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_total_reward_gold2;
      TextView tvTotalRewardGold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewardGold2 == null) {
        break missingId;
      }

      id = R.id.tv_total_send_num;
      TextView tvTotalSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSendNum == null) {
        break missingId;
      }

      id = R.id.view_join;
      View viewJoin = ViewBindings.findChildViewById(rootView, id);
      if (viewJoin == null) {
        break missingId;
      }

      id = R.id.view_join_detail;
      View viewJoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewJoinDetail == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views. The cast requires the root passed to bind
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new ViewChatRoomLotteryProgressBinding((LinearLayout) rootView, btnJoin, close, creatorAvatar, joinMemRecycler, llGiftDetail, llJoinDetail, llResultGold, progressBar, rule, sendGiftRecycler, tvCountDown, tvDrawCountDown, tvGiftReceiveNum, tvGoldReward, tvJoinMemTitle, tvParticipantNum, tvRewardHint, tvRewardProvider, tvTitle, tvTotalRewardGold, tvTotalRewardGold2, tvTotalSendNum, viewJoin, viewJoinDetail);
    }
    // Turns the numeric id left by the failed check into its resource name in package:type/entry
    // form, such as a name ending in id/tv_title when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with its name appended, so the caller
    // never receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
