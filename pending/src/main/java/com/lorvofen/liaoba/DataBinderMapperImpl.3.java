package com.lorvofen.liaoba;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.ActivityPropOfMyBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRewardRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomLiveAnnounceBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomLiveListActivityBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomLivePreviewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomRecentBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomSupportNewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivitySubsVipDetailsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivitySvipDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivitySvipPrivilegeDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTestMessageBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTotalRankingBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferAccountsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferAnalyticBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferBranchBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferBranchListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferPremiumRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferUserSearchBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityUserSupportRankListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityVisitorsListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityWebViewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityYoutubeHotVideoBindingImpl;
import com.lorvofen.liaoba.databinding.CrystalPopupWindowBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomChatLimitBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomMemberInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomUserListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogBroadcastDetailsViewBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomLivePreviewBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomLiveToolsBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomBriroRoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomPropsDetailBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomSupportRewardBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomToMemberHintBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonConfirmBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonTipsBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonTipsWithUserBindingImpl;
import com.lorvofen.liaoba.databinding.DialogContentBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCoupleHouseRingBuyBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCoupleHouseRingInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCpPrivilegeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCpPrivilegeDescBindingImpl;
import com.lorvofen.liaoba.databinding.DialogFirstRechargeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLormeNexBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLormeNexWinningBindingImpl;
import com.lorvofen.liaoba.databinding.DialogDorvaNoResultBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupAnnouncementEditBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupChatLimitBindingImpl;

