package com.lorvofen.liaoba;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.FragmentHomeOnlineBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentMallCommonBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentMedalsBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentMineBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentNearbyListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentRechargeBeansBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentRoomLiveListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentSvipPrivilegeDetailBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTotalRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTotalRankingListCpBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTotalRankingTimeSortBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTransferBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentUserSupportRankListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentYoutubeHotListBindingImpl;
import com.lorvofen.liaoba.databinding.GroupEmptyViewBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderAvChatRoomStatisticsBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderDiscoverCoupleProposeBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderFamilyTrendBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderNoblePrivilege8BindingImpl;
import com.lorvofen.liaoba.databinding.HeaderSvipPrivilegeGoldTreasureBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderTransferBranchBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderViewElreRexRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ItemActivitySupportInfoDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ItemArenaSkillRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatChannelDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomBlackListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomPropsBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomStatisticsBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomTopMessageBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomUserListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomUserPkRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomBackpackBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomBackpackChildBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomFoodieBetChoiceBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomGameRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomGiftBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomLiveStreamListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomElreRexRewardBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomMusicListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomOnlineListNewBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomBriroRoListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCountryCarouselBroadcastListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCountryStateListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseBlessGiftBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseBlessMessageBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseRingBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseThemeBindingImpl;

 /**
  * Maps a numeric layout key plus the view's tag to the matching binding class. Keys here run
  * without gaps from 151 to 200 and follow the alphabetical order of the layout names, from
  * fragment_home_online to item_couple_house_theme. A case number and its tag string must name the
  * same layout: the switch chooses the class by the number alone and uses the tag only to confirm
  * it.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one inflated root view. localizedLayoutId is the small case key from
   * 151 to 200, not an Android resource id, and tag must be the root view's tag string. The
   * component is passed to the constructor unchanged. Each successful call returns a new instance;
   * nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
  View view, int localizedLayoutId, Object tag) { switch(localizedLayoutId) {
    // Key 151 is the lowest handled here; each later case adds one.
    case  151: {
      // The literal is the receiver of equals, so a null tag gives false and reaches the throw
      // below instead of a NullPointerException. Only the exact string
      // "layout/fragment_home_online_0" passes. An empty tag, a tag naming another layout, or the
      // same name with a different trailing number all fail. Every case below has this same shape.
      if ("layout/fragment_home_online_0".equals(tag)) {
        // The tag check above is the only check this method makes on the view before handing it to
        // the constructor.
        return new FragmentHomeOnlineBindingImpl(component, view);
      }
      // The message includes the received tag, so a null tag, an empty tag and a tag from another
      // layout look different in the log. It names the layout without the "layout/" prefix and the
      // "_0" suffix.
      throw new IllegalArgumentException("The tag for fragment_home_online is invalid. Received: " + tag);
    }
    case  152: {
      if ("layout/fragment_mall_common_0".equals(tag)) {
        return new FragmentMallCommonBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_mall_common is invalid. Received: " + tag);
    }
    case  153: {
      if ("layout/fragment_medals_0".equals(tag)) {
        return new FragmentMedalsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_medals is invalid. Received: " + tag);
    }
    case  154: {
      if ("layout/fragment_mine_0".equals(tag)) {
        return new FragmentMineBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
    }
    case  155: {
      if ("layout/fragment_nearby_list_0".equals(tag)) {
        return new FragmentNearbyListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_nearby_list is invalid. Received: " + tag);
    }
    case  156: {
      if ("layout/fragment_recharge_beans_0".equals(tag)) {
        return new FragmentRechargeBeansBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recharge_beans is invalid. Received: " + tag);
    }
    case  157: {
      if ("layout/fragment_recycler_view_0".equals(tag)) {
        return new FragmentRecyclerViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
    }
    case  158: {
      if ("layout/fragment_room_live_list_0".equals(tag)) {
        return new FragmentRoomLiveListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_room_live_list is invalid. Received: " + tag);
    }
    case  159: {
      if ("layout/fragment_svip_privilege_detail_0".equals(tag)) {
        return new FragmentSvipPrivilegeDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_svip_privilege_detail is invalid. Received: " + tag);
    }
    case  160: {
      if ("layout/fragment_total_ranking_list_0".equals(tag)) {
        return new FragmentTotalRankingListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_total_ranking_list is invalid. Received: " + tag);
    }
    case  161: {
      // This tag differs from the one in case 160 only by "_cp". Because equals needs an exact
      // match, neither tag is accepted by the other case.
      if ("layout/fragment_total_ranking_list_cp_0".equals(tag)) {
        return new FragmentTotalRankingListCpBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_total_ranking_list_cp is invalid. Received: " + tag);
    }
    case  162: {
      if ("layout/fragment_total_ranking_time_sort_0".equals(tag)) {
        return new FragmentTotalRankingTimeSortBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_total_ranking_time_sort is invalid. Received: " + tag);
    }
    case  163: {
      if ("layout/fragment_transfer_0".equals(tag)) {
        return new FragmentTransferBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
    }
    case  164: {
      if ("layout/fragment_user_support_rank_list_0".equals(tag)) {
        return new FragmentUserSupportRankListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_user_support_rank_list is invalid. Received: " + tag);
    }
    case  165: {
      if ("layout/fragment_youtube_hot_list_0".equals(tag)) {
        return new FragmentYoutubeHotListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_youtube_hot_list is invalid. Received: " + tag);
    }
    case  166: {
      if ("layout/group_empty_view_0".equals(tag)) {
        return new GroupEmptyViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for group_empty_view is invalid. Received: " + tag);
    }
    case  167: {
      if ("layout/header_av_chat_room_statistics_0".equals(tag)) {
        return new HeaderAvChatRoomStatisticsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_av_chat_room_statistics is invalid. Received: " + tag);
    }
    case  168: {
      if ("layout/header_discover_couple_propose_0".equals(tag)) {
        return new HeaderDiscoverCoupleProposeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_discover_couple_propose is invalid. Received: " + tag);
    }
    case  169: {
      if ("layout/header_family_trend_0".equals(tag)) {
        return new HeaderFamilyTrendBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_family_trend is invalid. Received: " + tag);
    }
    case  170: {
      // The 8 is part of the layout name, so the expected tag ends in "_8_0". A tag ending only in
      // "_8" does not match.
      if ("layout/header_noble_privilege_8_0".equals(tag)) {
        return new HeaderNoblePrivilege8BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_noble_privilege_8 is invalid. Received: " + tag);
    }
    case  171: {
      if ("layout/header_svip_privilege_gold_treasure_0".equals(tag)) {
        return new HeaderSvipPrivilegeGoldTreasureBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_svip_privilege_gold_treasure is invalid. Received: " + tag);
    }
    case  172: {
      if ("layout/header_transfer_branch_0".equals(tag)) {
        return new HeaderTransferBranchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_transfer_branch is invalid. Received: " + tag);
    }
    case  173: {
      if ("layout/header_view_lucky_box_record_0".equals(tag)) {
        return new HeaderViewElreRexRecordBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_view_lucky_box_record is invalid. Received: " + tag);
    }
    case  174: {
      if ("layout/item_activity_support_info_detail_0".equals(tag)) {
        return new ItemActivitySupportInfoDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_activity_support_info_detail is invalid. Received: " + tag);
    }
    case  175: {
      if ("layout/item_arena_skill_record_list_0".equals(tag)) {
        return new ItemArenaSkillRecordListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_arena_skill_record_list is invalid. Received: " + tag);
    }
    case  176: {
      if ("layout/item_av_chat_channel_detail_0".equals(tag)) {
        return new ItemAvChatChannelDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_channel_detail is invalid. Received: " + tag);
    }
    case  177: {
      if ("layout/item_av_chat_room_black_list_0".equals(tag)) {
        return new ItemAvChatRoomBlackListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_black_list is invalid. Received: " + tag);
    }
    case  178: {
      if ("layout/item_av_chat_room_props_0".equals(tag)) {
        return new ItemAvChatRoomPropsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_props is invalid. Received: " + tag);
    }
    case  179: {
      if ("layout/item_av_chat_room_ranking_list_0".equals(tag)) {
        return new ItemAvChatRoomRankingListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_ranking_list is invalid. Received: " + tag);
    }
    case  180: {
      if ("layout/item_av_chat_room_recommend_0".equals(tag)) {
        return new ItemAvChatRoomRecommendBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_recommend is invalid. Received: " + tag);
    }
    case  181: {
      if ("layout/item_av_chat_room_statistics_0".equals(tag)) {
        return new ItemAvChatRoomStatisticsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_statistics is invalid. Received: " + tag);
    }
    case  182: {
      if ("layout/item_av_chat_room_top_message_0".equals(tag)) {
        return new ItemAvChatRoomTopMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_top_message is invalid. Received: " + tag);
    }
    case  183: {
      if ("layout/item_av_chat_room_user_list_0".equals(tag)) {
        return new ItemAvChatRoomUserListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_user_list is invalid. Received: " + tag);
    }
    case  184: {
      if ("layout/item_av_chat_room_user_pk_record_0".equals(tag)) {
        return new ItemAvChatRoomUserPkRecordBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_user_pk_record is invalid. Received: " + tag);
    }
    case  185: {
      if ("layout/item_chat_room_backpack_0".equals(tag)) {
        return new ItemChatRoomBackpackBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_backpack is invalid. Received: " + tag);
    }
    case  186: {
      if ("layout/item_chat_room_backpack_child_0".equals(tag)) {
        return new ItemChatRoomBackpackChildBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_backpack_child is invalid. Received: " + tag);
    }
    case  187: {
      if ("layout/item_chat_room_foodie_bet_choice_0".equals(tag)) {
        return new ItemChatRoomFoodieBetChoiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_foodie_bet_choice is invalid. Received: " + tag);
    }
    case  188: {
      if ("layout/item_chat_room_game_ranking_list_0".equals(tag)) {
        return new ItemChatRoomGameRankingListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_game_ranking_list is invalid. Received: " + tag);
    }
    case  189: {
      if ("layout/item_chat_room_gift_0".equals(tag)) {
        return new ItemChatRoomGiftBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_gift is invalid. Received: " + tag);
    }
    case  190: {
      if ("layout/item_chat_room_live_stream_list_0".equals(tag)) {
        return new ItemChatRoomLiveStreamListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_live_stream_list is invalid. Received: " + tag);
    }
    case  191: {
      if ("layout/item_chat_room_lucky_box_reward_0".equals(tag)) {
        return new ItemChatRoomElreRexRewardBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_lucky_box_reward is invalid. Received: " + tag);
    }
    case  192: {
      if ("layout/item_chat_room_music_list_0".equals(tag)) {
        return new ItemChatRoomMusicListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_music_list is invalid. Received: " + tag);
    }
    case  193: {
      if ("layout/item_chat_room_online_list_new_0".equals(tag)) {
        return new ItemChatRoomOnlineListNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_online_list_new is invalid. Received: " + tag);
    }
    case  194: {
      if ("layout/item_chat_room_party_moment_list_0".equals(tag)) {
        return new ItemChatRoomBriroRoListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_party_moment_list is invalid. Received: " + tag);
    }
    case  195: {
      if ("layout/item_country_carousel_broadcast_list_0".equals(tag)) {
        return new ItemCountryCarouselBroadcastListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_country_carousel_broadcast_list is invalid. Received: " + tag);
    }
    case  196: {
      if ("layout/item_country_state_list_0".equals(tag)) {
        return new ItemCountryStateListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_country_state_list is invalid. Received: " + tag);
    }
    case  197: {
      if ("layout/item_couple_house_bless_gift_0".equals(tag)) {
        return new ItemCoupleHouseBlessGiftBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_couple_house_bless_gift is invalid. Received: " + tag);
    }
    case  198: {
      if ("layout/item_couple_house_bless_message_0".equals(tag)) {
        return new ItemCoupleHouseBlessMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_couple_house_bless_message is invalid. Received: " + tag);
    }
    case  199: {
      if ("layout/item_couple_house_ring_0".equals(tag)) {
        return new ItemCoupleHouseRingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_couple_house_ring is invalid. Received: " + tag);
    }
    // Key 200 is the highest handled here, so key 201 falls through to the null return.
    case  200: {
      if ("layout/item_couple_house_theme_0".equals(tag)) {
        return new ItemCoupleHouseThemeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_couple_house_theme is invalid. Received: " + tag);
    }
}
    // Any key outside 151 to 200 ends here and returns null without looking at the tag. A key that
    // is handled but comes with the wrong tag throws instead. So null means only that this switch
    // has no case for the key, while an exception means the key and the tag disagree.
    return null;
  }
}
