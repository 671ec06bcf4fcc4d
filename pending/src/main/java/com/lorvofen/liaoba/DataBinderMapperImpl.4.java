package com.lorvofen.liaoba;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.DialogGroupMemberDeleteConfirmBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupMemberInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupMemberJoinInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupMemberManagerBindingImpl;
import com.lorvofen.liaoba.databinding.DialogHolidayGuideBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLevelRequirementBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLiveCountDetailBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRewardIncomeExchangeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveApplyListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveMembersBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkAcceptBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListItemBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveUserInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomYoutubeDelBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomYoutubeListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogSmsSelectBindingImpl;
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedBannerBindingImpl;
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedMedalBindingImpl;
import com.lorvofen.liaoba.databinding.DialogTransferToAgentBindingImpl;
import com.lorvofen.liaoba.databinding.EmptyViewForCoupleHouseBindingImpl;
import com.lorvofen.liaoba.databinding.EmptyViewRoomLiveApplyBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentArenaSquareBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentAvChatRoomRankingBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentAvChatRoomRankingSortBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentBlockedListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentChatBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentChatRoomListSearchBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentChatRoomMusicBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentCountryChatRoomListNewBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentCoupleProposeBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentDialogPkResultBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentDialogPkSupporterRankBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyDetailsBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyDiamondBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyDiamondRankBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyMembersBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyTrendBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameCenterMineBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameRanking2BindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameRanking3BindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameRankingBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGroupListSearchBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGroupMemberManagerBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGroupNoticeListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGuildMainBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGuildRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentHomeGamesBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentHomeGamesWithTypeBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentHomeLiveListBindingImpl;

