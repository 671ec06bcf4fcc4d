package com.lorvofen.liaoba;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.ItemTotalRankingListCpBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferBranchListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferBranchListNewBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferBranchRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferUserSearchBindingImpl;
import com.lorvofen.liaoba.databinding.ItemUserBlackListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemUserNameplateBindingImpl;
import com.lorvofen.liaoba.databinding.ItemVisitorsListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemYoutubeHotRoomBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutChatRoomOperationPickerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView1BindingImpl;
import com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView2BindingImpl;
import com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView3BindingImpl;
import com.lorvofen.liaoba.databinding.LayoutMenuPickerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutRoomYoutubeRefreshRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.LiveDialogAdminConfirmTipsBindingImpl;
import com.lorvofen.liaoba.databinding.LiveDialogRecommendAreaTipsBindingImpl;
import com.lorvofen.liaoba.databinding.MarqueeItemCountryChatRoomListGiftWallBindingImpl;
import com.lorvofen.liaoba.databinding.MarqueeItemCountryChatRoomListRankBindingImpl;
import com.lorvofen.liaoba.databinding.TuiFragmentGameToolsBindingImpl;
import com.lorvofen.liaoba.databinding.UserBattleRecordEmptyViewBindingImpl;
import com.lorvofen.liaoba.databinding.ViewApplyNoticeCommonUserInfoBindingImpl;
import com.lorvofen.liaoba.databinding.ViewAvChatRoomRankingListHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewAwardFloatBindingImpl;
import com.lorvofen.liaoba.databinding.ViewCarromDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomBottomToolsDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomConversationBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGameFruitPlaceConfirmBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGatherDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomMusicPlayerBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomMusicSearchBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomUserDetail2BindingImpl;
import com.lorvofen.liaoba.databinding.ViewCoupleRingBoxTopBindingImpl;
import com.lorvofen.liaoba.databinding.ViewCpLevelBindingImpl;
import com.lorvofen.liaoba.databinding.ViewCrushDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewDialogFriendRequestBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFamilyMembersHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieBigRewardBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieBigRewardRuleBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieDialogContentBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieGuideBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieItemBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieMyRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieRankBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieResultDialogBindingImpl;

