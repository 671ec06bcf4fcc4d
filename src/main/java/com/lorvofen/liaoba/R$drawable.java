package com.lorvofen.liaoba;

/**
 * Each constant is a drawable resource ID in the packed form 0xPPTTEEEE. Here 0x7f is the app
 * package, 0x08 is the drawable type, and the low 16 bits are the entry index into the compiled
 * resource table. The values must match the table the build produced. If one is edited by hand,
 * lookups resolve a different image, or Resources throws NotFoundException for an index that has
 * no entry. Because these are static final int fields, javac inlines them into the classes that
 * use them. Changing a value here therefore does not reach classes already compiled against the
 * old one.
 */
public final class R$drawable {
  /**
   * IDs rise by one per name in sorted order, so they are positional. Adding or removing a
   * drawable renumbers every entry after it. Store or compare names, not raw integers, across
   * builds.
   */
  public static final int a_nice_number_icon = 0x7f080029;
  /**
   * The abc_ entries are AppCompat library drawables merged into this app's table. Their IDs are
   * assigned in this table's numbering like any other entry.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002a;
  public static final int abc_action_bar_item_background_material = 0x7f08002b;
  public static final int abc_btn_borderless_material = 0x7f08002c;
  public static final int abc_btn_check_material = 0x7f08002d;
  public static final int abc_btn_check_material_anim = 0x7f08002e;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002f;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080030;
  public static final int abc_btn_colored_material = 0x7f080031;
  public static final int abc_btn_default_mtrl_shape = 0x7f080032;
  public static final int abc_btn_radio_material = 0x7f080033;
  public static final int abc_btn_radio_material_anim = 0x7f080034;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080035;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080036;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080037;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080038;
  public static final int abc_cab_background_internal_bg = 0x7f080039;
  public static final int abc_cab_background_top_material = 0x7f08003a;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003b;
  public static final int abc_control_background_material = 0x7f08003c;
  public static final int abc_dialog_material_background = 0x7f08003d;
  public static final int abc_edit_text_material = 0x7f08003e;
  public static final int abc_ic_ab_back_material = 0x7f08003f;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080040;
  public static final int abc_ic_clear_material = 0x7f080041;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080042;
  public static final int abc_ic_go_search_api_material = 0x7f080043;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080044;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080045;
  public static final int abc_ic_menu_overflow_material = 0x7f080046;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080047;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080048;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080049;
  public static final int abc_ic_search_api_material = 0x7f08004a;
  public static final int abc_ic_voice_search_api_material = 0x7f08004b;
  public static final int abc_item_background_holo_dark = 0x7f08004c;
  public static final int abc_item_background_holo_light = 0x7f08004d;
  public static final int abc_list_divider_material = 0x7f08004e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08004f;
  public static final int abc_list_focused_holo = 0x7f080050;
  public static final int abc_list_longpressed_holo = 0x7f080051;
  public static final int abc_list_pressed_holo_dark = 0x7f080052;
  public static final int abc_list_pressed_holo_light = 0x7f080053;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080054;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080055;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080056;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080057;
  public static final int abc_list_selector_holo_dark = 0x7f080058;
  public static final int abc_list_selector_holo_light = 0x7f080059;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005a;
  public static final int abc_popup_background_mtrl_mult = 0x7f08005b;
  public static final int abc_ratingbar_indicator_material = 0x7f08005c;
  public static final int abc_ratingbar_material = 0x7f08005d;
  public static final int abc_ratingbar_small_material = 0x7f08005e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080060;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080061;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080062;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080063;
  public static final int abc_seekbar_thumb_material = 0x7f080064;
  public static final int abc_seekbar_tick_mark_material = 0x7f080065;
  public static final int abc_seekbar_track_material = 0x7f080066;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080067;
  public static final int abc_spinner_textfield_background_material = 0x7f080068;
  public static final int abc_star_black_48dp = 0x7f080069;
  public static final int abc_star_half_black_48dp = 0x7f08006a;
  public static final int abc_switch_thumb_material = 0x7f08006b;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08006c;
  public static final int abc_tab_indicator_material = 0x7f08006d;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006e;
  public static final int abc_text_cursor_material = 0x7f08006f;
  public static final int abc_text_select_handle_left_mtrl = 0x7f080070;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080071;
  public static final int abc_text_select_handle_right_mtrl = 0x7f080072;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080073;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080074;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080075;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080076;
  public static final int abc_textfield_search_material = 0x7f080077;
  public static final int abc_vector_test = 0x7f080078;
  /**
   * Each bound account type has a plain, a "2" and a "_pre" drawable, except phone, which has no
   * "2" variant. Code that builds a name from a type and a variant suffix must handle the missing
   * account_bind_phone2.
   */
  public static final int account_bind_account_del = 0x7f080079;
  public static final int account_bind_facebook = 0x7f08007a;
  public static final int account_bind_facebook2 = 0x7f08007b;
  public static final int account_bind_facebook_pre = 0x7f08007c;
  public static final int account_bind_google = 0x7f08007d;
  public static final int account_bind_google2 = 0x7f08007e;
  public static final int account_bind_google_pre = 0x7f08007f;
  public static final int account_bind_mail = 0x7f080080;
  public static final int account_bind_mail2 = 0x7f080081;
  public static final int account_bind_mail_pre = 0x7f080082;
  public static final int account_bind_phone = 0x7f080083;
  public static final int account_bind_phone_pre = 0x7f080084;
  public static final int account_bind_snap = 0x7f080085;
  public static final int account_bind_snap2 = 0x7f080086;
  public static final int account_bind_snap_pre = 0x7f080087;
  public static final int account_bind_wechat = 0x7f080088;
  public static final int account_bind_wechat2 = 0x7f080089;
  public static final int account_bind_wechat_pre = 0x7f08008a;
  public static final int action_audio_selector = 0x7f08008b;
  public static final int action_face_selector = 0x7f08008c;
  public static final int action_more_selector = 0x7f08008d;
  public static final int action_top_selector = 0x7f08008e;
  /**
   * The active_level IDs follow the string sort order of the names, not numeric order. For
   * example, active_level0 is 0x7f08008f and active_level1 is 0x7f080090, but active_level2 is
   * 0x7f0800ce, after all the 1x and 1xx names. A level's ID cannot be computed as active_level0
   * plus the level number. Map each level to its own constant or look it up by name.
   */
  public static final int active_level0 = 0x7f08008f;
  public static final int active_level1 = 0x7f080090;
  /**
   * active_level10 comes straight after active_level1, and active_level100 through active_level109
   * come before active_level11. So the 0x7f080091 to 0x7f08009b block covers levels 10 and 100 to
   * 109, not 2 to 12.
   */
  public static final int active_level10 = 0x7f080091;
  public static final int active_level100 = 0x7f080092;
  public static final int active_level101 = 0x7f080093;
  public static final int active_level102 = 0x7f080094;
  public static final int active_level103 = 0x7f080095;
  public static final int active_level104 = 0x7f080096;
  public static final int active_level105 = 0x7f080097;
  public static final int active_level106 = 0x7f080098;
  public static final int active_level107 = 0x7f080099;
  public static final int active_level108 = 0x7f08009a;
  public static final int active_level109 = 0x7f08009b;
  public static final int active_level11 = 0x7f08009c;
  public static final int active_level110 = 0x7f08009d;
  public static final int active_level111 = 0x7f08009e;
  public static final int active_level112 = 0x7f08009f;
  public static final int active_level113 = 0x7f0800a0;
  public static final int active_level114 = 0x7f0800a1;
  public static final int active_level115 = 0x7f0800a2;
  public static final int active_level116 = 0x7f0800a3;
  public static final int active_level117 = 0x7f0800a4;
  public static final int active_level118 = 0x7f0800a5;
  public static final int active_level119 = 0x7f0800a6;
  public static final int active_level12 = 0x7f0800a7;
  public static final int active_level120 = 0x7f0800a8;
  public static final int active_level121 = 0x7f0800a9;
  public static final int active_level122 = 0x7f0800aa;
  public static final int active_level123 = 0x7f0800ab;
  public static final int active_level124 = 0x7f0800ac;
  public static final int active_level125 = 0x7f0800ad;
  public static final int active_level126 = 0x7f0800ae;
  public static final int active_level127 = 0x7f0800af;
  public static final int active_level128 = 0x7f0800b0;
  public static final int active_level129 = 0x7f0800b1;
  public static final int active_level13 = 0x7f0800b2;
  public static final int active_level130 = 0x7f0800b3;
  public static final int active_level131 = 0x7f0800b4;
  public static final int active_level132 = 0x7f0800b5;
  public static final int active_level133 = 0x7f0800b6;
  public static final int active_level134 = 0x7f0800b7;
  public static final int active_level135 = 0x7f0800b8;
  public static final int active_level136 = 0x7f0800b9;
  public static final int active_level137 = 0x7f0800ba;
  public static final int active_level138 = 0x7f0800bb;
  public static final int active_level139 = 0x7f0800bc;
  public static final int active_level14 = 0x7f0800bd;
  public static final int active_level140 = 0x7f0800be;
  public static final int active_level141 = 0x7f0800bf;
  public static final int active_level142 = 0x7f0800c0;
  public static final int active_level143 = 0x7f0800c1;
  public static final int active_level144 = 0x7f0800c2;
  public static final int active_level145 = 0x7f0800c3;
  public static final int active_level146 = 0x7f0800c4;
  public static final int active_level147 = 0x7f0800c5;
  public static final int active_level148 = 0x7f0800c6;
  public static final int active_level149 = 0x7f0800c7;
  public static final int active_level15 = 0x7f0800c8;
  /**
   * active_level150 is the highest level with a constant in this class. A level above 150 has no
   * drawable, so callers must clamp the level or fall back to another image.
   */
  public static final int active_level150 = 0x7f0800c9;
  public static final int active_level16 = 0x7f0800ca;
  public static final int active_level17 = 0x7f0800cb;
  public static final int active_level18 = 0x7f0800cc;
  public static final int active_level19 = 0x7f0800cd;
  public static final int active_level2 = 0x7f0800ce;
  public static final int active_level20 = 0x7f0800cf;
  public static final int active_level21 = 0x7f0800d0;
  public static final int active_level22 = 0x7f0800d1;
  public static final int active_level23 = 0x7f0800d2;
  public static final int active_level24 = 0x7f0800d3;
  public static final int active_level25 = 0x7f0800d4;
  public static final int active_level26 = 0x7f0800d5;
  public static final int active_level27 = 0x7f0800d6;
  public static final int active_level28 = 0x7f0800d7;
  public static final int active_level29 = 0x7f0800d8;
  public static final int active_level3 = 0x7f0800d9;
  public static final int active_level30 = 0x7f0800da;
  public static final int active_level31 = 0x7f0800db;
  public static final int active_level32 = 0x7f0800dc;
  public static final int active_level33 = 0x7f0800dd;
  public static final int active_level34 = 0x7f0800de;
  public static final int active_level35 = 0x7f0800df;
  public static final int active_level36 = 0x7f0800e0;
  public static final int active_level37 = 0x7f0800e1;
  public static final int active_level38 = 0x7f0800e2;
  public static final int active_level39 = 0x7f0800e3;
  public static final int active_level4 = 0x7f0800e4;
  public static final int active_level40 = 0x7f0800e5;
  public static final int active_level41 = 0x7f0800e6;
  public static final int active_level42 = 0x7f0800e7;
  public static final int active_level43 = 0x7f0800e8;
  public static final int active_level44 = 0x7f0800e9;
  public static final int active_level45 = 0x7f0800ea;
  public static final int active_level46 = 0x7f0800eb;
  public static final int active_level47 = 0x7f0800ec;
  public static final int active_level48 = 0x7f0800ed;
  public static final int active_level49 = 0x7f0800ee;
  public static final int active_level5 = 0x7f0800ef;
  public static final int active_level50 = 0x7f0800f0;
  public static final int active_level51 = 0x7f0800f1;
  public static final int active_level52 = 0x7f0800f2;
  public static final int active_level53 = 0x7f0800f3;
  public static final int active_level54 = 0x7f0800f4;
  public static final int active_level55 = 0x7f0800f5;
  public static final int active_level56 = 0x7f0800f6;
  public static final int active_level57 = 0x7f0800f7;
  public static final int active_level58 = 0x7f0800f8;
  public static final int active_level59 = 0x7f0800f9;
  public static final int active_level6 = 0x7f0800fa;
  public static final int active_level60 = 0x7f0800fb;
  public static final int active_level61 = 0x7f0800fc;
  public static final int active_level62 = 0x7f0800fd;
  public static final int active_level63 = 0x7f0800fe;
  public static final int active_level64 = 0x7f0800ff;
  public static final int active_level65 = 0x7f080100;
  public static final int active_level66 = 0x7f080101;
  public static final int active_level67 = 0x7f080102;
  public static final int active_level68 = 0x7f080103;
  public static final int active_level69 = 0x7f080104;
  public static final int active_level7 = 0x7f080105;
  public static final int active_level70 = 0x7f080106;
  public static final int active_level71 = 0x7f080107;
  public static final int active_level72 = 0x7f080108;
  public static final int active_level73 = 0x7f080109;
  public static final int active_level74 = 0x7f08010a;
  public static final int active_level75 = 0x7f08010b;
  public static final int active_level76 = 0x7f08010c;
  public static final int active_level77 = 0x7f08010d;
  public static final int active_level78 = 0x7f08010e;
  public static final int active_level79 = 0x7f08010f;
  public static final int active_level8 = 0x7f080110;
  public static final int active_level80 = 0x7f080111;
  public static final int active_level81 = 0x7f080112;
  public static final int active_level82 = 0x7f080113;
  public static final int active_level83 = 0x7f080114;
  public static final int active_level84 = 0x7f080115;
  public static final int active_level85 = 0x7f080116;
  public static final int active_level86 = 0x7f080117;
  public static final int active_level87 = 0x7f080118;
  public static final int active_level88 = 0x7f080119;
  public static final int active_level89 = 0x7f08011a;
  public static final int active_level9 = 0x7f08011b;
  public static final int active_level90 = 0x7f08011c;
  public static final int active_level91 = 0x7f08011d;
  public static final int active_level92 = 0x7f08011e;
  public static final int active_level93 = 0x7f08011f;
  public static final int active_level94 = 0x7f080120;
  public static final int active_level95 = 0x7f080121;
  public static final int active_level96 = 0x7f080122;
  public static final int active_level97 = 0x7f080123;
  public static final int active_level98 = 0x7f080124;
  public static final int active_level99 = 0x7f080125;
  public static final int activity_detail_support_detail_bg = 0x7f080126;
  /**
   * activity_item_bg1 to activity_item_bg5 are consecutive (0x7f080127 to 0x7f08012b) because
   * single-digit suffixes sort in numeric order. For these five only, bgN equals activity_item_bg1
   * + (N - 1).
   */
  public static final int activity_item_bg1 = 0x7f080127;
  public static final int activity_item_bg2 = 0x7f080128;
  public static final int activity_item_bg3 = 0x7f080129;
  public static final int activity_item_bg4 = 0x7f08012a;
  public static final int activity_item_bg5 = 0x7f08012b;
  public static final int activity_poster_default = 0x7f08012c;
  public static final int add_group_member = 0x7f08012d;
  public static final int alert_bg = 0x7f08012e;
  public static final int arrow_right = 0x7f08012f;
  public static final int arrow_right_alpha50 = 0x7f080130;
  public static final int av_action_audio_selector = 0x7f080131;
  public static final int av_chat_input_keyboard = 0x7f080132;
  public static final int av_chat_input_voice = 0x7f080133;
  public static final int av_chat_room_icon_black_remove = 0x7f080134;
  public static final int av_chat_room_pin_preview = 0x7f080135;
  public static final int av_chat_room_rank_bg_top_active = 0x7f080136;
  public static final int av_chat_room_rank_bg_top_active1 = 0x7f080137;
  public static final int av_chat_room_rank_bg_top_charm = 0x7f080138;
  public static final int av_chat_room_rank_bg_top_charm1 = 0x7f080139;
  public static final int av_chat_room_rank_bg_top_famous = 0x7f08013a;
  public static final int av_chat_room_rank_bg_top_famous1 = 0x7f08013b;
  /**
   * The three headwear drawables are consecutive. headwear1 is 0x7f08013c and headwear3 is
   * 0x7f08013e, so a rank of 1 to 3 maps to headwear1 + (rank - 1). A rank outside 1 to 3 has no
   * constant.
   */
  public static final int av_chat_room_rank_headwear1 = 0x7f08013c;
  public static final int av_chat_room_rank_headwear2 = 0x7f08013d;
  public static final int av_chat_room_rank_headwear3 = 0x7f08013e;
  public static final int av_play_voice_message = 0x7f08013f;
  /**
   * The three playing frames are consecutive, 0x7f080140 to 0x7f080142. A frame counter that
   * cycles 1, 2, 3 can index them from av_voice_msg_playing_1. A counter reaching 4 would land on
   * avd_hide_password, which is not a frame.
   */
  public static final int av_voice_msg_playing_1 = 0x7f080140;
  public static final int av_voice_msg_playing_2 = 0x7f080141;
  public static final int av_voice_msg_playing_3 = 0x7f080142;
  public static final int avd_hide_password = 0x7f080143;
  public static final int avd_show_password = 0x7f080144;
  public static final int ayp_background_item_selected = 0x7f080145;
  public static final int ayp_drop_shadow_bottom = 0x7f080146;
  public static final int ayp_drop_shadow_top = 0x7f080147;
  public static final int ayp_ic_fullscreen_24dp = 0x7f080148;
  public static final int ayp_ic_fullscreen_exit_24dp = 0x7f080149;
  public static final int ayp_ic_menu_24dp = 0x7f08014a;
  public static final int ayp_ic_pause_36dp = 0x7f08014b;
  public static final int ayp_ic_play_36dp = 0x7f08014c;
  public static final int ayp_ic_youtube_24dp = 0x7f08014d;
  public static final int ayp_shape_rounded_corners = 0x7f08014e;
  public static final int background_activity_poster_list = 0x7f08014f;
  public static final int background_couple_house_default_drawable = 0x7f080150;
  public static final int background_default = 0x7f080151;
  public static final int background_home_game_magic_ludo_classic = 0x7f080152;
  public static final int background_home_game_magic_ludo_quick = 0x7f080153;
  public static final int background_home_game_magic_ludo_title = 0x7f080154;
  public static final int background_home_games_magic_ludo = 0x7f080155;
  public static final int background_item_live_stream_selected = 0x7f080156;
  public static final int background_item_stream_selected = 0x7f080157;
  public static final int background_room_live = 0x7f080158;
  public static final int background_square_common1 = 0x7f080159;
  public static final int backpack_prop_expire_background = 0x7f08015a;
  public static final int backpack_prop_number_background = 0x7f08015b;
  /**
   * Balance images exist only for the suffixes ar, en, in and tr. A language code outside these
   * four has no matching constant and needs a fallback.
   */
  public static final int balance_ar = 0x7f08015c;
  public static final int balance_en = 0x7f08015d;
  public static final int balance_in = 0x7f08015e;
  public static final int balance_tr = 0x7f08015f;
  public static final int baloot_dialog_end_bg1 = 0x7f080160;
  public static final int baloot_dialog_end_bg2 = 0x7f080161;
  public static final int baloot_dialog_end_winner = 0x7f080162;
  public static final int baloot_list_icon = 0x7f080163;
  public static final int baloot_logo = 0x7f080164;
  public static final int banner_broadcast_svip_online_notice_icon = 0x7f080165;
  public static final int banner_indicator_selected = 0x7f080166;
  public static final int banner_indicator_unselected = 0x7f080167;
  public static final int baseline_close_24 = 0x7f080168;
  public static final int baseline_close_24_5b587b = 0x7f080169;
  public static final int baseline_keyboard_arrow_left_24 = 0x7f08016a;
  public static final int baseline_keyboard_arrow_right_24 = 0x7f08016b;
  public static final int bg_abroad_cash_bate_hint = 0x7f08016c;
  public static final int bg_activity_list_head = 0x7f08016d;
  public static final int bg_activity_new_user_recommend = 0x7f08016e;
  public static final int bg_activity_post = 0x7f08016f;
  public static final int bg_av_chat = 0x7f080170;
  public static final int bg_av_chat_bubble = 0x7f080171;
  public static final int bg_av_chat_room_content_marquee = 0x7f080172;
  public static final int bg_av_chat_room_props = 0x7f080173;
  public static final int bg_av_chat_room_rank_prize = 0x7f080174;
  public static final int bg_av_chat_room_ranking_tab = 0x7f080175;
  public static final int bg_av_chat_room_top_message = 0x7f080176;
  public static final int bg_av_chat_room_user_detail = 0x7f080177;
  public static final int bg_av_chat_room_user_family = 0x7f080178;
  public static final int bg_backpack_mount_active_time = 0x7f080179;
  public static final int bg_bet_repeat = 0x7f08017a;
  public static final int bg_bet_repeat_unable = 0x7f08017b;
  public static final int bg_bet_repeat_value = 0x7f08017c;
  public static final int bg_blessing_message = 0x7f08017d;
  public static final int bg_blessing_message_bubble = 0x7f08017e;
  public static final int bg_broadcast_content = 0x7f08017f;
  /**
   * The suffixed broadcast backgrounds run from v3 to v6, alongside the unsuffixed
   * bg_broadcast_content. There is no v2 constant, so a version number below 3 cannot be turned
   * into a suffixed name.
   */
  public static final int bg_broadcast_content_v3 = 0x7f080180;
  public static final int bg_broadcast_content_v4 = 0x7f080181;
  public static final int bg_broadcast_content_v5 = 0x7f080182;
  public static final int bg_broadcast_content_v6 = 0x7f080183;
  public static final int bg_btn = 0x7f080184;
  public static final int bg_carrom_gold_select = 0x7f080185;
  public static final int bg_charm_calculation_dialog_add = 0x7f080186;
  public static final int bg_charm_calculation_dialog_less = 0x7f080187;
  public static final int bg_chat = 0x7f080188;
  public static final int bg_chat_bubble_meself = 0x7f080189;
  public static final int bg_chat_bubble_other = 0x7f08018a;
  public static final int bg_chat_live_dialog_center = 0x7f08018b;
  public static final int bg_chat_room = 0x7f08018c;
  public static final int bg_chat_room01 = 0x7f08018d;
  public static final int bg_chat_room_128_activity = 0x7f08018e;
  public static final int bg_chat_room_128_activity_vote = 0x7f08018f;
  /**
   * The activity, vote and vote_point backgrounds are three separate entries with neighbouring IDs
   * (0x7f08018e to 0x7f080190). Their order comes from the names, not from any grouping.
   */
  public static final int bg_chat_room_128_activity_vote_point = 0x7f080190;
  public static final int bg_chat_room_active_message_un_read = 0x7f080191;
  public static final int bg_chat_room_activity_tag = 0x7f080192;
  public static final int bg_chat_room_auto_invite_user = 0x7f080193;
  public static final int bg_chat_room_backpack_tab = 0x7f080194;
  public static final int bg_chat_room_banner_preview_1 = 0x7f080195;
  public static final int bg_chat_room_banner_preview_2 = 0x7f080196;
  public static final int bg_chat_room_billboard = 0x7f080197;
  public static final int bg_chat_room_billboard_mq = 0x7f080198;
  public static final int bg_chat_room_btn = 0x7f080199;
  public static final int bg_chat_room_cert_apply_con = 0x7f08019a;
  public static final int bg_chat_room_cert_reward_support_edit = 0x7f08019b;
  public static final int bg_chat_room_cert_task = 0x7f08019c;
  public static final int bg_chat_room_cert_task_status = 0x7f08019d;
  public static final int bg_chat_room_cert_task_table = 0x7f08019e;
  public static final int bg_chat_room_charm_calculation_create = 0x7f08019f;
  public static final int bg_chat_room_copy_pop = 0x7f0801a0;
  public static final int bg_chat_room_detail_family_join = 0x7f0801a1;
  public static final int bg_chat_room_detail_join = 0x7f0801a2;
  public static final int bg_chat_room_detail_setting = 0x7f0801a3;
  public static final int bg_chat_room_detail_stick = 0x7f0801a4;
  public static final int bg_chat_room_dialog_bottom = 0x7f0801a5;
  /**
   * The bottom dialog backgrounds are the unsuffixed name followed by 2, 3 and 4, in consecutive
   * IDs 0x7f0801a5 to 0x7f0801a8. Index N from 2 to 4 gives bg_chat_room_dialog_bottom + (N - 1).
   */
  public static final int bg_chat_room_dialog_bottom2 = 0x7f0801a6;
  public static final int bg_chat_room_dialog_bottom3 = 0x7f0801a7;
  public static final int bg_chat_room_dialog_bottom4 = 0x7f0801a8;
  public static final int bg_chat_room_dialog_center = 0x7f0801a9;
  /**
   * mystal1 to mystal4 are consecutive, 0x7f0801aa to 0x7f0801ad. Index N from 1 to 4 gives
   * mystal1 + (N - 1). N = 5 would reach bg_chat_room_dialog_v11.
   */
  public static final int bg_chat_room_dialog_mystal1 = 0x7f0801aa;
  public static final int bg_chat_room_dialog_mystal2 = 0x7f0801ab;
  public static final int bg_chat_room_dialog_mystal3 = 0x7f0801ac;
  public static final int bg_chat_room_dialog_mystal4 = 0x7f0801ad;
  /**
   * The v-suffixed dialog backgrounds are v11 to v14 plus v21 only. Of the 2x names, only v21 has
   * a constant. Its ID, 0x7f0801b2, directly follows v14, so the gap in names does not appear as a
   * gap in IDs.
   */
  public static final int bg_chat_room_dialog_v11 = 0x7f0801ae;
  public static final int bg_chat_room_dialog_v12 = 0x7f0801af;
  public static final int bg_chat_room_dialog_v13 = 0x7f0801b0;
  public static final int bg_chat_room_dialog_v14 = 0x7f0801b1;
  public static final int bg_chat_room_dialog_v21 = 0x7f0801b2;
}