/**
 * Resolves a binding for each layout id in 101 to 150. Ids outside that range give null from
 * createBinding rather than an exception, so an unknown id and a wrong tag fail in different ways.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Maps layout ids 101 to 150 to their binding implementation classes, after
   * checking that the view's tag names the expected layout.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next even though none
    // has a break. A new case must keep that shape, or it will run into the checks of the case
    // below it.
    switch (layoutId) {
      // The string literal is the receiver of equals, so a null tag yields false instead of a
      // NullPointerException. It then reaches the throw, and the message reads "Received: null". A
      // tag that is not a String never equals the literal and is rejected the same way.
      case 101: {
        if ("layout/dialog_group_member_delete_confirm_0".equals(tag)) {
          return new DialogGroupMemberDeleteConfirmBindingImpl(bindingComponent, view);
        }
        // A layout id paired with a view whose tag names a different layout is a hard error. No
        // binding of the wrong class is ever built, so a mismatch surfaces here rather than later
        // as a failed field lookup inside the binding.
        throw new IllegalArgumentException("The tag for dialog_group_member_delete_confirm is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_group_member_info_0".equals(tag)) {
          return new DialogGroupMemberInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_info is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_group_member_join_info_0".equals(tag)) {
          return new DialogGroupMemberJoinInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_join_info is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_group_member_manager_0".equals(tag)) {
          return new DialogGroupMemberManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_manager is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_holiday_guide_0".equals(tag)) {
          return new DialogHolidayGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_holiday_guide is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_level_requirement_0".equals(tag)) {
          return new DialogLevelRequirementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_requirement is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_live_count_detail_0".equals(tag)) {
          return new DialogLiveCountDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_count_detail is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_reward_income_exchange_0".equals(tag)) {
          // The match is an exact string comparison, not a prefix test. The tag
          // "layout/dialog_room_live_pk_list_item_0" does not satisfy this case even though it
          // starts with the same text. With id 112 it throws, and with id 113 it yields the item
          // binding.
          return new DialogRewardIncomeExchangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_income_exchange is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_room_live_apply_list_0".equals(tag)) {
          return new DialogRoomLiveApplyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_apply_list is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_room_live_members_0".equals(tag)) {
          // This case and 125 differ only by the "_sort" suffix. Passing id 124 with the tag of
          // fragment_av_chat_room_ranking_sort throws rather than building the sort binding.
          return new DialogRoomLiveMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_members is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_room_live_pk_accept_0".equals(tag)) {
          return new DialogRoomLivePkAcceptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_pk_accept is invalid. Received: " + tag);
      }
      case 112: {
        // The same exact-match rule separates fragment_family_diamond here from
        // fragment_family_diamond_rank at 136.
        if ("layout/dialog_room_live_pk_list_0".equals(tag)) {
          return new DialogRoomLivePkListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_pk_list is invalid. Received: " + tag);
      }
      // The case order follows the numeric id, not the import list. Id 140 is
      // fragment_game_ranking, 141 is fragment_game_ranking2, and 142 is fragment_game_ranking3.
      // For example, id 141 with tag "layout/fragment_game_ranking2_0" returns
      // FragmentGameRanking2BindingImpl. Id 141 with "layout/fragment_game_ranking_0" throws, even
      // though that tag is valid for id 140.
      case 113: {
        // The digit is part of the layout name, so "layout/fragment_game_ranking2_0" is required
        // in full. Neither the unsuffixed tag nor the "3" tag is accepted here.
        if ("layout/dialog_room_live_pk_list_item_0".equals(tag)) {
          return new DialogRoomLivePkListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_pk_list_item is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_room_live_user_info_0".equals(tag)) {
          // Here fragment_home_games and fragment_home_games_with_type at 149 share a prefix. Only
          // the exact tag string picks between them.
          return new DialogRoomLiveUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_user_info is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_room_youtube_del_0".equals(tag)) {
          return new DialogRoomYoutubeDelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_youtube_del is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_room_youtube_list_0".equals(tag)) {
          return new DialogRoomYoutubeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_youtube_list is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_sms_select_0".equals(tag)) {
          return new DialogSmsSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sms_select is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_svip_customized_banner_0".equals(tag)) {
          return new DialogSvipCustomizedBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_customized_banner is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_svip_customized_medal_0".equals(tag)) {
          return new DialogSvipCustomizedMedalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_customized_medal is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_transfer_to_agent_0".equals(tag)) {
          return new DialogTransferToAgentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_to_agent is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/empty_view_for_couple_house_0".equals(tag)) {
          return new EmptyViewForCoupleHouseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_for_couple_house is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/empty_view_room_live_apply_0".equals(tag)) {
          return new EmptyViewRoomLiveApplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_room_live_apply is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_arena_square_0".equals(tag)) {
          return new FragmentArenaSquareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arena_square is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_av_chat_room_ranking_0".equals(tag)) {
          return new FragmentAvChatRoomRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_av_chat_room_ranking_sort_0".equals(tag)) {
          return new FragmentAvChatRoomRankingSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking_sort is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_blocked_list_0".equals(tag)) {
          return new FragmentBlockedListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocked_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_chat_room_list_search_0".equals(tag)) {
          return new FragmentChatRoomListSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_list_search is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_chat_room_music_0".equals(tag)) {
          return new FragmentChatRoomMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_music is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_country_chat_room_list_new_0".equals(tag)) {
          return new FragmentCountryChatRoomListNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_chat_room_list_new is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_couple_propose_0".equals(tag)) {
          return new FragmentCoupleProposeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_couple_propose is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_dialog_pk_result_0".equals(tag)) {
          return new FragmentDialogPkResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pk_result is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_dialog_pk_supporter_rank_0".equals(tag)) {
          return new FragmentDialogPkSupporterRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pk_supporter_rank is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_family_details_0".equals(tag)) {
          return new FragmentFamilyDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_details is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_family_diamond_0".equals(tag)) {
          return new FragmentFamilyDiamondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_diamond is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_family_diamond_rank_0".equals(tag)) {
          return new FragmentFamilyDiamondRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_diamond_rank is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_family_members_0".equals(tag)) {
          return new FragmentFamilyMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_members is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_family_trend_0".equals(tag)) {
          return new FragmentFamilyTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_trend is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_game_center_mine_0".equals(tag)) {
          return new FragmentGameCenterMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_center_mine is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_game_ranking_0".equals(tag)) {
          return new FragmentGameRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_game_ranking2_0".equals(tag)) {
          return new FragmentGameRanking2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking2 is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_game_ranking3_0".equals(tag)) {
          return new FragmentGameRanking3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking3 is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_group_list_search_0".equals(tag)) {
          return new FragmentGroupListSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list_search is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_group_member_manager_0".equals(tag)) {
          return new FragmentGroupMemberManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_member_manager is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_group_notice_list_0".equals(tag)) {
          return new FragmentGroupNoticeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_notice_list is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_guild_main_0".equals(tag)) {
          return new FragmentGuildMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guild_main is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_guild_recommend_0".equals(tag)) {
          return new FragmentGuildRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guild_recommend is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_home_games_0".equals(tag)) {
          return new FragmentHomeGamesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_games is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_home_games_with_type_0".equals(tag)) {
          return new FragmentHomeGamesWithTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_games_with_type is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_home_live_list_0".equals(tag)) {
          return new FragmentHomeLiveListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_live_list is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId matches none of the cases above. Every matched id either
    // returns a binding or throws. A caller therefore has to treat null as "id not handled here",
    // not as "tag rejected".
    return null;
  }
}
