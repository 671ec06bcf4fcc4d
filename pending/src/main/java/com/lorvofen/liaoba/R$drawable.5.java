package com.lorvofen.liaoba;

/**
 * Each constant is an Android resource ID in the form 0xPPTTEEEE: PP is the package byte (0x7f),
 * TT is the type byte (0x08, shared by every entry here), and EEEE is the entry index. Entries are
 * ordered by name, and in this range each ID is exactly one more than the one before, with no
 * gaps. That runs from 0x7f08075d to 0x7f0808d8, which is 380 entries. Adding, renaming or
 * removing a drawable whose name sorts earlier shifts every later index. An ID therefore only
 * matches the resource table it was assigned with. It must not be stored across builds, for
 * example in saved preferences, a database or a server payload.
 */
public final class R$drawable {
    /**
     * Worked split for this line: 0x7f08075d gives package 0x7f, type 0x08 and entry 0x075d. The
     * fields are public static final int with constant initializers, so Java copies each value
     * into every class that reads it at compile time. Changing a number here leaves
     * already-compiled readers holding the old value until they are compiled again.
     */
    public static final int domino_game_member_num2_pre = 0x7f08075d;
    public static final int domino_game_member_num2_selector = 0x7f08075e;
    public static final int domino_game_member_num4_nor = 0x7f08075f;
    public static final int domino_game_member_num4_pre = 0x7f080760;
    public static final int domino_game_member_num4_selector = 0x7f080761;
    public static final int domino_list_icon = 0x7f080762;
    public static final int domino_logo = 0x7f080763;
    public static final int domino_member_ban = 0x7f080764;
    public static final int domino_member_join = 0x7f080765;
    public static final int domino_member_nor = 0x7f080766;
    public static final int domino_mode_select_nor = 0x7f080767;
    public static final int domino_mode_select_pre = 0x7f080768;
    public static final int domino_model_selector = 0x7f080769;
    public static final int drawable_bet_repeat = 0x7f08076a;
    public static final int drawable_carrom_gold_add = 0x7f08076b;
    public static final int drawable_carrom_gold_less = 0x7f08076c;
    public static final int drawable_carrom_model_1 = 0x7f08076d;
    public static final int drawable_carrom_model_2 = 0x7f08076e;
    public static final int drawable_carrom_model_3 = 0x7f08076f;
    public static final int drawable_chat_room_task_progress = 0x7f080770;
    public static final int drawable_day_num = 0x7f080771;
    public static final int drawable_empty_live_apply_list = 0x7f080772;
    public static final int drawable_find_tab = 0x7f080773;
    public static final int drawable_game_award_progress = 0x7f080774;
    public static final int drawable_group_follow = 0x7f080775;
    public static final int drawable_group_friend = 0x7f080776;
    public static final int drawable_guild_month_task = 0x7f080777;
    public static final int drawable_h5_game_loading = 0x7f080778;
    public static final int drawable_h5_game_loading_clip = 0x7f080779;
    public static final int drawable_h5_game_loading_progress = 0x7f08077a;
    /**
     * The frames drawable_h5_loading_0 through _49 (50 frames) are ordered as strings, not as
     * numbers. The sequence runs _0, _1, _10 … _19, _2, _20 … _29, _3, and so on, so frame order
     * and ID order differ. For example, _0 is 0x7f08077b and _1 is 0x7f08077c, but 0x7f08077d is
     * frame _10, and frame _2 is 0x7f080787. Adding an offset to the first frame's ID therefore
     * plays the frames out of order. Resolve each frame by name or list the frames explicitly.
     */
    public static final int drawable_h5_loading_0 = 0x7f08077b;
    public static final int drawable_h5_loading_1 = 0x7f08077c;
    /**
     * Frame _10 directly follows frame _1 (0x7f08077c + 1 = 0x7f08077d) because "10" sorts before
     * "2".
     */
    public static final int drawable_h5_loading_10 = 0x7f08077d;
    public static final int drawable_h5_loading_11 = 0x7f08077e;
    public static final int drawable_h5_loading_12 = 0x7f08077f;
    public static final int drawable_h5_loading_13 = 0x7f080780;
    public static final int drawable_h5_loading_14 = 0x7f080781;
    public static final int drawable_h5_loading_15 = 0x7f080782;
    public static final int drawable_h5_loading_16 = 0x7f080783;
    public static final int drawable_h5_loading_17 = 0x7f080784;
    public static final int drawable_h5_loading_18 = 0x7f080785;
    public static final int drawable_h5_loading_19 = 0x7f080786;
    /**
     * Frame _2 comes only after _10 through _19. It sits 11 entries past frame _1, at 0x7f080787.
     */
    public static final int drawable_h5_loading_2 = 0x7f080787;
    public static final int drawable_h5_loading_20 = 0x7f080788;
    public static final int drawable_h5_loading_21 = 0x7f080789;
    public static final int drawable_h5_loading_22 = 0x7f08078a;
    public static final int drawable_h5_loading_23 = 0x7f08078b;
    public static final int drawable_h5_loading_24 = 0x7f08078c;
    public static final int drawable_h5_loading_25 = 0x7f08078d;
    public static final int drawable_h5_loading_26 = 0x7f08078e;
    public static final int drawable_h5_loading_27 = 0x7f08078f;
    public static final int drawable_h5_loading_28 = 0x7f080790;
    public static final int drawable_h5_loading_29 = 0x7f080791;
    public static final int drawable_h5_loading_3 = 0x7f080792;
    public static final int drawable_h5_loading_30 = 0x7f080793;
    public static final int drawable_h5_loading_31 = 0x7f080794;
    public static final int drawable_h5_loading_32 = 0x7f080795;
    public static final int drawable_h5_loading_33 = 0x7f080796;
    public static final int drawable_h5_loading_34 = 0x7f080797;
    public static final int drawable_h5_loading_35 = 0x7f080798;
    public static final int drawable_h5_loading_36 = 0x7f080799;
    public static final int drawable_h5_loading_37 = 0x7f08079a;
    public static final int drawable_h5_loading_38 = 0x7f08079b;
    public static final int drawable_h5_loading_39 = 0x7f08079c;
    public static final int drawable_h5_loading_4 = 0x7f08079d;
    public static final int drawable_h5_loading_40 = 0x7f08079e;
    public static final int drawable_h5_loading_41 = 0x7f08079f;
    public static final int drawable_h5_loading_42 = 0x7f0807a0;
    public static final int drawable_h5_loading_43 = 0x7f0807a1;
    public static final int drawable_h5_loading_44 = 0x7f0807a2;
    public static final int drawable_h5_loading_45 = 0x7f0807a3;
    public static final int drawable_h5_loading_46 = 0x7f0807a4;
    public static final int drawable_h5_loading_47 = 0x7f0807a5;
    public static final int drawable_h5_loading_48 = 0x7f0807a6;
    public static final int drawable_h5_loading_49 = 0x7f0807a7;
    public static final int drawable_h5_loading_5 = 0x7f0807a8;
    public static final int drawable_h5_loading_6 = 0x7f0807a9;
    public static final int drawable_h5_loading_7 = 0x7f0807aa;
    public static final int drawable_h5_loading_8 = 0x7f0807ab;
    /**
     * Frame _9 is the last of the 50 frames (0x7f0807ac) even though _49 is the highest number.
     * Its position comes from "9" sorting after "49".
     */
    public static final int drawable_h5_loading_9 = 0x7f0807ac;
    public static final int drawable_home_new_room_arrow = 0x7f0807ad;
    public static final int drawable_home_tab = 0x7f0807ae;
    public static final int drawable_input_view_button_send = 0x7f0807af;
    public static final int drawable_live_apply_link_button = 0x7f0807b0;
    public static final int drawable_live_operation_mute = 0x7f0807b1;
    public static final int drawable_lucky_box_tab = 0x7f0807b2;
    public static final int drawable_mine_tab = 0x7f0807b3;
    public static final int drawable_msg_tab = 0x7f0807b4;
    public static final int drawable_room_lock = 0x7f0807b5;
    public static final int drawable_select_gender = 0x7f0807b6;
    public static final int drawable_square_tab = 0x7f0807b7;
    public static final int drawable_svip_privilege_gold_treasure_receive = 0x7f0807b8;
    public static final int drawable_view_tag_line = 0x7f0807b9;
    public static final int drum_bg_gold_select = 0x7f0807ba;
    public static final int drum_dialog_add = 0x7f0807bb;
    public static final int drum_dialog_add_normal = 0x7f0807bc;
    public static final int drum_dialog_add_pre = 0x7f0807bd;
    public static final int drum_dialog_blue1 = 0x7f0807be;
    public static final int drum_dialog_btn_join_other = 0x7f0807bf;
    public static final int drum_dialog_cancel = 0x7f0807c0;
    public static final int drum_dialog_dismiss = 0x7f0807c1;
    public static final int drum_dialog_end_blue = 0x7f0807c2;
    public static final int drum_dialog_end_blue_lose = 0x7f0807c3;
    public static final int drum_dialog_end_red = 0x7f0807c4;
    public static final int drum_dialog_end_red_lose = 0x7f0807c5;
    public static final int drum_dialog_less = 0x7f0807c6;
    public static final int drum_dialog_less_normal = 0x7f0807c7;
    public static final int drum_dialog_less_pre = 0x7f0807c8;
    public static final int drum_dialog_red1 = 0x7f0807c9;
    public static final int drum_dialog_rule = 0x7f0807ca;
    public static final int drum_dialog_sound_mute = 0x7f0807cb;
    public static final int drum_dialog_sound_nor = 0x7f0807cc;
    public static final int drum_dialog_vs = 0x7f0807cd;
    public static final int drum_dialog_win = 0x7f0807ce;
    public static final int drum_logo = 0x7f0807cf;
    public static final int drum_member_join_blue = 0x7f0807d0;
    public static final int drum_member_join_red = 0x7f0807d1;
    public static final int drumdialog_btn_join_other = 0x7f0807d2;
    public static final int duck_dialog_cancel = 0x7f0807d3;
    public static final int duck_dialog_dismiss = 0x7f0807d4;
    public static final int duck_dialog_rank = 0x7f0807d5;
    public static final int duck_dialog_rule = 0x7f0807d6;
    public static final int duck_list_icon = 0x7f0807d7;
    public static final int duck_logo = 0x7f0807d8;
    public static final int duck_member_join = 0x7f0807d9;
    public static final int dump_list_icon = 0x7f0807da;
    public static final int edit_text_cursor = 0x7f0807db;
    public static final int editor_border_gray = 0x7f0807dc;
    public static final int emoji_default = 0x7f0807dd;
    public static final int empty_drawable = 0x7f0807de;
    public static final int face_delete = 0x7f0807df;
    public static final int family_background_default = 0x7f0807e0;
    public static final int family_banner_preload_img = 0x7f0807e1;
    public static final int family_detail_ranking_top1 = 0x7f0807e2;
    public static final int family_detail_ranking_top2 = 0x7f0807e3;
    public static final int family_detail_ranking_top3 = 0x7f0807e4;
    public static final int family_details_diamond_received_bg = 0x7f0807e5;
    public static final int family_details_icon_arrow_rank1 = 0x7f0807e6;
    public static final int family_details_icon_arrow_rank2 = 0x7f0807e7;
    public static final int family_details_icon_arrow_rank3 = 0x7f0807e8;
    public static final int family_details_icon_arrow_rank_other = 0x7f0807e9;
    public static final int family_details_monthly_rank_bg1 = 0x7f0807ea;
    public static final int family_details_monthly_rank_bg2 = 0x7f0807eb;
    public static final int family_details_monthly_rank_bg3 = 0x7f0807ec;
    public static final int family_details_monthly_rank_bg_other = 0x7f0807ed;
    public static final int family_details_week_star_rank_bg = 0x7f0807ee;
    public static final int family_diamond_rank_num1 = 0x7f0807ef;
    public static final int family_diamond_rank_num2 = 0x7f0807f0;
    public static final int family_diamond_rank_num3 = 0x7f0807f1;
    public static final int family_icon_star = 0x7f0807f2;
    public static final int family_icon_star_1 = 0x7f0807f3;
    public static final int family_list_avatar_border = 0x7f0807f4;
    public static final int family_list_mem_num_icon = 0x7f0807f5;
    public static final int family_list_mem_num_icon_white = 0x7f0807f6;
    public static final int family_master_room_icon = 0x7f0807f7;
    public static final int family_members_header_btn_bg1 = 0x7f0807f8;
    public static final int family_members_header_btn_bg2 = 0x7f0807f9;
    public static final int family_members_icon_arrow1 = 0x7f0807fa;
    public static final int family_members_icon_arrow2 = 0x7f0807fb;
    public static final int family_members_icon_group = 0x7f0807fc;
    public static final int family_members_icon_share = 0x7f0807fd;
    /**
     * family_rank_top3 (0x7f080800) crosses into a new high byte of the entry index, but the IDs
     * stay contiguous. Comparing or ranging over IDs must use the full int, not the low byte
     * alone.
     */
    public static final int family_rank_top1 = 0x7f0807fe;
    public static final int family_rank_top2 = 0x7f0807ff;
    public static final int family_rank_top3 = 0x7f080800;
    public static final int family_reward_icon_diamond = 0x7f080801;
    public static final int family_square_my_bg = 0x7f080802;
    public static final int family_square_my_icon = 0x7f080803;
    public static final int family_square_ranking_bg = 0x7f080804;
    public static final int family_square_ranking_icon = 0x7f080805;
    public static final int faq_type_account = 0x7f080806;
    public static final int faq_type_friends = 0x7f080807;
    public static final int faq_type_guild = 0x7f080808;
    public static final int faq_type_hot = 0x7f080809;
    public static final int faq_type_others = 0x7f08080a;
    public static final int faq_type_recharge = 0x7f08080b;
    public static final int faq_type_room = 0x7f08080c;
    public static final int feed_back_confirm_bg = 0x7f08080d;
    public static final int feed_back_enter_room_bg = 0x7f08080e;
    public static final int feed_back_type_normal = 0x7f08080f;
    public static final int feed_back_type_selected = 0x7f080810;
    public static final int file_icon = 0x7f080811;
    /**
     * The _ar, _en, _in and _tr suffixes make these four separate resources with four separate
     * IDs. Android does not pick among them by device locale through this ID, so the caller has to
     * choose which constant to use. The same holds for the suffixed guide_* entries.
     */
    public static final int first_recharge_ar = 0x7f080812;
    public static final int first_recharge_en = 0x7f080813;
    public static final int first_recharge_in = 0x7f080814;
    public static final int first_recharge_tr = 0x7f080815;
    public static final int flag_discover_blue = 0x7f080816;
    public static final int flag_discover_green = 0x7f080817;
    public static final int flag_discover_red = 0x7f080818;
    public static final int friend_greet_message = 0x7f080819;
    public static final int fsm_mgp_game_continue_wait_btn = 0x7f08081a;
    public static final int fsm_mgp_game_loading_bg = 0x7f08081b;
    public static final int fsm_mgp_game_loading_progress = 0x7f08081c;
    public static final int fsm_mgp_game_loading_progress_bg = 0x7f08081d;
    public static final int fsm_mgp_game_loading_retry_btn = 0x7f08081e;
    public static final int fsm_mgp_game_running_sud_test_logo = 0x7f08081f;
    public static final int fsm_mgp_progress_indeterminate_horizontal = 0x7f080820;
    public static final int game_button_loading = 0x7f080821;
    public static final int game_def_avatar_snake = 0x7f080822;
    public static final int game_icon_rank = 0x7f080823;
    public static final int game_icon_result_dialog_reward = 0x7f080824;
    public static final int game_im_tools_icon_billiard = 0x7f080825;
    public static final int game_im_tools_icon_camel = 0x7f080826;
    public static final int game_im_tools_icon_games = 0x7f080827;
    public static final int game_im_tools_icon_sheep = 0x7f080828;
    public static final int game_im_tools_icon_snake = 0x7f080829;
    public static final int game_invite_banner_snake = 0x7f08082a;
    public static final int game_level_detail_bg = 0x7f08082b;
    public static final int game_level_detail_bg_roll = 0x7f08082c;
    public static final int game_level_detail_bottom_bg = 0x7f08082d;
    public static final int game_level_detail_item_bg = 0x7f08082e;
    public static final int game_level_detail_point_bg1 = 0x7f08082f;
    public static final int game_level_detail_tag_end = 0x7f080830;
    public static final int game_level_detail_tag_start = 0x7f080831;
    public static final int game_ranking_bg1 = 0x7f080832;
    public static final int game_ranking_dialog_bg = 0x7f080833;
    public static final int game_ranking_dialog_close = 0x7f080834;
    public static final int game_ranking_dialog_title_bg = 0x7f080835;
    public static final int game_ranking_icon_top1 = 0x7f080836;
    public static final int game_ranking_icon_top2 = 0x7f080837;
    public static final int game_ranking_icon_top3 = 0x7f080838;
    public static final int game_ranking_list_item_line = 0x7f080839;
    public static final int game_ranking_tab_arrow2 = 0x7f08083a;
    public static final int game_ranking_tab_icon_crush = 0x7f08083b;
    public static final int game_ranking_tab_icon_crush_nor = 0x7f08083c;
    public static final int game_ranking_tab_icon_crush_selector = 0x7f08083d;
    public static final int game_ranking_tab_icon_domino = 0x7f08083e;
    public static final int game_ranking_tab_icon_domino_nor = 0x7f08083f;
    public static final int game_ranking_tab_icon_domino_selector = 0x7f080840;
    public static final int game_ranking_tab_icon_drum = 0x7f080841;
    public static final int game_ranking_tab_icon_drum_nor = 0x7f080842;
    public static final int game_ranking_tab_icon_drum_selector = 0x7f080843;
    public static final int game_ranking_tab_icon_ludo = 0x7f080844;
    public static final int game_ranking_tab_icon_ludo_nor = 0x7f080845;
    public static final int game_ranking_tab_icon_ludo_selector = 0x7f080846;
    public static final int game_ranking_tab_icon_magic_ludo = 0x7f080847;
    public static final int game_ranking_tab_icon_magic_ludo_nor = 0x7f080848;
    public static final int game_ranking_tab_icon_okey = 0x7f080849;
    public static final int game_ranking_tab_icon_okey_nor = 0x7f08084a;
    public static final int game_ranking_tab_icon_okey_selector = 0x7f08084b;
    public static final int game_ranking_tab_icon_selector_magic_ludo = 0x7f08084c;
    public static final int game_ranking_tab_icon_uno = 0x7f08084d;
    public static final int game_ranking_tab_icon_uno_nor = 0x7f08084e;
    public static final int game_ranking_tab_icon_uno_selector = 0x7f08084f;
    public static final int game_ranking_tab_nor1 = 0x7f080850;
    public static final int game_ranking_tab_pre1 = 0x7f080851;
    public static final int game_sheep_def_avatar = 0x7f080852;
    public static final int game_sheep_icon_add_friend = 0x7f080853;
    public static final int game_sheep_icon_exit = 0x7f080854;
    public static final int game_sheep_icon_opponent_ready = 0x7f080855;
    public static final int game_sheep_invite_banner = 0x7f080856;
    public static final int game_sheep_match_bg_bottom = 0x7f080857;
    public static final int game_sheep_match_bg_top = 0x7f080858;
    public static final int game_sheep_match_blue = 0x7f080859;
    public static final int game_sheep_match_red = 0x7f08085a;
    public static final int game_sheep_match_vs = 0x7f08085b;
    public static final int game_sheep_result_title_lose = 0x7f08085c;
    public static final int game_sheep_result_title_win = 0x7f08085d;
    public static final int game_sheep_result_win_icon = 0x7f08085e;
    public static final int games_result_mem_status_auto = 0x7f08085f;
    public static final int games_result_mem_status_left = 0x7f080860;
    public static final int gift_broadcast_l1 = 0x7f080861;
    public static final int gift_broadcast_l2 = 0x7f080862;
    public static final int gift_broadcast_l3 = 0x7f080863;
    public static final int gift_broadcast_l4 = 0x7f080864;
    public static final int gift_select_nor = 0x7f080865;
    public static final int gift_select_pre = 0x7f080866;
    /**
     * gold_1 to gold_10 occupy ten consecutive IDs, 0x7f080867 to 0x7f080870, in string order.
     * gold_10 (0x7f080868) falls between gold_1 and gold_2, so gold_N is not gold_1 + (N - 1) for
     * N of 2 or more. For example, gold_2 is 0x7f080869, not 0x7f080868.
     */
    public static final int gold_1 = 0x7f080867;
    public static final int gold_10 = 0x7f080868;
    public static final int gold_2 = 0x7f080869;
    public static final int gold_3 = 0x7f08086a;
    public static final int gold_4 = 0x7f08086b;
    public static final int gold_5 = 0x7f08086c;
    public static final int gold_6 = 0x7f08086d;
    public static final int gold_7 = 0x7f08086e;
    public static final int gold_8 = 0x7f08086f;
    public static final int gold_9 = 0x7f080870;
    public static final int gold_crystal = 0x7f080871;
    public static final int gold_crystal_tab = 0x7f080872;
    public static final int gold_top_crystal = 0x7f080873;
    public static final int good_luck_next_time = 0x7f080874;
    public static final int googleg_disabled_color_18 = 0x7f080875;
    public static final int googleg_standard_color_18 = 0x7f080876;
    public static final int gray_btn_bg = 0x7f080877;
    /**
     * green_1 to green_10 follow the same string order as the gold_* set, across 0x7f080878 to
     * 0x7f080881. green_10 is 0x7f080879 and green_2 is 0x7f08087a, so index arithmetic from
     * green_1 picks the wrong image for every N from 2 upward.
     */
    public static final int green_1 = 0x7f080878;
    public static final int green_10 = 0x7f080879;
    public static final int green_2 = 0x7f08087a;
    public static final int green_3 = 0x7f08087b;
    public static final int green_4 = 0x7f08087c;
    public static final int green_5 = 0x7f08087d;
    public static final int green_6 = 0x7f08087e;
    public static final int green_7 = 0x7f08087f;
    public static final int green_8 = 0x7f080880;
    public static final int green_9 = 0x7f080881;
    public static final int green_banner = 0x7f080882;
    public static final int green_crystal = 0x7f080883;
    public static final int green_crystal_tab = 0x7f080884;
    public static final int green_top_crystal = 0x7f080885;
    public static final int group_add_icon_light = 0x7f080886;
    public static final int group_add_icon_lively = 0x7f080887;
    public static final int group_add_icon_serious = 0x7f080888;
    public static final int group_icon = 0x7f080889;
    public static final int group_info_detail_bg_active_mem = 0x7f08088a;
    public static final int group_info_detail_bg_news = 0x7f08088b;
    public static final int group_info_detail_bg_rank_active = 0x7f08088c;
    public static final int group_info_detail_bg_rank_cost = 0x7f08088d;
    public static final int group_info_detail_icon_down = 0x7f08088e;
    public static final int group_info_detail_icon_edit = 0x7f08088f;
    public static final int group_info_detail_icon_mem = 0x7f080890;
    public static final int group_info_detail_icon_no = 0x7f080891;
    public static final int group_list_divider = 0x7f080892;
    public static final int guide_arrow_down1 = 0x7f080893;
    public static final int guide_arrow_down2 = 0x7f080894;
    public static final int guide_click_ar = 0x7f080895;
    public static final int guide_click_en = 0x7f080896;
    public static final int guide_create_room_ar = 0x7f080897;
    public static final int guide_create_room_en = 0x7f080898;
    public static final int guide_create_room_in = 0x7f080899;
    public static final int guide_create_room_tr = 0x7f08089a;
    public static final int guide_finger = 0x7f08089b;
    public static final int guide_got_it1 = 0x7f08089c;
    public static final int guide_got_it2 = 0x7f08089d;
    public static final int guide_mic = 0x7f08089e;
    public static final int guide_room_item_ar = 0x7f08089f;
    public static final int guide_room_item_en = 0x7f0808a0;
    public static final int guide_search = 0x7f0808a1;
    public static final int guide_share = 0x7f0808a2;
    public static final int guide_tv_chat_room_chat_ar = 0x7f0808a3;
    public static final int guide_tv_chat_room_chat_en = 0x7f0808a4;
    public static final int guide_tv_chat_room_share_ar = 0x7f0808a5;
    public static final int guide_tv_chat_room_share_en = 0x7f0808a6;
    public static final int guide_tv_create_room_ar = 0x7f0808a7;
    public static final int guide_tv_create_room_en = 0x7f0808a8;
    public static final int guide_tv_search_ar = 0x7f0808a9;
    public static final int guide_tv_search_en = 0x7f0808aa;
    public static final int headwear_family_member_admin = 0x7f0808ab;
    public static final int headwear_family_member_founder = 0x7f0808ac;
    public static final int headwear_special_friend = 0x7f0808ad;
    public static final int home_birthday_flipper_bg_star = 0x7f0808ae;
    public static final int home_dis_game_banner_baloot = 0x7f0808af;
    public static final int home_dis_game_banner_carrom = 0x7f0808b0;
    public static final int home_dis_game_banner_crush = 0x7f0808b1;
    public static final int home_dis_game_banner_domino = 0x7f0808b2;
    public static final int home_dis_game_banner_drum = 0x7f0808b3;
    public static final int home_dis_game_banner_fruit = 0x7f0808b4;
    public static final int home_dis_game_banner_ludo = 0x7f0808b5;
    public static final int home_dis_game_banner_sheep = 0x7f0808b6;
    public static final int home_dis_game_banner_slot = 0x7f0808b7;
    public static final int home_dis_game_banner_snake = 0x7f0808b8;
    public static final int home_dis_game_banner_uno = 0x7f0808b9;
    public static final int home_dis_game_icon_num = 0x7f0808ba;
    public static final int home_game_bg_match = 0x7f0808bb;
    public static final int home_game_bg_rank = 0x7f0808bc;
    public static final int home_game_bg_task = 0x7f0808bd;
    public static final int home_games_banner_sheep = 0x7f0808be;
    public static final int home_games_banner_snake = 0x7f0808bf;
    public static final int home_games_list_hot = 0x7f0808c0;
    public static final int home_games_list_icon_game = 0x7f0808c1;
    public static final int home_games_list_icon_magic = 0x7f0808c2;
    public static final int home_icon_activity = 0x7f0808c3;
    public static final int home_icon_chat = 0x7f0808c4;
    public static final int home_icon_cp = 0x7f0808c5;
    public static final int home_icon_down = 0x7f0808c6;
    public static final int home_icon_family = 0x7f0808c7;
    public static final int home_icon_ranking = 0x7f0808c8;
    public static final int home_icon_up = 0x7f0808c9;
    public static final int home_month_champions_charm = 0x7f0808ca;
    public static final int home_month_champions_wealth = 0x7f0808cb;
    public static final int home_month_recharge_flipper_bg_champion = 0x7f0808cc;
    public static final int home_online_game_bg_crush = 0x7f0808cd;
    public static final int home_online_game_bg_domino = 0x7f0808ce;
    public static final int home_online_game_bg_drum = 0x7f0808cf;
    public static final int home_online_game_bg_ludo = 0x7f0808d0;
    public static final int home_online_game_bg_magic_ludo = 0x7f0808d1;
    public static final int home_online_game_bg_uno = 0x7f0808d2;
    public static final int home_online_rank_bg1 = 0x7f0808d3;
    public static final int home_online_rank_bg2 = 0x7f0808d4;
    public static final int home_online_rank_bg3 = 0x7f0808d5;
    public static final int home_online_rank_icon1 = 0x7f0808d6;
    public static final int home_online_rank_icon2 = 0x7f0808d7;
    public static final int home_online_rank_icon3 = 0x7f0808d8;
}
