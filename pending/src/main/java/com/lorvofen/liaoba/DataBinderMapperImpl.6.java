package com.lorvofen.liaoba;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseValueInfoBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleProposeBroadcastBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpPrivilegeBroadcastBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpRankListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpRankListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpRankListItemMoreBindingImpl;
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessInfoBindingImpl;
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessUserAvatarBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFamilyDetailsMemberListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFamilyDetailsTrendListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFamilyDiamondRankBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFriendSquareBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGiftListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemRankBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupNoticeListQuestionBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupNoticeListViewBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupProfileListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGuildNoticeBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeDiscoverCoupleProposeBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeDiscoveryHotGameBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesH5GameBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesPartyGameBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesUserListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeLiveBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeNewRoomBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeOnlineBindingImpl;
import com.lorvofen.liaoba.databinding.ItemLiveRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemLiveRoomRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.ItemMatchGamesAvatarBindingImpl;
import com.lorvofen.liaoba.databinding.ItemMediaScanBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNameplateHonorMedalListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyGroupListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyGroupListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyRoomListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyRoomListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemOrderAppealAdminUserBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRewardRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveApplyBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveMemberBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveMemberBlockBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveStreamBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomYoutubeHotListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomYoutubePlayListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemSkillGuardHouseListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemSubPremiumListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemSvipPrivilegeDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTotalRankingListBindingImpl;

