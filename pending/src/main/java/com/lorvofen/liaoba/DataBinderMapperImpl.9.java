package com.lorvofen.liaoba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.turtalk.ziya.R;
import java.util.HashMap;

// Static lookup tables that map layout tag names to layout resource ids and binding variable ids to names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized for 324 entries, the same count as LayoutIdHolder.layoutIds. Its keys and values are
   * both plain ints, so SparseIntArray stores them without the Integer boxing a HashMap<Integer,
   * Integer> would need.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(324);

  /**
   * This is a nested holder class, so the table below is filled only when this class is first
   * touched, not when DataBinderMapperImpl loads. The JVM runs a class's static initializer once,
   * under its class-init lock, so concurrent first readers all see the fully built table without
   * extra synchronization.
   */
  private static class BindingVariableNames {
    /**
     * The capacity of 26 matches the ids 0 through 25 put below. SparseArray keeps its keys sorted
     * and finds them by binary search. An id with no entry makes get() return null rather than
     * throwing. Putting an id a second time replaces the earlier name.
     */
    static final SparseArray<String> variableNames = new SparseArray<>(26);

    static {
      // Id 1 is put before id 0, and that is harmless: SparseArray inserts each key at its sorted
      // position, so lookups do not depend on the order of these calls. Apart from "_all", ids
      // follow the names in plain character-code order. "RoomChatSetting" starts with 'R' (82),
      // which sorts before every lowercase start (97 and up), so it takes the first id after 0.
      variableNames.put(1, "RoomChatSetting");
      // "_all" is pinned to 0, the id data binding uses to mean every bindable property at once.
      // In character-code order '_' (95) would sort between 'R' (82) and the lowercase names, yet
      // it stays at 0. Renumbering the other ids must leave this entry at 0.
      variableNames.put(0, "_all");
      variableNames.put(2, "activity");
      variableNames.put(3, "announcement");
      variableNames.put(4, "controller");
      variableNames.put(5, "countryChatRoomListViewModel");
      variableNames.put(6, "coupleHouse");
      variableNames.put(7, "create");
      variableNames.put(8, "dialog");
      variableNames.put(9, "fragment");
      variableNames.put(10, "group");
      variableNames.put(11, "groupAvatar");
      variableNames.put(12, "groupChatLimitString");
      variableNames.put(13, "groupVerifyForString");
      variableNames.put(14, "introduction");
      variableNames.put(15, "model");
      variableNames.put(16, "name");
      variableNames.put(17, "question");
      variableNames.put(18, "recharge");
      variableNames.put(19, "recommend");
      variableNames.put(20, "roomList");
      variableNames.put(21, "setting");
      variableNames.put(22, "transfer");
      variableNames.put(23, "view");
      variableNames.put(24, "viewModel");
      variableNames.put(25, "viewModelChild");
    }
  }

  /**
   * This is the same lazy holder pattern as BindingVariableNames. The string-keyed map is built on
   * first use, and the JVM's class initialization guarantees it is built exactly once.
   */
  private static class LayoutIdHolder {
    /**
     * An initial capacity of 324 rounds up to a table of 512 buckets. At the default 0.75 load
     * factor that gives a resize threshold of 384. The 324 entries below therefore load without
     * any rehash, and about 60 more could be added before the first resize. Going past that still
     * works and only costs one rehash.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(324);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and maps to that file's
      // R.layout id. A lookup must match the whole string exactly. A tag that is not listed makes
      // HashMap.get return null, not an exception. A new layout needs its own entry here in this
      // exact key form. A repeated key would silently overwrite the earlier id.
      layoutIds.put("layout/activity_about_0", R.layout.activity_about);
      layoutIds.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
      layoutIds.put("layout/activity_account_recharge_0", R.layout.activity_account_recharge);
      layoutIds.put("layout/activity_arena_square_0", R.layout.activity_arena_square);
      layoutIds.put("layout/activity_av_chat_group_0", R.layout.activity_av_chat_group);
      layoutIds.put("layout/activity_av_chat_room_props_0", R.layout.activity_av_chat_room_props);
      layoutIds.put("layout/activity_av_chat_room_ranking_0", R.layout.activity_av_chat_room_ranking);
      layoutIds.put("layout/activity_av_chat_room_setting_0", R.layout.activity_av_chat_room_setting);
      layoutIds.put("layout/activity_av_chat_room_statistics_0", R.layout.activity_av_chat_room_statistics);
      layoutIds.put("layout/activity_av_chat_room_user_list_0", R.layout.activity_av_chat_room_user_list);
      layoutIds.put("layout/activity_blocked_list_0", R.layout.activity_blocked_list);
      layoutIds.put("layout/activity_broadcast_banner_debug_0", R.layout.activity_broadcast_banner_debug);
      layoutIds.put("layout/activity_chat_room_game_ranking_0", R.layout.activity_chat_room_game_ranking);
      layoutIds.put("layout/activity_chat_room_gift_list_new_0", R.layout.activity_chat_room_gift_list_new);
      layoutIds.put("layout/activity_chat_room_list_0", R.layout.activity_chat_room_list);
      layoutIds.put("layout/activity_chat_room_local_music_list_0", R.layout.activity_chat_room_local_music_list);
      layoutIds.put("layout/activity_chat_room_music_0", R.layout.activity_chat_room_music);
      layoutIds.put("layout/activity_chat_room_operate_0", R.layout.activity_chat_room_operate);
      layoutIds.put("layout/activity_chose_login_0", R.layout.activity_chose_login);
      layoutIds.put("layout/activity_common_view_0", R.layout.activity_common_view);
      layoutIds.put("layout/activity_country_chat_room_list_new_0", R.layout.activity_country_chat_room_list_new);
      layoutIds.put("layout/activity_country_state_select_0", R.layout.activity_country_state_select);
      layoutIds.put("layout/activity_couple_house_0", R.layout.activity_couple_house);
      layoutIds.put("layout/activity_couple_proposal_0", R.layout.activity_couple_proposal);
      layoutIds.put("layout/activity_couple_ring_box_0", R.layout.activity_couple_ring_box);
      layoutIds.put("layout/activity_cp_rank_list_0", R.layout.activity_cp_rank_list);
      layoutIds.put("layout/activity_family_details_0", R.layout.activity_family_details);
      layoutIds.put("layout/activity_game_center_0", R.layout.activity_game_center);
      layoutIds.put("layout/activity_game_sheep_match_0", R.layout.activity_game_sheep_match);
      layoutIds.put("layout/activity_group_apply_0", R.layout.activity_group_apply);
      layoutIds.put("layout/activity_group_create_0", R.layout.activity_group_create);
      layoutIds.put("layout/activity_group_info_detail_0", R.layout.activity_group_info_detail);
      layoutIds.put("layout/activity_group_join_verify_0", R.layout.activity_group_join_verify);
      layoutIds.put("layout/activity_group_member_0", R.layout.activity_group_member);
      layoutIds.put("layout/activity_group_member_manager_0", R.layout.activity_group_member_manager);
      layoutIds.put("layout/activity_group_question_0", R.layout.activity_group_question);
      layoutIds.put("layout/activity_group_question_create_0", R.layout.activity_group_question_create);
      layoutIds.put("layout/activity_group_recommend_0", R.layout.activity_group_recommend);
      layoutIds.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
      layoutIds.put("layout/activity_group_sort_list_0", R.layout.activity_group_sort_list);
      layoutIds.put("layout/activity_home_broadcast_0", R.layout.activity_home_broadcast);
      layoutIds.put("layout/activity_image_video_scan_0", R.layout.activity_image_video_scan);
      layoutIds.put("layout/activity_list_search_0", R.layout.activity_list_search);
      layoutIds.put("layout/activity_live_record_0", R.layout.activity_live_record);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_mail_login_0", R.layout.activity_mail_login);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_noble_details_0", R.layout.activity_noble_details);
      layoutIds.put("layout/activity_privilege_cp_0", R.layout.activity_privilege_cp);
      layoutIds.put("layout/activity_prop_mall_0", R.layout.activity_prop_mall);
      layoutIds.put("layout/activity_prop_of_my_0", R.layout.activity_prop_of_my);
      layoutIds.put("layout/activity_recycler_0", R.layout.activity_recycler);
      layoutIds.put("layout/activity_reward_record_0", R.layout.activity_reward_record);
      layoutIds.put("layout/activity_room_live_announce_0", R.layout.activity_room_live_announce);
      layoutIds.put("layout/activity_room_live_list_activity_0", R.layout.activity_room_live_list_activity);
      layoutIds.put("layout/activity_room_live_preview_0", R.layout.activity_room_live_preview);
      layoutIds.put("layout/activity_room_recent_0", R.layout.activity_room_recent);
      layoutIds.put("layout/activity_room_support_new_0", R.layout.activity_room_support_new);
      layoutIds.put("layout/activity_subs_vip_details_0", R.layout.activity_subs_vip_details);
      layoutIds.put("layout/activity_svip_detail_0", R.layout.activity_svip_detail);
      layoutIds.put("layout/activity_svip_privilege_detail_0", R.layout.activity_svip_privilege_detail);
      layoutIds.put("layout/activity_test_message_0", R.layout.activity_test_message);
      layoutIds.put("layout/activity_total_ranking_0", R.layout.activity_total_ranking);
      layoutIds.put("layout/activity_transfer_accounts_0", R.layout.activity_transfer_accounts);
      layoutIds.put("layout/activity_transfer_analytic_0", R.layout.activity_transfer_analytic);
      layoutIds.put("layout/activity_transfer_branch_0", R.layout.activity_transfer_branch);
      layoutIds.put("layout/activity_transfer_branch_list_0", R.layout.activity_transfer_branch_list);
      layoutIds.put("layout/activity_transfer_premium_record_0", R.layout.activity_transfer_premium_record);
      layoutIds.put("layout/activity_transfer_user_search_0", R.layout.activity_transfer_user_search);
      layoutIds.put("layout/activity_user_support_rank_list_0", R.layout.activity_user_support_rank_list);
      layoutIds.put("layout/activity_visitors_list_0", R.layout.activity_visitors_list);
      layoutIds.put("layout/activity_web_view_0", R.layout.activity_web_view);
      layoutIds.put("layout/activity_youtube_hot_video_0", R.layout.activity_youtube_hot_video);
      layoutIds.put("layout/crystal_popup_window_0", R.layout.crystal_popup_window);
      layoutIds.put("layout/dialog_av_chat_room_chat_limit_0", R.layout.dialog_av_chat_room_chat_limit);
      layoutIds.put("layout/dialog_av_chat_room_member_info_0", R.layout.dialog_av_chat_room_member_info);
      layoutIds.put("layout/dialog_av_chat_room_recommend_0", R.layout.dialog_av_chat_room_recommend);
      layoutIds.put("layout/dialog_av_chat_room_user_list_0", R.layout.dialog_av_chat_room_user_list);
      layoutIds.put("layout/dialog_broadcast_details_view_0", R.layout.dialog_broadcast_details_view);
      layoutIds.put("layout/dialog_chat_room_live_preview_0", R.layout.dialog_chat_room_live_preview);
      layoutIds.put("layout/dialog_chat_room_live_tools_0", R.layout.dialog_chat_room_live_tools);
      layoutIds.put("layout/dialog_chat_room_party_moment_0", R.layout.dialog_chat_room_party_moment);
      layoutIds.put("layout/dialog_chat_room_props_detail_0", R.layout.dialog_chat_room_props_detail);
      layoutIds.put("layout/dialog_chat_room_support_reward_0", R.layout.dialog_chat_room_support_reward);
      layoutIds.put("layout/dialog_chat_room_to_member_hint_0", R.layout.dialog_chat_room_to_member_hint);
      layoutIds.put("layout/dialog_common_0", R.layout.dialog_common);
      layoutIds.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      layoutIds.put("layout/dialog_common_tips_0", R.layout.dialog_common_tips);
      layoutIds.put("layout/dialog_common_tips_with_user_0", R.layout.dialog_common_tips_with_user);
      layoutIds.put("layout/dialog_content_0", R.layout.dialog_content);
      layoutIds.put("layout/dialog_couple_house_ring_buy_0", R.layout.dialog_couple_house_ring_buy);
      layoutIds.put("layout/dialog_couple_house_ring_info_0", R.layout.dialog_couple_house_ring_info);
      layoutIds.put("layout/dialog_cp_privilege_0", R.layout.dialog_cp_privilege);
      layoutIds.put("layout/dialog_cp_privilege_desc_0", R.layout.dialog_cp_privilege_desc);
      layoutIds.put("layout/dialog_first_recharge_0", R.layout.dialog_first_recharge);
      layoutIds.put("layout/dialog_game_award_0", R.layout.dialog_game_award);
      layoutIds.put("layout/dialog_game_award_winning_0", R.layout.dialog_game_award_winning);
      layoutIds.put("layout/dialog_game_sheep_result_0", R.layout.dialog_game_sheep_result);
      layoutIds.put("layout/dialog_group_announcement_edit_0", R.layout.dialog_group_announcement_edit);
      layoutIds.put("layout/dialog_group_chat_limit_0", R.layout.dialog_group_chat_limit);
      layoutIds.put("layout/dialog_group_member_delete_confirm_0", R.layout.dialog_group_member_delete_confirm);
      layoutIds.put("layout/dialog_group_member_info_0", R.layout.dialog_group_member_info);
      layoutIds.put("layout/dialog_group_member_join_info_0", R.layout.dialog_group_member_join_info);
      layoutIds.put("layout/dialog_group_member_manager_0", R.layout.dialog_group_member_manager);
      layoutIds.put("layout/dialog_holiday_guide_0", R.layout.dialog_holiday_guide);
      layoutIds.put("layout/dialog_level_requirement_0", R.layout.dialog_level_requirement);
      layoutIds.put("layout/dialog_live_count_detail_0", R.layout.dialog_live_count_detail);
      layoutIds.put("layout/dialog_reward_income_exchange_0", R.layout.dialog_reward_income_exchange);
      layoutIds.put("layout/dialog_room_live_apply_list_0", R.layout.dialog_room_live_apply_list);
      layoutIds.put("layout/dialog_room_live_members_0", R.layout.dialog_room_live_members);
      layoutIds.put("layout/dialog_room_live_pk_accept_0", R.layout.dialog_room_live_pk_accept);
      layoutIds.put("layout/dialog_room_live_pk_list_0", R.layout.dialog_room_live_pk_list);
      layoutIds.put("layout/dialog_room_live_pk_list_item_0", R.layout.dialog_room_live_pk_list_item);
      layoutIds.put("layout/dialog_room_live_user_info_0", R.layout.dialog_room_live_user_info);
      layoutIds.put("layout/dialog_room_youtube_del_0", R.layout.dialog_room_youtube_del);
      layoutIds.put("layout/dialog_room_youtube_list_0", R.layout.dialog_room_youtube_list);
      layoutIds.put("layout/dialog_sms_select_0", R.layout.dialog_sms_select);
      layoutIds.put("layout/dialog_svip_customized_banner_0", R.layout.dialog_svip_customized_banner);
      layoutIds.put("layout/dialog_svip_customized_medal_0", R.layout.dialog_svip_customized_medal);
      layoutIds.put("layout/dialog_transfer_to_agent_0", R.layout.dialog_transfer_to_agent);
      layoutIds.put("layout/empty_view_for_couple_house_0", R.layout.empty_view_for_couple_house);
      layoutIds.put("layout/empty_view_room_live_apply_0", R.layout.empty_view_room_live_apply);
      layoutIds.put("layout/fragment_arena_square_0", R.layout.fragment_arena_square);
      layoutIds.put("layout/fragment_av_chat_room_ranking_0", R.layout.fragment_av_chat_room_ranking);
      layoutIds.put("layout/fragment_av_chat_room_ranking_sort_0", R.layout.fragment_av_chat_room_ranking_sort);
      layoutIds.put("layout/fragment_blocked_list_0", R.layout.fragment_blocked_list);
      layoutIds.put("layout/fragment_chat_0", R.layout.fragment_chat);
      layoutIds.put("layout/fragment_chat_room_list_search_0", R.layout.fragment_chat_room_list_search);
      layoutIds.put("layout/fragment_chat_room_music_0", R.layout.fragment_chat_room_music);
      layoutIds.put("layout/fragment_country_chat_room_list_new_0", R.layout.fragment_country_chat_room_list_new);
      layoutIds.put("layout/fragment_couple_propose_0", R.layout.fragment_couple_propose);
      layoutIds.put("layout/fragment_dialog_pk_result_0", R.layout.fragment_dialog_pk_result);
      layoutIds.put("layout/fragment_dialog_pk_supporter_rank_0", R.layout.fragment_dialog_pk_supporter_rank);
      layoutIds.put("layout/fragment_family_details_0", R.layout.fragment_family_details);
      layoutIds.put("layout/fragment_family_diamond_0", R.layout.fragment_family_diamond);
      layoutIds.put("layout/fragment_family_diamond_rank_0", R.layout.fragment_family_diamond_rank);
      layoutIds.put("layout/fragment_family_members_0", R.layout.fragment_family_members);
      layoutIds.put("layout/fragment_family_trend_0", R.layout.fragment_family_trend);
      layoutIds.put("layout/fragment_game_center_mine_0", R.layout.fragment_game_center_mine);
      layoutIds.put("layout/fragment_game_ranking_0", R.layout.fragment_game_ranking);
      // The digit in "ranking2" belongs to the file name. Only the final "_0" is the suffix, so
      // fragment_game_ranking, fragment_game_ranking2 and fragment_game_ranking3 are three
      // separate keys.
      layoutIds.put("layout/fragment_game_ranking2_0", R.layout.fragment_game_ranking2);
      layoutIds.put("layout/fragment_game_ranking3_0", R.layout.fragment_game_ranking3);
      layoutIds.put("layout/fragment_group_list_search_0", R.layout.fragment_group_list_search);
      layoutIds.put("layout/fragment_group_member_manager_0", R.layout.fragment_group_member_manager);
      layoutIds.put("layout/fragment_group_notice_list_0", R.layout.fragment_group_notice_list);
      layoutIds.put("layout/fragment_guild_main_0", R.layout.fragment_guild_main);
      layoutIds.put("layout/fragment_guild_recommend_0", R.layout.fragment_guild_recommend);
      layoutIds.put("layout/fragment_home_games_0", R.layout.fragment_home_games);
      layoutIds.put("layout/fragment_home_games_with_type_0", R.layout.fragment_home_games_with_type);
      layoutIds.put("layout/fragment_home_live_list_0", R.layout.fragment_home_live_list);
      layoutIds.put("layout/fragment_home_online_0", R.layout.fragment_home_online);
      layoutIds.put("layout/fragment_mall_common_0", R.layout.fragment_mall_common);
      layoutIds.put("layout/fragment_medals_0", R.layout.fragment_medals);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_nearby_list_0", R.layout.fragment_nearby_list);
      layoutIds.put("layout/fragment_recharge_beans_0", R.layout.fragment_recharge_beans);
      layoutIds.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
      layoutIds.put("layout/fragment_room_live_list_0", R.layout.fragment_room_live_list);
      layoutIds.put("layout/fragment_svip_privilege_detail_0", R.layout.fragment_svip_privilege_detail);
      layoutIds.put("layout/fragment_total_ranking_list_0", R.layout.fragment_total_ranking_list);
      layoutIds.put("layout/fragment_total_ranking_list_cp_0", R.layout.fragment_total_ranking_list_cp);
      layoutIds.put("layout/fragment_total_ranking_time_sort_0", R.layout.fragment_total_ranking_time_sort);
      layoutIds.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      layoutIds.put("layout/fragment_user_support_rank_list_0", R.layout.fragment_user_support_rank_list);
      layoutIds.put("layout/fragment_youtube_hot_list_0", R.layout.fragment_youtube_hot_list);
      layoutIds.put("layout/group_empty_view_0", R.layout.group_empty_view);
      layoutIds.put("layout/header_av_chat_room_statistics_0", R.layout.header_av_chat_room_statistics);
      layoutIds.put("layout/header_discover_couple_propose_0", R.layout.header_discover_couple_propose);
      layoutIds.put("layout/header_family_trend_0", R.layout.header_family_trend);
      // The key "layout/header_noble_privilege_8_0" splits as file name "header_noble_privilege_8"
      // plus the "_0" suffix. Stripping the suffix means cutting only the last "_0", not the first
      // underscore-digit group.
      layoutIds.put("layout/header_noble_privilege_8_0", R.layout.header_noble_privilege_8);
      layoutIds.put("layout/header_svip_privilege_gold_treasure_0", R.layout.header_svip_privilege_gold_treasure);
      layoutIds.put("layout/header_transfer_branch_0", R.layout.header_transfer_branch);
      layoutIds.put("layout/header_view_lucky_box_record_0", R.layout.header_view_lucky_box_record);
      layoutIds.put("layout/item_activity_support_info_detail_0", R.layout.item_activity_support_info_detail);
      layoutIds.put("layout/item_arena_skill_record_list_0", R.layout.item_arena_skill_record_list);
      layoutIds.put("layout/item_av_chat_channel_detail_0", R.layout.item_av_chat_channel_detail);
      layoutIds.put("layout/item_av_chat_room_black_list_0", R.layout.item_av_chat_room_black_list);
      layoutIds.put("layout/item_av_chat_room_props_0", R.layout.item_av_chat_room_props);
      layoutIds.put("layout/item_av_chat_room_ranking_list_0", R.layout.item_av_chat_room_ranking_list);
      layoutIds.put("layout/item_av_chat_room_recommend_0", R.layout.item_av_chat_room_recommend);
      layoutIds.put("layout/item_av_chat_room_statistics_0", R.layout.item_av_chat_room_statistics);
      layoutIds.put("layout/item_av_chat_room_top_message_0", R.layout.item_av_chat_room_top_message);
      layoutIds.put("layout/item_av_chat_room_user_list_0", R.layout.item_av_chat_room_user_list);
      layoutIds.put("layout/item_av_chat_room_user_pk_record_0", R.layout.item_av_chat_room_user_pk_record);
      layoutIds.put("layout/item_chat_room_backpack_0", R.layout.item_chat_room_backpack);
      layoutIds.put("layout/item_chat_room_backpack_child_0", R.layout.item_chat_room_backpack_child);
      layoutIds.put("layout/item_chat_room_foodie_bet_choice_0", R.layout.item_chat_room_foodie_bet_choice);
      layoutIds.put("layout/item_chat_room_game_ranking_list_0", R.layout.item_chat_room_game_ranking_list);
      layoutIds.put("layout/item_chat_room_gift_0", R.layout.item_chat_room_gift);
      layoutIds.put("layout/item_chat_room_live_stream_list_0", R.layout.item_chat_room_live_stream_list);
      layoutIds.put("layout/item_chat_room_lucky_box_reward_0", R.layout.item_chat_room_lucky_box_reward);
      layoutIds.put("layout/item_chat_room_music_list_0", R.layout.item_chat_room_music_list);
      layoutIds.put("layout/item_chat_room_online_list_new_0", R.layout.item_chat_room_online_list_new);
      layoutIds.put("layout/item_chat_room_party_moment_list_0", R.layout.item_chat_room_party_moment_list);
      layoutIds.put("layout/item_country_carousel_broadcast_list_0", R.layout.item_country_carousel_broadcast_list);
      layoutIds.put("layout/item_country_state_list_0", R.layout.item_country_state_list);
      layoutIds.put("layout/item_couple_house_bless_gift_0", R.layout.item_couple_house_bless_gift);
      layoutIds.put("layout/item_couple_house_bless_message_0", R.layout.item_couple_house_bless_message);
      layoutIds.put("layout/item_couple_house_ring_0", R.layout.item_couple_house_ring);
      layoutIds.put("layout/item_couple_house_theme_0", R.layout.item_couple_house_theme);
      layoutIds.put("layout/item_couple_house_value_info_0", R.layout.item_couple_house_value_info);
      layoutIds.put("layout/item_couple_propose_broadcast_0", R.layout.item_couple_propose_broadcast);
      layoutIds.put("layout/item_cp_privilege_broadcast_0", R.layout.item_cp_privilege_broadcast);
      layoutIds.put("layout/item_cp_rank_list_0", R.layout.item_cp_rank_list);
      layoutIds.put("layout/item_cp_rank_list_item_0", R.layout.item_cp_rank_list_item);
      layoutIds.put("layout/item_cp_rank_list_item_more_0", R.layout.item_cp_rank_list_item_more);
      layoutIds.put("layout/item_discover_couple_bless_info_0", R.layout.item_discover_couple_bless_info);
      layoutIds.put("layout/item_discover_couple_bless_user_avatar_0", R.layout.item_discover_couple_bless_user_avatar);
      layoutIds.put("layout/item_family_details_member_list_0", R.layout.item_family_details_member_list);
      layoutIds.put("layout/item_family_details_trend_list_0", R.layout.item_family_details_trend_list);
      layoutIds.put("layout/item_family_diamond_rank_0", R.layout.item_family_diamond_rank);
      layoutIds.put("layout/item_friend_square_0", R.layout.item_friend_square);
      layoutIds.put("layout/item_gift_list_0", R.layout.item_gift_list);
      layoutIds.put("layout/item_group_info_mem_0", R.layout.item_group_info_mem);
      layoutIds.put("layout/item_group_info_mem_rank_0", R.layout.item_group_info_mem_rank);
      layoutIds.put("layout/item_group_notice_list_question_0", R.layout.item_group_notice_list_question);
      layoutIds.put("layout/item_group_notice_list_view_0", R.layout.item_group_notice_list_view);
      layoutIds.put("layout/item_group_profile_list_0", R.layout.item_group_profile_list);
      layoutIds.put("layout/item_guild_notice_0", R.layout.item_guild_notice);
      layoutIds.put("layout/item_home_discover_couple_propose_0", R.layout.item_home_discover_couple_propose);
      layoutIds.put("layout/item_home_discovery_hot_game_0", R.layout.item_home_discovery_hot_game);
      layoutIds.put("layout/item_home_games_h5_game_0", R.layout.item_home_games_h5_game);
      layoutIds.put("layout/item_home_games_list_0", R.layout.item_home_games_list);
      layoutIds.put("layout/item_home_games_party_game_0", R.layout.item_home_games_party_game);
      layoutIds.put("layout/item_home_games_user_list_0", R.layout.item_home_games_user_list);
      layoutIds.put("layout/item_home_live_0", R.layout.item_home_live);
      layoutIds.put("layout/item_home_new_room_0", R.layout.item_home_new_room);
      layoutIds.put("layout/item_home_online_0", R.layout.item_home_online);
      layoutIds.put("layout/item_live_record_list_0", R.layout.item_live_record_list);
      layoutIds.put("layout/item_live_room_recommend_0", R.layout.item_live_room_recommend);
      layoutIds.put("layout/item_match_games_avatar_0", R.layout.item_match_games_avatar);
      layoutIds.put("layout/item_media_scan_0", R.layout.item_media_scan);
      layoutIds.put("layout/item_nameplate_honor_medal_list_0", R.layout.item_nameplate_honor_medal_list);
      layoutIds.put("layout/item_nearby_group_list_0", R.layout.item_nearby_group_list);
      layoutIds.put("layout/item_nearby_group_list_item_0", R.layout.item_nearby_group_list_item);
      layoutIds.put("layout/item_nearby_room_list_0", R.layout.item_nearby_room_list);
      layoutIds.put("layout/item_nearby_room_list_item_0", R.layout.item_nearby_room_list_item);
      layoutIds.put("layout/item_order_appeal_admin_user_0", R.layout.item_order_appeal_admin_user);
      layoutIds.put("layout/item_reward_record_list_0", R.layout.item_reward_record_list);
      layoutIds.put("layout/item_room_live_apply_0", R.layout.item_room_live_apply);
      layoutIds.put("layout/item_room_live_list_0", R.layout.item_room_live_list);
      layoutIds.put("layout/item_room_live_member_0", R.layout.item_room_live_member);
      layoutIds.put("layout/item_room_live_member_block_0", R.layout.item_room_live_member_block);
      layoutIds.put("layout/item_room_live_stream_0", R.layout.item_room_live_stream);
      layoutIds.put("layout/item_room_youtube_hot_list_item_0", R.layout.item_room_youtube_hot_list_item);
      layoutIds.put("layout/item_room_youtube_play_list_item_0", R.layout.item_room_youtube_play_list_item);
      layoutIds.put("layout/item_skill_guard_house_list_0", R.layout.item_skill_guard_house_list);
      layoutIds.put("layout/item_sub_premium_list_0", R.layout.item_sub_premium_list);
      layoutIds.put("layout/item_svip_privilege_detail_0", R.layout.item_svip_privilege_detail);
      layoutIds.put("layout/item_total_ranking_list_0", R.layout.item_total_ranking_list);
      layoutIds.put("layout/item_total_ranking_list_cp_0", R.layout.item_total_ranking_list_cp);
      layoutIds.put("layout/item_transfer_branch_list_0", R.layout.item_transfer_branch_list);
      layoutIds.put("layout/item_transfer_branch_list_new_0", R.layout.item_transfer_branch_list_new);
      layoutIds.put("layout/item_transfer_branch_record_list_0", R.layout.item_transfer_branch_record_list);
      layoutIds.put("layout/item_transfer_user_search_0", R.layout.item_transfer_user_search);
      layoutIds.put("layout/item_user_black_list_0", R.layout.item_user_black_list);
      layoutIds.put("layout/item_user_nameplate_0", R.layout.item_user_nameplate);
      layoutIds.put("layout/item_visitors_list_0", R.layout.item_visitors_list);
      layoutIds.put("layout/item_youtube_hot_room_0", R.layout.item_youtube_hot_room);
      layoutIds.put("layout/layout_base_recycler_0", R.layout.layout_base_recycler);
      layoutIds.put("layout/layout_base_refresh_recycler_0", R.layout.layout_base_refresh_recycler);
      layoutIds.put("layout/layout_chat_room_operation_picker_0", R.layout.layout_chat_room_operation_picker);
      // The three view1/view2/view3 layouts are separate files with separate ids. Each one needs
      // its own entry even though the names differ only in the last digit.
      layoutIds.put("layout/layout_country_chat_room_list_view1_0", R.layout.layout_country_chat_room_list_view1);
      layoutIds.put("layout/layout_country_chat_room_list_view2_0", R.layout.layout_country_chat_room_list_view2);
      layoutIds.put("layout/layout_country_chat_room_list_view3_0", R.layout.layout_country_chat_room_list_view3);
      layoutIds.put("layout/layout_menu_picker_0", R.layout.layout_menu_picker);
      layoutIds.put("layout/layout_room_youtube_refresh_recycler_0", R.layout.layout_room_youtube_refresh_recycler);
      layoutIds.put("layout/live_dialog_admin_confirm_tips_0", R.layout.live_dialog_admin_confirm_tips);
      layoutIds.put("layout/live_dialog_recommend_area_tips_0", R.layout.live_dialog_recommend_area_tips);
      // These marquee item layouts, like the rest, are keyed by their full file name. The key is
      // not shortened to the shared country_chat_room_list stem.
      layoutIds.put("layout/marquee_item_country_chat_room_list_gift_wall_0", R.layout.marquee_item_country_chat_room_list_gift_wall);
      layoutIds.put("layout/marquee_item_country_chat_room_list_rank_0", R.layout.marquee_item_country_chat_room_list_rank);
      layoutIds.put("layout/tui_fragment_game_tools_0", R.layout.tui_fragment_game_tools);
      layoutIds.put("layout/user_battle_record_empty_view_0", R.layout.user_battle_record_empty_view);
      layoutIds.put("layout/view_apply_notice_common_user_info_0", R.layout.view_apply_notice_common_user_info);
      layoutIds.put("layout/view_av_chat_room_ranking_list_header_0", R.layout.view_av_chat_room_ranking_list_header);
      layoutIds.put("layout/view_award_float_0", R.layout.view_award_float);
      layoutIds.put("layout/view_carrom_dialog_0", R.layout.view_carrom_dialog);
      layoutIds.put("layout/view_chat_room_bottom_tools_dialog_0", R.layout.view_chat_room_bottom_tools_dialog);
      layoutIds.put("layout/view_chat_room_conversation_0", R.layout.view_chat_room_conversation);
      layoutIds.put("layout/view_chat_room_game_fruit_place_confirm_0", R.layout.view_chat_room_game_fruit_place_confirm);
      layoutIds.put("layout/view_chat_room_game_lucky_fruit_0", R.layout.view_chat_room_game_lucky_fruit);
      layoutIds.put("layout/view_chat_room_game_lucky_fruit_detail_0", R.layout.view_chat_room_game_lucky_fruit_detail);
      layoutIds.put("layout/view_chat_room_gather_dialog_0", R.layout.view_chat_room_gather_dialog);
      layoutIds.put("layout/view_chat_room_music_player_0", R.layout.view_chat_room_music_player);
      layoutIds.put("layout/view_chat_room_music_search_0", R.layout.view_chat_room_music_search);
      layoutIds.put("layout/view_chat_room_user_detail2_0", R.layout.view_chat_room_user_detail2);
      layoutIds.put("layout/view_couple_ring_box_top_0", R.layout.view_couple_ring_box_top);
      layoutIds.put("layout/view_cp_level_0", R.layout.view_cp_level);
      layoutIds.put("layout/view_crush_dialog_0", R.layout.view_crush_dialog);
      layoutIds.put("layout/view_dialog_friend_request_0", R.layout.view_dialog_friend_request);
      layoutIds.put("layout/view_family_members_header_0", R.layout.view_family_members_header);
      layoutIds.put("layout/view_foodie_big_reward_0", R.layout.view_foodie_big_reward);
      layoutIds.put("layout/view_foodie_big_reward_rule_0", R.layout.view_foodie_big_reward_rule);
      layoutIds.put("layout/view_foodie_dialog_0", R.layout.view_foodie_dialog);
      layoutIds.put("layout/view_foodie_dialog_content_0", R.layout.view_foodie_dialog_content);
      layoutIds.put("layout/view_foodie_guide_0", R.layout.view_foodie_guide);
      layoutIds.put("layout/view_foodie_item_0", R.layout.view_foodie_item);
      layoutIds.put("layout/view_foodie_my_record_0", R.layout.view_foodie_my_record);
      layoutIds.put("layout/view_foodie_rank_0", R.layout.view_foodie_rank);
      layoutIds.put("layout/view_foodie_result_dialog_0", R.layout.view_foodie_result_dialog);
      layoutIds.put("layout/view_foodie_rule_0", R.layout.view_foodie_rule);
      layoutIds.put("layout/view_foodie_wheel_0", R.layout.view_foodie_wheel);
      layoutIds.put("layout/view_game_bet_repeat_comfirm_0", R.layout.view_game_bet_repeat_comfirm);
      layoutIds.put("layout/view_game_duck_dialog_0", R.layout.view_game_duck_dialog);
      layoutIds.put("layout/view_game_level_detail_marquee_0", R.layout.view_game_level_detail_marquee);
      layoutIds.put("layout/view_game_sheep_h5_0", R.layout.view_game_sheep_h5);
      layoutIds.put("layout/view_group_info_detail_active_0", R.layout.view_group_info_detail_active);
      layoutIds.put("layout/view_group_info_detail_media_0", R.layout.view_group_info_detail_media);
      layoutIds.put("layout/view_group_info_detail_member_0", R.layout.view_group_info_detail_member);
      layoutIds.put("layout/view_group_info_detail_top_0", R.layout.view_group_info_detail_top);
      layoutIds.put("layout/view_h5_games_dialog_0", R.layout.view_h5_games_dialog);
      layoutIds.put("layout/view_jackaroo_dialog_0", R.layout.view_jackaroo_dialog);
      layoutIds.put("layout/view_lucky_box_dialog_0", R.layout.view_lucky_box_dialog);
      layoutIds.put("layout/view_lucky_box_record_dialog_0", R.layout.view_lucky_box_record_dialog);
      layoutIds.put("layout/view_lucky_box_result_0", R.layout.view_lucky_box_result);
      layoutIds.put("layout/view_new_chat_room_gift_dialog_0", R.layout.view_new_chat_room_gift_dialog);
      layoutIds.put("layout/view_sud_baloot_dialog_0", R.layout.view_sud_baloot_dialog);
      layoutIds.put("layout/view_sud_ludo_dialog_0", R.layout.view_sud_ludo_dialog);
      layoutIds.put("layout/view_svip_detail_marquee_0", R.layout.view_svip_detail_marquee);
      layoutIds.put("layout/view_total_ranking_list_cp_header_0", R.layout.view_total_ranking_list_cp_header);
      layoutIds.put("layout/view_total_ranking_list_header_0", R.layout.view_total_ranking_list_header);
      layoutIds.put("layout/view_uno_dialog_0", R.layout.view_uno_dialog);
      layoutIds.put("layout/view_user_common_0", R.layout.view_user_common);
      // This is the last of the 324 entries, the count that the capacity of 324 above was sized
      // for.
      layoutIds.put("layout/widget_avatar_loop_view_item_0", R.layout.widget_avatar_loop_view_item);
    }
  }
}