/**
 * Maps layout ids 51 to 100 to their generated binding classes. Each id has exactly one case in
 * createLayoutBinding. An id with no case yields null rather than an exception, so callers must
 * read null as "not handled by this mapper".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids run from 51 to 100 in steps of one, in the alphabetical order of the layout names.
   * They serve as switch case labels, so each must stay a compile-time constant and no two may
   * share a value, since a duplicate case label does not compile.
   */
  private static final int LAYOUT_ACTIVITYPROPOFMY = 51;

  private static final int LAYOUT_ACTIVITYRECYCLER = 52;

  private static final int LAYOUT_ACTIVITYREWARDRECORD = 53;

  private static final int LAYOUT_ACTIVITYROOMLIVEANNOUNCE = 54;

  private static final int LAYOUT_ACTIVITYROOMLIVELISTACTIVITY = 55;

  private static final int LAYOUT_ACTIVITYROOMLIVEPREVIEW = 56;

  private static final int LAYOUT_ACTIVITYROOMRECENT = 57;

  private static final int LAYOUT_ACTIVITYROOMSUPPORTNEW = 58;

  private static final int LAYOUT_ACTIVITYSUBSVIPDETAILS = 59;

  private static final int LAYOUT_ACTIVITYSVIPDETAIL = 60;

  private static final int LAYOUT_ACTIVITYSVIPPRIVILEGEDETAIL = 61;

  private static final int LAYOUT_ACTIVITYTESTMESSAGE = 62;

  private static final int LAYOUT_ACTIVITYTOTALRANKING = 63;

  private static final int LAYOUT_ACTIVITYTRANSFERACCOUNTS = 64;

  private static final int LAYOUT_ACTIVITYTRANSFERANALYTIC = 65;

  private static final int LAYOUT_ACTIVITYTRANSFERBRANCH = 66;

  private static final int LAYOUT_ACTIVITYTRANSFERBRANCHLIST = 67;

  private static final int LAYOUT_ACTIVITYTRANSFERPREMIUMRECORD = 68;

  private static final int LAYOUT_ACTIVITYTRANSFERUSERSEARCH = 69;

  private static final int LAYOUT_ACTIVITYUSERSUPPORTRANKLIST = 70;

  private static final int LAYOUT_ACTIVITYVISITORSLIST = 71;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 72;

  private static final int LAYOUT_ACTIVITYYOUTUBEHOTVIDEO = 73;

  private static final int LAYOUT_CRYSTALPOPUPWINDOW = 74;

  private static final int LAYOUT_DIALOGAVCHATROOMCHATLIMIT = 75;

  private static final int LAYOUT_DIALOGAVCHATROOMMEMBERINFO = 76;

  private static final int LAYOUT_DIALOGAVCHATROOMRECOMMEND = 77;

  private static final int LAYOUT_DIALOGAVCHATROOMUSERLIST = 78;

  private static final int LAYOUT_DIALOGBROADCASTDETAILSVIEW = 79;

  private static final int LAYOUT_DIALOGCHATROOMLIVEPREVIEW = 80;

  private static final int LAYOUT_DIALOGCHATROOMLIVETOOLS = 81;

  private static final int LAYOUT_DIALOGCHATROOMPARTYMOMENT = 82;

  private static final int LAYOUT_DIALOGCHATROOMPROPSDETAIL = 83;

  private static final int LAYOUT_DIALOGCHATROOMSUPPORTREWARD = 84;

  private static final int LAYOUT_DIALOGCHATROOMTOMEMBERHINT = 85;

  private static final int LAYOUT_DIALOGCOMMON = 86;

  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 87;

  private static final int LAYOUT_DIALOGCOMMONTIPS = 88;

  private static final int LAYOUT_DIALOGCOMMONTIPSWITHUSER = 89;

  private static final int LAYOUT_DIALOGCONTENT = 90;

  private static final int LAYOUT_DIALOGCOUPLEHOUSERINGBUY = 91;

  private static final int LAYOUT_DIALOGCOUPLEHOUSERINGINFO = 92;

  private static final int LAYOUT_DIALOGCPPRIVILEGE = 93;

  private static final int LAYOUT_DIALOGCPPRIVILEGEDESC = 94;

  private static final int LAYOUT_DIALOGFIRSTRECHARGE = 95;

  private static final int LAYOUT_DIALOGGAMEAWARD = 96;

  private static final int LAYOUT_DIALOGGAMEAWARDWINNING = 97;

  private static final int LAYOUT_DIALOGGAMESHEEPRESULT = 98;

  private static final int LAYOUT_DIALOGGROUPANNOUNCEMENTEDIT = 99;

  /**
   * Last id of this block. A new layout needs its own unique constant and a matching case below;
   * otherwise its id falls through to the final return null and no binding is created.
   */
  private static final int LAYOUT_DIALOGGROUPCHATLIMIT = 100;

  // Creates the binding for layouts 51..100 after checking the root view's tag; null for other ids.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The layout id picks the case, and the tag then confirms that the root view was inflated from
    // that same layout. Both must agree, because each binding class expects the view hierarchy of
    // its own layout.
    switch(layoutId) {
      // Every case ends in a return or a throw, so no break is needed and control never falls into
      // the next case.
      case  LAYOUT_ACTIVITYPROPOFMY: {
        // The literal is the receiver of equals, so a null tag is never dereferenced. It just
        // fails the match and reaches the throw, whose message then reads "Received: null". The
        // trailing _0 is part of the expected tag and must match exactly, as must the layout/
        // prefix.
        if ("layout/activity_prop_of_my_0".equals(tag)) {
          return new ActivityPropOfMyBindingImpl(bindingComponent, view);
        }
        // A known id with a wrong or missing tag is treated as an error, not as a null result,
        // because the view did not come from activity_prop_of_my. The cases below all follow this
        // pattern: one exact tag, one constructor, one throw.
        throw new IllegalArgumentException("The tag for activity_prop_of_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLER: {
        if ("layout/activity_recycler_0".equals(tag)) {
          return new ActivityRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDRECORD: {
        if ("layout/activity_reward_record_0".equals(tag)) {
          return new ActivityRewardRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMLIVEANNOUNCE: {
        if ("layout/activity_room_live_announce_0".equals(tag)) {
          return new ActivityRoomLiveAnnounceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_announce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMLIVELISTACTIVITY: {
        if ("layout/activity_room_live_list_activity_0".equals(tag)) {
          return new ActivityRoomLiveListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMLIVEPREVIEW: {
        if ("layout/activity_room_live_preview_0".equals(tag)) {
          return new ActivityRoomLivePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMRECENT: {
        if ("layout/activity_room_recent_0".equals(tag)) {
          return new ActivityRoomRecentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMSUPPORTNEW: {
        if ("layout/activity_room_support_new_0".equals(tag)) {
          return new ActivityRoomSupportNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_support_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSVIPDETAILS: {
        if ("layout/activity_subs_vip_details_0".equals(tag)) {
          return new ActivitySubsVipDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_subs_vip_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSVIPDETAIL: {
        if ("layout/activity_svip_detail_0".equals(tag)) {
          return new ActivitySvipDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_svip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSVIPPRIVILEGEDETAIL: {
        if ("layout/activity_svip_privilege_detail_0".equals(tag)) {
          return new ActivitySvipPrivilegeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_svip_privilege_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTMESSAGE: {
        if ("layout/activity_test_message_0".equals(tag)) {
          return new ActivityTestMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOTALRANKING: {
        if ("layout/activity_total_ranking_0".equals(tag)) {
          return new ActivityTotalRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_total_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERACCOUNTS: {
        if ("layout/activity_transfer_accounts_0".equals(tag)) {
          return new ActivityTransferAccountsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERANALYTIC: {
        if ("layout/activity_transfer_analytic_0".equals(tag)) {
          return new ActivityTransferAnalyticBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_analytic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERBRANCH: {
        if ("layout/activity_transfer_branch_0".equals(tag)) {
          return new ActivityTransferBranchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERBRANCHLIST: {
        if ("layout/activity_transfer_branch_list_0".equals(tag)) {
          return new ActivityTransferBranchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_branch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERPREMIUMRECORD: {
        if ("layout/activity_transfer_premium_record_0".equals(tag)) {
          return new ActivityTransferPremiumRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_premium_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERUSERSEARCH: {
        if ("layout/activity_transfer_user_search_0".equals(tag)) {
          return new ActivityTransferUserSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_user_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSUPPORTRANKLIST: {
        if ("layout/activity_user_support_rank_list_0".equals(tag)) {
          return new ActivityUserSupportRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_support_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORSLIST: {
        if ("layout/activity_visitors_list_0".equals(tag)) {
          return new ActivityVisitorsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitors_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBEHOTVIDEO: {
        if ("layout/activity_youtube_hot_video_0".equals(tag)) {
          return new ActivityYoutubeHotVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_hot_video is invalid. Received: " + tag);
      }
      case  LAYOUT_CRYSTALPOPUPWINDOW: {
        if ("layout/crystal_popup_window_0".equals(tag)) {
          return new CrystalPopupWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for crystal_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMCHATLIMIT: {
        if ("layout/dialog_av_chat_room_chat_limit_0".equals(tag)) {
          return new DialogAvChatRoomChatLimitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_chat_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMMEMBERINFO: {
        if ("layout/dialog_av_chat_room_member_info_0".equals(tag)) {
          return new DialogAvChatRoomMemberInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMRECOMMEND: {
        if ("layout/dialog_av_chat_room_recommend_0".equals(tag)) {
          return new DialogAvChatRoomRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMUSERLIST: {
        if ("layout/dialog_av_chat_room_user_list_0".equals(tag)) {
          return new DialogAvChatRoomUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBROADCASTDETAILSVIEW: {
        if ("layout/dialog_broadcast_details_view_0".equals(tag)) {
          return new DialogBroadcastDetailsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_broadcast_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMLIVEPREVIEW: {
        if ("layout/dialog_chat_room_live_preview_0".equals(tag)) {
          return new DialogChatRoomLivePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_live_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMLIVETOOLS: {
        if ("layout/dialog_chat_room_live_tools_0".equals(tag)) {
          return new DialogChatRoomLiveToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_live_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMPARTYMOMENT: {
        if ("layout/dialog_chat_room_party_moment_0".equals(tag)) {
          return new DialogChatRoomBriroRoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_party_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMPROPSDETAIL: {
        if ("layout/dialog_chat_room_props_detail_0".equals(tag)) {
          return new DialogChatRoomPropsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_props_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMSUPPORTREWARD: {
        if ("layout/dialog_chat_room_support_reward_0".equals(tag)) {
          return new DialogChatRoomSupportRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_support_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMTOMEMBERHINT: {
        if ("layout/dialog_chat_room_to_member_hint_0".equals(tag)) {
          return new DialogChatRoomToMemberHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_to_member_hint is invalid. Received: " + tag);
      }
      // dialog_common and the three layouts after it share a name prefix, but each has its own id,
      // tag and binding class. The tag match is whole-string equality, so "layout/dialog_common_0"
      // never accepts a view tagged for dialog_common_confirm or dialog_common_tips.
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONCONFIRM: {
        if ("layout/dialog_common_confirm_0".equals(tag)) {
          // Unlike every other case here, this constructor gets the root wrapped in a one-element
          // View array instead of the View itself. Keep the array form when editing this case; it
          // is not interchangeable with the single-View call used by its neighbours.
          return new DialogCommonConfirmBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPS: {
        if ("layout/dialog_common_tips_0".equals(tag)) {
          return new DialogCommonTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPSWITHUSER: {
        if ("layout/dialog_common_tips_with_user_0".equals(tag)) {
          return new DialogCommonTipsWithUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips_with_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENT: {
        if ("layout/dialog_content_0".equals(tag)) {
          return new DialogContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPLEHOUSERINGBUY: {
        if ("layout/dialog_couple_house_ring_buy_0".equals(tag)) {
          return new DialogCoupleHouseRingBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_couple_house_ring_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPLEHOUSERINGINFO: {
        if ("layout/dialog_couple_house_ring_info_0".equals(tag)) {
          return new DialogCoupleHouseRingInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_couple_house_ring_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPPRIVILEGE: {
        if ("layout/dialog_cp_privilege_0".equals(tag)) {
          return new DialogCpPrivilegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPPRIVILEGEDESC: {
        if ("layout/dialog_cp_privilege_desc_0".equals(tag)) {
          return new DialogCpPrivilegeDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_privilege_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTRECHARGE: {
        if ("layout/dialog_first_recharge_0".equals(tag)) {
          return new DialogFirstRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEAWARD: {
        if ("layout/dialog_game_award_0".equals(tag)) {
          return new DialogLormeNexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_award is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEAWARDWINNING: {
        if ("layout/dialog_game_award_winning_0".equals(tag)) {
          return new DialogLormeNexWinningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_award_winning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMESHEEPRESULT: {
        if ("layout/dialog_game_sheep_result_0".equals(tag)) {
          return new DialogDorvaNoResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_sheep_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPANNOUNCEMENTEDIT: {
        if ("layout/dialog_group_announcement_edit_0".equals(tag)) {
          return new DialogGroupAnnouncementEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_announcement_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPCHATLIMIT: {
        if ("layout/dialog_group_chat_limit_0".equals(tag)) {
          return new DialogGroupChatLimitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_chat_limit is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId equals none of the case constants, meaning any value outside 51
    // to 100. In that path the tag is never examined and nothing is thrown.
    return null;
  }
}
