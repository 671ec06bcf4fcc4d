package com.lorvofen.liaoba;

/**
 * Each constant is the integer id of one drawable resource. The value packs three fields as
 * 0xPPTTEEEE: package 0x7f, type 0x08 (drawable) and a 16-bit entry index. For example, 0x7f0805fd
 * has entry 0x05fd, which is 1533. These are compile-time constants, so any class that uses one
 * holds a copy of the number. A class not rebuilt after a value here changes keeps the old id and
 * shows the wrong image or fails to find one. Entries are numbered in name order, so adding a
 * drawable whose name sorts earlier moves every later id. For that reason these numbers should not
 * be stored or sent anywhere that outlives the build; keep the name instead.
 */
public final class R$drawable {
    /**
     * From here to the last entry the values rise by exactly one per line in name order. The range
     * 0x05fd to 0x075c holds 352 entries, and no two names share a value.
     */
    public static final int chat_room_lucky_fruit_gold5_pre               = 0x7f0805fd;
    public static final int chat_room_lucky_fruit_gold5_selector          = 0x7f0805fe;
    public static final int chat_room_lucky_fruit_gold_head               = 0x7f0805ff;
    public static final int chat_room_lucky_fruit_gold_result             = 0x7f080600;
    public static final int chat_room_lucky_fruit_head_gold_bg            = 0x7f080601;
    public static final int chat_room_lucky_fruit_head_view_bg            = 0x7f080602;
    /**
     * item1 to item8 run from 0x603 to 0x60a, and item_result1 to item_result8 run from 0x60c to
     * 0x613. item_gold at 0x60b sits between the two runs, so itemN + 8 is not item_resultN. For
     * example, item1 + 8 = 0x60b is item_gold, while item_result1 is item1 + 9. Any such offset
     * breaks as soon as a name sorting between them is added.
     */
    public static final int chat_room_lucky_fruit_item1                   = 0x7f080603;
    public static final int chat_room_lucky_fruit_item2                   = 0x7f080604;
    public static final int chat_room_lucky_fruit_item3                   = 0x7f080605;
    public static final int chat_room_lucky_fruit_item4                   = 0x7f080606;
    public static final int chat_room_lucky_fruit_item5                   = 0x7f080607;
    public static final int chat_room_lucky_fruit_item6                   = 0x7f080608;
    public static final int chat_room_lucky_fruit_item7                   = 0x7f080609;
    public static final int chat_room_lucky_fruit_item8                   = 0x7f08060a;
    public static final int chat_room_lucky_fruit_item_gold               = 0x7f08060b;
    public static final int chat_room_lucky_fruit_item_result1            = 0x7f08060c;
    public static final int chat_room_lucky_fruit_item_result2            = 0x7f08060d;
    /**
     * item_result3 sits 9 above item3, the same gap as every other item and result pair here, only
     * while both runs stay unbroken.
     */
    public static final int chat_room_lucky_fruit_item_result3            = 0x7f08060e;
    public static final int chat_room_lucky_fruit_item_result4            = 0x7f08060f;
    public static final int chat_room_lucky_fruit_item_result5            = 0x7f080610;
    public static final int chat_room_lucky_fruit_item_result6            = 0x7f080611;
    public static final int chat_room_lucky_fruit_item_result7            = 0x7f080612;
    public static final int chat_room_lucky_fruit_item_result8            = 0x7f080613;
    public static final int chat_room_lucky_fruit_item_select_nor         = 0x7f080614;
    public static final int chat_room_lucky_fruit_item_selected           = 0x7f080615;
    public static final int chat_room_lucky_fruit_loading                 = 0x7f080616;
    /**
     * plan_1 to plan_7 run from 0x617 to 0x61d. rank_icon follows at 0x61e, so plan_1 + 7 is not a
     * plan drawable.
     */
    public static final int chat_room_lucky_fruit_plan_1                  = 0x7f080617;
    public static final int chat_room_lucky_fruit_plan_2                  = 0x7f080618;
    public static final int chat_room_lucky_fruit_plan_3                  = 0x7f080619;
    public static final int chat_room_lucky_fruit_plan_4                  = 0x7f08061a;
    public static final int chat_room_lucky_fruit_plan_5                  = 0x7f08061b;
    public static final int chat_room_lucky_fruit_plan_6                  = 0x7f08061c;
    public static final int chat_room_lucky_fruit_plan_7                  = 0x7f08061d;
    public static final int chat_room_lucky_fruit_rank_icon               = 0x7f08061e;
    public static final int chat_room_lucky_fruit_record                  = 0x7f08061f;
    public static final int chat_room_lucky_fruit_result_bg               = 0x7f080620;
    /**
     * result_light and result_line are neighbours at 0x621 and 0x622 only by name order. Renaming
     * either can move it away from result_bg.
     */
    public static final int chat_room_lucky_fruit_result_light            = 0x7f080621;
    public static final int chat_room_lucky_fruit_result_line             = 0x7f080622;
    public static final int chat_room_lucky_fruit_result_tv_bg            = 0x7f080623;
    public static final int chat_room_lucky_fruit_rule                    = 0x7f080624;
    /**
     * time_0 to time_9 run from 0x625 to 0x62e, so time_0 + d gives digit d only for d from 0 to
     * 9. Even that holds only while no other name sorts among them. time_0 + 10 gives 0x62f, which
     * is time_border1, not a digit.
     */
    public static final int chat_room_lucky_fruit_time_0                  = 0x7f080625;
    public static final int chat_room_lucky_fruit_time_1                  = 0x7f080626;
    public static final int chat_room_lucky_fruit_time_2                  = 0x7f080627;
    public static final int chat_room_lucky_fruit_time_3                  = 0x7f080628;
    public static final int chat_room_lucky_fruit_time_4                  = 0x7f080629;
    public static final int chat_room_lucky_fruit_time_5                  = 0x7f08062a;
    public static final int chat_room_lucky_fruit_time_6                  = 0x7f08062b;
    public static final int chat_room_lucky_fruit_time_7                  = 0x7f08062c;
    public static final int chat_room_lucky_fruit_time_8                  = 0x7f08062d;
    /**
     * time_9 at 0x62e is the last digit; the border and null entries follow it. time_null at 0x632
     * is a separate entry, not a digit, and sits four past time_9.
     */
    public static final int chat_room_lucky_fruit_time_9                  = 0x7f08062e;
    public static final int chat_room_lucky_fruit_time_border1            = 0x7f08062f;
    public static final int chat_room_lucky_fruit_time_border2            = 0x7f080630;
    public static final int chat_room_lucky_fruit_time_border_anim        = 0x7f080631;
    public static final int chat_room_lucky_fruit_time_null               = 0x7f080632;
    public static final int chat_room_ludo_icon                           = 0x7f080633;
    public static final int chat_room_ludo_icon2                          = 0x7f080634;
    public static final int chat_room_magic_ludo_icon2                    = 0x7f080635;
    /**
     * chat_room_muisc_icon_down (0x636) and chat_room_music_icon_down (0x63c) are two separate
     * entries. A reference to one never resolves to the other.
     */
    public static final int chat_room_muisc_icon_down                     = 0x7f080636;
    public static final int chat_room_music                               = 0x7f080637;
    public static final int chat_room_music_dialog_bg                     = 0x7f080638;
    public static final int chat_room_music_icon_arrpw                    = 0x7f080639;
    public static final int chat_room_music_icon_break                    = 0x7f08063a;
    public static final int chat_room_music_icon_delete                   = 0x7f08063b;
    public static final int chat_room_music_icon_down                     = 0x7f08063c;
    public static final int chat_room_music_icon_ensure_nor               = 0x7f08063d;
    public static final int chat_room_music_icon_ensure_pre               = 0x7f08063e;
    public static final int chat_room_music_icon_list                     = 0x7f08063f;
    public static final int chat_room_music_icon_music                    = 0x7f080640;
    public static final int chat_room_music_icon_music_cease              = 0x7f080641;
    public static final int chat_room_music_icon_music_next               = 0x7f080642;
    public static final int chat_room_music_icon_music_play               = 0x7f080643;
    public static final int chat_room_music_icon_music_previous           = 0x7f080644;
    public static final int chat_room_music_icon_music_sound              = 0x7f080645;
    public static final int chat_room_music_icon_pause_s                  = 0x7f080646;
    public static final int chat_room_music_icon_play_s                   = 0x7f080647;
    public static final int chat_room_music_icon_playing                  = 0x7f080648;
    public static final int chat_room_music_icon_seek_btn                 = 0x7f080649;
    public static final int chat_room_music_icon_seek_volume              = 0x7f08064a;
    public static final int chat_room_music_icon_ser                      = 0x7f08064b;
    public static final int chat_room_music_icon_sound_effect             = 0x7f08064c;
    public static final int chat_room_music_icon_top                      = 0x7f08064d;
    public static final int chat_room_new_user_enter_hi                   = 0x7f08064e;
    public static final int chat_room_okey_icon                           = 0x7f08064f;
    public static final int chat_room_party_moment_bg                     = 0x7f080650;
    public static final int chat_room_party_moment_bg_top                 = 0x7f080651;
    public static final int chat_room_party_moment_close                  = 0x7f080652;
    public static final int chat_room_party_moment_item_bg                = 0x7f080653;
    public static final int chat_room_party_moment_item_bg_shadow        = 0x7f080654;
    public static final int chat_room_party_moment_title                  = 0x7f080655;
    public static final int chat_room_pk_blue                             = 0x7f080656;
    public static final int chat_room_pk_blue2                            = 0x7f080657;
    public static final int chat_room_pk_default_gift                     = 0x7f080658;
    public static final int chat_room_pk_default_gift2                    = 0x7f080659;
    public static final int chat_room_pk_icon                             = 0x7f08065a;
    public static final int chat_room_pk_icon_mini                        = 0x7f08065b;
    public static final int chat_room_pk_icon_s                           = 0x7f08065c;
    public static final int chat_room_pk_icon_time                        = 0x7f08065d;
    public static final int chat_room_pk_light                            = 0x7f08065e;
    public static final int chat_room_pk_light_s                          = 0x7f08065f;
    public static final int chat_room_pk_platform_bg                      = 0x7f080660;
    public static final int chat_room_pk_progress                         = 0x7f080661;
    public static final int chat_room_pk_red                              = 0x7f080662;
    public static final int chat_room_pk_red2                             = 0x7f080663;
    public static final int chat_room_pk_user_waitting                    = 0x7f080664;
    public static final int chat_room_pk_user_waitting2                   = 0x7f080665;
    public static final int chat_room_rank_online                         = 0x7f080666;
    /**
     * ranking_top1 to ranking_top3 run from 0x667 to 0x669, one per place. A fourth place has no
     * entry, so a rank above 3 needs its own handling before a drawable is chosen.
     */
    public static final int chat_room_ranking_top1                        = 0x7f080667;
    public static final int chat_room_ranking_top2                        = 0x7f080668;
    public static final int chat_room_ranking_top3                        = 0x7f080669;
    public static final int chat_room_reward_rule_img1                    = 0x7f08066a;
    /**
     * seat_icon_lock, lock_vip and lock_vip9 run from 0x66d to 0x66f. These are three distinct
     * drawables, so choosing one by adding to lock ties the choice to the name order.
     */
    public static final int chat_room_seat_icon_closemic                  = 0x7f08066b;
    public static final int chat_room_seat_icon_live                      = 0x7f08066c;
    public static final int chat_room_seat_icon_lock                      = 0x7f08066d;
    public static final int chat_room_seat_icon_lock_vip                  = 0x7f08066e;
    public static final int chat_room_seat_icon_lock_vip9                 = 0x7f08066f;
    public static final int chat_room_seat_icon_mic                       = 0x7f080670;
    public static final int chat_room_seat_icon_mic2                      = 0x7f080671;
    public static final int chat_room_seat_icon_speak_live                = 0x7f080672;
    public static final int chat_room_task_progress                       = 0x7f080673;
    public static final int chat_room_theme_custom_preview                = 0x7f080674;
    public static final int chat_room_theme_custom_preview_b              = 0x7f080675;
    public static final int chat_room_theme_fame                          = 0x7f080676;
    public static final int chat_room_theme_icon_vip_gif                  = 0x7f080677;
    public static final int chat_room_theme_icon_vip_gif_preview          = 0x7f080678;
    public static final int chat_room_turn_halo                           = 0x7f080679;
    public static final int chat_room_turn_icon_edit                      = 0x7f08067a;
    public static final int chat_room_turn_icon_mini                      = 0x7f08067b;
    public static final int chat_room_turn_icon_player                    = 0x7f08067c;
    public static final int chat_room_turn_icon_turn2                     = 0x7f08067d;
    public static final int chat_room_turn_info_show                      = 0x7f08067e;
    public static final int chat_room_turn_join                           = 0x7f08067f;
    public static final int chat_room_turn_play                           = 0x7f080680;
    public static final int chat_room_turn_pointer                        = 0x7f080681;
    public static final int chat_room_turn_ring                           = 0x7f080682;
    public static final int chat_room_turn_start_bg                       = 0x7f080683;
    public static final int chat_room_turn_start_bg_new                   = 0x7f080684;
    /**
     * The _nor and _pre pairs sit next to each other with the normal state first, for example
     * 0x685 and 0x686. Each state is its own drawable, not a state of one id.
     */
    public static final int chat_room_turn_start_btn_ensure_nor           = 0x7f080685;
    public static final int chat_room_turn_start_btn_ensure_pre           = 0x7f080686;
    public static final int chat_room_turn_start_close                    = 0x7f080687;
    public static final int chat_room_turn_start_icon_close               = 0x7f080688;
    public static final int chat_room_turn_start_icon_free                = 0x7f080689;
    /**
     * item_bg_nor, nor2, pre and pre2 sort as nor, nor2, pre, pre2, so nor + 1 is nor2 and not
     * pre. Choose each state from its named constant.
     */
    public static final int chat_room_turn_start_item_bg_nor              = 0x7f08068a;
    public static final int chat_room_turn_start_item_bg_nor2             = 0x7f08068b;
    public static final int chat_room_turn_start_item_bg_pre              = 0x7f08068c;
    public static final int chat_room_turn_start_item_bg_pre2             = 0x7f08068d;
    public static final int chat_room_turn_start_item_icon_ensure         = 0x7f08068e;
    public static final int chat_room_turn_winner                         = 0x7f08068f;
    public static final int chat_room_un_follow                           = 0x7f080690;
    public static final int chat_room_uno_icon                            = 0x7f080691;
    public static final int chat_room_user_rank_bg1                       = 0x7f080692;
    public static final int chat_room_user_rank_bg2                       = 0x7f080693;
    /**
     * vote_king1 to vote_king3 run from 0x694 to 0x696. vote_king_s1 follows at 0x697, so
     * vote_king1 + 3 is the small variant, not a fourth place.
     */
    public static final int chat_room_vote_king1                          = 0x7f080694;
    public static final int chat_room_vote_king2                          = 0x7f080695;
    public static final int chat_room_vote_king3                          = 0x7f080696;
    public static final int chat_room_vote_king_s1                        = 0x7f080697;
    /**
     * Names sort as strings, so mic10 (0x699) falls between mic1 (0x698) and mic2 (0x69a). Adding
     * 1 to mic1 therefore gives mic10, not mic2, and arithmetic on these ids cannot reach the nth
     * mic. Pick the drawable from the named constants instead.
     */
    public static final int chat_room_wheels_game_mic1                    = 0x7f080698;
    public static final int chat_room_wheels_game_mic10                   = 0x7f080699;
    public static final int chat_room_wheels_game_mic2                    = 0x7f08069a;
    public static final int chat_room_wheels_game_mic3                    = 0x7f08069b;
    public static final int chat_room_wheels_game_mic4                    = 0x7f08069c;
    public static final int chat_room_wheels_game_mic5                    = 0x7f08069d;
    public static final int chat_room_wheels_game_mic6                    = 0x7f08069e;
    public static final int chat_room_wheels_game_mic7                    = 0x7f08069f;
    public static final int chat_room_wheels_game_mic8                    = 0x7f0806a0;
    public static final int chat_room_wheels_game_mic9                    = 0x7f0806a1;
    public static final int chat_room_wheels_game_win_icon                = 0x7f0806a2;
    public static final int chat_room_wheels_game_win_icon2               = 0x7f0806a3;
    public static final int chat_room_wheels_game_win_icon3               = 0x7f0806a4;
    /**
     * chat_time_border comes after every chat_room_ entry because "room" sorts before "time". Any
     * new chat_room_ drawable therefore shifts this id and all that follow it.
     */
    public static final int chat_time_border                              = 0x7f0806a5;
    public static final int chat_title_bar_more_menu_light                = 0x7f0806a6;
    public static final int chat_title_bar_more_menu_lively               = 0x7f0806a7;
    public static final int chat_title_bar_more_menu_serious              = 0x7f0806a8;
    public static final int check_box_selected                            = 0x7f0806a9;
    public static final int check_box_unselected                          = 0x7f0806aa;
    public static final int checkbox_selector                             = 0x7f0806ab;
    public static final int chose_login_error_load                        = 0x7f0806ac;
    public static final int chose_login_theme_01                          = 0x7f0806ad;
    public static final int circle_f3cb3f                                 = 0x7f0806ae;
    public static final int circular_rectangle                            = 0x7f0806af;
    public static final int circular_rectangle_2                          = 0x7f0806b0;
    /**
     * The com_facebook_ names sit in the same id space and ordering as the app's own drawables. A
     * drawable in the app with one of these exact names replaces the library image under the same
     * id.
     */
    public static final int com_facebook_auth_dialog_background           = 0x7f0806b1;
    public static final int com_facebook_auth_dialog_cancel_background    = 0x7f0806b2;
    public static final int com_facebook_auth_dialog_header_background    = 0x7f0806b3;
    public static final int com_facebook_button_background                = 0x7f0806b4;
    public static final int com_facebook_button_icon                      = 0x7f0806b5;
    public static final int com_facebook_button_like_background           = 0x7f0806b6;
    public static final int com_facebook_button_like_icon_selected        = 0x7f0806b7;
    public static final int com_facebook_button_send_background           = 0x7f0806b8;
    public static final int com_facebook_button_send_icon_blue            = 0x7f0806b9;
    public static final int com_facebook_button_send_icon_white           = 0x7f0806ba;
    public static final int com_facebook_close                            = 0x7f0806bb;
    public static final int com_facebook_favicon_blue                     = 0x7f0806bc;
    public static final int com_facebook_profile_picture_blank_portrait   = 0x7f0806bd;
    public static final int com_facebook_profile_picture_blank_square     = 0x7f0806be;
    public static final int com_facebook_send_button_icon                 = 0x7f0806bf;
    public static final int com_facebook_tooltip_black_background         = 0x7f0806c0;
    public static final int com_facebook_tooltip_black_bottomnub          = 0x7f0806c1;
    public static final int com_facebook_tooltip_black_topnub             = 0x7f0806c2;
    public static final int com_facebook_tooltip_black_xout               = 0x7f0806c3;
    public static final int com_facebook_tooltip_blue_background          = 0x7f0806c4;
    public static final int com_facebook_tooltip_blue_bottomnub           = 0x7f0806c5;
    public static final int com_facebook_tooltip_blue_topnub              = 0x7f0806c6;
    public static final int com_facebook_tooltip_blue_xout                = 0x7f0806c7;
    public static final int common_full_open_on_phone                     = 0x7f0806c8;
    /**
     * The common_google_signin_btn_ entries come in dark, light and disabled forms for both icon
     * and text, with focused, normal and normal_background states. Each state is a separate id, so
     * changing the look of one state leaves the others as they are.
     */
    public static final int common_google_signin_btn_icon_dark            = 0x7f0806c9;
    public static final int common_google_signin_btn_icon_dark_focused    = 0x7f0806ca;
    public static final int common_google_signin_btn_icon_dark_normal     = 0x7f0806cb;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0806cc;
    public static final int common_google_signin_btn_icon_disabled        = 0x7f0806cd;
    public static final int common_google_signin_btn_icon_light           = 0x7f0806ce;
    public static final int common_google_signin_btn_icon_light_focused   = 0x7f0806cf;
    public static final int common_google_signin_btn_icon_light_normal    = 0x7f0806d0;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0806d1;
    public static final int common_google_signin_btn_text_dark            = 0x7f0806d2;
    public static final int common_google_signin_btn_text_dark_focused    = 0x7f0806d3;
    public static final int common_google_signin_btn_text_dark_normal     = 0x7f0806d4;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0806d5;
    public static final int common_google_signin_btn_text_disabled        = 0x7f0806d6;
    public static final int common_google_signin_btn_text_light           = 0x7f0806d7;
    public static final int common_google_signin_btn_text_light_focused   = 0x7f0806d8;
    public static final int common_google_signin_btn_text_light_normal    = 0x7f0806d9;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0806da;
    /**
     * compat_splash_screen and compat_splash_screen_no_icon_background are two entries. Switching
     * between them changes the id, not just an attribute of one drawable.
     */
    public static final int compat_splash_screen                          = 0x7f0806db;
    public static final int compat_splash_screen_no_icon_background       = 0x7f0806dc;
    public static final int contact_customer_service                      = 0x7f0806dd;
    public static final int conversation_more                             = 0x7f0806de;
    public static final int core_default_group_icon_light                 = 0x7f0806df;
    public static final int core_default_group_icon_lively                = 0x7f0806e0;
    public static final int core_default_group_icon_serious               = 0x7f0806e1;
    public static final int core_default_user_icon_light                  = 0x7f0806e2;
    public static final int core_default_user_icon_lively                 = 0x7f0806e3;
    public static final int core_default_user_icon_serious                = 0x7f0806e4;
    public static final int core_delete_icon                              = 0x7f0806e5;
    public static final int core_edit_cursor                              = 0x7f0806e6;
    public static final int core_edit_text_bg                             = 0x7f0806e7;
    public static final int core_list_divider                             = 0x7f0806e8;
    public static final int core_positive_btn_bg                          = 0x7f0806e9;
    public static final int core_positive_btn_normal_bg                   = 0x7f0806ea;
    public static final int core_positive_btn_pressed_bg                  = 0x7f0806eb;
    public static final int core_search_icon                              = 0x7f0806ec;
    public static final int core_selected_icon_light                      = 0x7f0806ed;
    public static final int core_selected_icon_lively                     = 0x7f0806ee;
    public static final int core_selected_icon_serious                    = 0x7f0806ef;
    public static final int core_title_bar_back_light                     = 0x7f0806f0;
    public static final int core_title_bar_back_lively                    = 0x7f0806f1;
    public static final int core_title_bar_back_serious                   = 0x7f0806f2;
    public static final int core_title_bar_bg_light                       = 0x7f0806f3;
    public static final int core_title_bar_bg_lively                      = 0x7f0806f4;
    public static final int core_title_bar_bg_serious                     = 0x7f0806f5;
    public static final int country_change_icon                           = 0x7f0806f6;
    public static final int country_chat_rom_list_bg1                     = 0x7f0806f7;
    public static final int country_chat_rom_list_bg2                     = 0x7f0806f8;
    public static final int country_chat_rom_list_bg3                     = 0x7f0806f9;
    public static final int country_chat_rom_list_top1                    = 0x7f0806fa;
    public static final int country_chat_rom_list_top2                    = 0x7f0806fb;
    public static final int country_chat_rom_list_top3                    = 0x7f0806fc;
    public static final int country_chat_room_gift_bg                     = 0x7f0806fd;
    public static final int country_chat_room_head                        = 0x7f0806fe;
    public static final int country_chat_room_icon_rank                   = 0x7f0806ff;
    public static final int country_chat_room_list_rank_star              = 0x7f080700;
    /**
     * country_chat_room_no1 to no3 run from 0x701 to 0x703, followed by country_chat_room_rank at
     * 0x704. country_chat_rom_list_top1 to top3 at 0x6fa to 0x6fc are separate entries with their
     * own ids.
     */
    public static final int country_chat_room_no1                         = 0x7f080701;
    public static final int country_chat_room_no2                         = 0x7f080702;
    public static final int country_chat_room_no3                         = 0x7f080703;
    public static final int country_chat_room_rank                        = 0x7f080704;
    public static final int country_icon_hot                              = 0x7f080705;
    public static final int country_icon_more                             = 0x7f080706;
    public static final int cp_ask_icon                                   = 0x7f080707;
    public static final int cp_broadcast_bg                               = 0x7f080708;
    public static final int cp_current_level_icon                         = 0x7f080709;
    public static final int cp_current_tip_bg                             = 0x7f08070a;
    public static final int cp_grade_brand                                = 0x7f08070b;
    public static final int cp_item_bg                                    = 0x7f08070c;
    public static final int cp_left_icon                                  = 0x7f08070d;
    public static final int cp_left_icon_no                               = 0x7f08070e;
    public static final int cp_level_icon                                 = 0x7f08070f;
    public static final int cp_level_icon_select                          = 0x7f080710;
    public static final int cp_my_bg                                      = 0x7f080711;
    public static final int cp_privilege_desc_texture_bg                  = 0x7f080712;
    public static final int cp_privilege_title_bg                         = 0x7f080713;
    public static final int cp_progress_bg                                = 0x7f080714;
    public static final int cp_right_icon                                 = 0x7f080715;
    public static final int cp_right_icon_no                              = 0x7f080716;
    public static final int cp_stage_bg                                   = 0x7f080717;
    public static final int cp_time_bg                                    = 0x7f080718;
    public static final int cp_top_bg                                     = 0x7f080719;
    public static final int cp_week_icon                                  = 0x7f08071a;
    public static final int cp_week_light                                 = 0x7f08071b;
    public static final int create_c2c                                    = 0x7f08071c;
    public static final int crush_logo                                    = 0x7f08071d;
    public static final int crystal_boom                                  = 0x7f08071e;
    public static final int crystal_dialog_bg                             = 0x7f08071f;
    /**
     * crystal_icon_1 to crystal_icon_5 run from 0x720 to 0x724. crystal_icon_1 + 5 is
     * crystal_progress_falsh, not a sixth icon.
     */
    public static final int crystal_icon_1                                = 0x7f080720;
    public static final int crystal_icon_2                                = 0x7f080721;
    public static final int crystal_icon_3                                = 0x7f080722;
    public static final int crystal_icon_4                                = 0x7f080723;
    public static final int crystal_icon_5                                = 0x7f080724;
    public static final int crystal_progress_falsh                        = 0x7f080725;
    public static final int crystal_progress_tab                          = 0x7f080726;
    public static final int custom                                        = 0x7f080727;
    public static final int custom_seekbar                                = 0x7f080728;
    /**
     * daily_check_in_reward_1 to daily_check_in_reward_7 run from 0x729 to 0x72f. An index from 1
     * to 7 maps to reward_1 + (index - 1), and 0 or 8 falls outside the set. 8 gives
     * default_avatar at 0x730.
     */
    public static final int daily_check_in_reward_1                       = 0x7f080729;
    public static final int daily_check_in_reward_2                       = 0x7f08072a;
    public static final int daily_check_in_reward_3                       = 0x7f08072b;
    public static final int daily_check_in_reward_4                       = 0x7f08072c;
    public static final int daily_check_in_reward_5                       = 0x7f08072d;
    public static final int daily_check_in_reward_6                       = 0x7f08072e;
    public static final int daily_check_in_reward_7                       = 0x7f08072f;
    /**
     * default_avatar and default_avatar_circle are separate images. A view showing a placeholder
     * needs the one that matches its shape.
     */
    public static final int default_avatar                                = 0x7f080730;
    public static final int default_avatar_circle                         = 0x7f080731;
    public static final int default_banner                                = 0x7f080732;
    public static final int default_empty                                 = 0x7f080733;
    public static final int default_empty_activity                        = 0x7f080734;
    public static final int default_empty_activity_dark                   = 0x7f080735;
    public static final int default_empty_dark                            = 0x7f080736;
    /**
     * default_no_netword is used by the name it has here. A reference spelled any other way does
     * not resolve to this id.
     */
    public static final int default_no_netword                            = 0x7f080737;
    public static final int default_preload_transparent                   = 0x7f080738;
    public static final int default_preloading                            = 0x7f080739;
    public static final int default_preloading_1                          = 0x7f08073a;
    public static final int del_group_member                              = 0x7f08073b;
    public static final int del_icon                                      = 0x7f08073c;
    public static final int design_fab_background                         = 0x7f08073d;
    public static final int design_ic_visibility                          = 0x7f08073e;
    public static final int design_ic_visibility_off                      = 0x7f08073f;
    public static final int design_password_eye                           = 0x7f080740;
    public static final int design_snackbar_background                    = 0x7f080741;
    public static final int dialog_close_indicator                        = 0x7f080742;
    public static final int dialog_close_indicator_nor                    = 0x7f080743;
    public static final int dialog_close_indicator_pre                    = 0x7f080744;
    public static final int discover_avatar_headwear                      = 0x7f080745;
    public static final int discover_country_icon                         = 0x7f080746;
    public static final int discover_cp_female                            = 0x7f080747;
    public static final int discover_cp_headwear                          = 0x7f080748;
    public static final int discover_cp_icon                              = 0x7f080749;
    public static final int discover_cp_male                              = 0x7f08074a;
    public static final int discover_family_headwear                      = 0x7f08074b;
    public static final int discover_family_headwear_blue                 = 0x7f08074c;
    public static final int discover_family_headwear_green                = 0x7f08074d;
    public static final int divider_common                                = 0x7f08074e;
    public static final int divider_user_anmeplate_flexbox                = 0x7f08074f;
    /**
     * The domino_ entries close this range. domino_game_member_num2_nor at 0x75c is the last value
     * shown, and the next drawable in name order takes 0x75d.
     */
    public static final int domino_bg_gold_select                         = 0x7f080750;
    public static final int domino_dialog_add                             = 0x7f080751;
    public static final int domino_dialog_add_normal                      = 0x7f080752;
    public static final int domino_dialog_add_pre                         = 0x7f080753;
    public static final int domino_dialog_btn_join_other                  = 0x7f080754;
    public static final int domino_dialog_cancel                          = 0x7f080755;
    public static final int domino_dialog_dismiss                         = 0x7f080756;
    public static final int domino_dialog_less                            = 0x7f080757;
    public static final int domino_dialog_less_normal                     = 0x7f080758;
    public static final int domino_dialog_less_pre                        = 0x7f080759;
    public static final int domino_dialog_rule                            = 0x7f08075a;
    public static final int domino_game_icon_rank                         = 0x7f08075b;
    public static final int domino_game_member_num2_nor                   = 0x7f08075c;
}