/**
 * Maps a numeric layout id and the tag on a view's root to the matching binding class. Each id
 * pairs with exactly one expected tag string and one binding class. That pairing must stay in
 * step: an id, its tag literal and its constructor all name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 201 to 250 after checking the layout tag;
  // returns null for any other id.
  private final ViewDataBinding createBindingForIds201To250(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through into the next
    // one. Adding a case without its own return or throw would let a wrong tag run into the
    // following layout's check.
    switch (internalId) {
        // Every case follows the same pattern. For example, id 213 with tag
        // "layout/item_gift_list_0" returns a new ItemGiftListBindingImpl. Id 213 with any other
        // tag, even another layout's valid tag such as "layout/item_home_live_0", throws.
        case  201: {
          // The literal is the receiver of equals, so a null tag does not raise a
          // NullPointerException. Instead it fails the match and reaches the throw, whose message
          // then ends in "Received: null". A tag that is not a String also fails the match,
          // because String.equals is false for any non-String argument.
          if ("layout/item_couple_house_value_info_0".equals(tag)) {
            return new ItemCoupleHouseValueInfoBindingImpl(component, view);
          }
          // The id is known but the view's tag names something else, so the view and the id
          // disagree. This is thrown rather than returning null. Null is kept to mean only that
          // the id is outside this range, so callers can tell the two cases apart.
          throw new IllegalArgumentException("The tag for item_couple_house_value_info is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/item_couple_propose_broadcast_0".equals(tag)) {
            return new ItemCoupleProposeBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_couple_propose_broadcast is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/item_cp_privilege_broadcast_0".equals(tag)) {
            return new ItemCpPrivilegeBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cp_privilege_broadcast is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/item_cp_rank_list_0".equals(tag)) {
            return new ItemCpRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cp_rank_list is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/item_cp_rank_list_item_0".equals(tag)) {
            return new ItemCpRankListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cp_rank_list_item is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/item_cp_rank_list_item_more_0".equals(tag)) {
            return new ItemCpRankListItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cp_rank_list_item_more is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/item_discover_couple_bless_info_0".equals(tag)) {
            return new ItemDiscoverCoupleBlessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_couple_bless_info is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/item_discover_couple_bless_user_avatar_0".equals(tag)) {
            return new ItemDiscoverCoupleBlessUserAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_couple_bless_user_avatar is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/item_family_details_member_list_0".equals(tag)) {
            return new ItemFamilyDetailsMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_details_member_list is invalid. Received: " + tag);
        }
        // The binding classes here are built from the same component and view in every case. The
        // constructor is reached only after the tag has matched, so a binding is never built on a
        // view whose tag disagrees with the id.
        case  210: {
          if ("layout/item_family_details_trend_list_0".equals(tag)) {
            return new ItemFamilyDetailsTrendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_details_trend_list is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/item_family_diamond_rank_0".equals(tag)) {
            return new ItemFamilyDiamondRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_diamond_rank is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/item_friend_square_0".equals(tag)) {
            return new ItemFriendSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_square is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/item_gift_list_0".equals(tag)) {
            return new ItemGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_list is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/item_group_info_mem_0".equals(tag)) {
            return new ItemGroupInfoMemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_info_mem is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/item_group_info_mem_rank_0".equals(tag)) {
            return new ItemGroupInfoMemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_info_mem_rank is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/item_group_notice_list_question_0".equals(tag)) {
            return new ItemGroupNoticeListQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_notice_list_question is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/item_group_notice_list_view_0".equals(tag)) {
            return new ItemGroupNoticeListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_notice_list_view is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/item_group_profile_list_0".equals(tag)) {
            return new ItemGroupProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_profile_list is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/item_guild_notice_0".equals(tag)) {
            return new ItemGuildNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guild_notice is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/item_home_discover_couple_propose_0".equals(tag)) {
            return new ItemHomeDiscoverCoupleProposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_discover_couple_propose is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/item_home_discovery_hot_game_0".equals(tag)) {
            return new ItemHomeDiscoveryHotGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_discovery_hot_game is invalid. Received: " + tag);
        }
        case  222: {
          if ("layout/item_home_games_h5_game_0".equals(tag)) {
            return new ItemHomeGamesH5GameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_h5_game is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/item_home_games_list_0".equals(tag)) {
            return new ItemHomeGamesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_list is invalid. Received: " + tag);
        }
        // The ids run without gaps from 201 to 250, and the cases are listed in that order. A new
        // layout placed in this range must take an id not already used by another case. A
        // duplicate case label is rejected when the switch is compiled.
        case  224: {
          if ("layout/item_home_games_party_game_0".equals(tag)) {
            return new ItemHomeGamesPartyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_party_game is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/item_home_games_user_list_0".equals(tag)) {
            return new ItemHomeGamesUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_user_list is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/item_home_live_0".equals(tag)) {
            return new ItemHomeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_live is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/item_home_new_room_0".equals(tag)) {
            return new ItemHomeNewRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_room is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/item_home_online_0".equals(tag)) {
            return new ItemHomeOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_online is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/item_live_record_list_0".equals(tag)) {
            return new ItemLiveRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_record_list is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/item_live_room_recommend_0".equals(tag)) {
            return new ItemLiveRoomRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_room_recommend is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/item_match_games_avatar_0".equals(tag)) {
            return new ItemMatchGamesAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_games_avatar is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/item_media_scan_0".equals(tag)) {
            return new ItemMediaScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_scan is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/item_nameplate_honor_medal_list_0".equals(tag)) {
            return new ItemNameplateHonorMedalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nameplate_honor_medal_list is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/item_nearby_group_list_0".equals(tag)) {
            return new ItemNearbyGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_group_list is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/item_nearby_group_list_item_0".equals(tag)) {
            return new ItemNearbyGroupListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_group_list_item is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/item_nearby_room_list_0".equals(tag)) {
            return new ItemNearbyRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_room_list is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/item_nearby_room_list_item_0".equals(tag)) {
            return new ItemNearbyRoomListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_room_list_item is invalid. Received: " + tag);
        }
        // The tag comparison is exact and case-sensitive. A tag with extra whitespace, different
        // case or a different suffix after the layout name does not match, and it reaches the
        // throw.
        case  238: {
          if ("layout/item_order_appeal_admin_user_0".equals(tag)) {
            return new ItemOrderAppealAdminUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_appeal_admin_user is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/item_reward_record_list_0".equals(tag)) {
            return new ItemRewardRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_record_list is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/item_room_live_apply_0".equals(tag)) {
            return new ItemRoomLiveApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_live_apply is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/item_room_live_list_0".equals(tag)) {
            return new ItemRoomLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_live_list is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/item_room_live_member_0".equals(tag)) {
            return new ItemRoomLiveMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_live_member is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/item_room_live_member_block_0".equals(tag)) {
            return new ItemRoomLiveMemberBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_live_member_block is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/item_room_live_stream_0".equals(tag)) {
            return new ItemRoomLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_live_stream is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/item_room_youtube_hot_list_item_0".equals(tag)) {
            return new ItemRoomYoutubeHotListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_youtube_hot_list_item is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/item_room_youtube_play_list_item_0".equals(tag)) {
            return new ItemRoomYoutubePlayListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_youtube_play_list_item is invalid. Received: " + tag);
        }
        case  247: {
          if ("layout/item_skill_guard_house_list_0".equals(tag)) {
            return new ItemSkillGuardHouseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_guard_house_list is invalid. Received: " + tag);
        }
        case  248: {
          if ("layout/item_sub_premium_list_0".equals(tag)) {
            return new ItemSubPremiumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_premium_list is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/item_svip_privilege_detail_0".equals(tag)) {
            return new ItemSvipPrivilegeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_svip_privilege_detail is invalid. Received: " + tag);
        }
        // This is the last id handled here. An id of 251 or above, or 200 or below, skips every
        // case and returns null at the end.
        case  250: {
          if ("layout/item_total_ranking_list_0".equals(tag)) {
            return new ItemTotalRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_total_ranking_list is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId matches no case from 201 to 250. The tag is not examined on
    // this path, so null here says nothing about whether the tag was valid. Callers must treat
    // null as "not handled by this range" and must not dereference the result without a check.
    return null;
  }
}
