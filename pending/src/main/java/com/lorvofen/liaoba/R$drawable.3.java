package com.lorvofen.liaoba;

// Drawable resource ids for the chat room assets.
public final class R$drawable {

    /**
     * Each value packs three fields as 0xPPTTEEEE: the package byte 0x7f, the type byte 0x08 that
     * every entry here shares, and a 16-bit entry index. For example, 0x7f0804a8 has entry 0x04a8,
     * which is 1192. Because these are compile-time constants, Java copies the numbers into every
     * class that reads them, so a changed value only takes effect once those classes are rebuilt
     * as well.
     */
    public static final int chat_room_bg_gift_dispatcher=0x7f0804a8;
    /**
     * Ids rise in step with sorted name order, so a new name takes its slot by position and shifts
     * every later id by one. Anything kept across builds, such as saved state or server data,
     * should store the name rather than the number.
     */
    public static final int chat_room_bg_gift_dispatcher_v7=0x7f0804a9;
    /**
     * Every value in this class is distinct and a constant expression, so any of them can serve as
     * a switch case label. Two equal values in one switch would not compile.
     */
    public static final int chat_room_bg_gift_dispatcher_v8=0x7f0804aa;
    public static final int chat_room_bg_gift_dispatcher_v9=0x7f0804ab;
    public static final int chat_room_bottom_icon_mute=0x7f0804ac;
    /**
     * The base name, _vip and _vip9 sit next to each other here: 0x7f0804ac, 0x7f0804ad and
     * 0x7f0804ae. The +1 and +2 offsets hold only while no other suffix sorts between them.
     */
    public static final int chat_room_bottom_icon_mute_vip=0x7f0804ad;
    public static final int chat_room_bottom_icon_mute_vip9=0x7f0804ae;
    public static final int chat_room_brocast_icon_voice=0x7f0804af;
    /**
     * The ten bubble ids run from 0x7f0804b0 to 0x7f0804b9, so v0 plus 3 equals the value of v3
     * here. That arithmetic holds only while no other name sorts between them.
     */
    public static final int chat_room_bubble_v0=0x7f0804b0;
    public static final int chat_room_bubble_v1=0x7f0804b1;
    public static final int chat_room_bubble_v2=0x7f0804b2;
    public static final int chat_room_bubble_v3=0x7f0804b3;
    public static final int chat_room_bubble_v4=0x7f0804b4;
    public static final int chat_room_bubble_v5=0x7f0804b5;
    public static final int chat_room_bubble_v6=0x7f0804b6;
    public static final int chat_room_bubble_v7=0x7f0804b7;
    public static final int chat_room_bubble_v8=0x7f0804b8;
    public static final int chat_room_bubble_v9=0x7f0804b9;
    public static final int chat_room_but_exit=0x7f0804ba;
    public static final int chat_room_but_exit_vip=0x7f0804bb;
    public static final int chat_room_but_exit_vip9=0x7f0804bc;
    public static final int chat_room_but_mic_mode=0x7f0804bd;
    public static final int chat_room_but_mic_mode_vip=0x7f0804be;
    public static final int chat_room_but_mic_mode_vip9=0x7f0804bf;
    public static final int chat_room_but_setting=0x7f0804c0;
    public static final int chat_room_but_setting_vip=0x7f0804c1;
    public static final int chat_room_but_setting_vip9=0x7f0804c2;
    public static final int chat_room_but_share=0x7f0804c3;
    public static final int chat_room_but_share_vip=0x7f0804c4;
    public static final int chat_room_but_share_vip9=0x7f0804c5;
    public static final int chat_room_but_small=0x7f0804c6;
    public static final int chat_room_but_small_vip=0x7f0804c7;
    public static final int chat_room_but_small_vip9=0x7f0804c8;
    public static final int chat_room_but_theme=0x7f0804c9;
    public static final int chat_room_but_theme_vip=0x7f0804ca;
    public static final int chat_room_but_theme_vip9=0x7f0804cb;
    public static final int chat_room_carrom_icon=0x7f0804cc;
    public static final int chat_room_carrom_icon2=0x7f0804cd;
    public static final int chat_room_cert_admin_edit_icon=0x7f0804ce;
    public static final int chat_room_cert_apply_cost=0x7f0804cf;
    public static final int chat_room_cert_apply_head=0x7f0804d0;
    public static final int chat_room_cert_apply_level=0x7f0804d1;
    public static final int chat_room_cert_apply_member=0x7f0804d2;
    public static final int chat_room_cert_apply_support=0x7f0804d3;
    public static final int chat_room_cert_apply_svip=0x7f0804d4;
    public static final int chat_room_cert_icon_arrow_end=0x7f0804d5;
    public static final int chat_room_cert_icon_arrow_start=0x7f0804d6;
    public static final int chat_room_cert_icon_cost_rank=0x7f0804d7;
    /**
     * Levels 1 to 5 run from 0x7f0804d8 to 0x7f0804dc. The matching level backgrounds below run
     * from 0x7f0804e3 to 0x7f0804e7, so each icon and its background are 11 entries apart (0x4e3 −
     * 0x4d8).
     */
    public static final int chat_room_cert_icon_level_1=0x7f0804d8;
    public static final int chat_room_cert_icon_level_2=0x7f0804d9;
    public static final int chat_room_cert_icon_level_3=0x7f0804da;
    public static final int chat_room_cert_icon_level_4=0x7f0804db;
    public static final int chat_room_cert_icon_level_5=0x7f0804dc;
    public static final int chat_room_cert_icon_reward_gold=0x7f0804dd;
    public static final int chat_room_cert_icon_reward_status1=0x7f0804de;
    public static final int chat_room_cert_icon_reward_status2=0x7f0804df;
    public static final int chat_room_cert_icon_task_lock=0x7f0804e0;
    public static final int chat_room_cert_icon_task_tag=0x7f0804e1;
    public static final int chat_room_cert_icon_task_tag2=0x7f0804e2;
    public static final int chat_room_cert_level1_bg=0x7f0804e3;
    public static final int chat_room_cert_level2_bg=0x7f0804e4;
    public static final int chat_room_cert_level3_bg=0x7f0804e5;
    public static final int chat_room_cert_level4_bg=0x7f0804e6;
    public static final int chat_room_cert_level5_bg=0x7f0804e7;
    public static final int chat_room_cert_privilege_apply_icon5=0x7f0804e8;
    public static final int chat_room_cert_privilege_apply_icon6=0x7f0804e9;
    public static final int chat_room_cert_privilege_follow_support=0x7f0804ea;
    public static final int chat_room_cert_privilege_icon1=0x7f0804eb;
    public static final int chat_room_cert_privilege_icon2=0x7f0804ec;
    public static final int chat_room_cert_privilege_icon3=0x7f0804ed;
    public static final int chat_room_cert_privilege_icon4=0x7f0804ee;
    public static final int chat_room_cert_privilege_mark=0x7f0804ef;
    public static final int chat_room_cert_privilege_more=0x7f0804f0;
    public static final int chat_room_cert_privilege_offcial_help=0x7f0804f1;
    public static final int chat_room_cert_privilege_recommend=0x7f0804f2;
    public static final int chat_room_cert_privilege_room_support=0x7f0804f3;
    public static final int chat_room_cert_reward_rule=0x7f0804f4;
    public static final int chat_room_cert_room_border1=0x7f0804f5;
    public static final int chat_room_cert_room_border2=0x7f0804f6;
    public static final int chat_room_cert_room_border3=0x7f0804f7;
    public static final int chat_room_cert_room_border4=0x7f0804f8;
    public static final int chat_room_cert_star=0x7f0804f9;
    public static final int chat_room_cert_task_icon1=0x7f0804fa;
    public static final int chat_room_cert_task_icon2=0x7f0804fb;
    public static final int chat_room_cert_up_arrow=0x7f0804fc;
    public static final int chat_room_crush_icon=0x7f0804fd;
    public static final int chat_room_crystal_gift_bg=0x7f0804fe;
    public static final int chat_room_crystal_gift_bg_s=0x7f0804ff;
    public static final int chat_room_crystal_gift_gold_bg=0x7f080500;
    public static final int chat_room_crystal_gift_gold_bg_s=0x7f080501;
    public static final int chat_room_crystal_gold=0x7f080502;
    public static final int chat_room_crystal_gold_s=0x7f080503;
    public static final int chat_room_crystal_progress=0x7f080504;
    public static final int chat_room_crystal_progress_bg=0x7f080505;
    public static final int chat_room_crystal_progress_bg2=0x7f080506;
    public static final int chat_room_crystal_progress_flag=0x7f080507;
    public static final int chat_room_detail_join=0x7f080508;
    public static final int chat_room_detail_quit=0x7f080509;
    public static final int chat_room_detail_setting=0x7f08050a;
    public static final int chat_room_detail_stick=0x7f08050b;
    public static final int chat_room_dice_num_icon=0x7f08050c;
    public static final int chat_room_domino_icon=0x7f08050d;
    public static final int chat_room_domino_icon2=0x7f08050e;
    public static final int chat_room_drum_icon=0x7f08050f;
    public static final int chat_room_duck_icon=0x7f080510;
    public static final int chat_room_emoji_dice=0x7f080511;
    /**
     * Faces one to six sit at 0x7f080512 through 0x7f080517. Subtracting num1 from a face id gives
     * a zero-based index: num4 minus num1 is 3. No num0 is listed for dice.
     */
    public static final int chat_room_emoji_dice_num1=0x7f080512;
    public static final int chat_room_emoji_dice_num2=0x7f080513;
    public static final int chat_room_emoji_dice_num3=0x7f080514;
    public static final int chat_room_emoji_dice_num4=0x7f080515;
    public static final int chat_room_emoji_dice_num5=0x7f080516;
    public static final int chat_room_emoji_dice_num6=0x7f080517;
    public static final int chat_room_emoji_icon_lock=0x7f080518;
    public static final int chat_room_emoji_icon_public=0x7f080519;
    public static final int chat_room_emoji_icon_svip=0x7f08051a;
    public static final int chat_room_emoji_lucky=0x7f08051b;
    /**
     * Digits zero to nine occupy 0x7f08051c through 0x7f080525, in the order of the trailing
     * digit. So num0 plus a digit from 0 to 9 lands on that digit's id, and anything outside 0 to
     * 9 lands on an unrelated drawable.
     */
    public static final int chat_room_emoji_lucky_num0=0x7f08051c;
    public static final int chat_room_emoji_lucky_num1=0x7f08051d;
    public static final int chat_room_emoji_lucky_num2=0x7f08051e;
    public static final int chat_room_emoji_lucky_num3=0x7f08051f;
    public static final int chat_room_emoji_lucky_num4=0x7f080520;
    public static final int chat_room_emoji_lucky_num5=0x7f080521;
    public static final int chat_room_emoji_lucky_num6=0x7f080522;
    public static final int chat_room_emoji_lucky_num7=0x7f080523;
    public static final int chat_room_emoji_lucky_num8=0x7f080524;
    public static final int chat_room_emoji_lucky_num9=0x7f080525;
    public static final int chat_room_emoji_preload=0x7f080526;
    public static final int chat_room_emoji_tab_bg=0x7f080527;
    public static final int chat_room_emoji_truth=0x7f080528;
    public static final int chat_room_emoji_truth1=0x7f080529;
    public static final int chat_room_emoji_truth1_tr=0x7f08052a;
    public static final int chat_room_emoji_truth2=0x7f08052b;
    public static final int chat_room_emoji_truth2_tr=0x7f08052c;
    public static final int chat_room_exp_progress=0x7f08052d;
    public static final int chat_room_finger_a=0x7f08052e;
    public static final int chat_room_finger_a_nor=0x7f08052f;
    public static final int chat_room_finger_a_pre=0x7f080530;
    /**
     * The plain, nor, pre and selector ids of finger_a are consecutive, from 0x7f08052e to
     * 0x7f080531. Fingers b and c repeat the same four-step pattern, each starting 4 entries after
     * the previous one.
     */
    public static final int chat_room_finger_a_selector=0x7f080531;
    public static final int chat_room_finger_b=0x7f080532;
    public static final int chat_room_finger_b_nor=0x7f080533;
    public static final int chat_room_finger_b_pre=0x7f080534;
    public static final int chat_room_finger_b_selector=0x7f080535;
    public static final int chat_room_finger_c=0x7f080536;
    public static final int chat_room_finger_c_nor=0x7f080537;
    public static final int chat_room_finger_c_pre=0x7f080538;
    public static final int chat_room_finger_c_selector=0x7f080539;
    public static final int chat_room_finger_guessing_win_headwear=0x7f08053a;
    public static final int chat_room_follow_remind_icon=0x7f08053b;
    public static final int chat_room_frame_nor=0x7f08053c;
    public static final int chat_room_frame_pre=0x7f08053d;
    public static final int chat_room_game_gift_gold=0x7f08053e;
    public static final int chat_room_game_preload=0x7f08053f;
    public static final int chat_room_game_ranking_bg1=0x7f080540;
    public static final int chat_room_hot_music_down_loading=0x7f080541;
    public static final int chat_room_hot_music_loading=0x7f080542;
    public static final int chat_room_icon_add_friend=0x7f080543;
    public static final int chat_room_icon_admin=0x7f080544;
    public static final int chat_room_icon_admin_s=0x7f080545;
    public static final int chat_room_icon_all_online=0x7f080546;
    public static final int chat_room_icon_allin=0x7f080547;
    public static final int chat_room_icon_ca=0x7f080548;
    public static final int chat_room_icon_calculation=0x7f080549;
    public static final int chat_room_icon_certified=0x7f08054a;
    public static final int chat_room_icon_certified_copper=0x7f08054b;
    public static final int chat_room_icon_certified_silver=0x7f08054c;
    public static final int chat_room_icon_certified_v5=0x7f08054d;
    public static final int chat_room_icon_channel=0x7f08054e;
    public static final int chat_room_icon_contribution=0x7f08054f;
    public static final int chat_room_icon_crush=0x7f080550;
    public static final int chat_room_icon_custom=0x7f080551;
    public static final int chat_room_icon_dice=0x7f080552;
    public static final int chat_room_icon_domino=0x7f080553;
    public static final int chat_room_icon_drum=0x7f080554;
    public static final int chat_room_icon_em=0x7f080555;
    public static final int chat_room_icon_em_vip=0x7f080556;
    public static final int chat_room_icon_em_vip9=0x7f080557;
    public static final int chat_room_icon_family=0x7f080558;
    public static final int chat_room_icon_fist_gift=0x7f080559;
    public static final int chat_room_icon_follow=0x7f08055a;
    public static final int chat_room_icon_follow_remind_nor=0x7f08055b;
    public static final int chat_room_icon_follow_remind_pre=0x7f08055c;
    public static final int chat_room_icon_game=0x7f08055d;
    public static final int chat_room_icon_game_vip=0x7f08055e;
    public static final int chat_room_icon_game_vip9=0x7f08055f;
    public static final int chat_room_icon_gather_broadcast=0x7f080560;
    public static final int chat_room_icon_gather_fans=0x7f080561;
    public static final int chat_room_icon_gather_guild=0x7f080562;
    public static final int chat_room_icon_gather_member=0x7f080563;
    public static final int chat_room_icon_gathering=0x7f080564;
    public static final int chat_room_icon_gift=0x7f080565;
    public static final int chat_room_icon_gift_gold=0x7f080566;
    public static final int chat_room_icon_gift_gold_bean=0x7f080567;
    public static final int chat_room_icon_givegift=0x7f080568;
    public static final int chat_room_icon_hot=0x7f080569;
    public static final int chat_room_icon_houser=0x7f08056a;
    public static final int chat_room_icon_houser_s=0x7f08056b;
    public static final int chat_room_icon_input_dice=0x7f08056c;
    public static final int chat_room_icon_input_flash_pic=0x7f08056d;
    public static final int chat_room_icon_input_gather=0x7f08056e;
    public static final int chat_room_icon_input_pic=0x7f08056f;
    public static final int chat_room_icon_king=0x7f080570;
    public static final int chat_room_icon_king2=0x7f080571;
    public static final int chat_room_icon_like=0x7f080572;
    public static final int chat_room_icon_like_vip=0x7f080573;
    public static final int chat_room_icon_like_vip9=0x7f080574;
    public static final int chat_room_icon_live_result_duration=0x7f080575;
    public static final int chat_room_icon_live_result_gift=0x7f080576;
    public static final int chat_room_icon_live_result_givers=0x7f080577;
    public static final int chat_room_icon_live_result_viewers=0x7f080578;
    public static final int chat_room_icon_live_setting=0x7f080579;
    public static final int chat_room_icon_lottery=0x7f08057a;
    public static final int chat_room_icon_lottery_box=0x7f08057b;
    public static final int chat_room_icon_lottery_close=0x7f08057c;
    public static final int chat_room_icon_lottery_create=0x7f08057d;
    public static final int chat_room_icon_lucky_box=0x7f08057e;
    public static final int chat_room_icon_lucky_egg=0x7f08057f;
    public static final int chat_room_icon_lucky_fruit=0x7f080580;
    public static final int chat_room_icon_ludo=0x7f080581;
    public static final int chat_room_icon_lv=0x7f080582;
    public static final int chat_room_icon_magic_ludo=0x7f080583;
    public static final int chat_room_icon_mem_enter_only_id=0x7f080584;
    public static final int chat_room_icon_mem_enter_only_mem=0x7f080585;
    public static final int chat_room_icon_member=0x7f080586;
    public static final int chat_room_icon_mention=0x7f080587;
    public static final int chat_room_icon_message=0x7f080588;
    public static final int chat_room_icon_message_clear=0x7f080589;
    public static final int chat_room_icon_message_send_failure=0x7f08058a;
    public static final int chat_room_icon_mic_nor=0x7f08058b;
    public static final int chat_room_icon_mic_pre=0x7f08058c;
    public static final int chat_room_icon_mini=0x7f08058d;
    public static final int chat_room_icon_money=0x7f08058e;
    public static final int chat_room_icon_more_tools=0x7f08058f;
    public static final int chat_room_icon_more_tools_vip=0x7f080590;
    public static final int chat_room_icon_more_tools_vip9=0x7f080591;
    public static final int chat_room_icon_music=0x7f080592;
    public static final int chat_room_icon_music_gift=0x7f080593;
    public static final int chat_room_icon_music_play_cycle=0x7f080594;
    public static final int chat_room_icon_music_play_only=0x7f080595;
    public static final int chat_room_icon_music_play_random=0x7f080596;
    public static final int chat_room_icon_mute=0x7f080597;
    public static final int chat_room_icon_mute_nor=0x7f080598;
    public static final int chat_room_icon_mute_nor_vip=0x7f080599;
    public static final int chat_room_icon_mute_nor_vip9=0x7f08059a;
    public static final int chat_room_icon_mute_pre=0x7f08059b;
    public static final int chat_room_icon_mute_pre_vip=0x7f08059c;
    public static final int chat_room_icon_mute_pre_vip9=0x7f08059d;
    public static final int chat_room_icon_news=0x7f08059e;
    public static final int chat_room_icon_news_vip=0x7f08059f;
    public static final int chat_room_icon_news_vip9=0x7f0805a0;
    public static final int chat_room_icon_notice=0x7f0805a1;
    public static final int chat_room_icon_okey=0x7f0805a2;
    public static final int chat_room_icon_online=0x7f0805a3;
    public static final int chat_room_icon_online_vip=0x7f0805a4;
    public static final int chat_room_icon_online_vip9=0x7f0805a5;
    public static final int chat_room_icon_onlinemic=0x7f0805a6;
    public static final int chat_room_icon_party_gathering=0x7f0805a7;
    public static final int chat_room_icon_party_moment=0x7f0805a8;
    public static final int chat_room_icon_party_moment_vip=0x7f0805a9;
    public static final int chat_room_icon_party_moment_vip9=0x7f0805aa;
    public static final int chat_room_icon_pic=0x7f0805ab;
    public static final int chat_room_icon_pk=0x7f0805ac;
    public static final int chat_room_icon_play=0x7f0805ad;
    public static final int chat_room_icon_play_gift=0x7f0805ae;
    public static final int chat_room_icon_play_type=0x7f0805af;
    public static final int chat_room_icon_preview=0x7f0805b0;
    public static final int chat_room_icon_rebate_gift=0x7f0805b1;
    public static final int chat_room_icon_red_packet=0x7f0805b2;
    public static final int chat_room_icon_report=0x7f0805b3;
    public static final int chat_room_icon_report_v2=0x7f0805b4;
    public static final int chat_room_icon_report_v3=0x7f0805b5;
    public static final int chat_room_icon_report_v4=0x7f0805b6;
    public static final int chat_room_icon_report_v5=0x7f0805b7;
    public static final int chat_room_icon_send=0x7f0805b8;
    public static final int chat_room_icon_set_admin=0x7f0805b9;
    public static final int chat_room_icon_set_cancel=0x7f0805ba;
    public static final int chat_room_icon_set_member=0x7f0805bb;
    public static final int chat_room_icon_setting=0x7f0805bc;
    public static final int chat_room_icon_share=0x7f0805bd;
    public static final int chat_room_icon_share2=0x7f0805be;
    public static final int chat_room_icon_shiftout=0x7f0805bf;
    public static final int chat_room_icon_start_live=0x7f0805c0;
    public static final int chat_room_icon_tool_admin=0x7f0805c1;
    public static final int chat_room_icon_tool_admin_dark=0x7f0805c2;
    public static final int chat_room_icon_tool_colsemic=0x7f0805c3;
    public static final int chat_room_icon_tool_colsemic_dark=0x7f0805c4;
    public static final int chat_room_icon_tool_defriend=0x7f0805c5;
    public static final int chat_room_icon_tool_defriend_dark=0x7f0805c6;
    /**
     * This name differs from the one above by a single letter, and the two hold different ids,
     * 0x7f0805c6 and 0x7f0805c7. Using one where the other is meant still compiles and simply
     * shows the other drawable.
     */
    public static final int chat_room_icon_tool_defriend_darl=0x7f0805c7;
    public static final int chat_room_icon_tool_leavemic=0x7f0805c8;
    public static final int chat_room_icon_tool_leavemic_dark=0x7f0805c9;
    public static final int chat_room_icon_tool_openmic=0x7f0805ca;
    public static final int chat_room_icon_tool_openmic_dark=0x7f0805cb;
    public static final int chat_room_icon_tool_takemic=0x7f0805cc;
    public static final int chat_room_icon_tool_takemic_dark=0x7f0805cd;
    public static final int chat_room_icon_treasure=0x7f0805ce;
    public static final int chat_room_icon_trends=0x7f0805cf;
    public static final int chat_room_icon_turntable=0x7f0805d0;
    public static final int chat_room_icon_uno=0x7f0805d1;
    public static final int chat_room_icon_unread=0x7f0805d2;
    public static final int chat_room_icon_unread_vip=0x7f0805d3;
    public static final int chat_room_icon_unread_vip9=0x7f0805d4;
    public static final int chat_room_icon_vote=0x7f0805d5;
    public static final int chat_room_icon_vs=0x7f0805d6;
    public static final int chat_room_icon_wheel_gift=0x7f0805d7;
    public static final int chat_room_icon_wheel_lucky=0x7f0805d8;
    public static final int chat_room_icon_wheel_mic=0x7f0805d9;
    public static final int chat_room_icon_wheel_text=0x7f0805da;
    public static final int chat_room_icon_x=0x7f0805db;
    public static final int chat_room_jackaroo_icon=0x7f0805dc;
    public static final int chat_room_join_family_remind_icon=0x7f0805dd;
    public static final int chat_room_live_icon_tools=0x7f0805de;
    public static final int chat_room_live_icon_video_off=0x7f0805df;
    public static final int chat_room_live_icon_video_on=0x7f0805e0;
    public static final int chat_room_lottery_float_icon=0x7f0805e1;
    public static final int chat_room_lottery_gift_select_icon=0x7f0805e2;
    public static final int chat_room_lottery_icon_chat=0x7f0805e3;
    public static final int chat_room_lottery_join_line_left=0x7f0805e4;
    public static final int chat_room_lottery_join_line_right=0x7f0805e5;
    public static final int chat_room_lucky_box_reward_bg1=0x7f0805e6;
    public static final int chat_room_lucky_box_reward_bg2=0x7f0805e7;
    public static final int chat_room_lucky_box_reward_bg3=0x7f0805e8;
    public static final int chat_room_lucky_box_reward_get=0x7f0805e9;
    public static final int chat_room_lucky_box_reward_progress=0x7f0805ea;
    public static final int chat_room_lucky_fruit_check=0x7f0805eb;
    public static final int chat_room_lucky_fruit_check_nor=0x7f0805ec;
    public static final int chat_room_lucky_fruit_check_pre=0x7f0805ed;
    public static final int chat_room_lucky_fruit_close=0x7f0805ee;
    public static final int chat_room_lucky_fruit_finger=0x7f0805ef;
    /**
     * The gold levels step by three entries (gold1 at 0x7f0805f0, gold2 at 0x7f0805f3), because
     * each plain id is followed by its _pre and _selector ids.
     */
    public static final int chat_room_lucky_fruit_gold1=0x7f0805f0;
    public static final int chat_room_lucky_fruit_gold1_pre=0x7f0805f1;
    public static final int chat_room_lucky_fruit_gold1_selector=0x7f0805f2;
    public static final int chat_room_lucky_fruit_gold2=0x7f0805f3;
    public static final int chat_room_lucky_fruit_gold2_pre=0x7f0805f4;
    public static final int chat_room_lucky_fruit_gold2_selector=0x7f0805f5;
    public static final int chat_room_lucky_fruit_gold3=0x7f0805f6;
    public static final int chat_room_lucky_fruit_gold3_pre=0x7f0805f7;
    public static final int chat_room_lucky_fruit_gold3_selector=0x7f0805f8;
    public static final int chat_room_lucky_fruit_gold4=0x7f0805f9;
    public static final int chat_room_lucky_fruit_gold4_pre=0x7f0805fa;
    public static final int chat_room_lucky_fruit_gold4_selector=0x7f0805fb;
    /**
     * This last entry index, 0x05fc, is 1532, so the table holds 1532 − 1192 + 1 = 341 consecutive
     * ids with no gaps.
     */
    public static final int chat_room_lucky_fruit_gold5=0x7f0805fc;

}