/**
 * Maps a numeric layout id and the tag on that layout's root view to the matching generated
 * binding class. The id, the tag literal and the class in each case must change together. Editing
 * one alone either throws on every inflation of that layout or builds the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Every case ends in either a return or a throw, so none falls through into the next and no
    // break is needed. A new case must also end in one of the two, or it would run into the
    // following case's check. Each call builds a fresh binding object; nothing here is cached or
    // reused.
    switch(layoutId) {
      // Ids in this range are consecutive, and their layout names run in alphabetical order from
      // item_total_ranking_list_cp to view_foodie_result_dialog. Each id pairs with exactly one
      // tag and one BindingImpl class whose name is the layout name in CamelCase.
      case  251: {
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and ends in the throw below with "Received: null". The match is
        // exact, not a prefix test: every character, including the trailing "_0", must agree.
        if ("layout/item_total_ranking_list_cp_0".equals(tag)) {
          return new ItemTotalRankingListCpBindingImpl(bindingComponent, view);
        }
        // The tag is joined into the message by string concatenation, so a null tag prints as
        // "null" and a non-String tag prints through its toString. The error names the layout
        // expected for the id, not the layout that was actually received.
        throw new IllegalArgumentException("The tag for item_total_ranking_list_cp is invalid. Received: " + tag);
      }
      case  252: {
        // This tag is a prefix of the tag checked under 253. Because equals is exact, a view
        // tagged "layout/item_transfer_branch_list_new_0" passed with id 252 throws "The tag for
        // item_transfer_branch_list is invalid. Received: layout/item_transfer_branch_list_new_0"
        // instead of building the shorter layout's binding.
        if ("layout/item_transfer_branch_list_0".equals(tag)) {
          return new ItemTransferBranchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_list is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_transfer_branch_list_new_0".equals(tag)) {
          return new ItemTransferBranchListNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_list_new is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_transfer_branch_record_list_0".equals(tag)) {
          return new ItemTransferBranchRecordListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_record_list is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_transfer_user_search_0".equals(tag)) {
          return new ItemTransferUserSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_user_search is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_user_black_list_0".equals(tag)) {
          return new ItemUserBlackListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_black_list is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_user_nameplate_0".equals(tag)) {
          return new ItemUserNameplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_nameplate is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_visitors_list_0".equals(tag)) {
          return new ItemVisitorsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visitors_list is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_youtube_hot_room_0".equals(tag)) {
          return new ItemYoutubeHotRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_youtube_hot_room is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/layout_base_recycler_0".equals(tag)) {
          return new LayoutBaseRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_recycler is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/layout_base_refresh_recycler_0".equals(tag)) {
          return new LayoutBaseRefreshRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_refresh_recycler is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/layout_chat_room_operation_picker_0".equals(tag)) {
          return new LayoutChatRoomOperationPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_room_operation_picker is invalid. Received: " + tag);
      }
      case  263: {
        // The three country list views (263, 264, 265) differ only in their final digit. A root
        // from view2 or view3 passed with id 263 fails this check and throws, so the id must come
        // from the same layout that was inflated.
        if ("layout/layout_country_chat_room_list_view1_0".equals(tag)) {
          return new LayoutCountryChatRoomListView1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view1 is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/layout_country_chat_room_list_view2_0".equals(tag)) {
          return new LayoutCountryChatRoomListView2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view2 is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/layout_country_chat_room_list_view3_0".equals(tag)) {
          return new LayoutCountryChatRoomListView3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view3 is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/layout_menu_picker_0".equals(tag)) {
          return new LayoutMenuPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_picker is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/layout_room_youtube_refresh_recycler_0".equals(tag)) {
          return new LayoutRoomYoutubeRefreshRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_refresh_recycler is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/live_dialog_admin_confirm_tips_0".equals(tag)) {
          return new LiveDialogAdminConfirmTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_admin_confirm_tips is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/live_dialog_recommend_area_tips_0".equals(tag)) {
          return new LiveDialogRecommendAreaTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_recommend_area_tips is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/marquee_item_country_chat_room_list_gift_wall_0".equals(tag)) {
          return new MarqueeItemCountryChatRoomListGiftWallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marquee_item_country_chat_room_list_gift_wall is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/marquee_item_country_chat_room_list_rank_0".equals(tag)) {
          return new MarqueeItemCountryChatRoomListRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marquee_item_country_chat_room_list_rank is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/tui_fragment_game_tools_0".equals(tag)) {
          return new TuiFragmentGameToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tui_fragment_game_tools is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/user_battle_record_empty_view_0".equals(tag)) {
          return new UserBattleRecordEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_battle_record_empty_view is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/view_apply_notice_common_user_info_0".equals(tag)) {
          return new ViewApplyNoticeCommonUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_apply_notice_common_user_info is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/view_av_chat_room_ranking_list_header_0".equals(tag)) {
          return new ViewAvChatRoomRankingListHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_av_chat_room_ranking_list_header is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/view_award_float_0".equals(tag)) {
          return new ViewAwardFloatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_award_float is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/view_carrom_dialog_0".equals(tag)) {
          return new ViewCarromDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_carrom_dialog is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/view_chat_room_bottom_tools_dialog_0".equals(tag)) {
          return new ViewChatRoomBottomToolsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_bottom_tools_dialog is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/view_chat_room_conversation_0".equals(tag)) {
          return new ViewChatRoomConversationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_conversation is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/view_chat_room_game_fruit_place_confirm_0".equals(tag)) {
          return new ViewChatRoomGameFruitPlaceConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_fruit_place_confirm is invalid. Received: " + tag);
      }
      case  281: {
        // The tag for 282 extends this one with "_detail". Exact matching keeps a detail view
        // passed with id 281 from being bound as the plain lucky fruit view; it throws here
        // instead.
        if ("layout/view_chat_room_game_lucky_fruit_0".equals(tag)) {
          return new ViewChatRoomGameGalriVanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_lucky_fruit is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/view_chat_room_game_lucky_fruit_detail_0".equals(tag)) {
          return new ViewChatRoomGameGalriVanDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_lucky_fruit_detail is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/view_chat_room_gather_dialog_0".equals(tag)) {
          return new ViewChatRoomGatherDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_gather_dialog is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/view_chat_room_music_player_0".equals(tag)) {
          return new ViewChatRoomMusicPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_music_player is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/view_chat_room_music_search_0".equals(tag)) {
          return new ViewChatRoomMusicSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_music_search is invalid. Received: " + tag);
      }
      case  286: {
        // Like every case here, the tag is the layout name wrapped as "layout/" + name + "_0". A
        // tag without the "layout/" part, or with another suffix, is rejected.
        if ("layout/view_chat_room_user_detail2_0".equals(tag)) {
          return new ViewChatRoomUserDetail2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_user_detail2 is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/view_couple_ring_box_top_0".equals(tag)) {
          return new ViewCoupleRingBoxTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_couple_ring_box_top is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/view_cp_level_0".equals(tag)) {
          return new ViewCpLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cp_level is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/view_crush_dialog_0".equals(tag)) {
          return new ViewCrushDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_crush_dialog is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/view_dialog_friend_request_0".equals(tag)) {
          return new ViewDialogFriendRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_friend_request is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/view_family_members_header_0".equals(tag)) {
          return new ViewFamilyMembersHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_family_members_header is invalid. Received: " + tag);
      }
      case  292: {
        // The rule layout (293) shares this prefix. A rule view passed with id 292 throws rather
        // than getting a ViewFoodieBigRewardBindingImpl.
        if ("layout/view_foodie_big_reward_0".equals(tag)) {
          return new ViewFoodieBigRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_big_reward is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/view_foodie_big_reward_rule_0".equals(tag)) {
          return new ViewFoodieBigRewardRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_big_reward_rule is invalid. Received: " + tag);
      }
      case  294: {
        // The content layout (295) shares this prefix. Only the exact
        // "layout/view_foodie_dialog_0" tag is accepted for 294.
        if ("layout/view_foodie_dialog_0".equals(tag)) {
          return new ViewFoodieDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_dialog is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/view_foodie_dialog_content_0".equals(tag)) {
          return new ViewFoodieDialogContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_dialog_content is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/view_foodie_guide_0".equals(tag)) {
          return new ViewFoodieGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_guide is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/view_foodie_item_0".equals(tag)) {
          return new ViewFoodieItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_item is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/view_foodie_my_record_0".equals(tag)) {
          return new ViewFoodieMyRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_my_record is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/view_foodie_rank_0".equals(tag)) {
          return new ViewFoodieRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_rank is invalid. Received: " + tag);
      }
      case  300: {
        // This is the highest id handled here. An id of 301 or above falls past the switch and
        // returns null.
        if ("layout/view_foodie_result_dialog_0".equals(tag)) {
          return new ViewFoodieResultDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_result_dialog is invalid. Received: " + tag);
      }
    }
    // Only ids 251 through 300 reach a case. Any other id, including 0 and negatives, returns null
    // instead of throwing. A null result therefore means "not an id of this range", while an
    // exception means "known id, wrong root tag"; the two outcomes must stay distinct.
    return null;
  }

}
