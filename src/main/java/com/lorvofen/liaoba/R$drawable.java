/*
 * Gives each drawable resource a fixed int id under a Java name, so code can name an image, shape
 * or selector instead of writing a raw number. Every value here is a constant whose high half is
 * 0x7f08. The low half goes up with the character-by-character order of the names, one step per
 * name within each unbroken run. There is no state, no logic and no required call order: a caller
 * reads a field and passes the int to an API that takes a drawable id. Because numbering follows
 * spelling, related constants are adjacent only when their names sort together, and that decides
 * whether arithmetic on a family of ids gives the right answer.
 */
package com.lorvofen.liaoba;

/**
 * The class is final and its constructor further down is private, so it can be neither subclassed
 * nor instantiated and serves only as a holder for names. Each field is public static final int
 * with a literal value, which makes it a compile-time constant. Other classes compile the literal
 * itself into their code, so they only see a changed value here after they are recompiled, and the
 * names are legal as switch case labels.
 */
public final class R$drawable {
  /**
   * Smallest value in the class, 0x7f080029; the next name in character order takes 0x7f08002a.
   * Every value listed starts with 0x7f08, so none is zero and all are positive ints below
   * 0x80000000. Code can therefore keep 0 as a "no drawable" marker without clashing with a real
   * id, and signed comparison orders the ids the same way as their hex.
   */
  public static final int a_nice_number_icon = 0x7f080029;
  /**
   * Comes after a_nice_number_icon because names are compared character by character and the
   * underscore (0x5F) is below the letter b (0x62). That one comparison settles 0x7f080029 versus
   * 0x7f08002a, and the same rule places every other field. An id cannot be guessed from what a
   * name means, only from how it is spelled relative to its neighbours.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002a;
  public static final int abc_action_bar_item_background_material = 0x7f08002b;
  public static final int abc_btn_borderless_material = 0x7f08002c;
  public static final int abc_btn_check_material = 0x7f08002d;
  public static final int abc_btn_check_material_anim = 0x7f08002e;
  /**
   * The zero-padded suffixes 000 and 015 order the same way as text and as numbers, so the lower
   * frame number also gets the lower id: 0x7f08002f, then 0x7f080030. Families further down whose
   * numbers are not padded lose this match between numeric and id order.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002f;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080030;
  public static final int abc_btn_colored_material = 0x7f080031;
  public static final int abc_btn_default_mtrl_shape = 0x7f080032;
  public static final int abc_btn_radio_material = 0x7f080033;
  public static final int abc_btn_radio_material_anim = 0x7f080034;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080035;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080036;
  /**
   * Padded suffixes 00001 and 00012 keep numeric order and id order aligned again, giving
   * 0x7f080037 and 0x7f080038.
   */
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
  /**
   * Dark and light forms of one background sit side by side because "dark" sorts before "light",
   * here 0x7f08004c and 0x7f08004d. The same pairing recurs for pressed (0x52/0x53), selector
   * transition (0x54/0x55), disabled (0x56/0x57) and selector (0x58/0x59). Light equals dark plus
   * one only because of spelling, so code that switches by theme should name both constants rather
   * than add 1.
   */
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
  /**
   * The scrubber frames 000 and 005 are padded like the check and radio frames above, so
   * 0x7f080060 and 0x7f080061 follow frame order.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080060;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080061;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080062;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080063;
  public static final int abc_seekbar_thumb_material = 0x7f080064;
  public static final int abc_seekbar_tick_mark_material = 0x7f080065;
  public static final int abc_seekbar_track_material = 0x7f080066;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080067;
  public static final int abc_spinner_textfield_background_material = 0x7f080068;
  /**
   * The full star (0x7f080069) comes before the half star (0x7f08006a) because at the first
   * difference "b" sorts before "h". The two are adjacent with the half star one higher.
   */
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
  /**
   * Last abc_ entry at 0x7f080078. The abc_ names fill 0x7f08002a through 0x7f080078 without a
   * break: 0x78 − 0x2a = 78, so 79 values.
   */
  public static final int abc_vector_test = 0x7f080078;
  /**
   * Opens the account_bind_ block at 0x7f080079. Up to three forms exist per service: plain, a "2"
   * form and a "_pre" form. The digit 2 (0x32) sorts before the underscore (0x5F), so a service
   * with all three forms always gets them in the order plain, 2, _pre, for example 0x7a, 0x7b,
   * 0x7c.
   */
  public static final int account_bind_account_del = 0x7f080079;
  public static final int account_bind_facebook = 0x7f08007a;
  public static final int account_bind_facebook2 = 0x7f08007b;
  public static final int account_bind_facebook_pre = 0x7f08007c;
  public static final int account_bind_google = 0x7f08007d;
  public static final int account_bind_google2 = 0x7f08007e;
  public static final int account_bind_google_pre = 0x7f08007f;
  /**
   * The mail trio takes 0x7f080080, 0x81 and 0x82, so here "_pre" is the plain id plus two.
   */
  public static final int account_bind_mail = 0x7f080080;
  public static final int account_bind_mail2 = 0x7f080081;
  public static final int account_bind_mail_pre = 0x7f080082;
  /**
   * The phone names have no "2" form, so "_pre" is the plain id plus one (0x7f080083, 0x7f080084),
   * against plus two for mail just above. Code that computes a pressed-state id with one fixed
   * offset would get one of the two groups wrong.
   */
  public static final int account_bind_phone = 0x7f080083;
  public static final int account_bind_phone_pre = 0x7f080084;
  public static final int account_bind_snap = 0x7f080085;
  public static final int account_bind_snap2 = 0x7f080086;
  public static final int account_bind_snap_pre = 0x7f080087;
  public static final int account_bind_wechat = 0x7f080088;
  public static final int account_bind_wechat2 = 0x7f080089;
  public static final int account_bind_wechat_pre = 0x7f08008a;
  /**
   * The four action selectors are numbered by their middle word, audio, face, more, top, at
   * 0x7f08008b to 0x7f08008e.
   */
  public static final int action_audio_selector = 0x7f08008b;
  public static final int action_face_selector = 0x7f08008c;
  public static final int action_more_selector = 0x7f08008d;
  public static final int action_top_selector = 0x7f08008e;
  /**
   * Opens a family of 151 constants, active_level0 to active_level150, filling 0x7f08008f to
   * 0x7f080125 with no gap (0x125 − 0x8f = 150). The ids follow the text of the number, not its
   * value: 0, 1, 10, 100 to 109, 11, 110 to 119, 12 and so on. A level number cannot be added to
   * active_level0 to get its id; level 2, for example, is 0x7f0800ce, not 0x7f080091.
   */
  public static final int active_level0 = 0x7f08008f;
  public static final int active_level1 = 0x7f080090;
  public static final int active_level10 = 0x7f080091;
  /**
   * Follows active_level10 (0x7f080091) because "100" begins with "10". The ten three-digit levels
   * 100 to 109 take 0x7f080092 to 0x7f08009b before any two-digit level after 10 appears.
   */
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
  /**
   * Lands at 0x7f08009c, right after active_level109, so level 11's id is eleven above level 10's
   * instead of one. This is where any linear formula over the family first fails.
   */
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
   * Highest level number in the family, at 0x7f0800c9. The family fills its range with no free
   * value, so no constant exists for level 151 or above. A larger level needs its own handling
   * wherever levels are turned into drawables.
   */
  public static final int active_level150 = 0x7f0800c9;
  public static final int active_level16 = 0x7f0800ca;
  public static final int active_level17 = 0x7f0800cb;
  public static final int active_level18 = 0x7f0800cc;
  public static final int active_level19 = 0x7f0800cd;
  /**
   * At 0x7f0800ce, between active_level19 (0xcd) and active_level20 (0xcf). A leading digit 2
   * starts its run only after every name that begins with 1 has been numbered.
   */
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
  /**
   * The single-digit levels from 5 upward each come right after the end of the run below them:
   * active_level5 is 0x7f0800ef, just after active_level49 (0xee), and active_level50 follows at
   * 0xf0.
   */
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
  /**
   * active_level8 (0x7f080110) follows active_level79 (0x10f), and active_level80 follows at
   * 0x111, so the step from 7 to 8 spans eleven ids.
   */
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
  /**
   * Ends the family at 0x7f080125 because "99" is the greatest text among the level names. A table
   * built by looping 0 to 150 must look up each name rather than walk the ids in order.
   */
  public static final int active_level99 = 0x7f080125;
  /**
   * Takes 0x7f080126, the value right after active_level99, because "active" and "activity" first
   * differ at the sixth letter, where e (0x65) is below i (0x69). All active_ names therefore come
   * before all activity_ names.
   */
  public static final int activity_detail_support_detail_bg = 0x7f080126;
  /**
   * The suffixes 1 to 5 are single digits, so text and number order agree and the ids run
   * 0x7f080127 to 0x7f08012b. For k from 1 to 5 the id is activity_item_bg1 + (k − 1); k = 4 gives
   * 0x7f08012a.
   */
  public static final int activity_item_bg1 = 0x7f080127;
  public static final int activity_item_bg2 = 0x7f080128;
  public static final int activity_item_bg3 = 0x7f080129;
  public static final int activity_item_bg4 = 0x7f08012a;
  public static final int activity_item_bg5 = 0x7f08012b;
  /**
   * activity_poster_default (0x7f08012c) follows the item backgrounds because "poster" sorts after
   * "item"; an index of 6 computed from bg1 would reach this constant.
   */
  public static final int activity_poster_default = 0x7f08012c;
  public static final int add_group_member = 0x7f08012d;
  public static final int alert_bg = 0x7f08012e;
  public static final int arrow_right = 0x7f08012f;
  public static final int arrow_right_alpha50 = 0x7f080130;
  /**
   * The av_ names start here at 0x7f080131. They sort before avd_ and ayp_ because the underscore
   * after "av" is below both d and y.
   */
  public static final int av_action_audio_selector = 0x7f080131;
  public static final int av_chat_input_keyboard = 0x7f080132;
  public static final int av_chat_input_voice = 0x7f080133;
  public static final int av_chat_room_icon_black_remove = 0x7f080134;
  public static final int av_chat_room_pin_preview = 0x7f080135;
  /**
   * Each ranking background has a plain name and a "1" form. The plain one comes first because a
   * name that is a prefix of a longer one sorts ahead of it: 0x136/0x137 for active, 0x138/0x139
   * for charm, 0x13a/0x13b for famous.
   */
  public static final int av_chat_room_rank_bg_top_active = 0x7f080136;
  public static final int av_chat_room_rank_bg_top_active1 = 0x7f080137;
  public static final int av_chat_room_rank_bg_top_charm = 0x7f080138;
  public static final int av_chat_room_rank_bg_top_charm1 = 0x7f080139;
  public static final int av_chat_room_rank_bg_top_famous = 0x7f08013a;
  public static final int av_chat_room_rank_bg_top_famous1 = 0x7f08013b;
  /**
   * headwear1 to headwear3 are consecutive, 0x7f08013c to 0x7f08013e, so rank r from 1 to 3 maps
   * to headwear1 + (r − 1). A rank of 4 would land on av_play_voice_message at 0x7f08013f, so
   * arithmetic on this group needs a bound check.
   */
  public static final int av_chat_room_rank_headwear1 = 0x7f08013c;
  public static final int av_chat_room_rank_headwear2 = 0x7f08013d;
  public static final int av_chat_room_rank_headwear3 = 0x7f08013e;
  public static final int av_play_voice_message = 0x7f08013f;
  /**
   * The three frames take 0x7f080140 to 0x7f080142. voice_msg_playing_1 to _3 near the end of the
   * class (0x7f0812b8 to 0x7f0812ba) are separate constants, so code must use the prefix of the
   * frames it means.
   */
  public static final int av_voice_msg_playing_1 = 0x7f080140;
  public static final int av_voice_msg_playing_2 = 0x7f080141;
  public static final int av_voice_msg_playing_3 = 0x7f080142;
  /**
   * Hide before show, 0x7f080143 and 0x7f080144. The m3_avd_ pair further down (0x7f080fa1,
   * 0x7f080fa2) is a separate pair with its own ids.
   */
  public static final int avd_hide_password = 0x7f080143;
  public static final int avd_show_password = 0x7f080144;
  /**
   * The ayp_ names run without a break from 0x7f080145 to 0x7f08014e, ten values, and sort after
   * avd_ because y is above v.
   */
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
  /**
   * The background_ names (0x7f08014f to 0x7f080159) are numbered apart from the much larger bg_
   * group, since "ba" sorts before "bg".
   */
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
  /**
   * The two backpack_prop_ backgrounds take 0x7f08015a and 0x7f08015b.
   * live_backpack_prop_number_background further down is a separate constant at 0x7f080f46.
   */
  public static final int backpack_prop_expire_background = 0x7f08015a;
  public static final int backpack_prop_number_background = 0x7f08015b;
  /**
   * Four locale-suffixed copies of one image, ar, en, in and tr, at 0x7f08015c to 0x7f08015f, in
   * suffix order. first_recharge_ and guide_create_room_ use the same four suffixes with the same
   * offsets 0 to 3. invite_ puts invite_bg between ar and en, and user_new_reward_ has fourteen
   * suffixes, so each family needs its own locale mapping rather than one shared offset.
   */
  public static final int balance_ar = 0x7f08015c;
  public static final int balance_en = 0x7f08015d;
  public static final int balance_in = 0x7f08015e;
  public static final int balance_tr = 0x7f08015f;
  /**
   * bg1, bg2 and winner here are consecutive (0x160 to 0x162). The same three names under
   * ludo_dialog_end_ are 0x7f080f80, 0x7f080f81 and 0x7f080f84, with gold1 and gold2 between them,
   * so the two families are not laid out alike.
   */
  public static final int baloot_dialog_end_bg1 = 0x7f080160;
  public static final int baloot_dialog_end_bg2 = 0x7f080161;
  public static final int baloot_dialog_end_winner = 0x7f080162;
  public static final int baloot_list_icon = 0x7f080163;
  public static final int baloot_logo = 0x7f080164;
  public static final int banner_broadcast_svip_online_notice_icon = 0x7f080165;
  /**
   * Selected (0x7f080166) comes before unselected (0x7f080167) because s is below u.
   */
  public static final int banner_indicator_selected = 0x7f080166;
  public static final int banner_indicator_unselected = 0x7f080167;
  public static final int baseline_close_24 = 0x7f080168;
  public static final int baseline_close_24_5b587b = 0x7f080169;
  /**
   * Left (0x7f08016a) and right (0x7f08016b) arrows are adjacent, ordered by the direction word.
   */
  public static final int baseline_keyboard_arrow_left_24 = 0x7f08016a;
  public static final int baseline_keyboard_arrow_right_24 = 0x7f08016b;
  /**
   * The bg_ names begin here. A feature's bg_ drawable is far from its other drawables:
   * bg_chat_room is 0x7f08018c while chat_room_bg_enter_room is 0x7f080499.
   */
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
  /**
   * The plain content background is followed by its v3 to v6 forms, 0x7f08017f to 0x7f080183. For
   * n from 3 to 6, vN is the plain id + (n − 2).
   */
  public static final int bg_broadcast_content = 0x7f08017f;
  public static final int bg_broadcast_content_v3 = 0x7f080180;
  public static final int bg_broadcast_content_v4 = 0x7f080181;
  public static final int bg_broadcast_content_v5 = 0x7f080182;
  public static final int bg_broadcast_content_v6 = 0x7f080183;
  public static final int bg_btn = 0x7f080184;
  /**
   * bg_carrom_gold_select (0x7f080185) is spelled with bg_ first, so it sits among the bg_ names.
   * domino_, drum_, ludo_ and okey_bg_gold_select each sit with their own prefix far away.
   */
  public static final int bg_carrom_gold_select = 0x7f080185;
  public static final int bg_charm_calculation_dialog_add = 0x7f080186;
  public static final int bg_charm_calculation_dialog_less = 0x7f080187;
  public static final int bg_chat = 0x7f080188;
  public static final int bg_chat_bubble_meself = 0x7f080189;
  public static final int bg_chat_bubble_other = 0x7f08018a;
  public static final int bg_chat_live_dialog_center = 0x7f08018b;
  /**
   * bg_chat_room (0x18c), bg_chat_room01 (0x18d) and bg_chat_room_128_activity (0x18e) show
   * digit-versus-underscore order. The digit 0 (0x30) is below the underscore (0x5F), so the "01"
   * name falls between the bare name and every underscore-extended one.
   */
  public static final int bg_chat_room = 0x7f08018c;
  public static final int bg_chat_room01 = 0x7f08018d;
  /**
   * "128" sorts ahead of words such as "active" because the digit 1 (0x31) is below every
   * lowercase letter. The three _128_ names take 0x18e to 0x190 before
   * bg_chat_room_active_message_un_read at 0x191.
   */
  public static final int bg_chat_room_128_activity = 0x7f08018e;
  public static final int bg_chat_room_128_activity_vote = 0x7f08018f;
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
  /**
   * bottom, bottom2, bottom3 and bottom4 take 0x1a5 to 0x1a8, with the bare name acting as the
   * first member. For n from 2 to 4 the id is bg_chat_room_dialog_bottom + (n − 1).
   */
  public static final int bg_chat_room_dialog_bottom = 0x7f0801a5;
  public static final int bg_chat_room_dialog_bottom2 = 0x7f0801a6;
  public static final int bg_chat_room_dialog_bottom3 = 0x7f0801a7;
  public static final int bg_chat_room_dialog_bottom4 = 0x7f0801a8;
  public static final int bg_chat_room_dialog_center = 0x7f0801a9;
  /**
   * mystal1 to mystal4 are consecutive, 0x7f0801aa to 0x7f0801ad.
   */
  public static final int bg_chat_room_dialog_mystal1 = 0x7f0801aa;
  public static final int bg_chat_room_dialog_mystal2 = 0x7f0801ab;
  public static final int bg_chat_room_dialog_mystal3 = 0x7f0801ac;
  public static final int bg_chat_room_dialog_mystal4 = 0x7f0801ad;
  /**
   * v11 to v14 and then v21 (0x1ae to 0x1b2). Every suffix has exactly two digits, so text order
   * and number order agree here.
   */
  public static final int bg_chat_room_dialog_v11 = 0x7f0801ae;
  public static final int bg_chat_room_dialog_v12 = 0x7f0801af;
  public static final int bg_chat_room_dialog_v13 = 0x7f0801b0;
  public static final int bg_chat_room_dialog_v14 = 0x7f0801b1;
  public static final int bg_chat_room_dialog_v21 = 0x7f0801b2;

  /**
   * bg_mine_unread (0x7f08030f), bg_new_message_un_read (0x316) and bg_unread_message (0x386) are
   * three unrelated constants. They sort far apart because their first differing words differ.
   */
  public static final int bg_mine_unread=0x7f08030f;
    public static final int bg_msg_list_item=0x7f080310;
    public static final int bg_nearby=0x7f080311;
    public static final int bg_nearby_room_item=0x7f080312;
    /**
     * The female, male and unknow forms sit at 0x313, 0x314 and 0x315 in alphabetical order.
     * nearby_icon_sex_female, _male and _no further down keep the same order, each 0xd0c higher
     * (0x101f − 0x313 = 0xd0c). Any mapping from a gender code still has to be written out.
     */
    public static final int bg_nearby_sex_female=0x7f080313;
    public static final int bg_nearby_sex_male=0x7f080314;
    public static final int bg_nearby_sex_unknow=0x7f080315;
    public static final int bg_new_message_un_read=0x7f080316;
    public static final int bg_new_user_recommend_bottom=0x7f080317;
    public static final int bg_new_user_recommend_gift_item=0x7f080318;
    /**
     * bg_noble_detail (0x319) is followed by bg_noble_detail2 (0x31a), again the bare name before
     * its numbered form.
     */
    public static final int bg_noble_detail=0x7f080319;
    public static final int bg_noble_detail2=0x7f08031a;
    /**
     * award, receive_nor and receive_pre take 0x31b to 0x31d. noble_privilege_gift_pack_receive
     * without the bg_ prefix is a separate constant at 0x7f08102b.
     */
    public static final int bg_noble_privilege_gift_pack_award=0x7f08031b;
    public static final int bg_noble_privilege_gift_pack_receive_nor=0x7f08031c;
    public static final int bg_noble_privilege_gift_pack_receive_pre=0x7f08031d;
    public static final int bg_noble_privilege_header_8=0x7f08031e;
    public static final int bg_normal=0x7f08031f;
    public static final int bg_okey_dialog=0x7f080320;
    public static final int bg_okey_dialog_end_mem=0x7f080321;
    /**
     * join1 (0x322) comes before start1 and start2 (0x323, 0x324) because j is below s, so the
     * start pair cannot be reached from join1 by index.
     */
    public static final int bg_okey_dialog_join1=0x7f080322;
    public static final int bg_okey_dialog_start1=0x7f080323;
    public static final int bg_okey_dialog_start2=0x7f080324;
    /**
     * bg_order, bg_order1 and bg_order_button take 0x325 to 0x327. The digit 1 sorts before the
     * underscore, so the numbered form sits between the other two.
     */
    public static final int bg_order=0x7f080325;
    public static final int bg_order1=0x7f080326;
    public static final int bg_order_button=0x7f080327;
    public static final int bg_overlay_gradient=0x7f080328;
    public static final int bg_party_moment_indicator_item=0x7f080329;
    public static final int bg_party_moment_tab_item_selector=0x7f08032a;
    public static final int bg_picture_right_text=0x7f08032b;
    public static final int bg_picture_selector_title=0x7f08032c;
    public static final int bg_pk_invite_dialog=0x7f08032d;
    public static final int bg_pk_supporter_rank_title=0x7f08032e;
    public static final int bg_pk_supporter_rank_title_other=0x7f08032f;
    public static final int bg_post_create_limit=0x7f080330;
    public static final int bg_post_rank_gift=0x7f080331;
    public static final int bg_post_rank_like=0x7f080332;
    /**
     * Ranks 1 to 3 map to 0x7f080333 to 0x7f080335, that is bg_post_rank_top_1 + (r − 1). A fourth
     * rank would reach bg_post_topic at 0x336.
     */
    public static final int bg_post_rank_top_1=0x7f080333;
    public static final int bg_post_rank_top_2=0x7f080334;
    public static final int bg_post_rank_top_3=0x7f080335;
    public static final int bg_post_topic=0x7f080336;
    public static final int bg_post_vote_option_add=0x7f080337;
    public static final int bg_post_vote_option_normal=0x7f080338;
    /**
     * bg_post_vote_progress (0x339) is followed by its _nor form (0x33a), the bare name first
     * again.
     */
    public static final int bg_post_vote_progress=0x7f080339;
    public static final int bg_post_vote_progress_nor=0x7f08033a;
    public static final int bg_progress_dialog=0x7f08033b;
    public static final int bg_progress_webview=0x7f08033c;
    public static final int bg_promote_button=0x7f08033d;
    public static final int bg_promote_view=0x7f08033e;
    public static final int bg_prop_give=0x7f08033f;
    public static final int bg_prop_of_my_active_time=0x7f080340;
    /**
     * Grouped by state word first and index second: normal1, normal2, selected1, selected2 at
     * 0x341 to 0x344. Index i's selected id is its normal id plus two, because both normal names
     * sort before both selected ones.
     */
    public static final int bg_proportion_normal1=0x7f080341;
    public static final int bg_proportion_normal2=0x7f080342;
    public static final int bg_proportion_selected1=0x7f080343;
    public static final int bg_proportion_selected2=0x7f080344;
    public static final int bg_proposal_tips=0x7f080345;
    public static final int bg_proposal_user_avatar=0x7f080346;
    /**
     * bg_radius6 (0x347) is numbered among the other bg_r names, apart from the bg_solid_,
     * bg_stroke_ and bg_white_ radius families.
     */
    public static final int bg_radius6=0x7f080347;
    public static final int bg_rank_cp_weekly=0x7f080348;
    public static final int bg_rank_post=0x7f080349;
    public static final int bg_recharge_bean_item=0x7f08034a;
    public static final int bg_recharge_money=0x7f08034b;
    public static final int bg_recharge_ruby_item=0x7f08034c;
    /**
     * Admin (0x34d) before founder (0x34e), by the role word. bg_user_detail_guild_role_admin and
     * _founder further down repeat the same order at 0x38b and 0x38c.
     */
    public static final int bg_room_live_user_role_admin=0x7f08034d;
    public static final int bg_room_live_user_role_founder=0x7f08034e;
    public static final int bg_room_tag_live=0x7f08034f;
    public static final int bg_search_edit_text=0x7f080350;
    public static final int bg_seat_charm_calculation_value=0x7f080351;
    public static final int bg_shopping_mall=0x7f080352;
    /**
     * Radius numbers are compared as text: gray_radius12 (0x353), gray_radius13 (0x354),
     * gray_radius5 (0x355). The smallest radius gets the largest id.
     */
    public static final int bg_solid_gray_radius12=0x7f080353;
    public static final int bg_solid_gray_radius13=0x7f080354;
    public static final int bg_solid_gray_radius5=0x7f080355;
    public static final int bg_solid_white_radius13=0x7f080356;
    public static final int bg_solid_white_radius17=0x7f080357;
    public static final int bg_special_friend_avatar=0x7f080358;
    public static final int bg_special_friend_close=0x7f080359;
    public static final int bg_special_friend_empty=0x7f08035a;
    public static final int bg_special_friend_forever=0x7f08035b;
    public static final int bg_special_number=0x7f08035c;
    public static final int bg_special_relation_couple=0x7f08035d;
    /**
     * Gray 13 and 20, then white 10, 14 and 17, at 0x35e to 0x362. The colour word decides first
     * and the radius text second.
     */
    public static final int bg_stroke_gray_radius13=0x7f08035e;
    public static final int bg_stroke_gray_radius20=0x7f08035f;
    public static final int bg_stroke_white_radius10=0x7f080360;
    public static final int bg_stroke_white_radius14=0x7f080361;
    public static final int bg_stroke_white_radius17=0x7f080362;
    /**
     * bg_subscribe_selected (0x363) is a single constant with no unselected partner next to it.
     */
    public static final int bg_subscribe_selected=0x7f080363;
    public static final int bg_svip_privilege_custom_medal=0x7f080364;
    public static final int bg_svip_privilege_gold_treasure=0x7f080365;
    public static final int bg_svip_privilege_gold_treasure_award=0x7f080366;
    public static final int bg_svprogresshuddefault=0x7f080367;
    public static final int bg_switch=0x7f080368;
    public static final int bg_system_message_content=0x7f080369;
    /**
     * bg_tab_item_radius75 (0x36a) comes just before bg_tab_layout (0x36b) because "item" sorts
     * before "layout".
     */
    public static final int bg_tab_item_radius75=0x7f08036a;
    /**
     * The bare tab_layout background is followed by country_rank, lottery, rank, selected and
     * treasure at 0x36c to 0x370, in alphabetical order of the suffix.
     */
    public static final int bg_tab_layout=0x7f08036b;
    public static final int bg_tab_layout_country_rank=0x7f08036c;
    public static final int bg_tab_layout_lottery=0x7f08036d;
    public static final int bg_tab_layout_rank=0x7f08036e;
    public static final int bg_tab_layout_selected=0x7f08036f;
    public static final int bg_tab_layout_treasure=0x7f080370;
    public static final int bg_tab_text_select=0x7f080371;
    public static final int bg_task_received_reward=0x7f080372;
    public static final int bg_text_family=0x7f080373;
    public static final int bg_toolbar_country=0x7f080374;
    public static final int bg_topic=0x7f080375;
    public static final int bg_topic_top=0x7f080376;
    public static final int bg_topic_top_tag=0x7f080377;
    /**
     * The time-indicator item (0x378) and its _selector form (0x379) are adjacent;
     * bg_total_ranking_time_tab follows at 0x37a.
     */
    public static final int bg_total_ranking_time_indicator_item=0x7f080378;
    public static final int bg_total_ranking_time_indicator_item_selector=0x7f080379;
    public static final int bg_total_ranking_time_tab=0x7f08037a;
    public static final int bg_transfer_agent_task=0x7f08037b;
    public static final int bg_transfer_game_reward=0x7f08037c;
    public static final int bg_transfer_item_recharge_money=0x7f08037d;
    public static final int bg_treasure_detail_title=0x7f08037e;
    public static final int bg_treasure_indicator_item=0x7f08037f;
    public static final int bg_treasure_user_avatar=0x7f080380;
    /**
     * The four bg_uno_dialog names take 0x381 to 0x384: plain, gold, player, then invite_dialog
     * last because "invite" sorts after "dialog".
     */
    public static final int bg_uno_dialog=0x7f080381;
    public static final int bg_uno_dialog_gold=0x7f080382;
    public static final int bg_uno_dialog_player=0x7f080383;
    public static final int bg_uno_invite_dialog=0x7f080384;
    public static final int bg_uno_prepare_gold=0x7f080385;
    /**
     * bg_unread_message, _red and _red_1 take 0x386 to 0x388, each form one above the previous.
     */
    public static final int bg_unread_message=0x7f080386;
    public static final int bg_unread_message_red=0x7f080387;
    public static final int bg_unread_message_red_1=0x7f080388;
    public static final int bg_user_album_status=0x7f080389;
    public static final int bg_user_custom_gift_dialog_title=0x7f08038a;
    public static final int bg_user_detail_guild_role_admin=0x7f08038b;
    public static final int bg_user_detail_guild_role_founder=0x7f08038c;
    public static final int bg_user_label=0x7f08038d;
    public static final int bg_user_label_edit_add=0x7f08038e;
    public static final int bg_user_label_sort=0x7f08038f;
    /**
     * The five bg_user_level_ backgrounds (active 0x390, charm 0x391, indicator_item 0x392, level
     * 0x393, wealth 0x394) are in alphabetical order. The indicator entry breaks any offset
     * pattern between active, charm and wealth.
     */
    public static final int bg_user_level_active=0x7f080390;
    public static final int bg_user_level_charm=0x7f080391;
    public static final int bg_user_level_indicator_item=0x7f080392;
    public static final int bg_user_level_level=0x7f080393;
    public static final int bg_user_level_wealth=0x7f080394;
    public static final int bg_user_rank_top=0x7f080395;
    public static final int bg_user_rank_top2=0x7f080396;
    public static final int bg_user_state_in_room=0x7f080397;
    public static final int bg_video_def_view=0x7f080398;
    /**
     * bg_white_radius14_top (0x39b) comes straight after bg_white_radius14 (0x39a) and before
     * bg_white_radius22 (0x39c). An extended name is placed right after its prefix, ahead of names
     * that differ earlier.
     */
    public static final int bg_white_radius10=0x7f080399;
    public static final int bg_white_radius14=0x7f08039a;
    public static final int bg_white_radius14_top=0x7f08039b;
    public static final int bg_white_radius22=0x7f08039c;
    public static final int bg_white_radius5=0x7f08039d;
    public static final int bg_white_radius8=0x7f08039e;
    /**
     * blue_1 is 0x39f, blue_10 is 0x3a0, then blue_2 to blue_9 take 0x3a1 to 0x3a8. For k from 2
     * to 9 the id is blue_1 + k; k = 10 gives blue_1 + 1. gold_ and green_ use the same layout.
     */
    public static final int blue_1=0x7f08039f;
    public static final int blue_10=0x7f0803a0;
    public static final int blue_2=0x7f0803a1;
    public static final int blue_3=0x7f0803a2;
    public static final int blue_4=0x7f0803a3;
    public static final int blue_5=0x7f0803a4;
    public static final int blue_6=0x7f0803a5;
    public static final int blue_7=0x7f0803a6;
    public static final int blue_8=0x7f0803a7;
    public static final int blue_9=0x7f0803a8;
    /**
     * After the numbered names come banner (0x3a9), crystal (0x3aa), crystal_tab (0x3ab) and
     * top_crystal (0x3ac). blue_crystal is blue_1 + 11, and green_crystal is green_1 + 11. gold
     * has no banner, so gold_crystal is gold_1 + 10.
     */
    public static final int blue_banner=0x7f0803a9;
    public static final int blue_crystal=0x7f0803aa;
    public static final int blue_crystal_tab=0x7f0803ab;
    public static final int blue_top_crystal=0x7f0803ac;
    /**
     * bottom_action_border (0x3ad) and bottom_sheet_border (0x3ae) are ordered by their middle
     * word.
     */
    public static final int bottom_action_border=0x7f0803ad;
    public static final int bottom_sheet_border=0x7f0803ae;
    /**
     * The broadcast_ names fill 0x7f0803af to 0x7f0803c1 without a break: 0x3c1 − 0x3af = 18, so
     * 19 values.
     */
    public static final int broadcast_candy_icon=0x7f0803af;
    public static final int broadcast_domino=0x7f0803b0;
    public static final int broadcast_dump=0x7f0803b1;
    public static final int broadcast_gold=0x7f0803b2;
    public static final int broadcast_greedy_icon=0x7f0803b3;
    public static final int broadcast_jackpot_icon=0x7f0803b4;
    public static final int broadcast_lottery_icon=0x7f0803b5;
    public static final int broadcast_lucky_box=0x7f0803b6;
    public static final int broadcast_lucky_food=0x7f0803b7;
    public static final int broadcast_lucky_fruit=0x7f0803b8;
    public static final int broadcast_lucky_gold=0x7f0803b9;
    public static final int broadcast_lucky_wheel=0x7f0803ba;
    public static final int broadcast_ludo=0x7f0803bb;
    public static final int broadcast_mora=0x7f0803bc;
    public static final int broadcast_okey=0x7f0803bd;
    public static final int broadcast_open=0x7f0803be;
    public static final int broadcast_pk=0x7f0803bf;
    public static final int broadcast_turntable=0x7f0803c0;
    public static final int broadcast_win=0x7f0803c1;
    /**
     * Lands at 0x3c2, after every broadcast_ name, because at the fourth character c is above a.
     * chat_room_brocast_icon_voice at 0x7f0804af is a separate constant.
     */
    public static final int brocast_icon_voice=0x7f0803c2;
    /**
     * The two brvah_sample_footer_ drawables take 0x3c3 and 0x3c4, the bare loading name before
     * its _progress form.
     */
    public static final int brvah_sample_footer_loading=0x7f0803c3;
    public static final int brvah_sample_footer_loading_progress=0x7f0803c4;
    public static final int btn_av_chat_room_props=0x7f0803c5;
    /**
     * checked (0x3c6), checked_to_unchecked animation (0x3c7), unchecked (0x3c8),
     * unchecked_to_checked animation (0x3c9). Each animation sits right after the state it starts
     * from.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f0803c6;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0803c7;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0803c8;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0803c9;
    public static final int btn_hint_keyboard=0x7f0803ca;
    /**
     * The radio names keep the same pattern with off and on: off 0x3cb, off_to_on 0x3cc, on 0x3cd,
     * on_to_off 0x3ce.
     */
    public static final int btn_radio_off_mtrl=0x7f0803cb;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0803cc;
    public static final int btn_radio_on_mtrl=0x7f0803cd;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0803ce;
    public static final int btn_turn_start_check=0x7f0803cf;
    public static final int bubble_circle=0x7f0803d0;
    public static final int but_activity_share=0x7f0803d1;
    /**
     * In each nor/pre pair the _pre id is the _nor id plus one: discovery 0x3d2/0x3d3, home
     * 0x3d5/0x3d6, mine 0x3d7/0x3d8, news 0x3d9/0x3da, square 0x3dd/0x3de.
     */
    public static final int but_discovery_nor=0x7f0803d2;
    public static final int but_discovery_pre=0x7f0803d3;
    public static final int but_down=0x7f0803d4;
    public static final int but_home_nor=0x7f0803d5;
    public static final int but_home_pre=0x7f0803d6;
    public static final int but_mine_nor=0x7f0803d7;
    public static final int but_mine_pre=0x7f0803d8;
    public static final int but_news_nor=0x7f0803d9;
    public static final int but_news_pre=0x7f0803da;
    public static final int but_room=0x7f0803db;
    public static final int but_share=0x7f0803dc;
    public static final int but_square_nor=0x7f0803dd;
    public static final int but_square_pre=0x7f0803de;
    /**
     * but_subscription has no _nor suffix, so the bare name (0x3df) pairs with
     * but_subscription_pre (0x3e0).
     */
    public static final int but_subscription=0x7f0803df;
    public static final int but_subscription_pre=0x7f0803e0;
    /**
     * button_check_box (0x3e1) and button_check_box_1 (0x3e2) are two separate constants with one
     * step between them.
     */
    public static final int button_check_box=0x7f0803e1;
    public static final int button_check_box_1=0x7f0803e2;
    public static final int carrom_list_icon=0x7f0803e3;
    public static final int carrom_logo=0x7f0803e4;
    public static final int charm_calculation_charm_top=0x7f0803e5;
    /**
     * add, add_pre, less, less_pre at 0x3e6 to 0x3e9. Each _pre id is its base plus one, and the
     * less pair is two above the add pair.
     */
    public static final int charm_calculation_dialog_add=0x7f0803e6;
    public static final int charm_calculation_dialog_add_pre=0x7f0803e7;
    public static final int charm_calculation_dialog_less=0x7f0803e8;
    public static final int charm_calculation_dialog_less_pre=0x7f0803e9;
    public static final int charm_calculation_select_time=0x7f0803ea;
    /**
     * top_female (0x3eb) and top_male (0x3ec) sit between select_time and wealth_top in
     * alphabetical order.
     */
    public static final int charm_calculation_top_female=0x7f0803eb;
    public static final int charm_calculation_top_male=0x7f0803ec;
    public static final int charm_calculation_wealth_top=0x7f0803ed;
    /**
     * charm_level0 to charm_level150 repeat the active_level layout, 151 values from 0x7f0803ee to
     * 0x7f080484. Both families have the same name set, so charm_levelN is active_levelN + 0x35f
     * for every N in this table (0x3ee − 0x8f = 0x35f). wealth_levelN is charm_levelN + 0xecd.
     * These offsets come only from spelling and would change if names were added in between.
     */
    public static final int charm_level0=0x7f0803ee;
    public static final int charm_level1=0x7f0803ef;
    public static final int charm_level10=0x7f0803f0;
    /**
     * charm_level100 is 0x3f1, which is active_level100 (0x92) + 0x35f, confirming the fixed
     * offset between the two level families.
     */
    public static final int charm_level100=0x7f0803f1;
    public static final int charm_level101=0x7f0803f2;
    public static final int charm_level102=0x7f0803f3;
    public static final int charm_level103=0x7f0803f4;
    public static final int charm_level104=0x7f0803f5;
    public static final int charm_level105=0x7f0803f6;
    public static final int charm_level106=0x7f0803f7;
    public static final int charm_level107=0x7f0803f8;
    public static final int charm_level108=0x7f0803f9;
    public static final int charm_level109=0x7f0803fa;
    public static final int charm_level11=0x7f0803fb;
    public static final int charm_level110=0x7f0803fc;
    public static final int charm_level111=0x7f0803fd;
    public static final int charm_level112=0x7f0803fe;
    public static final int charm_level113=0x7f0803ff;
    public static final int charm_level114=0x7f080400;
    public static final int charm_level115=0x7f080401;
    public static final int charm_level116=0x7f080402;
    public static final int charm_level117=0x7f080403;
    public static final int charm_level118=0x7f080404;
    public static final int charm_level119=0x7f080405;
    public static final int charm_level12=0x7f080406;
    public static final int charm_level120=0x7f080407;
    public static final int charm_level121=0x7f080408;
    public static final int charm_level122=0x7f080409;
    public static final int charm_level123=0x7f08040a;
    public static final int charm_level124=0x7f08040b;
    public static final int charm_level125=0x7f08040c;
    public static final int charm_level126=0x7f08040d;
    public static final int charm_level127=0x7f08040e;
    public static final int charm_level128=0x7f08040f;
    public static final int charm_level129=0x7f080410;
    public static final int charm_level13=0x7f080411;
    public static final int charm_level130=0x7f080412;
    public static final int charm_level131=0x7f080413;
    public static final int charm_level132=0x7f080414;
    public static final int charm_level133=0x7f080415;
    public static final int charm_level134=0x7f080416;
    public static final int charm_level135=0x7f080417;
    public static final int charm_level136=0x7f080418;
    public static final int charm_level137=0x7f080419;
    public static final int charm_level138=0x7f08041a;
    public static final int charm_level139=0x7f08041b;
    public static final int charm_level14=0x7f08041c;
    public static final int charm_level140=0x7f08041d;
    public static final int charm_level141=0x7f08041e;
    public static final int charm_level142=0x7f08041f;
    public static final int charm_level143=0x7f080420;
    public static final int charm_level144=0x7f080421;
    public static final int charm_level145=0x7f080422;
    public static final int charm_level146=0x7f080423;
    public static final int charm_level147=0x7f080424;
    public static final int charm_level148=0x7f080425;
    public static final int charm_level149=0x7f080426;
    public static final int charm_level15=0x7f080427;
    /**
     * Highest charm level number, at 0x428. As with the active levels, no constant exists above
     * 150.
     */
    public static final int charm_level150=0x7f080428;
    public static final int charm_level16=0x7f080429;
    public static final int charm_level17=0x7f08042a;
    public static final int charm_level18=0x7f08042b;
    public static final int charm_level19=0x7f08042c;
    /**
     * charm_level2 is 0x42d, again after the 19 (0x42c) and before 20 (0x42e), and equal to
     * active_level2 (0xce) + 0x35f.
     */
    public static final int charm_level2=0x7f08042d;
    public static final int charm_level20=0x7f08042e;
    public static final int charm_level21=0x7f08042f;
    public static final int charm_level22=0x7f080430;
    public static final int charm_level23=0x7f080431;
    public static final int charm_level24=0x7f080432;
    public static final int charm_level25=0x7f080433;
    public static final int charm_level26=0x7f080434;
    public static final int charm_level27=0x7f080435;
    public static final int charm_level28=0x7f080436;
    public static final int charm_level29=0x7f080437;
    public static final int charm_level3=0x7f080438;
    public static final int charm_level30=0x7f080439;
    public static final int charm_level31=0x7f08043a;
    public static final int charm_level32=0x7f08043b;
    public static final int charm_level33=0x7f08043c;
    public static final int charm_level34=0x7f08043d;
    public static final int charm_level35=0x7f08043e;
    public static final int charm_level36=0x7f08043f;
    public static final int charm_level37=0x7f080440;
    public static final int charm_level38=0x7f080441;
    public static final int charm_level39=0x7f080442;
    public static final int charm_level4=0x7f080443;
    public static final int charm_level40=0x7f080444;
    public static final int charm_level41=0x7f080445;
    public static final int charm_level42=0x7f080446;
    public static final int charm_level43=0x7f080447;
    public static final int charm_level44=0x7f080448;
    public static final int charm_level45=0x7f080449;
    public static final int charm_level46=0x7f08044a;
    public static final int charm_level47=0x7f08044b;
    public static final int charm_level48=0x7f08044c;
    public static final int charm_level49=0x7f08044d;
    public static final int charm_level5=0x7f08044e;
    public static final int charm_level50=0x7f08044f;
    public static final int charm_level51=0x7f080450;
    public static final int charm_level52=0x7f080451;
    public static final int charm_level53=0x7f080452;
    public static final int charm_level54=0x7f080453;
    public static final int charm_level55=0x7f080454;
    public static final int charm_level56=0x7f080455;
    public static final int charm_level57=0x7f080456;
    public static final int charm_level58=0x7f080457;
    public static final int charm_level59=0x7f080458;
    public static final int charm_level6=0x7f080459;
    public static final int charm_level60=0x7f08045a;
    public static final int charm_level61=0x7f08045b;
    public static final int charm_level62=0x7f08045c;
    public static final int charm_level63=0x7f08045d;
    public static final int charm_level64=0x7f08045e;
    public static final int charm_level65=0x7f08045f;
    public static final int charm_level66=0x7f080460;
    public static final int charm_level67=0x7f080461;
    public static final int charm_level68=0x7f080462;
    public static final int charm_level69=0x7f080463;
    public static final int charm_level7=0x7f080464;
    public static final int charm_level70=0x7f080465;
    public static final int charm_level71=0x7f080466;
    public static final int charm_level72=0x7f080467;
    public static final int charm_level73=0x7f080468;
    public static final int charm_level74=0x7f080469;
    public static final int charm_level75=0x7f08046a;
    public static final int charm_level76=0x7f08046b;
    public static final int charm_level77=0x7f08046c;
    public static final int charm_level78=0x7f08046d;
    public static final int charm_level79=0x7f08046e;
    public static final int charm_level8=0x7f08046f;
    public static final int charm_level80=0x7f080470;
    public static final int charm_level81=0x7f080471;
    public static final int charm_level82=0x7f080472;
    public static final int charm_level83=0x7f080473;
    public static final int charm_level84=0x7f080474;
    public static final int charm_level85=0x7f080475;
    public static final int charm_level86=0x7f080476;
    public static final int charm_level87=0x7f080477;
    public static final int charm_level88=0x7f080478;
    public static final int charm_level89=0x7f080479;
    public static final int charm_level9=0x7f08047a;
    public static final int charm_level90=0x7f08047b;
    public static final int charm_level91=0x7f08047c;
    public static final int charm_level92=0x7f08047d;
    public static final int charm_level93=0x7f08047e;
    public static final int charm_level94=0x7f08047f;
    public static final int charm_level95=0x7f080480;
    public static final int charm_level96=0x7f080481;
    public static final int charm_level97=0x7f080482;
    public static final int charm_level98=0x7f080483;
    /**
     * Ends the charm family at 0x484, which is 0x96 above charm_level0, so 151 values.
     */
    public static final int charm_level99=0x7f080484;
    public static final int chat_back=0x7f080485;
    /**
     * chat_bubble_myself (0x486) sorts before the chat_bubble_other_ names because "m" is below
     * "o".
     */
    public static final int chat_bubble_myself=0x7f080486;
    /**
     * Within each bubble group, light, lively and serious take three consecutive ids, 0x487 to
     * 0x489 for other and 0x48b to 0x48d for self, with the cavity background after each trio. The
     * same light, lively, serious order recurs under core_, chat_title_bar_more_menu_ and
     * group_add_icon_.
     */
    public static final int chat_bubble_other_bg_light=0x7f080487;
    public static final int chat_bubble_other_bg_lively=0x7f080488;
    public static final int chat_bubble_other_bg_serious=0x7f080489;
    public static final int chat_bubble_other_cavity_bg=0x7f08048a;
    public static final int chat_bubble_self_bg_light=0x7f08048b;
    public static final int chat_bubble_self_bg_lively=0x7f08048c;
    public static final int chat_bubble_self_bg_serious=0x7f08048d;
    public static final int chat_bubble_self_cavity_bg=0x7f08048e;
    public static final int chat_divide_line=0x7f08048f;
    /**
     * face, keybroad, more, voice at 0x490 to 0x493, in alphabetical order. av_chat_input_keyboard
     * and av_chat_input_voice are separate constants with the av_ prefix.
     */
    public static final int chat_input_face=0x7f080490;
    public static final int chat_input_keybroad=0x7f080491;
    public static final int chat_input_more=0x7f080492;
    public static final int chat_input_voice=0x7f080493;
    public static final int chat_live_icon_gift_gold=0x7f080494;
    public static final int chat_other_bg=0x7f080495;
    public static final int chat_pop_menu_divider=0x7f080496;
    public static final int chat_right_live_group_bg=0x7f080497;
    public static final int chat_room_baloot_icon=0x7f080498;
    /**
     * The bare enter-room background (0x499) comes first, then cp_v2 to cp_v5 (0x49a to 0x49d),
     * then svip_mystery (0x49e), because "cp" and "svip" both sort before "v". The plain v-series
     * starts at 0x49f.
     */
    public static final int chat_room_bg_enter_room=0x7f080499;
    public static final int chat_room_bg_enter_room_cp_v2=0x7f08049a;
    public static final int chat_room_bg_enter_room_cp_v3=0x7f08049b;
    public static final int chat_room_bg_enter_room_cp_v4=0x7f08049c;
    public static final int chat_room_bg_enter_room_cp_v5=0x7f08049d;
    public static final int chat_room_bg_enter_room_svip_mystery=0x7f08049e;
    /**
     * v1 to v9 are consecutive, 0x49f to 0x4a7, so vN is chat_room_bg_enter_room_v1 + (N − 1). N =
     * 9 gives 0x4a7, and N = 10 would run into chat_room_bg_gift_dispatcher.
     */
    public static final int chat_room_bg_enter_room_v1=0x7f08049f;
    public static final int chat_room_bg_enter_room_v2=0x7f0804a0;
    public static final int chat_room_bg_enter_room_v3=0x7f0804a1;
    public static final int chat_room_bg_enter_room_v4=0x7f0804a2;
    public static final int chat_room_bg_enter_room_v5=0x7f0804a3;
    public static final int chat_room_bg_enter_room_v6=0x7f0804a4;
    public static final int chat_room_bg_enter_room_v7=0x7f0804a5;
    public static final int chat_room_bg_enter_room_v8=0x7f0804a6;
    public static final int chat_room_bg_enter_room_v9=0x7f0804a7;

// Drawable resource ids for the chat room assets.

    public static final int chat_room_bg_gift_dispatcher=0x7f0804a8;
    public static final int chat_room_bg_gift_dispatcher_v7=0x7f0804a9;
    public static final int chat_room_bg_gift_dispatcher_v8=0x7f0804aa;
    public static final int chat_room_bg_gift_dispatcher_v9=0x7f0804ab;
    /**
     * Many bottom-bar icons come as a trio, base, _vip and _vip9, taking three consecutive ids.
     * Here that is 0x4ac, 0x4ad and 0x4ae.
     */
    public static final int chat_room_bottom_icon_mute=0x7f0804ac;
    public static final int chat_room_bottom_icon_mute_vip=0x7f0804ad;
    public static final int chat_room_bottom_icon_mute_vip9=0x7f0804ae;
    public static final int chat_room_brocast_icon_voice=0x7f0804af;
    /**
     * bubble_v0 to bubble_v9 are consecutive, 0x4b0 to 0x4b9, so vN is chat_room_bubble_v0 + N. N
     * = 7 gives 0x4b7.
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
    /**
     * Exit, mic_mode, setting, share, small and theme each take a base, _vip, _vip9 trio, so the
     * bases are three apart: 0x4ba, 0x4bd, 0x4c0, 0x4c3, 0x4c6, 0x4c9.
     */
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
    /**
     * chat_room_carrom_icon (0x4cc) and its "2" form (0x4cd) are adjacent, as are the domino and
     * ludo icon pairs further down.
     */
    public static final int chat_room_carrom_icon=0x7f0804cc;
    public static final int chat_room_carrom_icon2=0x7f0804cd;
    /**
     * The cert_ names begin at 0x4ce and run through chat_room_cert_up_arrow at 0x4fc. Entries are
     * ordered by the word after "cert_", so the admin, apply, icon, level, privilege and reward
     * groups each form an unbroken run.
     */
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
     * cert_icon_level_1 to _5 are consecutive, 0x4d8 to 0x4dc, so level n maps to level_1 + (n −
     * 1). The cert_levelN_bg backgrounds are a separate run at 0x4e3 to 0x4e7 with the same step.
     */
    public static final int chat_room_cert_icon_level_1=0x7f0804d8;
    public static final int chat_room_cert_icon_level_2=0x7f0804d9;
    public static final int chat_room_cert_icon_level_3=0x7f0804da;
    public static final int chat_room_cert_icon_level_4=0x7f0804db;
    public static final int chat_room_cert_icon_level_5=0x7f0804dc;
    public static final int chat_room_cert_icon_reward_gold=0x7f0804dd;
    /**
     * reward_status1 (0x4de) and reward_status2 (0x4df) are adjacent, so a status of 1 or 2 maps
     * to status1 + (s − 1).
     */
    public static final int chat_room_cert_icon_reward_status1=0x7f0804de;
    public static final int chat_room_cert_icon_reward_status2=0x7f0804df;
    public static final int chat_room_cert_icon_task_lock=0x7f0804e0;
    public static final int chat_room_cert_icon_task_tag=0x7f0804e1;
    public static final int chat_room_cert_icon_task_tag2=0x7f0804e2;
    /**
     * levelN_bg sorts by the digit before "_bg", so 1 to 5 take 0x4e3 to 0x4e7. This is the icon
     * level id plus 11 for the same n (0x4d8 + 11 = 0x4e3).
     */
    public static final int chat_room_cert_level1_bg=0x7f0804e3;
    public static final int chat_room_cert_level2_bg=0x7f0804e4;
    public static final int chat_room_cert_level3_bg=0x7f0804e5;
    public static final int chat_room_cert_level4_bg=0x7f0804e6;
    public static final int chat_room_cert_level5_bg=0x7f0804e7;
    /**
     * apply_icon5 and apply_icon6 (0x4e8, 0x4e9) sort before privilege_icon1 to icon4 (0x4eb to
     * 0x4ee) because "apply" is below "icon". follow_support sits between them.
     */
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
    /**
     * room_border1 to room_border4 are consecutive, 0x4f5 to 0x4f8.
     */
    public static final int chat_room_cert_room_border1=0x7f0804f5;
    public static final int chat_room_cert_room_border2=0x7f0804f6;
    public static final int chat_room_cert_room_border3=0x7f0804f7;
    public static final int chat_room_cert_room_border4=0x7f0804f8;
    public static final int chat_room_cert_star=0x7f0804f9;
    public static final int chat_room_cert_task_icon1=0x7f0804fa;
    public static final int chat_room_cert_task_icon2=0x7f0804fb;
    public static final int chat_room_cert_up_arrow=0x7f0804fc;
    public static final int chat_room_crush_icon=0x7f0804fd;
    /**
     * Each crystal gift background is followed by its _s form: bg 0x4fe, bg_s 0x4ff, gold_bg
     * 0x500, gold_bg_s 0x501. The chat_room_crystal_gold pair that follows repeats the pattern.
     */
    public static final int chat_room_crystal_gift_bg=0x7f0804fe;
    public static final int chat_room_crystal_gift_bg_s=0x7f0804ff;
    public static final int chat_room_crystal_gift_gold_bg=0x7f080500;
    public static final int chat_room_crystal_gift_gold_bg_s=0x7f080501;
    public static final int chat_room_crystal_gold=0x7f080502;
    public static final int chat_room_crystal_gold_s=0x7f080503;
    /**
     * progress (0x504), progress_bg (0x505), progress_bg2 (0x506), progress_flag (0x507). The bare
     * name comes first, then each extension in character order.
     */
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
    /**
     * chat_room_emoji_dice is 0x511 and its num1 to num6 faces follow at 0x512 to 0x517. In this
     * table face n is therefore chat_room_emoji_dice + n; n = 6 gives 0x517.
     */
    public static final int chat_room_emoji_dice=0x7f080511;
    public static final int chat_room_emoji_dice_num1=0x7f080512;
    public static final int chat_room_emoji_dice_num2=0x7f080513;
    public static final int chat_room_emoji_dice_num3=0x7f080514;
    public static final int chat_room_emoji_dice_num4=0x7f080515;
    public static final int chat_room_emoji_dice_num5=0x7f080516;
    public static final int chat_room_emoji_dice_num6=0x7f080517;
    /**
     * lock, public, svip at 0x518 to 0x51a, ordered by the final word.
     */
    public static final int chat_room_emoji_icon_lock=0x7f080518;
    public static final int chat_room_emoji_icon_public=0x7f080519;
    public static final int chat_room_emoji_icon_svip=0x7f08051a;
    /**
     * chat_room_emoji_lucky (0x51b) is followed by num0 to num9 at 0x51c to 0x525. Digit d maps to
     * chat_room_emoji_lucky_num0 + d; d = 7 gives 0x523.
     */
    public static final int chat_room_emoji_lucky=0x7f08051b;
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
    /**
     * truth (0x528), truth1 (0x529), truth1_tr (0x52a), truth2 (0x52b), truth2_tr (0x52c). Each
     * "_tr" form sits right after its numbered base, so truthN is at truth + 2N − 1.
     */
    public static final int chat_room_emoji_truth=0x7f080528;
    public static final int chat_room_emoji_truth1=0x7f080529;
    public static final int chat_room_emoji_truth1_tr=0x7f08052a;
    public static final int chat_room_emoji_truth2=0x7f08052b;
    public static final int chat_room_emoji_truth2_tr=0x7f08052c;
    public static final int chat_room_exp_progress=0x7f08052d;
    /**
     * Finger images come in groups of four: bare, _nor, _pre, _selector. a takes 0x52e to 0x531, b
     * 0x532 to 0x535, c 0x536 to 0x539, so the groups are four apart.
     */
    public static final int chat_room_finger_a=0x7f08052e;
    public static final int chat_room_finger_a_nor=0x7f08052f;
    public static final int chat_room_finger_a_pre=0x7f080530;
    public static final int chat_room_finger_a_selector=0x7f080531;
    public static final int chat_room_finger_b=0x7f080532;
    public static final int chat_room_finger_b_nor=0x7f080533;
    public static final int chat_room_finger_b_pre=0x7f080534;
    public static final int chat_room_finger_b_selector=0x7f080535;
    public static final int chat_room_finger_c=0x7f080536;
    public static final int chat_room_finger_c_nor=0x7f080537;
    public static final int chat_room_finger_c_pre=0x7f080538;
    public static final int chat_room_finger_c_selector=0x7f080539;
    /**
     * The win headwear (0x53a) follows the last finger selector because "guessing" sorts after the
     * single letters a, b and c.
     */
    public static final int chat_room_finger_guessing_win_headwear=0x7f08053a;
    public static final int chat_room_follow_remind_icon=0x7f08053b;
    /**
     * frame_nor (0x53c) and frame_pre (0x53d) are adjacent; pre is nor plus one.
     */
    public static final int chat_room_frame_nor=0x7f08053c;
    public static final int chat_room_frame_pre=0x7f08053d;
    public static final int chat_room_game_gift_gold=0x7f08053e;
    public static final int chat_room_game_preload=0x7f08053f;
    public static final int chat_room_game_ranking_bg1=0x7f080540;
    /**
     * down_loading (0x541) comes before loading (0x542) because d is below l.
     */
    public static final int chat_room_hot_music_down_loading=0x7f080541;
    public static final int chat_room_hot_music_loading=0x7f080542;
    /**
     * The chat_room_icon_ names start at 0x543 and run unbroken to chat_room_icon_x at 0x5db, 153
     * values (0x5db − 0x543 = 152).
     */
    public static final int chat_room_icon_add_friend=0x7f080543;
    /**
     * admin (0x544) and admin_s (0x545) are adjacent; houser and houser_s repeat the pattern at
     * 0x56a and 0x56b.
     */
    public static final int chat_room_icon_admin=0x7f080544;
    public static final int chat_room_icon_admin_s=0x7f080545;
    public static final int chat_room_icon_all_online=0x7f080546;
    public static final int chat_room_icon_allin=0x7f080547;
    public static final int chat_room_icon_ca=0x7f080548;
    public static final int chat_room_icon_calculation=0x7f080549;
    /**
     * certified, copper, silver, v5 at 0x54a to 0x54d. The bare name comes first, then suffixes
     * alphabetically.
     */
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
    /**
     * em, em_vip, em_vip9 at 0x555 to 0x557 follow the base, _vip, _vip9 trio pattern.
     */
    public static final int chat_room_icon_em=0x7f080555;
    public static final int chat_room_icon_em_vip=0x7f080556;
    public static final int chat_room_icon_em_vip9=0x7f080557;
    public static final int chat_room_icon_family=0x7f080558;
    public static final int chat_room_icon_fist_gift=0x7f080559;
    public static final int chat_room_icon_follow=0x7f08055a;
    /**
     * remind_nor (0x55b) and remind_pre (0x55c) are adjacent. chat_room_follow_remind_icon,
     * without "icon_" after "chat_room_", is a separate constant at 0x53b.
     */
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
    /**
     * gift, gift_gold, gift_gold_bean at 0x565 to 0x567, each extension one above its prefix.
     */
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
    /**
     * king (0x570) and king2 (0x571) are adjacent.
     */
    public static final int chat_room_icon_king=0x7f080570;
    public static final int chat_room_icon_king2=0x7f080571;
    public static final int chat_room_icon_like=0x7f080572;
    public static final int chat_room_icon_like_vip=0x7f080573;
    public static final int chat_room_icon_like_vip9=0x7f080574;
    /**
     * The four live-result icons, duration, gift, givers, viewers, take 0x575 to 0x578. gift and
     * givers are adjacent because "gift" is a prefix-ordered neighbour of "givers" (f below v).
     */
    public static final int chat_room_icon_live_result_duration=0x7f080575;
    public static final int chat_room_icon_live_result_gift=0x7f080576;
    public static final int chat_room_icon_live_result_givers=0x7f080577;
    public static final int chat_room_icon_live_result_viewers=0x7f080578;
    public static final int chat_room_icon_live_setting=0x7f080579;
    /**
     * lottery, lottery_box, lottery_close, lottery_create at 0x57a to 0x57d, ordered by the
     * suffix.
     */
    public static final int chat_room_icon_lottery=0x7f08057a;
    public static final int chat_room_icon_lottery_box=0x7f08057b;
    public static final int chat_room_icon_lottery_close=0x7f08057c;
    public static final int chat_room_icon_lottery_create=0x7f08057d;
    public static final int chat_room_icon_lucky_box=0x7f08057e;
    public static final int chat_room_icon_lucky_egg=0x7f08057f;
    public static final int chat_room_icon_lucky_fruit=0x7f080580;
    public static final int chat_room_icon_ludo=0x7f080581;
    /**
     * chat_room_icon_lv (0x582) sorts after ludo (0x581) and before magic_ludo (0x583) because
     * "lv" is above "lu".
     */
    public static final int chat_room_icon_lv=0x7f080582;
    public static final int chat_room_icon_magic_ludo=0x7f080583;
    public static final int chat_room_icon_mem_enter_only_id=0x7f080584;
    public static final int chat_room_icon_mem_enter_only_mem=0x7f080585;
    public static final int chat_room_icon_member=0x7f080586;
    public static final int chat_room_icon_mention=0x7f080587;
    public static final int chat_room_icon_message=0x7f080588;
    public static final int chat_room_icon_message_clear=0x7f080589;
    public static final int chat_room_icon_message_send_failure=0x7f08058a;
    /**
     * mic_nor (0x58b) and mic_pre (0x58c) are adjacent.
     */
    public static final int chat_room_icon_mic_nor=0x7f08058b;
    public static final int chat_room_icon_mic_pre=0x7f08058c;
    public static final int chat_room_icon_mini=0x7f08058d;
    public static final int chat_room_icon_money=0x7f08058e;
    /**
     * more_tools, _vip, _vip9 take 0x58f to 0x591, another base, _vip, _vip9 trio.
     */
    public static final int chat_room_icon_more_tools=0x7f08058f;
    public static final int chat_room_icon_more_tools_vip=0x7f080590;
    public static final int chat_room_icon_more_tools_vip9=0x7f080591;
    public static final int chat_room_icon_music=0x7f080592;
    public static final int chat_room_icon_music_gift=0x7f080593;
    /**
     * play_cycle, play_only, play_random at 0x594 to 0x596, alphabetical by the mode word.
     */
    public static final int chat_room_icon_music_play_cycle=0x7f080594;
    public static final int chat_room_icon_music_play_only=0x7f080595;
    public static final int chat_room_icon_music_play_random=0x7f080596;
    /**
     * Seven mute constants: mute (0x597), then nor, nor_vip, nor_vip9 (0x598 to 0x59a), then pre,
     * pre_vip, pre_vip9 (0x59b to 0x59d). Each _pre form is the matching _nor form plus three.
     */
    public static final int chat_room_icon_mute=0x7f080597;
    public static final int chat_room_icon_mute_nor=0x7f080598;
    public static final int chat_room_icon_mute_nor_vip=0x7f080599;
    public static final int chat_room_icon_mute_nor_vip9=0x7f08059a;
    public static final int chat_room_icon_mute_pre=0x7f08059b;
    public static final int chat_room_icon_mute_pre_vip=0x7f08059c;
    public static final int chat_room_icon_mute_pre_vip9=0x7f08059d;
    /**
     * news, _vip, _vip9 at 0x59e to 0x5a0.
     */
    public static final int chat_room_icon_news=0x7f08059e;
    public static final int chat_room_icon_news_vip=0x7f08059f;
    public static final int chat_room_icon_news_vip9=0x7f0805a0;
    public static final int chat_room_icon_notice=0x7f0805a1;
    public static final int chat_room_icon_okey=0x7f0805a2;
    /**
     * online, _vip, _vip9 at 0x5a3 to 0x5a5. onlinemic follows at 0x5a6 because "m" is above the
     * underscore.
     */
    public static final int chat_room_icon_online=0x7f0805a3;
    public static final int chat_room_icon_online_vip=0x7f0805a4;
    public static final int chat_room_icon_online_vip9=0x7f0805a5;
    public static final int chat_room_icon_onlinemic=0x7f0805a6;
    public static final int chat_room_icon_party_gathering=0x7f0805a7;
    /**
     * party_moment with _vip and _vip9 takes 0x5a8 to 0x5aa. party_gathering sits just before at
     * 0x5a7 because "g" is below "m".
     */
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
    /**
     * The bare report icon (0x5b3) is followed by v2 to v5 (0x5b4 to 0x5b7), so vN is the bare id
     * + (N − 1).
     */
    public static final int chat_room_icon_report=0x7f0805b3;
    public static final int chat_room_icon_report_v2=0x7f0805b4;
    public static final int chat_room_icon_report_v3=0x7f0805b5;
    public static final int chat_room_icon_report_v4=0x7f0805b6;
    public static final int chat_room_icon_report_v5=0x7f0805b7;
    public static final int chat_room_icon_send=0x7f0805b8;
    /**
     * set_admin, set_cancel, set_member at 0x5b9 to 0x5bb, alphabetical by the last word.
     */
    public static final int chat_room_icon_set_admin=0x7f0805b9;
    public static final int chat_room_icon_set_cancel=0x7f0805ba;
    public static final int chat_room_icon_set_member=0x7f0805bb;
    public static final int chat_room_icon_setting=0x7f0805bc;
    public static final int chat_room_icon_share=0x7f0805bd;
    public static final int chat_room_icon_share2=0x7f0805be;
    public static final int chat_room_icon_shiftout=0x7f0805bf;
    public static final int chat_room_icon_start_live=0x7f0805c0;
    /**
     * Each tool icon has a _dark form one above it: admin 0x5c1/0x5c2, colsemic 0x5c3/0x5c4,
     * leavemic 0x5c8/0x5c9, openmic 0x5ca/0x5cb, takemic 0x5cc/0x5cd.
     */
    public static final int chat_room_icon_tool_admin=0x7f0805c1;
    public static final int chat_room_icon_tool_admin_dark=0x7f0805c2;
    public static final int chat_room_icon_tool_colsemic=0x7f0805c3;
    public static final int chat_room_icon_tool_colsemic_dark=0x7f0805c4;
    /**
     * The defriend group has three entries: defriend (0x5c5), defriend_dark (0x5c6), defriend_darl
     * (0x5c7). "darl" sorts after "dark" because l is above k, which makes this the one tool icon
     * whose next tool is three ids away instead of two.
     */
    public static final int chat_room_icon_tool_defriend=0x7f0805c5;
    public static final int chat_room_icon_tool_defriend_dark=0x7f0805c6;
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
    /**
     * unread, _vip, _vip9 at 0x5d2 to 0x5d4.
     */
    public static final int chat_room_icon_unread=0x7f0805d2;
    public static final int chat_room_icon_unread_vip=0x7f0805d3;
    public static final int chat_room_icon_unread_vip9=0x7f0805d4;
    public static final int chat_room_icon_vote=0x7f0805d5;
    public static final int chat_room_icon_vs=0x7f0805d6;
    /**
     * The four wheel icons, gift, lucky, mic and text, take 0x5d7 to 0x5da in alphabetical order.
     */
    public static final int chat_room_icon_wheel_gift=0x7f0805d7;
    public static final int chat_room_icon_wheel_lucky=0x7f0805d8;
    public static final int chat_room_icon_wheel_mic=0x7f0805d9;
    public static final int chat_room_icon_wheel_text=0x7f0805da;
    /**
     * Last of the chat_room_icon_ run at 0x5db. The names after it start with other words after
     * "chat_room_".
     */
    public static final int chat_room_icon_x=0x7f0805db;
    public static final int chat_room_jackaroo_icon=0x7f0805dc;
    public static final int chat_room_join_family_remind_icon=0x7f0805dd;
    public static final int chat_room_live_icon_tools=0x7f0805de;
    public static final int chat_room_live_icon_video_off=0x7f0805df;
    public static final int chat_room_live_icon_video_on=0x7f0805e0;
    public static final int chat_room_lottery_float_icon=0x7f0805e1;
    /**
     * lottery_gift_select_icon (0x5e2) and lottery_icon_chat (0x5e3) sort by the word after
     * "lottery_". join_line_left and join_line_right follow at 0x5e4 and 0x5e5.
     */
    public static final int chat_room_lottery_gift_select_icon=0x7f0805e2;
    public static final int chat_room_lottery_icon_chat=0x7f0805e3;
    public static final int chat_room_lottery_join_line_left=0x7f0805e4;
    public static final int chat_room_lottery_join_line_right=0x7f0805e5;
    /**
     * reward_bg1 to bg3 are consecutive, 0x5e6 to 0x5e8, and reward_get follows at 0x5e9.
     */
    public static final int chat_room_lucky_box_reward_bg1=0x7f0805e6;
    public static final int chat_room_lucky_box_reward_bg2=0x7f0805e7;
    public static final int chat_room_lucky_box_reward_bg3=0x7f0805e8;
    public static final int chat_room_lucky_box_reward_get=0x7f0805e9;
    public static final int chat_room_lucky_box_reward_progress=0x7f0805ea;
    /**
     * check (0x5eb), check_nor (0x5ec), check_pre (0x5ed). live_room_lucky_fruit_check and its two
     * forms further down are a separate trio at 0x7f080f4e to 0x7f080f50.
     */
    public static final int chat_room_lucky_fruit_check=0x7f0805eb;
    public static final int chat_room_lucky_fruit_check_nor=0x7f0805ec;
    public static final int chat_room_lucky_fruit_check_pre=0x7f0805ed;
    public static final int chat_room_lucky_fruit_close=0x7f0805ee;
    public static final int chat_room_lucky_fruit_finger=0x7f0805ef;
    /**
     * Each gold level n has three ids, bare, _pre and _selector, so goldN = gold1 + 3(n − 1).
     * gold1 is 0x5f0, and n = 5 gives 0x5fc.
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
     * gold5 at 0x5fc; its _pre and _selector forms follow at 0x5fd and 0x5fe, finishing the
     * stride-three layout.
     */
    public static final int chat_room_lucky_fruit_gold5=0x7f0805fc;


    /**
     * gold5_pre is gold5 plus one, as for the other four levels.
     */
    public static final int chat_room_lucky_fruit_gold5_pre               = 0x7f0805fd;
    public static final int chat_room_lucky_fruit_gold5_selector          = 0x7f0805fe;
    /**
     * gold_head (0x5ff) and gold_result (0x600) come after all numbered gold names because the
     * underscore (0x5F) is above every digit.
     */
    public static final int chat_room_lucky_fruit_gold_head               = 0x7f0805ff;
    public static final int chat_room_lucky_fruit_gold_result             = 0x7f080600;
    public static final int chat_room_lucky_fruit_head_gold_bg            = 0x7f080601;
    public static final int chat_room_lucky_fruit_head_view_bg            = 0x7f080602;
    /**
     * item1 to item8 are consecutive, 0x603 to 0x60a, so item n is item1 + (n − 1).
     */
    public static final int chat_room_lucky_fruit_item1                   = 0x7f080603;
    public static final int chat_room_lucky_fruit_item2                   = 0x7f080604;
    public static final int chat_room_lucky_fruit_item3                   = 0x7f080605;
    public static final int chat_room_lucky_fruit_item4                   = 0x7f080606;
    public static final int chat_room_lucky_fruit_item5                   = 0x7f080607;
    public static final int chat_room_lucky_fruit_item6                   = 0x7f080608;
    public static final int chat_room_lucky_fruit_item7                   = 0x7f080609;
    public static final int chat_room_lucky_fruit_item8                   = 0x7f08060a;
    /**
     * item_gold at 0x60b sits between the last item and the first item_result, so the two numbered
     * runs are not back to back.
     */
    public static final int chat_room_lucky_fruit_item_gold               = 0x7f08060b;
    /**
     * item_result1 to item_result8 take 0x60c to 0x613. In this table, result n equals item n + 9:
     * item1 0x603 + 9 = 0x60c, item8 0x60a + 9 = 0x613.
     */
    public static final int chat_room_lucky_fruit_item_result1            = 0x7f08060c;
    public static final int chat_room_lucky_fruit_item_result2            = 0x7f08060d;
    public static final int chat_room_lucky_fruit_item_result3            = 0x7f08060e;
    public static final int chat_room_lucky_fruit_item_result4            = 0x7f08060f;
    public static final int chat_room_lucky_fruit_item_result5            = 0x7f080610;
    public static final int chat_room_lucky_fruit_item_result6            = 0x7f080611;
    public static final int chat_room_lucky_fruit_item_result7            = 0x7f080612;
    public static final int chat_room_lucky_fruit_item_result8            = 0x7f080613;
    /**
     * item_select_nor (0x614) comes before item_selected (0x615) because at the seventh character
     * after "item_" the underscore (0x5F) is below e (0x65).
     */
    public static final int chat_room_lucky_fruit_item_select_nor         = 0x7f080614;
    public static final int chat_room_lucky_fruit_item_selected           = 0x7f080615;
    public static final int chat_room_lucky_fruit_loading                 = 0x7f080616;
    /**
     * plan_1 to plan_7 are consecutive, 0x617 to 0x61d.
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
    public static final int chat_room_lucky_fruit_result_light            = 0x7f080621;
    public static final int chat_room_lucky_fruit_result_line             = 0x7f080622;
    public static final int chat_room_lucky_fruit_result_tv_bg            = 0x7f080623;
    public static final int chat_room_lucky_fruit_rule                    = 0x7f080624;
    /**
     * time_0 to time_9 take 0x625 to 0x62e, so digit d maps to time_0 + d. d = 9 gives 0x62e.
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
    public static final int chat_room_lucky_fruit_time_9                  = 0x7f08062e;
    /**
     * border1, border2 and border_anim take 0x62f to 0x631. The digits sort before the underscore,
     * so the animation comes last. time_null follows at 0x632.
     */
    public static final int chat_room_lucky_fruit_time_border1            = 0x7f08062f;
    public static final int chat_room_lucky_fruit_time_border2            = 0x7f080630;
    public static final int chat_room_lucky_fruit_time_border_anim        = 0x7f080631;
    public static final int chat_room_lucky_fruit_time_null               = 0x7f080632;
    /**
     * chat_room_ludo_icon (0x633) and its "2" form (0x634) precede chat_room_magic_ludo_icon2
     * (0x635), which has no un-numbered partner.
     */
    public static final int chat_room_ludo_icon                           = 0x7f080633;
    public static final int chat_room_ludo_icon2                          = 0x7f080634;
    public static final int chat_room_magic_ludo_icon2                    = 0x7f080635;
    /**
     * chat_room_muisc_icon_down (0x636) and chat_room_music_icon_down (0x63c) are different
     * constants. The first sorts before chat_room_music because i is below s.
     */
    public static final int chat_room_muisc_icon_down                     = 0x7f080636;
    public static final int chat_room_music                               = 0x7f080637;
    public static final int chat_room_music_dialog_bg                     = 0x7f080638;
    public static final int chat_room_music_icon_arrpw                    = 0x7f080639;
    public static final int chat_room_music_icon_break                    = 0x7f08063a;
    public static final int chat_room_music_icon_delete                   = 0x7f08063b;
    public static final int chat_room_music_icon_down                     = 0x7f08063c;
    /**
     * ensure_nor (0x63d) and ensure_pre (0x63e) are adjacent.
     */
    public static final int chat_room_music_icon_ensure_nor               = 0x7f08063d;
    public static final int chat_room_music_icon_ensure_pre               = 0x7f08063e;
    public static final int chat_room_music_icon_list                     = 0x7f08063f;
    public static final int chat_room_music_icon_music                    = 0x7f080640;
    public static final int chat_room_music_icon_music_cease              = 0x7f080641;
    public static final int chat_room_music_icon_music_next               = 0x7f080642;
    public static final int chat_room_music_icon_music_play               = 0x7f080643;
    public static final int chat_room_music_icon_music_previous           = 0x7f080644;
    public static final int chat_room_music_icon_music_sound              = 0x7f080645;
    /**
     * pause_s (0x646) and play_s (0x647) are adjacent because "pause" and "play" share "p" and a
     * is below l.
     */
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
    /**
     * blue, blue2, default_gift, default_gift2 at 0x656 to 0x659; red and red2 follow later at
     * 0x662 and 0x663. Side colours are not a fixed distance apart.
     */
    public static final int chat_room_pk_blue                             = 0x7f080656;
    public static final int chat_room_pk_blue2                            = 0x7f080657;
    public static final int chat_room_pk_default_gift                     = 0x7f080658;
    public static final int chat_room_pk_default_gift2                    = 0x7f080659;
    public static final int chat_room_pk_icon                             = 0x7f08065a;
    /**
     * pk_icon (0x65a), icon_mini (0x65b), icon_s (0x65c), icon_time (0x65d), ordered by suffix.
     */
    public static final int chat_room_pk_icon_mini                        = 0x7f08065b;
    public static final int chat_room_pk_icon_s                           = 0x7f08065c;
    public static final int chat_room_pk_icon_time                        = 0x7f08065d;
    /**
     * light (0x65e) and light_s (0x65f) are adjacent.
     */
    public static final int chat_room_pk_light                            = 0x7f08065e;
    public static final int chat_room_pk_light_s                          = 0x7f08065f;
    public static final int chat_room_pk_platform_bg                      = 0x7f080660;
    public static final int chat_room_pk_progress                         = 0x7f080661;
    public static final int chat_room_pk_red                              = 0x7f080662;
    public static final int chat_room_pk_red2                             = 0x7f080663;
    /**
     * waitting (0x664) and waitting2 (0x665) are adjacent, the bare name first.
     */
    public static final int chat_room_pk_user_waitting                    = 0x7f080664;
    public static final int chat_room_pk_user_waitting2                   = 0x7f080665;
    public static final int chat_room_rank_online                         = 0x7f080666;
    /**
     * ranking_top1 to top3 are consecutive, 0x667 to 0x669, so position p maps to top1 + (p − 1).
     */
    public static final int chat_room_ranking_top1                        = 0x7f080667;
    public static final int chat_room_ranking_top2                        = 0x7f080668;
    public static final int chat_room_ranking_top3                        = 0x7f080669;
    public static final int chat_room_reward_rule_img1                    = 0x7f08066a;
    /**
     * seat_icon_closemic (0x66b) and seat_icon_live (0x66c) sort before the lock trio because c
     * and l are below m.
     */
    public static final int chat_room_seat_icon_closemic                  = 0x7f08066b;
    public static final int chat_room_seat_icon_live                      = 0x7f08066c;
    /**
     * seat lock, _vip, _vip9 take 0x66d to 0x66f, the same three-form layout as the bottom-bar
     * icons.
     */
    public static final int chat_room_seat_icon_lock                      = 0x7f08066d;
    public static final int chat_room_seat_icon_lock_vip                  = 0x7f08066e;
    public static final int chat_room_seat_icon_lock_vip9                 = 0x7f08066f;
    /**
     * mic (0x670) and mic2 (0x671) are adjacent; speak_live follows at 0x672.
     */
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
     * btn_ensure_nor (0x685) and btn_ensure_pre (0x686) are adjacent.
     */
    public static final int chat_room_turn_start_btn_ensure_nor           = 0x7f080685;
    public static final int chat_room_turn_start_btn_ensure_pre           = 0x7f080686;
    public static final int chat_room_turn_start_close                    = 0x7f080687;
    public static final int chat_room_turn_start_icon_close               = 0x7f080688;
    public static final int chat_room_turn_start_icon_free                = 0x7f080689;
    /**
     * nor, nor2, pre, pre2 at 0x68a to 0x68d. Each pre id is its nor id plus two (0x68a to 0x68c,
     * 0x68b to 0x68d), because both nor names sort before both pre names.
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
     * king1 to king3 are consecutive, 0x694 to 0x696; king_s1 follows at 0x697 because the
     * underscore is above the digits.
     */
    public static final int chat_room_vote_king1                          = 0x7f080694;
    public static final int chat_room_vote_king2                          = 0x7f080695;
    public static final int chat_room_vote_king3                          = 0x7f080696;
    public static final int chat_room_vote_king_s1                        = 0x7f080697;
    /**
     * mic1 is 0x698, mic10 is 0x699, then mic2 to mic9 take 0x69a to 0x6a1. For n from 2 to 9 the
     * id is mic1 + n; n = 10 gives mic1 + 1.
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
    /**
     * win_icon (0x6a2), win_icon2 (0x6a3), win_icon3 (0x6a4). The bare name stands for the first,
     * so the n-th is win_icon + (n − 1).
     */
    public static final int chat_room_wheels_game_win_icon                = 0x7f0806a2;
    public static final int chat_room_wheels_game_win_icon2               = 0x7f0806a3;
    public static final int chat_room_wheels_game_win_icon3               = 0x7f0806a4;
    /**
     * chat_time_border (0x6a5) follows every chat_room_ name because "t" is above "r".
     */
    public static final int chat_time_border                              = 0x7f0806a5;
    /**
     * light, lively, serious at 0x6a6 to 0x6a8, the same trio order used for the chat bubbles.
     */
    public static final int chat_title_bar_more_menu_light                = 0x7f0806a6;
    public static final int chat_title_bar_more_menu_lively               = 0x7f0806a7;
    public static final int chat_title_bar_more_menu_serious              = 0x7f0806a8;
    /**
     * check_box_selected (0x6a9) and unselected (0x6aa) precede checkbox_selector (0x6ab).
     * "check_" sorts before "checkb" because the underscore is below b.
     */
    public static final int check_box_selected                            = 0x7f0806a9;
    public static final int check_box_unselected                          = 0x7f0806aa;
    public static final int checkbox_selector                             = 0x7f0806ab;
    /**
     * chose_login_error_load (0x6ac) and chose_login_theme_01 (0x6ad) are ordered by the word
     * after "login_".
     */
    public static final int chose_login_error_load                        = 0x7f0806ac;
    public static final int chose_login_theme_01                          = 0x7f0806ad;
    public static final int circle_f3cb3f                                 = 0x7f0806ae;
    /**
     * circular_rectangle (0x6af) and circular_rectangle_2 (0x6b0) are adjacent.
     */
    public static final int circular_rectangle                            = 0x7f0806af;
    public static final int circular_rectangle_2                          = 0x7f0806b0;
    /**
     * The com_facebook_ names fill 0x6b1 to 0x6c7 without a break, 23 values.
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
    /**
     * The tooltip images come in fours, background, bottomnub, topnub, xout: black at 0x6c0 to
     * 0x6c3, blue at 0x6c4 to 0x6c7. Each blue id is its black counterpart plus four.
     */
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
     * Each common_google_signin_btn_text_ constant is its icon_ counterpart plus nine, because
     * both groups have the same nine suffixes in the same order. icon_dark 0x6c9 maps to text_dark
     * 0x6d2.
     */
    public static final int common_google_signin_btn_icon_dark            = 0x7f0806c9;
    public static final int common_google_signin_btn_icon_dark_focused    = 0x7f0806ca;
    public static final int common_google_signin_btn_icon_dark_normal     = 0x7f0806cb;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0806cc;
    /**
     * icon_disabled (0x6cd) sits between the dark and light variants because "disabled" sorts
     * between "dark" and "light".
     */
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
     * compat_splash_screen (0x6db) and its no_icon_background form (0x6dc) are adjacent.
     */
    public static final int compat_splash_screen                          = 0x7f0806db;
    public static final int compat_splash_screen_no_icon_background       = 0x7f0806dc;
    public static final int contact_customer_service                      = 0x7f0806dd;
    public static final int conversation_more                             = 0x7f0806de;
    /**
     * Each core_default_ icon has light, lively and serious forms. The user trio is the group trio
     * plus three: group light 0x6df to user light 0x6e2.
     */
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
    /**
     * positive_btn_bg (0x6e9), normal_bg (0x6ea), pressed_bg (0x6eb), bare name first.
     */
    public static final int core_positive_btn_bg                          = 0x7f0806e9;
    public static final int core_positive_btn_normal_bg                   = 0x7f0806ea;
    public static final int core_positive_btn_pressed_bg                  = 0x7f0806eb;
    public static final int core_search_icon                              = 0x7f0806ec;
    /**
     * selected_icon, title_bar_back and title_bar_bg each take a light, lively, serious trio.
     * title_bar_bg light (0x6f3) is title_bar_back light (0x6f0) plus three.
     */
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
    /**
     * bg1 to bg3 take 0x6f7 to 0x6f9 and top1 to top3 take 0x6fa to 0x6fc, so topN is bgN + 3.
     */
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
     * no1 to no3 under the country_chat_room_ prefix are consecutive, 0x701 to 0x703.
     */
    public static final int country_chat_room_no1                         = 0x7f080701;
    public static final int country_chat_room_no2                         = 0x7f080702;
    public static final int country_chat_room_no3                         = 0x7f080703;
    public static final int country_chat_room_rank                        = 0x7f080704;
    /**
     * country_icon_hot (0x705) and iocn_country_hot (0xf35) further down are different constants.
     */
    public static final int country_icon_hot                              = 0x7f080705;
    public static final int country_icon_more                             = 0x7f080706;
    public static final int cp_ask_icon                                   = 0x7f080707;
    public static final int cp_broadcast_bg                               = 0x7f080708;
    public static final int cp_current_level_icon                         = 0x7f080709;
    public static final int cp_current_tip_bg                             = 0x7f08070a;
    public static final int cp_grade_brand                                = 0x7f08070b;
    public static final int cp_item_bg                                    = 0x7f08070c;
    /**
     * cp_left_icon and cp_left_icon_no (0x70d, 0x70e) and cp_right_icon and cp_right_icon_no
     * (0x715, 0x716) are ordered pairs, each _no one above its base.
     */
    public static final int cp_left_icon                                  = 0x7f08070d;
    public static final int cp_left_icon_no                               = 0x7f08070e;
    /**
     * cp_level_icon (0x70f) and its _select form (0x710) are adjacent.
     */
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
     * crystal_icon_1 to _5 are consecutive, 0x720 to 0x724, so icon n maps to crystal_icon_1 + (n
     * − 1).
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
     * The seven day rewards take 0x729 to 0x72f, so day d maps to daily_check_in_reward_1 + (d −
     * 1). d = 7 gives 0x72f; d = 8 would reach default_avatar at 0x730.
     */
    public static final int daily_check_in_reward_1                       = 0x7f080729;
    public static final int daily_check_in_reward_2                       = 0x7f08072a;
    public static final int daily_check_in_reward_3                       = 0x7f08072b;
    public static final int daily_check_in_reward_4                       = 0x7f08072c;
    public static final int daily_check_in_reward_5                       = 0x7f08072d;
    public static final int daily_check_in_reward_6                       = 0x7f08072e;
    public static final int daily_check_in_reward_7                       = 0x7f08072f;
    /**
     * default_avatar (0x730) and default_avatar_circle (0x731) are adjacent.
     */
    public static final int default_avatar                                = 0x7f080730;
    public static final int default_avatar_circle                         = 0x7f080731;
    public static final int default_banner                                = 0x7f080732;
    /**
     * default_empty (0x733), empty_activity (0x734), empty_activity_dark (0x735), empty_dark
     * (0x736). The dark variants are not one step from their light forms in both cases.
     */
    public static final int default_empty                                 = 0x7f080733;
    public static final int default_empty_activity                        = 0x7f080734;
    public static final int default_empty_activity_dark                   = 0x7f080735;
    public static final int default_empty_dark                            = 0x7f080736;
    public static final int default_no_netword                            = 0x7f080737;
    public static final int default_preload_transparent                   = 0x7f080738;
    /**
     * default_preloading (0x739) and default_preloading_1 (0x73a) are adjacent.
     */
    public static final int default_preloading                            = 0x7f080739;
    public static final int default_preloading_1                          = 0x7f08073a;
    public static final int del_group_member                              = 0x7f08073b;
    public static final int del_icon                                      = 0x7f08073c;
    /**
     * The design_ names take 0x73d to 0x741; visibility and visibility_off are adjacent at 0x73e
     * and 0x73f.
     */
    public static final int design_fab_background                         = 0x7f08073d;
    public static final int design_ic_visibility                          = 0x7f08073e;
    public static final int design_ic_visibility_off                      = 0x7f08073f;
    public static final int design_password_eye                           = 0x7f080740;
    public static final int design_snackbar_background                    = 0x7f080741;
    /**
     * dialog_close_indicator (0x742), _nor (0x743), _pre (0x744), bare name first.
     */
    public static final int dialog_close_indicator                        = 0x7f080742;
    public static final int dialog_close_indicator_nor                    = 0x7f080743;
    public static final int dialog_close_indicator_pre                    = 0x7f080744;
    public static final int discover_avatar_headwear                      = 0x7f080745;
    public static final int discover_country_icon                         = 0x7f080746;
    public static final int discover_cp_female                            = 0x7f080747;
    public static final int discover_cp_headwear                          = 0x7f080748;
    public static final int discover_cp_icon                              = 0x7f080749;
    public static final int discover_cp_male                              = 0x7f08074a;
    /**
     * family_headwear (0x74b), _blue (0x74c), _green (0x74d), ordered by colour word.
     */
    public static final int discover_family_headwear                      = 0x7f08074b;
    public static final int discover_family_headwear_blue                 = 0x7f08074c;
    public static final int discover_family_headwear_green                = 0x7f08074d;
    public static final int divider_common                                = 0x7f08074e;
    public static final int divider_user_anmeplate_flexbox                = 0x7f08074f;
    /**
     * The domino dialog buttons use bare, _normal, _pre triples: add at 0x751 to 0x753, less at
     * 0x757 to 0x759.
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
    /**
     * member_num2_nor at 0x75c opens two triples, nor, pre, selector. num4_nor (0x75f) is num2_nor
     * plus three, and the ludo_game_member_ triples further down keep the same layout.
     */
    public static final int domino_game_member_num2_nor                   = 0x7f08075c;

    /**
     * num2_pre is num2_nor plus one, and num2_selector (0x75e) is plus two.
     */
    public static final int domino_game_member_num2_pre = 0x7f08075d;
    public static final int domino_game_member_num2_selector = 0x7f08075e;
    /**
     * num4_nor at 0x75f starts the second triple.
     */
    public static final int domino_game_member_num4_nor = 0x7f08075f;
    public static final int domino_game_member_num4_pre = 0x7f080760;
    public static final int domino_game_member_num4_selector = 0x7f080761;
    public static final int domino_list_icon = 0x7f080762;
    public static final int domino_logo = 0x7f080763;
    /**
     * ban, join, nor at 0x764 to 0x766. ludo_member_ has the same three plus a fourth, select, at
     * 0xf9c to 0xf9f.
     */
    public static final int domino_member_ban = 0x7f080764;
    public static final int domino_member_join = 0x7f080765;
    public static final int domino_member_nor = 0x7f080766;
    /**
     * mode_select_nor (0x767) and mode_select_pre (0x768) precede model_selector (0x769) because
     * after "mode" the underscore (0x5F) is below l (0x6C).
     */
    public static final int domino_mode_select_nor = 0x7f080767;
    public static final int domino_mode_select_pre = 0x7f080768;
    public static final int domino_model_selector = 0x7f080769;
    /**
     * The drawable_ prefixed names run from 0x76a to 0x7b9 and sort as one block, apart from any
     * non-prefixed drawable of the same feature.
     */
    public static final int drawable_bet_repeat = 0x7f08076a;
    public static final int drawable_carrom_gold_add = 0x7f08076b;
    public static final int drawable_carrom_gold_less = 0x7f08076c;
    /**
     * carrom_model_1 to _3 are consecutive, 0x76d to 0x76f.
     */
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
    /**
     * h5_game_loading (0x778), _clip (0x779), _progress (0x77a), bare name first.
     */
    public static final int drawable_h5_game_loading = 0x7f080778;
    public static final int drawable_h5_game_loading_clip = 0x7f080779;
    public static final int drawable_h5_game_loading_progress = 0x7f08077a;
    /**
     * Fifty loading frames, _0 to _49, fill 0x77b to 0x7ac (0x7ac − 0x77b = 49). Text order puts
     * each one-digit frame before its ten two-digit followers: 0, 1, 10 to 19, 2, 20 to 29 and so
     * on, with 5 to 9 last. Playing the frames in numeric order needs a table from frame number to
     * constant; walking the ids from 0x77b to 0x7ac plays 0, 1, 10, 11 and so on.
     */
    public static final int drawable_h5_loading_0 = 0x7f08077b;
    public static final int drawable_h5_loading_1 = 0x7f08077c;
    /**
     * Frame 10 is at 0x77d, directly after frame 1.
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
     * Frame 2 is at 0x787, after frame 19 (0x786).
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
    /**
     * Frames 5 to 9 have no two-digit followers, so they take five consecutive ids, 0x7a8 to
     * 0x7ac, after frame 49 at 0x7a7.
     */
    public static final int drawable_h5_loading_5 = 0x7f0807a8;
    public static final int drawable_h5_loading_6 = 0x7f0807a9;
    public static final int drawable_h5_loading_7 = 0x7f0807aa;
    public static final int drawable_h5_loading_8 = 0x7f0807ab;
    /**
     * Frame 9 is the last of the fifty at 0x7ac, with the first non-loading drawable_ name
     * following at 0x7ad.
     */
    public static final int drawable_h5_loading_9 = 0x7f0807ac;
    public static final int drawable_home_new_room_arrow = 0x7f0807ad;
    /**
     * The tab drawables, find (0x773), home (0x7ae), lucky_box (0x7b2), mine (0x7b3), msg (0x7b4)
     * and square (0x7b7), are spread out by other drawable_ names.
     */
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
    /**
     * drum_bg_gold_select (0x7ba) opens the drum_ names, which end with drum_member_join_red at
     * 0x7d1.
     */
    public static final int drum_bg_gold_select = 0x7f0807ba;
    public static final int drum_dialog_add = 0x7f0807bb;
    public static final int drum_dialog_add_normal = 0x7f0807bc;
    public static final int drum_dialog_add_pre = 0x7f0807bd;
    /**
     * drum_dialog_blue1 (0x7be) and drum_dialog_red1 (0x7c9) are eleven apart because many dialog
     * names sort between b and r.
     */
    public static final int drum_dialog_blue1 = 0x7f0807be;
    public static final int drum_dialog_btn_join_other = 0x7f0807bf;
    public static final int drum_dialog_cancel = 0x7f0807c0;
    public static final int drum_dialog_dismiss = 0x7f0807c1;
    /**
     * end_blue, end_blue_lose, end_red, end_red_lose at 0x7c2 to 0x7c5. Each _lose form is its
     * base plus one.
     */
    public static final int drum_dialog_end_blue = 0x7f0807c2;
    public static final int drum_dialog_end_blue_lose = 0x7f0807c3;
    public static final int drum_dialog_end_red = 0x7f0807c4;
    public static final int drum_dialog_end_red_lose = 0x7f0807c5;
    public static final int drum_dialog_less = 0x7f0807c6;
    public static final int drum_dialog_less_normal = 0x7f0807c7;
    public static final int drum_dialog_less_pre = 0x7f0807c8;
    public static final int drum_dialog_red1 = 0x7f0807c9;
    public static final int drum_dialog_rule = 0x7f0807ca;
    /**
     * sound_mute (0x7cb) and sound_nor (0x7cc) are adjacent.
     */
    public static final int drum_dialog_sound_mute = 0x7f0807cb;
    public static final int drum_dialog_sound_nor = 0x7f0807cc;
    public static final int drum_dialog_vs = 0x7f0807cd;
    public static final int drum_dialog_win = 0x7f0807ce;
    public static final int drum_logo = 0x7f0807cf;
    public static final int drum_member_join_blue = 0x7f0807d0;
    public static final int drum_member_join_red = 0x7f0807d1;
    /**
     * drumdialog_btn_join_other (0x7d2) and drum_dialog_btn_join_other (0x7bf) are different
     * constants. Every drum_ name sorts before it because the underscore is below d.
     */
    public static final int drumdialog_btn_join_other = 0x7f0807d2;
    /**
     * The duck_ names take 0x7d3 to 0x7d9, in the same cancel, dismiss, rank, rule order as the
     * other game dialogs.
     */
    public static final int duck_dialog_cancel = 0x7f0807d3;
    public static final int duck_dialog_dismiss = 0x7f0807d4;
    public static final int duck_dialog_rank = 0x7f0807d5;
    public static final int duck_dialog_rule = 0x7f0807d6;
    public static final int duck_list_icon = 0x7f0807d7;
    public static final int duck_logo = 0x7f0807d8;
    public static final int duck_member_join = 0x7f0807d9;
    public static final int dump_list_icon = 0x7f0807da;
    /**
     * edit_text_cursor (0x7db) and editor_border_gray (0x7dc) sort by the character after "edit",
     * underscore then o.
     */
    public static final int edit_text_cursor = 0x7f0807db;
    public static final int editor_border_gray = 0x7f0807dc;
    public static final int emoji_default = 0x7f0807dd;
    public static final int empty_drawable = 0x7f0807de;
    public static final int face_delete = 0x7f0807df;
    public static final int family_background_default = 0x7f0807e0;
    public static final int family_banner_preload_img = 0x7f0807e1;
    /**
     * family_detail_ranking_top1 to top3 (0x7e2 to 0x7e4) are a different run from
     * family_rank_top1 to top3 (0x7fe to 0x800).
     */
    public static final int family_detail_ranking_top1 = 0x7f0807e2;
    public static final int family_detail_ranking_top2 = 0x7f0807e3;
    public static final int family_detail_ranking_top3 = 0x7f0807e4;
    public static final int family_details_diamond_received_bg = 0x7f0807e5;
    /**
     * arrow_rank1 to rank3 then arrow_rank_other at 0x7e6 to 0x7e9. The word "other" sorts after
     * the digits, so rank_other is rank1 + 3. monthly_rank_bg and user_detail_guild_info_rank
     * follow the same layout.
     */
    public static final int family_details_icon_arrow_rank1 = 0x7f0807e6;
    public static final int family_details_icon_arrow_rank2 = 0x7f0807e7;
    public static final int family_details_icon_arrow_rank3 = 0x7f0807e8;
    public static final int family_details_icon_arrow_rank_other = 0x7f0807e9;
    /**
     * monthly_rank_bg1 to bg3 and bg_other take 0x7ea to 0x7ed, the same four-step layout as the
     * arrows just above.
     */
    public static final int family_details_monthly_rank_bg1 = 0x7f0807ea;
    public static final int family_details_monthly_rank_bg2 = 0x7f0807eb;
    public static final int family_details_monthly_rank_bg3 = 0x7f0807ec;
    public static final int family_details_monthly_rank_bg_other = 0x7f0807ed;
    public static final int family_details_week_star_rank_bg = 0x7f0807ee;
    /**
     * diamond_rank_num1 to num3 are consecutive, 0x7ef to 0x7f1.
     */
    public static final int family_diamond_rank_num1 = 0x7f0807ef;
    public static final int family_diamond_rank_num2 = 0x7f0807f0;
    public static final int family_diamond_rank_num3 = 0x7f0807f1;
    /**
     * family_icon_star (0x7f2) and family_icon_star_1 (0x7f3) are adjacent.
     */
    public static final int family_icon_star = 0x7f0807f2;
    public static final int family_icon_star_1 = 0x7f0807f3;
    public static final int family_list_avatar_border = 0x7f0807f4;
    public static final int family_list_mem_num_icon = 0x7f0807f5;
    public static final int family_list_mem_num_icon_white = 0x7f0807f6;
    public static final int family_master_room_icon = 0x7f0807f7;
    /**
     * header_btn_bg1/bg2 (0x7f8, 0x7f9) and arrow1/arrow2 (0x7fa, 0x7fb) are adjacent pairs.
     */
    public static final int family_members_header_btn_bg1 = 0x7f0807f8;
    public static final int family_members_header_btn_bg2 = 0x7f0807f9;
    public static final int family_members_icon_arrow1 = 0x7f0807fa;
    public static final int family_members_icon_arrow2 = 0x7f0807fb;
    public static final int family_members_icon_group = 0x7f0807fc;
    public static final int family_members_icon_share = 0x7f0807fd;
    /**
     * top1 to top3 are 0x7fe, 0x7ff and 0x800. The step is still +1 when the third hex digit
     * carries, so plain int arithmetic across this boundary gives the right ids.
     */
    public static final int family_rank_top1 = 0x7f0807fe;
    public static final int family_rank_top2 = 0x7f0807ff;
    public static final int family_rank_top3 = 0x7f080800;
    public static final int family_reward_icon_diamond = 0x7f080801;
    public static final int family_square_my_bg = 0x7f080802;
    public static final int family_square_my_icon = 0x7f080803;
    public static final int family_square_ranking_bg = 0x7f080804;
    public static final int family_square_ranking_icon = 0x7f080805;
    /**
     * The seven faq_type_ icons take 0x806 to 0x80c in alphabetical order: account, friends,
     * guild, hot, others, recharge, room.
     */
    public static final int faq_type_account = 0x7f080806;
    public static final int faq_type_friends = 0x7f080807;
    public static final int faq_type_guild = 0x7f080808;
    public static final int faq_type_hot = 0x7f080809;
    public static final int faq_type_others = 0x7f08080a;
    public static final int faq_type_recharge = 0x7f08080b;
    public static final int faq_type_room = 0x7f08080c;
    public static final int feed_back_confirm_bg = 0x7f08080d;
    public static final int feed_back_enter_room_bg = 0x7f08080e;
    /**
     * type_normal (0x80f) and type_selected (0x810) are adjacent.
     */
    public static final int feed_back_type_normal = 0x7f08080f;
    public static final int feed_back_type_selected = 0x7f080810;
    public static final int file_icon = 0x7f080811;
    /**
     * first_recharge_ uses the ar, en, in, tr suffixes with offsets 0 to 3 from 0x812, exactly as
     * balance_ does from 0x15c.
     */
    public static final int first_recharge_ar = 0x7f080812;
    public static final int first_recharge_en = 0x7f080813;
    public static final int first_recharge_in = 0x7f080814;
    public static final int first_recharge_tr = 0x7f080815;
    /**
     * blue, green, red at 0x816 to 0x818, alphabetical by colour.
     */
    public static final int flag_discover_blue = 0x7f080816;
    public static final int flag_discover_green = 0x7f080817;
    public static final int flag_discover_red = 0x7f080818;
    public static final int friend_greet_message = 0x7f080819;
    /**
     * The fsm_mgp_ names take 0x81a to 0x820 as one unbroken run.
     */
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
    /**
     * The game_im_tools_icon_ names take 0x825 to 0x829, ordered by the last word.
     */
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
    /**
     * tag_end (0x830) comes before tag_start (0x831) because e is below s, the reverse of reading
     * order.
     */
    public static final int game_level_detail_tag_end = 0x7f080830;
    public static final int game_level_detail_tag_start = 0x7f080831;
    public static final int game_ranking_bg1 = 0x7f080832;
    public static final int game_ranking_dialog_bg = 0x7f080833;
    public static final int game_ranking_dialog_close = 0x7f080834;
    public static final int game_ranking_dialog_title_bg = 0x7f080835;
    /**
     * icon_top1 to top3 are consecutive, 0x836 to 0x838.
     */
    public static final int game_ranking_icon_top1 = 0x7f080836;
    public static final int game_ranking_icon_top2 = 0x7f080837;
    public static final int game_ranking_icon_top3 = 0x7f080838;
    public static final int game_ranking_list_item_line = 0x7f080839;
    public static final int game_ranking_tab_arrow2 = 0x7f08083a;
    /**
     * Each ranking tab icon has a bare form, _nor and _selector, three in a row: crush 0x83b,
     * domino 0x83e, drum 0x841, ludo 0x844.
     */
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
    /**
     * magic_ludo (0x847) and magic_ludo_nor (0x848) are followed by the okey trio, not by a
     * magic_ludo selector.
     */
    public static final int game_ranking_tab_icon_magic_ludo = 0x7f080847;
    public static final int game_ranking_tab_icon_magic_ludo_nor = 0x7f080848;
    public static final int game_ranking_tab_icon_okey = 0x7f080849;
    public static final int game_ranking_tab_icon_okey_nor = 0x7f08084a;
    public static final int game_ranking_tab_icon_okey_selector = 0x7f08084b;
    /**
     * The magic_ludo selector is spelled with "selector" before the game word, so it sorts at
     * 0x84c after okey_selector (0x84b), four ids from magic_ludo_nor instead of one.
     */
    public static final int game_ranking_tab_icon_selector_magic_ludo = 0x7f08084c;
    public static final int game_ranking_tab_icon_uno = 0x7f08084d;
    public static final int game_ranking_tab_icon_uno_nor = 0x7f08084e;
    public static final int game_ranking_tab_icon_uno_selector = 0x7f08084f;
    /**
     * tab_nor1 (0x850) and tab_pre1 (0x851) are adjacent.
     */
    public static final int game_ranking_tab_nor1 = 0x7f080850;
    public static final int game_ranking_tab_pre1 = 0x7f080851;
    public static final int game_sheep_def_avatar = 0x7f080852;
    public static final int game_sheep_icon_add_friend = 0x7f080853;
    public static final int game_sheep_icon_exit = 0x7f080854;
    public static final int game_sheep_icon_opponent_ready = 0x7f080855;
    public static final int game_sheep_invite_banner = 0x7f080856;
    public static final int game_sheep_match_bg_bottom = 0x7f080857;
    public static final int game_sheep_match_bg_top = 0x7f080858;
    /**
     * match_blue (0x859), match_red (0x85a), match_vs (0x85b), alphabetical by the last word.
     */
    public static final int game_sheep_match_blue = 0x7f080859;
    public static final int game_sheep_match_red = 0x7f08085a;
    public static final int game_sheep_match_vs = 0x7f08085b;
    /**
     * result_title_lose (0x85c) comes before result_title_win (0x85d); win_icon follows at 0x85e.
     */
    public static final int game_sheep_result_title_lose = 0x7f08085c;
    public static final int game_sheep_result_title_win = 0x7f08085d;
    public static final int game_sheep_result_win_icon = 0x7f08085e;
    /**
     * The games_ names follow every game_ name because after "game" the underscore (0x5F) is below
     * s (0x73). The two result statuses are at 0x85f and 0x860.
     */
    public static final int games_result_mem_status_auto = 0x7f08085f;
    public static final int games_result_mem_status_left = 0x7f080860;
    /**
     * gift_broadcast_l1 to l4 are consecutive, 0x861 to 0x864.
     */
    public static final int gift_broadcast_l1 = 0x7f080861;
    public static final int gift_broadcast_l2 = 0x7f080862;
    public static final int gift_broadcast_l3 = 0x7f080863;
    public static final int gift_broadcast_l4 = 0x7f080864;
    /**
     * select_nor (0x865) and select_pre (0x866) are adjacent.
     */
    public static final int gift_select_nor = 0x7f080865;
    public static final int gift_select_pre = 0x7f080866;
    /**
     * gold_1 (0x867), gold_10 (0x868), then gold_2 to gold_9 (0x869 to 0x870). For k from 2 to 9
     * the id is gold_1 + k.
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
    /**
     * gold_crystal, _tab and top_crystal take 0x871 to 0x873. There is no gold_banner, so
     * gold_crystal is gold_1 + 10 rather than + 11.
     */
    public static final int gold_crystal = 0x7f080871;
    public static final int gold_crystal_tab = 0x7f080872;
    public static final int gold_top_crystal = 0x7f080873;
    /**
     * good_luck_next_time (0x874) sorts before googleg_ because "good" is below "goog" at the
     * fourth character.
     */
    public static final int good_luck_next_time = 0x7f080874;
    /**
     * googleg_disabled_color_18 (0x875) and googleg_standard_color_18 (0x876) are adjacent.
     */
    public static final int googleg_disabled_color_18 = 0x7f080875;
    public static final int googleg_standard_color_18 = 0x7f080876;
    public static final int gray_btn_bg = 0x7f080877;
    /**
     * green_1 to green_10 repeat the blue_ layout from 0x878: green_10 at 0x879, green_2 to
     * green_9 at 0x87a to 0x881.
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
    /**
     * green_banner (0x882) and the crystal names after it (0x883 to 0x885) mirror the blue_
     * entries.
     */
    public static final int green_banner = 0x7f080882;
    public static final int green_crystal = 0x7f080883;
    public static final int green_crystal_tab = 0x7f080884;
    public static final int green_top_crystal = 0x7f080885;
    /**
     * group_add_icon_ light, lively, serious at 0x886 to 0x888.
     */
    public static final int group_add_icon_light = 0x7f080886;
    public static final int group_add_icon_lively = 0x7f080887;
    public static final int group_add_icon_serious = 0x7f080888;
    public static final int group_icon = 0x7f080889;
    /**
     * The group_info_detail_ names take 0x88a to 0x891, bg_ entries before icon_ entries.
     */
    public static final int group_info_detail_bg_active_mem = 0x7f08088a;
    public static final int group_info_detail_bg_news = 0x7f08088b;
    public static final int group_info_detail_bg_rank_active = 0x7f08088c;
    public static final int group_info_detail_bg_rank_cost = 0x7f08088d;
    public static final int group_info_detail_icon_down = 0x7f08088e;
    public static final int group_info_detail_icon_edit = 0x7f08088f;
    public static final int group_info_detail_icon_mem = 0x7f080890;
    public static final int group_info_detail_icon_no = 0x7f080891;
    public static final int group_list_divider = 0x7f080892;
    /**
     * guide_arrow_down1 (0x893) and down2 (0x894) are adjacent.
     */
    public static final int guide_arrow_down1 = 0x7f080893;
    public static final int guide_arrow_down2 = 0x7f080894;
    /**
     * guide_click_ has only ar and en, so en is ar plus one (0x895, 0x896).
     */
    public static final int guide_click_ar = 0x7f080895;
    public static final int guide_click_en = 0x7f080896;
    /**
     * guide_create_room_ has ar, en, in, tr at 0x897 to 0x89a, the same 0 to 3 offsets as
     * balance_.
     */
    public static final int guide_create_room_ar = 0x7f080897;
    public static final int guide_create_room_en = 0x7f080898;
    public static final int guide_create_room_in = 0x7f080899;
    public static final int guide_create_room_tr = 0x7f08089a;
    public static final int guide_finger = 0x7f08089b;
    /**
     * guide_got_it1 (0x89c) and guide_got_it2 (0x89d) are adjacent.
     */
    public static final int guide_got_it1 = 0x7f08089c;
    public static final int guide_got_it2 = 0x7f08089d;
    public static final int guide_mic = 0x7f08089e;
    public static final int guide_room_item_ar = 0x7f08089f;
    public static final int guide_room_item_en = 0x7f0808a0;
    public static final int guide_search = 0x7f0808a1;
    public static final int guide_share = 0x7f0808a2;
    /**
     * Each guide_tv_ image has an ar and an en form one apart: chat 0x8a3/0x8a4, share
     * 0x8a5/0x8a6, create_room 0x8a7/0x8a8, search 0x8a9/0x8aa.
     */
    public static final int guide_tv_chat_room_chat_ar = 0x7f0808a3;
    public static final int guide_tv_chat_room_chat_en = 0x7f0808a4;
    public static final int guide_tv_chat_room_share_ar = 0x7f0808a5;
    public static final int guide_tv_chat_room_share_en = 0x7f0808a6;
    public static final int guide_tv_create_room_ar = 0x7f0808a7;
    public static final int guide_tv_create_room_en = 0x7f0808a8;
    public static final int guide_tv_search_ar = 0x7f0808a9;
    public static final int guide_tv_search_en = 0x7f0808aa;
    /**
     * admin (0x8ab) and founder (0x8ac), the same role order as the guild-role backgrounds.
     */
    public static final int headwear_family_member_admin = 0x7f0808ab;
    public static final int headwear_family_member_founder = 0x7f0808ac;
    public static final int headwear_special_friend = 0x7f0808ad;
    public static final int home_birthday_flipper_bg_star = 0x7f0808ae;
    /**
     * The eleven home_dis_game_banner_ names fill 0x8af to 0x8b9, alphabetical by game word.
     */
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
    /**
     * match, rank, task at 0x8bb to 0x8bd.
     */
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
    /**
     * home_icon_down (0x8c6) and home_icon_up (0x8c9) are not adjacent because family and ranking
     * sort between them.
     */
    public static final int home_icon_down = 0x7f0808c6;
    public static final int home_icon_family = 0x7f0808c7;
    public static final int home_icon_ranking = 0x7f0808c8;
    public static final int home_icon_up = 0x7f0808c9;
    /**
     * charm (0x8ca) before wealth (0x8cb).
     */
    public static final int home_month_champions_charm = 0x7f0808ca;
    public static final int home_month_champions_wealth = 0x7f0808cb;
    public static final int home_month_recharge_flipper_bg_champion = 0x7f0808cc;
    /**
     * The six online game backgrounds take 0x8cd to 0x8d2 in alphabetical order.
     */
    public static final int home_online_game_bg_crush = 0x7f0808cd;
    public static final int home_online_game_bg_domino = 0x7f0808ce;
    public static final int home_online_game_bg_drum = 0x7f0808cf;
    public static final int home_online_game_bg_ludo = 0x7f0808d0;
    public static final int home_online_game_bg_magic_ludo = 0x7f0808d1;
    public static final int home_online_game_bg_uno = 0x7f0808d2;
    /**
     * rank_bg1 to bg3 (0x8d3 to 0x8d5) then rank_icon1 to icon3 (0x8d6 to 0x8d8), so iconN is bgN
     * + 3.
     */
    public static final int home_online_rank_bg1 = 0x7f0808d3;
    public static final int home_online_rank_bg2 = 0x7f0808d4;
    public static final int home_online_rank_bg3 = 0x7f0808d5;
    public static final int home_online_rank_icon1 = 0x7f0808d6;
    public static final int home_online_rank_icon2 = 0x7f0808d7;
    public static final int home_online_rank_icon3 = 0x7f0808d8;

  /**
   * The values here continue the +1 step, with icon_tag_activity_column at 0xeca. The blank lines
   * between declarations in this part do not affect any value.
   */
  public static final int icon_tab_post_create=0x7f080ec9;

  public static final int icon_tag_activity_column=0x7f080eca;

  /**
   * activity_column (0xeca) is followed by activity_detail_column (0xecb) because c is below d.
   */
  public static final int icon_tag_activity_detail_column=0x7f080ecb;

  public static final int icon_tag_game=0x7f080ecc;

  public static final int icon_tag_red_packet=0x7f080ecd;

  public static final int icon_tag_star=0x7f080ece;

  public static final int icon_task=0x7f080ecf;

  public static final int icon_template=0x7f080ed0;

  /**
   * text_nor (0xed1) and text_pre (0xed2) are adjacent.
   */
  public static final int icon_text_nor=0x7f080ed1;

  public static final int icon_text_pre=0x7f080ed2;

  public static final int icon_thumb_upload=0x7f080ed3;

  public static final int icon_time=0x7f080ed4;

  public static final int icon_time_transfer=0x7f080ed5;

  public static final int icon_title_vote=0x7f080ed6;

  /**
   * live_180 (0xed7) and live_360 (0xed8) come before camera and close because digits sort before
   * letters.
   */
  public static final int icon_tool_live_180=0x7f080ed7;

  public static final int icon_tool_live_360=0x7f080ed8;

  public static final int icon_tool_live_camera=0x7f080ed9;

  public static final int icon_tool_live_close=0x7f080eda;

  /**
   * mic_close (0xedb) before mic_open (0xedc).
   */
  public static final int icon_tool_mic_close=0x7f080edb;

  public static final int icon_tool_mic_open=0x7f080edc;

  public static final int icon_top_comment=0x7f080edd;

  /**
   * The topic colour icons are not consecutive: black 0xede, blue 0xedf, gray 0xee6, white 0xeec.
   * Other topic names sort between them.
   */
  public static final int icon_topic_black=0x7f080ede;

  public static final int icon_topic_blue=0x7f080edf;

  public static final int icon_topic_camera=0x7f080ee0;

  public static final int icon_topic_comment=0x7f080ee1;

  /**
   * topic_create (0xee2) and topic_create_1 (0xee3) are adjacent.
   */
  public static final int icon_topic_create=0x7f080ee2;

  public static final int icon_topic_create_1=0x7f080ee3;

  public static final int icon_topic_del=0x7f080ee4;

  public static final int icon_topic_follow=0x7f080ee5;

  public static final int icon_topic_gray=0x7f080ee6;

  public static final int icon_topic_host_introduction=0x7f080ee7;

  public static final int icon_topic_list_search=0x7f080ee8;

  public static final int icon_topic_more=0x7f080ee9;

  public static final int icon_topic_read=0x7f080eea;

  public static final int icon_topic_search_empty=0x7f080eeb;

  public static final int icon_topic_white=0x7f080eec;

  /**
   * item_bean (0xeed) and item_gold (0xeee) are adjacent.
   */
  public static final int icon_transfer_item_bean=0x7f080eed;

  public static final int icon_transfer_item_gold=0x7f080eee;

  public static final int icon_transfer_premium=0x7f080eef;

  public static final int icon_transfer_record=0x7f080ef0;

  public static final int icon_transfer_selected=0x7f080ef1;

  /**
   * treasure_b is 0xef2 and treasure_s is 0xef6, four apart. The turntable pair is two apart
   * (0xef9, 0xefb) and so is the vote pair (0xf16, 0xf18), so no single offset links the two
   * forms.
   */
  public static final int icon_treasure_b=0x7f080ef2;

  public static final int icon_treasure_luckiest=0x7f080ef3;

  public static final int icon_treasure_open=0x7f080ef4;

  public static final int icon_treasure_receive=0x7f080ef5;

  public static final int icon_treasure_s=0x7f080ef6;

  public static final int icon_trengs=0x7f080ef7;

  public static final int icon_tui_broadcast=0x7f080ef8;

  public static final int icon_turntable_b=0x7f080ef9;

  public static final int icon_turntable_room_type=0x7f080efa;

  public static final int icon_turntable_s=0x7f080efb;

  public static final int icon_uno_member_join=0x7f080efc;

  public static final int icon_uno_s=0x7f080efd;

  public static final int icon_user_detail_label=0x7f080efe;

  public static final int icon_user_detail_say_hi=0x7f080eff;

  public static final int icon_user_detail_sign=0x7f080f00;

  public static final int icon_user_detail_state_delete_account=0x7f080f01;

  public static final int icon_user_in_room=0x7f080f02;

  public static final int icon_user_level_headwear=0x7f080f03;

  /**
   * model_1 to model_6 are consecutive, 0xf04 to 0xf09, so model n is model_1 + (n − 1).
   */
  public static final int icon_user_level_model_1=0x7f080f04;

  public static final int icon_user_level_model_2=0x7f080f05;

  public static final int icon_user_level_model_3=0x7f080f06;

  public static final int icon_user_level_model_4=0x7f080f07;

  public static final int icon_user_level_model_5=0x7f080f08;

  public static final int icon_user_level_model_6=0x7f080f09;

  public static final int icon_user_level_point=0x7f080f0a;

  /**
   * title_tag_l (0xf0b) and title_tag_r (0xf0c) are adjacent.
   */
  public static final int icon_user_level_title_tag_l=0x7f080f0b;

  public static final int icon_user_level_title_tag_r=0x7f080f0c;

  /**
   * user_post_ comment, hot, like at 0xf0d to 0xf0f.
   */
  public static final int icon_user_post_comment=0x7f080f0d;

  public static final int icon_user_post_hot=0x7f080f0e;

  public static final int icon_user_post_like=0x7f080f0f;

  /**
   * icon_video (0xf10) and icon_video_add (0xf11) are adjacent.
   */
  public static final int icon_video=0x7f080f10;

  public static final int icon_video_add=0x7f080f11;

  /**
   * vip_time (0xf12) and vip_time_bg (0xf13) are adjacent.
   */
  public static final int icon_vip_time=0x7f080f12;

  public static final int icon_vip_time_bg=0x7f080f13;

  /**
   * tag_start (0xf14) before tag_stop (0xf15), because a is below o at "sta" versus "sto".
   */
  public static final int icon_voice_tag_start=0x7f080f14;

  public static final int icon_voice_tag_stop=0x7f080f15;

  public static final int icon_vote_b=0x7f080f16;

  public static final int icon_vote_history=0x7f080f17;

  public static final int icon_vote_s=0x7f080f18;

  /**
   * vote_select, _nor, _pre at 0xf19 to 0xf1b, bare name first.
   */
  public static final int icon_vote_select=0x7f080f19;

  public static final int icon_vote_select_nor=0x7f080f1a;

  public static final int icon_vote_select_pre=0x7f080f1b;

  /**
   * icon_vote_x (0xf1c), icon_x (0xf20), icon_x_close (0xf21) and icon_xx_close (0xf22) are
   * separate constants. icon_x_close sorts before icon_xx_close because the underscore is below x.
   */
  public static final int icon_vote_x=0x7f080f1c;

  public static final int icon_wallet_bill_list=0x7f080f1d;

  public static final int icon_warm=0x7f080f1e;

  public static final int icon_window_gold=0x7f080f1f;

  public static final int icon_x=0x7f080f20;

  public static final int icon_x_close=0x7f080f21;

  public static final int icon_xx_close=0x7f080f22;

  /**
   * image_active_level (0xf23) and image_charm_level (0xf24) are adjacent, but image_wealth_level
   * is 0xf29 because the delete and preload images sort between c and w.
   */
  public static final int image_active_level=0x7f080f23;

  public static final int image_charm_level=0x7f080f24;

  public static final int image_delete_custom=0x7f080f25;

  public static final int image_delete_user=0x7f080f26;

  /**
   * preload_live (0xf27) and preload_live_gather (0xf28) are adjacent.
   */
  public static final int image_preload_live=0x7f080f27;

  public static final int image_preload_live_gather=0x7f080f28;

  public static final int image_wealth_level=0x7f080f29;

  /**
   * indicator_common (0xf2a), common2 (0xf2b), common_16dp (0xf2c), common_bg2 (0xf2d). The digit
   * 2 sorts before the underscore, so common2 comes before every common_ name.
   */
  public static final int indicator_common=0x7f080f2a;

  public static final int indicator_common2=0x7f080f2b;

  public static final int indicator_common_16dp=0x7f080f2c;

  public static final int indicator_common_bg2=0x7f080f2d;

  /**
   * point_nomal (0xf2e) and point_select (0xf2f) are adjacent.
   */
  public static final int indicator_point_nomal=0x7f080f2e;

  public static final int indicator_point_select=0x7f080f2f;

  /**
   * invite_bg (0xf31) falls between ar (0xf30) and en (0xf32), so the suffix offsets are ar 0, en
   * 2, in 3, tr 4, not the 0 to 3 used by balance_ and first_recharge_.
   */
  public static final int invite_ar=0x7f080f30;

  public static final int invite_bg=0x7f080f31;

  public static final int invite_en=0x7f080f32;

  public static final int invite_in=0x7f080f33;

  public static final int invite_tr=0x7f080f34;

  /**
   * iocn_country_hot (0xf35) sorts after the invite_ names because o is above n at the second
   * character.
   */
  public static final int iocn_country_hot=0x7f080f35;

  /**
   * Though spelled like boolean flags, is_active (0xf36), is_effect (0xf37), is_special_cp (0xf38)
   * and is_special_friend (0xf39) are drawable ids like every other field, never 0 or 1.
   */
  public static final int is_active=0x7f080f36;

  public static final int is_effect=0x7f080f37;

  public static final int is_special_cp=0x7f080f38;

  public static final int is_special_friend=0x7f080f39;

  /**
   * check_in_tag_1 (0xf3a) and tag_2 (0xf3b) are adjacent.
   */
  public static final int item_daily_check_in_tag_1=0x7f080f3a;

  public static final int item_daily_check_in_tag_2=0x7f080f3b;

  public static final int item_gift_of_country=0x7f080f3c;

  public static final int item_problem=0x7f080f3d;

  public static final int jackaroo_list_icon=0x7f080f3e;

  public static final int jackaroo_logo=0x7f080f3f;

  /**
   * launch_bg2 (0xf40) and launch_new (0xf41) come before launcher_icon and launcher_star (0xf42,
   * 0xf43) because after "launch" the underscore is below e.
   */
  public static final int launch_bg2=0x7f080f40;

  public static final int launch_new=0x7f080f41;

  public static final int launcher_icon=0x7f080f42;

  public static final int launcher_star=0x7f080f43;

  public static final int layer_progress=0x7f080f44;

  public static final int left_calculation_user_support=0x7f080f45;

  public static final int live_backpack_prop_number_background=0x7f080f46;

  public static final int live_connect_mic_min_bg=0x7f080f47;

  public static final int live_ic_group_live=0x7f080f48;

  /**
   * bar_line, bar_line_round, right_line, right_line_round at 0xf49 to 0xf4c. Each _round form is
   * its base plus one.
   */
  public static final int live_pk_bar_line=0x7f080f49;

  public static final int live_pk_bar_line_round=0x7f080f4a;

  public static final int live_pk_right_line=0x7f080f4b;

  public static final int live_pk_right_line_round=0x7f080f4c;

  public static final int live_pk_time_bg=0x7f080f4d;

  /**
   * The live_room_ check trio (0xf4e to 0xf50) keeps the bare, _nor, _pre order of its chat_room_
   * counterpart at 0x5eb to 0x5ed; the two trios are 0x963 apart.
   */
  public static final int live_room_lucky_fruit_check=0x7f080f4e;

  public static final int live_room_lucky_fruit_check_nor=0x7f080f4f;

  public static final int live_room_lucky_fruit_check_pre=0x7f080f50;

  public static final int living_group_bg=0x7f080f51;

  public static final int living_group_icon_arrow=0x7f080f52;

  /**
   * lock (0xf53) and unlock (0x1270) are far apart because l and u are far apart in the alphabet.
   */
  public static final int lock=0x7f080f53;

  public static final int logo=0x7f080f54;

  /**
   * The lucky_box_ names run from 0xf55 to lucky_box_week_reward_icon at 0xf73 with no break.
   */
  public static final int lucky_box_back_icon=0x7f080f55;

  /**
   * bg1 (0xf56) and bg2 (0xf57) precede bg_gold, bg_result and bg_top (0xf58 to 0xf5a) because
   * digits sort before the underscore.
   */
  public static final int lucky_box_bg1=0x7f080f56;

  public static final int lucky_box_bg2=0x7f080f57;

  public static final int lucky_box_bg_gold=0x7f080f58;

  public static final int lucky_box_bg_result=0x7f080f59;

  public static final int lucky_box_bg_top=0x7f080f5a;

  /**
   * btn1 (0xf5b) and btn2 (0xf5c) are adjacent.
   */
  public static final int lucky_box_btn1=0x7f080f5b;

  public static final int lucky_box_btn2=0x7f080f5c;

  public static final int lucky_box_close_icon=0x7f080f5d;

  public static final int lucky_box_empty=0x7f080f5e;

  public static final int lucky_box_gold_icon=0x7f080f5f;

  public static final int lucky_box_item_round_bg=0x7f080f60;

  public static final int lucky_box_record_bg_top=0x7f080f61;

  public static final int lucky_box_record_icon=0x7f080f62;

  public static final int lucky_box_result_bg_gift=0x7f080f63;

  public static final int lucky_box_result_bg_item=0x7f080f64;

  public static final int lucky_box_result_bg_title=0x7f080f65;

  public static final int lucky_box_result_gold_icon=0x7f080f66;

  public static final int lucky_box_rule_icon=0x7f080f67;

  /**
   * svip_icon (0xf68), svip_rank (0xf69), svip_rank_def_avatar (0xf6a): each extension directly
   * follows its prefix.
   */
  public static final int lucky_box_turn_bg_svip_icon=0x7f080f68;

  public static final int lucky_box_turn_bg_svip_rank=0x7f080f69;

  public static final int lucky_box_turn_bg_svip_rank_def_avatar=0x7f080f6a;

  /**
   * turn_border, border1, border2, border_anim at 0xf6b to 0xf6e. ucky_box_turn_border at 0x125a
   * is a separate constant whose name sorts under u.
   */
  public static final int lucky_box_turn_border=0x7f080f6b;

  public static final int lucky_box_turn_border1=0x7f080f6c;

  public static final int lucky_box_turn_border2=0x7f080f6d;

  public static final int lucky_box_turn_border_anim=0x7f080f6e;

  public static final int lucky_box_turn_halo=0x7f080f6f;

  public static final int lucky_box_turn_line_parting=0x7f080f70;

  public static final int lucky_box_turn_pointer_icon=0x7f080f71;

  public static final int lucky_box_week_reward_bg=0x7f080f72;

  public static final int lucky_box_week_reward_icon=0x7f080f73;

  /**
   * lucky_fruit_empty (0xf74) sorts after every lucky_box_ name because f is above b.
   */
  public static final int lucky_fruit_empty=0x7f080f74;

  public static final int ludo_bg_gold_select=0x7f080f75;

  public static final int ludo_chat_room_float_df=0x7f080f76;

  /**
   * add (0xf77), add_normal (0xf78), add_pre (0xf79), the bare, _normal, _pre triple used by the
   * other game dialogs.
   */
  public static final int ludo_dialog_add=0x7f080f77;

  public static final int ludo_dialog_add_normal=0x7f080f78;

  public static final int ludo_dialog_add_pre=0x7f080f79;

  /**
   * btn (0xf7a), btn_join_other (0xf7b), btn_nor (0xf7c), btn_pre (0xf7d). join_other sorts
   * between the bare name and _nor because j is below n, so btn_nor is btn plus two.
   */
  public static final int ludo_dialog_btn=0x7f080f7a;

  public static final int ludo_dialog_btn_join_other=0x7f080f7b;

  public static final int ludo_dialog_btn_nor=0x7f080f7c;

  public static final int ludo_dialog_btn_pre=0x7f080f7d;

  public static final int ludo_dialog_cancel=0x7f080f7e;

  public static final int ludo_dialog_dismiss=0x7f080f7f;

  /**
   * end_bg1, end_bg2, end_gold1, end_gold2, end_winner at 0xf80 to 0xf84.
   */
  public static final int ludo_dialog_end_bg1=0x7f080f80;

  public static final int ludo_dialog_end_bg2=0x7f080f81;

  public static final int ludo_dialog_end_gold1=0x7f080f82;

  public static final int ludo_dialog_end_gold2=0x7f080f83;

  public static final int ludo_dialog_end_winner=0x7f080f84;

  /**
   * gold_join (0xf85) and gold_select (0xf86) are adjacent.
   */
  public static final int ludo_dialog_gold_join=0x7f080f85;

  public static final int ludo_dialog_gold_select=0x7f080f86;

  public static final int ludo_dialog_less=0x7f080f87;

  public static final int ludo_dialog_less_normal=0x7f080f88;

  public static final int ludo_dialog_less_pre=0x7f080f89;

  public static final int ludo_dialog_rule=0x7f080f8a;

  public static final int ludo_end_rank2=0x7f080f8b;

  public static final int ludo_game_icon_rank=0x7f080f8c;

  /**
   * The ludo member-count triples match the domino ones: num2 nor, pre, selector at 0xf8d to
   * 0xf8f, num4 at 0xf90 to 0xf92, so num4_nor is num2_nor plus three.
   */
  public static final int ludo_game_member_num2_nor=0x7f080f8d;

  public static final int ludo_game_member_num2_pre=0x7f080f8e;

  public static final int ludo_game_member_num2_selector=0x7f080f8f;

  public static final int ludo_game_member_num4_nor=0x7f080f90;

  public static final int ludo_game_member_num4_pre=0x7f080f91;

  public static final int ludo_game_member_num4_selector=0x7f080f92;

  public static final int ludo_icon_creator=0x7f080f93;

  public static final int ludo_icon_kill=0x7f080f94;

  /**
   * num1 (0xf95), num2 (0xf96), num_selector (0xf97), number_nor (0xf98), number_sel (0xf99).
   * Digits sort before the underscore, and the underscore before b.
   */
  public static final int ludo_icon_num1=0x7f080f95;

  public static final int ludo_icon_num2=0x7f080f96;

  public static final int ludo_icon_num_selector=0x7f080f97;

  public static final int ludo_icon_number_nor=0x7f080f98;

  public static final int ludo_icon_number_sel=0x7f080f99;

  public static final int ludo_list_icon=0x7f080f9a;

  public static final int ludo_logo=0x7f080f9b;

  /**
   * ban, join, nor, select at 0xf9c to 0xf9f.
   */
  public static final int ludo_member_ban=0x7f080f9c;

  public static final int ludo_member_join=0x7f080f9d;

  public static final int ludo_member_nor=0x7f080f9e;

  public static final int ludo_member_select=0x7f080f9f;

  /**
   * The m3_ names fill 0xfa0 to 0xfaa, with hide and show password at 0xfa1 and 0xfa2.
   */
  public static final int m3_appbar_background=0x7f080fa0;

  public static final int m3_avd_hide_password=0x7f080fa1;

  public static final int m3_avd_show_password=0x7f080fa2;

  public static final int m3_password_eye=0x7f080fa3;

  public static final int m3_popupmenu_background_overlay=0x7f080fa4;

  public static final int m3_radiobutton_ripple=0x7f080fa5;

  public static final int m3_selection_control_ripple=0x7f080fa6;

  public static final int m3_tabs_background=0x7f080fa7;

  public static final int m3_tabs_line_indicator=0x7f080fa8;

  public static final int m3_tabs_rounded_line_indicator=0x7f080fa9;

  public static final int m3_tabs_transparent_background=0x7f080faa;

  /**
   * m_picture_num_check_selector (0xfab) sorts after every m3_ name because the underscore (0x5F)
   * is above the digit 3, and before magic_ because the underscore is below a.
   */
  public static final int m_picture_num_check_selector=0x7f080fab;

  public static final int m_picture_num_oval_selected=0x7f080fac;

  /**
   * magic_ludo_icon_dice (0xfad) and magic_ludo_logo (0xfae) are adjacent.
   */
  public static final int magic_ludo_icon_dice=0x7f080fad;

  public static final int magic_ludo_logo=0x7f080fae;

  /**
   * man_icon is 0xfaf and woman_icon is 0x1356, since they start with different letters.
   */
  public static final int man_icon=0x7f080faf;

  /**
   * mask (0xfb0) and mask_active (0xfb1) are adjacent.
   */
  public static final int mask=0x7f080fb0;

  public static final int mask_active=0x7f080fb1;

  public static final int match_floating_view_bg=0x7f080fb2;

  public static final int match_floating_view_icon1=0x7f080fb3;

  /**
   * material_cursor_drawable (0xfb4) comes before the material_ic_ names (0xfb5 to 0xfbd) because
   * c is below i.
   */
  public static final int material_cursor_drawable=0x7f080fb4;

  public static final int material_ic_calendar_black_24dp=0x7f080fb5;

  public static final int material_ic_clear_black_24dp=0x7f080fb6;

  public static final int material_ic_edit_black_24dp=0x7f080fb7;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080fb8;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080fb9;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080fba;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080fbb;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080fbc;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080fbd;

  /**
   * medal_bg (0xfbe) comes before medal_dark_v1 because at the first difference b is below d.
   */
  public static final int medal_bg=0x7f080fbe;

  /**
   * medal_dark_v1 to v9 take 0xfbf to 0xfc7. medal_v1 to v9 take 0xfd7 to 0xfdf, so each plain
   * medal is its dark form plus 24 (0x18).
   */
  public static final int medal_dark_v1=0x7f080fbf;

  public static final int medal_dark_v2=0x7f080fc0;

  public static final int medal_dark_v3=0x7f080fc1;

  public static final int medal_dark_v4=0x7f080fc2;

  public static final int medal_dark_v5=0x7f080fc3;

  public static final int medal_dark_v6=0x7f080fc4;

  public static final int medal_dark_v7=0x7f080fc5;

  public static final int medal_dark_v8=0x7f080fc6;

  public static final int medal_dark_v9=0x7f080fc7;

  /**
   * medal_default (0xfc8) sits between dark_v9 and level_1 because "de" is between "da" and "le".
   */
  public static final int medal_default=0x7f080fc8;

  /**
   * medal_level_1 (0xfc9), then 10, 11, 12 (0xfca to 0xfcc), then 2 to 9 (0xfcd to 0xfd4). For n
   * from 2 to 9 the id is medal_level_1 + n + 2; n = 9 gives 0xfd4.
   */
  public static final int medal_level_1=0x7f080fc9;

  public static final int medal_level_10=0x7f080fca;

  public static final int medal_level_11=0x7f080fcb;

  public static final int medal_level_12=0x7f080fcc;

  public static final int medal_level_2=0x7f080fcd;

  public static final int medal_level_3=0x7f080fce;

  public static final int medal_level_4=0x7f080fcf;

  public static final int medal_level_5=0x7f080fd0;

  public static final int medal_level_6=0x7f080fd1;

  public static final int medal_level_7=0x7f080fd2;

  public static final int medal_level_8=0x7f080fd3;

  public static final int medal_level_9=0x7f080fd4;

  /**
   * level_add (0xfd5) and level_less (0xfd6) come after all numbered levels because the letters
   * sort after every digit.
   */
  public static final int medal_level_add=0x7f080fd5;

  public static final int medal_level_less=0x7f080fd6;

  /**
   * medal_v1 at 0xfd7 starts the run whose dark counterparts are 24 lower.
   */
  public static final int medal_v1=0x7f080fd7;

  public static final int medal_v2=0x7f080fd8;

  public static final int medal_v3=0x7f080fd9;

  public static final int medal_v4=0x7f080fda;

  public static final int medal_v5=0x7f080fdb;

  public static final int medal_v6=0x7f080fdc;

  public static final int medal_v7=0x7f080fdd;

  public static final int medal_v8=0x7f080fde;

  public static final int medal_v9=0x7f080fdf;

  /**
   * medals_icon_arrow (0xfe0) follows medal_v9 because after "medal" the underscore (0x5F) is
   * below s.
   */
  public static final int medals_icon_arrow=0x7f080fe0;

  /**
   * list_icon_crush (0xfe1) and list_icon_magic_ludo (0xfe2) are adjacent.
   */
  public static final int message_list_icon_crush=0x7f080fe1;

  public static final int message_list_icon_magic_ludo=0x7f080fe2;

  /**
   * send_border (0xfe3) and send_fail (0xfe4) are adjacent.
   */
  public static final int message_send_border=0x7f080fe3;

  public static final int message_send_fail=0x7f080fe4;

  /**
   * The four bubble sizes and colours take 0xfe5 to 0xfe8: large blue, large white, small blue,
   * small white.
   */
  public static final int messenger_bubble_large_blue=0x7f080fe5;

  public static final int messenger_bubble_large_white=0x7f080fe6;

  public static final int messenger_bubble_small_blue=0x7f080fe7;

  public static final int messenger_bubble_small_white=0x7f080fe8;

  /**
   * Each button colour has bg_round and bg_selector forms: blue 0xfe9/0xfea, white 0xfec/0xfed,
   * with send_round_shadow (0xfeb) between the blue and white pairs.
   */
  public static final int messenger_button_blue_bg_round=0x7f080fe9;

  public static final int messenger_button_blue_bg_selector=0x7f080fea;

  public static final int messenger_button_send_round_shadow=0x7f080feb;

  public static final int messenger_button_white_bg_round=0x7f080fec;

  public static final int messenger_button_white_bg_selector=0x7f080fed;

  /**
   * The mine_ names take 0xfee to 0xff5, with the three wallet entries last.
   */
  public static final int mine_icon_costom=0x7f080fee;

  public static final int mine_invitation_to_earn=0x7f080fef;

  public static final int mine_order=0x7f080ff0;

  public static final int mine_prop=0x7f080ff1;

  public static final int mine_recharge=0x7f080ff2;

  public static final int mine_wallet=0x7f080ff3;

  public static final int mine_wallet_credit_bg=0x7f080ff4;

  public static final int mine_wallet_icon_gold=0x7f080ff5;

  public static final int msg_editor_border=0x7f080ff6;

  /**
   * The mtrl_ names fill 0xff7 to 0x101b in one run.
   */
  public static final int mtrl_bottomsheet_drag_handle=0x7f080ff7;

  /**
   * checkbox_button (0xff8) is followed by its checked_unchecked and icon forms. Every icon_
   * transition name sorts before checkbox_button_unchecked_checked (0x1001) because i is below u.
   */
  public static final int mtrl_checkbox_button=0x7f080ff8;

  public static final int mtrl_checkbox_button_checked_unchecked=0x7f080ff9;

  public static final int mtrl_checkbox_button_icon=0x7f080ffa;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f080ffb;

  public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f080ffc;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f080ffd;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f080ffe;

  /**
   * icon_unchecked_checked is 0xfff and the next entry is 0x1000. The step is +1 across the carry.
   */
  public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f080fff;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f081000;

  public static final int mtrl_checkbox_button_unchecked_checked=0x7f081001;

  public static final int mtrl_dialog_background=0x7f081002;

  public static final int mtrl_dropdown_arrow=0x7f081003;

  public static final int mtrl_ic_arrow_drop_down=0x7f081004;

  public static final int mtrl_ic_arrow_drop_up=0x7f081005;

  public static final int mtrl_ic_cancel=0x7f081006;

  public static final int mtrl_ic_check_mark=0x7f081007;

  public static final int mtrl_ic_checkbox_checked=0x7f081008;

  public static final int mtrl_ic_checkbox_unchecked=0x7f081009;

  public static final int mtrl_ic_error=0x7f08100a;

  public static final int mtrl_ic_indeterminate=0x7f08100b;

  public static final int mtrl_navigation_bar_item_background=0x7f08100c;

  public static final int mtrl_popupmenu_background=0x7f08100d;

  public static final int mtrl_popupmenu_background_overlay=0x7f08100e;

  /**
   * The ten switch-thumb drawables fill 0x100f to 0x1018: the bare name, then checked, pressed and
   * unchecked forms with their transitions, ordered letter by letter.
   */
  public static final int mtrl_switch_thumb=0x7f08100f;

  public static final int mtrl_switch_thumb_checked=0x7f081010;

  public static final int mtrl_switch_thumb_checked_pressed=0x7f081011;

  public static final int mtrl_switch_thumb_checked_unchecked=0x7f081012;

  public static final int mtrl_switch_thumb_pressed=0x7f081013;

  public static final int mtrl_switch_thumb_pressed_checked=0x7f081014;

  public static final int mtrl_switch_thumb_pressed_unchecked=0x7f081015;

  public static final int mtrl_switch_thumb_unchecked=0x7f081016;

  public static final int mtrl_switch_thumb_unchecked_checked=0x7f081017;

  public static final int mtrl_switch_thumb_unchecked_pressed=0x7f081018;

  /**
   * switch_track (0x1019) and switch_track_decoration (0x101a) are adjacent.
   */
  public static final int mtrl_switch_track=0x7f081019;

  public static final int mtrl_switch_track_decoration=0x7f08101a;

  public static final int mtrl_tabs_default_indicator=0x7f08101b;

  /**
   * my_cursor (0x101c) and my_frame_button_lay (0x101d) are adjacent.
   */
  public static final int my_cursor=0x7f08101c;

  public static final int my_frame_button_lay=0x7f08101d;

  public static final int navigation_empty_icon=0x7f08101e;

  /**
   * female, male, no at 0x101f to 0x1021. Each is its bg_nearby_sex_ counterpart plus 0xd0c.
   */
  public static final int nearby_icon_sex_female=0x7f08101f;

  public static final int nearby_icon_sex_male=0x7f081020;

  public static final int nearby_icon_sex_no=0x7f081021;

  public static final int nearby_location_icon=0x7f081022;

  /**
   * new_bonus_en (0x1023) has only an en form, with no other locale next to it.
   */
  public static final int new_bonus_en=0x7f081023;

  /**
   * appnews, date, faq at 0x1024 to 0x1026.
   */
  public static final int news_icon_appnews=0x7f081024;

  public static final int news_icon_date=0x7f081025;

  public static final int news_icon_faq=0x7f081026;

  /**
   * Three consecutive ids, 0x1027 to 0x1029.
   */
  public static final int no1=0x7f081027;

  public static final int no2=0x7f081028;

  public static final int no3=0x7f081029;

  /**
   * no_banner (0x102a) follows the numbered no names because the underscore is above 3.
   */
  public static final int no_banner=0x7f08102a;

  /**
   * noble_privilege_gift_pack_receive (0x102b) has no prefix and is a separate constant from the
   * bg_noble_ receive pair at 0x31c and 0x31d.
   */
  public static final int noble_privilege_gift_pack_receive=0x7f08102b;

  /**
   * The notification_ names take 0x102c to 0x1037 in one run.
   */
  public static final int notification_action_background=0x7f08102c;

  public static final int notification_bg=0x7f08102d;

  /**
   * bg_low (0x102e), bg_low_normal (0x102f), bg_low_pressed (0x1030), then bg_normal (0x1031) and
   * bg_normal_pressed (0x1032). The low forms come first because l is below n.
   */
  public static final int notification_bg_low=0x7f08102e;

  public static final int notification_bg_low_normal=0x7f08102f;

  public static final int notification_bg_low_pressed=0x7f081030;

  public static final int notification_bg_normal=0x7f081031;

  public static final int notification_bg_normal_pressed=0x7f081032;

  public static final int notification_icon_background=0x7f081033;

  public static final int notification_oversize_large_icon_bg=0x7f081034;

  public static final int notification_template_icon_bg=0x7f081035;

  public static final int notification_template_icon_low_bg=0x7f081036;

  public static final int notification_tile_bg=0x7f081037;

  public static final int notify_panel_notification_icon_bg=0x7f081038;

  /**
   * num0 to num9 are consecutive, 0x1039 to 0x1042, so digit d maps to num0 + d; d = 9 gives
   * 0x1042. These are separate from chat_room_emoji_lucky_num0 to num9.
   */
  public static final int num0=0x7f081039;

  public static final int num1=0x7f08103a;

  public static final int num2=0x7f08103b;

  public static final int num3=0x7f08103c;

  public static final int num4=0x7f08103d;

  public static final int num5=0x7f08103e;

  public static final int num6=0x7f08103f;

  public static final int num7=0x7f081040;

  public static final int num8=0x7f081041;

  public static final int num9=0x7f081042;

  /**
   * numx1 (0x1043), numx12 (0x1044), numx188 (0x1045), numx2 (0x1046), numx3, numx4, numx40,
   * numx6, numx66 (0x1047 to 0x104b). Multipliers are ordered as text, so the ids say nothing
   * about size.
   */
  public static final int numx1=0x7f081043;

  public static final int numx12=0x7f081044;

  /**
   * numx188 at 0x1045 sorts before numx2 because its first digit is 1.
   */
  public static final int numx188=0x7f081045;

  /**
   * numx2 (0x1046) follows numx188 and precedes numx3 (0x1047).
   */
  public static final int numx2=0x7f081046;

  public static final int numx3=0x7f081047;

  public static final int numx4=0x7f081048;

  public static final int numx40=0x7f081049;

  public static final int numx6=0x7f08104a;

  public static final int numx66=0x7f08104b;

  /**
   * okey_bg_gold_select (0x104c) opens the okey_ names.
   */
  public static final int okey_bg_gold_select=0x7f08104c;

  /**
   * add (0x104d), add_normal (0x104e), add_pre (0x104f), the same triple as the other game
   * dialogs.
   */
  public static final int okey_dialog_add=0x7f08104d;

  public static final int okey_dialog_add_normal=0x7f08104e;

  public static final int okey_dialog_add_pre=0x7f08104f;

  public static final int okey_dialog_btn_join_other=0x7f081050;

  public static final int okey_dialog_cancel=0x7f081051;

  public static final int okey_dialog_dismiss=0x7f081052;

  /**
   * okey_dialog_less at 0x1053 starts its own triple, like the domino, drum and ludo less buttons.
   */
  public static final int okey_dialog_less=0x7f081053;

/**
 * Drawable resource id constants.
 */
    private R$drawable() {}

    /**
     * special_condition5 to condition9 are consecutive, 0x11cf to 0x11d3, so condition n is
     * condition5 + (n − 5) for n from 5 to 9.
     */
    public static final int svip_privilege_icon_id_special_condition5=0x7f0811cf;

    public static final int svip_privilege_icon_id_special_condition6=0x7f0811d0;

    public static final int svip_privilege_icon_id_special_condition7=0x7f0811d1;

    public static final int svip_privilege_icon_id_special_condition8=0x7f0811d2;

    public static final int svip_privilege_icon_id_special_condition9=0x7f0811d3;

    /**
     * special_dark (0x11d4) follows the numbered conditions because d sorts after the digits.
     */
    public static final int svip_privilege_icon_id_special_dark=0x7f0811d4;

    /**
     * From here most svip privilege icons come as a plain and _dark pair one apart: model
     * 0x11d5/0x11d6, mount 0x11d7/0x11d8, nameplate 0x11d9/0x11da.
     */
    public static final int svip_privilege_icon_model=0x7f0811d5;

    public static final int svip_privilege_icon_model_dark=0x7f0811d6;

    public static final int svip_privilege_icon_mount=0x7f0811d7;

    public static final int svip_privilege_icon_mount_dark=0x7f0811d8;

    public static final int svip_privilege_icon_nameplate=0x7f0811d9;

    public static final int svip_privilege_icon_nameplate_dark=0x7f0811da;

    /**
     * online_broadcast (0x11db) and its _dark form (0x11dc) follow the same pair layout.
     */
    public static final int svip_privilege_icon_online_broadcast=0x7f0811db;

    public static final int svip_privilege_icon_online_broadcast_dark=0x7f0811dc;

    /**
     * out_of_mic (0x11dd) comes before out_of_room (0x11df) because m is below r; each is followed
     * by its _dark form.
     */
    public static final int svip_privilege_icon_out_of_mic=0x7f0811dd;

    public static final int svip_privilege_icon_out_of_mic_dark=0x7f0811de;

    public static final int svip_privilege_icon_out_of_room=0x7f0811df;

    public static final int svip_privilege_icon_out_of_room_dark=0x7f0811e0;

    public static final int svip_privilege_icon_rank_hint=0x7f0811e1;

    public static final int svip_privilege_icon_rank_hint_dark=0x7f0811e2;

    /**
     * recharge (0x11e3) and recharge_dark (0x11e4) keep the pair layout.
     */
    public static final int svip_privilege_icon_recharge=0x7f0811e3;

    public static final int svip_privilege_icon_recharge_dark=0x7f0811e4;

    public static final int svip_privilege_icon_unban_user=0x7f0811e5;

    public static final int svip_privilege_icon_unban_user_dark=0x7f0811e6;

    public static final int svip_privilege_icon_visitor_hint=0x7f0811e7;

    public static final int svip_privilege_icon_visitor_hint_dark=0x7f0811e8;

    /**
     * withdraw_diamond (0x11e9) and its _dark form (0x11ea) close the icon pairs.
     */
    public static final int svip_privilege_icon_withdraw_diamond=0x7f0811e9;

    public static final int svip_privilege_icon_withdraw_diamond_dark=0x7f0811ea;

    /**
     * more_icon (0x11eb) has no dark form, so room_frame and room_frame_dark follow at 0x11ec and
     * 0x11ed.
     */
    public static final int svip_privilege_more_icon=0x7f0811eb;

    public static final int svip_privilege_room_frame=0x7f0811ec;

    public static final int svip_privilege_room_frame_dark=0x7f0811ed;

    /**
     * switch_on (0x11ee) is the last singular privilege name.
     */
    public static final int svip_privilege_switch_on=0x7f0811ee;

    /**
     * The svip_privileges_detail_ names follow every svip_privilege_ name because after
     * "privilege" the underscore is below s.
     */
    public static final int svip_privileges_detail_ban_user=0x7f0811ef;

    public static final int svip_privileges_detail_channel_manager=0x7f0811f0;

    /**
     * channel_manager (0x11f0), channel_manager_mute_1 (0x11f1), _mute_2 (0x11f2). Each extension
     * follows its prefix.
     */
    public static final int svip_privileges_detail_channel_manager_mute_1=0x7f0811f1;

    public static final int svip_privileges_detail_channel_manager_mute_2=0x7f0811f2;

    public static final int svip_privileges_detail_custom_ring=0x7f0811f3;

    public static final int svip_privileges_detail_del_broadcast=0x7f0811f4;

    public static final int svip_privileges_detail_headwear_mount=0x7f0811f5;

    public static final int svip_privileges_detail_online_broadcast=0x7f0811f6;

    /**
     * room_frame_1 (0x11f7) and room_frame_2 (0x11f8) are separate constants from
     * svip_privilege_room_frame and its dark form.
     */
    public static final int svip_privileges_detail_room_frame_1=0x7f0811f7;

    public static final int svip_privileges_detail_room_frame_2=0x7f0811f8;

    public static final int svip_privileges_detail_unban_user=0x7f0811f9;

    /**
     * withdraw_diamond (0x11fa) and withdraw_diamond2 (0x11fb) are adjacent.
     */
    public static final int svip_privileges_detail_withdraw_diamond=0x7f0811fa;

    public static final int svip_privileges_detail_withdraw_diamond2=0x7f0811fb;

    public static final int svip_rule_content_bg=0x7f0811fc;

    /**
     * rule_img1 (0x11fd) and rule_img2 (0x11fe) are adjacent.
     */
    public static final int svip_rule_img1=0x7f0811fd;

    public static final int svip_rule_img2=0x7f0811fe;

    /**
     * switch_thumb, _blue, _gray take 0x11ff to 0x1201 and switch_track, _blue, _gray take 0x1202
     * to 0x1204, so each track is its thumb plus three.
     */
    public static final int switch_thumb=0x7f0811ff;

    public static final int switch_thumb_blue=0x7f081200;

    public static final int switch_thumb_gray=0x7f081201;

    public static final int switch_track=0x7f081202;

    public static final int switch_track_blue=0x7f081203;

    public static final int switch_track_gray=0x7f081204;

    public static final int tab_arena_square=0x7f081205;

    /**
     * tab_home_mine_room_bg (0x1206) and its _1 form (0x1207) are adjacent.
     */
    public static final int tab_home_mine_room_bg=0x7f081206;

    public static final int tab_home_mine_room_bg_1=0x7f081207;

    public static final int tab_item_svip_privilege_custom_medal=0x7f081208;

    /**
     * task names are numbered by text, not value: task1, task12 to 16, task18, task19, task2,
     * task20 and so on, through task9. The run is unbroken from 0x1209 to 0x1220, 24 values, so no
     * constant exists for a number like 10, 11 or 17, and a task-number lookup needs an explicit
     * table.
     */
    public static final int task1=0x7f081209;

    public static final int task12=0x7f08120a;

    public static final int task13=0x7f08120b;

    public static final int task14=0x7f08120c;

    public static final int task15=0x7f08120d;

    public static final int task16=0x7f08120e;

    public static final int task18=0x7f08120f;

    public static final int task19=0x7f081210;

    /**
     * task2 (0x1211) follows task19 (0x1210), and task20 follows at 0x1212.
     */
    public static final int task2=0x7f081211;

    public static final int task20=0x7f081212;

    public static final int task22=0x7f081213;

    public static final int task24=0x7f081214;

    public static final int task29=0x7f081215;

    /**
     * task3 is 0x1216, after task29 (0x1215).
     */
    public static final int task3=0x7f081216;

    public static final int task31=0x7f081217;

    public static final int task32=0x7f081218;

    public static final int task34=0x7f081219;

    public static final int task35=0x7f08121a;

    public static final int task36=0x7f08121b;

    /**
     * task4 (0x121c) begins a stretch where only single digits remain: task4 to task7 at 0x121c to
     * 0x121f and task9 at 0x1220.
     */
    public static final int task4=0x7f08121c;

    public static final int task5=0x7f08121d;

    public static final int task6=0x7f08121e;

    public static final int task7=0x7f08121f;

    public static final int task9=0x7f081220;

    /**
     * The task_ names sort after task9 because the underscore (0x5F) is above the digit 9. done,
     * get and go are at 0x1221 to 0x1223.
     */
    public static final int task_action_done=0x7f081221;

    public static final int task_action_get=0x7f081222;

    public static final int task_action_go=0x7f081223;

    public static final int task_banner=0x7f081224;

    public static final int task_bg_sign=0x7f081225;

    public static final int task_default=0x7f081226;

    public static final int task_ensure_bg=0x7f081227;

    public static final int task_icon_coloured=0x7f081228;

    public static final int task_icon_ensure=0x7f081229;

    public static final int task_icon_reward_gold=0x7f08122a;

    public static final int task_invite=0x7f08122b;

    public static final int task_progress_dialog_bg=0x7f08122c;

    /**
     * task_sign_espeical (0x122d) and task_sign_normal (0x122e) are adjacent.
     */
    public static final int task_sign_espeical=0x7f08122d;

    public static final int task_sign_normal=0x7f08122e;

    public static final int test_level_drawable=0x7f08122f;

    public static final int text_border=0x7f081230;

    public static final int toolbar_bg=0x7f081231;

    /**
     * tooltip_frame_dark (0x1232) and _light (0x1233) are adjacent.
     */
    public static final int tooltip_frame_dark=0x7f081232;

    public static final int tooltip_frame_light=0x7f081233;

    /**
     * top_bg1 to bg3 take 0x1234 to 0x1236 and top_headwear1 to headwear3 take 0x1237 to 0x1239,
     * so headwearN is bgN + 3.
     */
    public static final int total_rank_cp_top_bg1=0x7f081234;

    public static final int total_rank_cp_top_bg2=0x7f081235;

    public static final int total_rank_cp_top_bg3=0x7f081236;

    public static final int total_rank_cp_top_headwear1=0x7f081237;

    public static final int total_rank_cp_top_headwear2=0x7f081238;

    public static final int total_rank_cp_top_headwear3=0x7f081239;

    /**
     * Each ranking category has bg, bg2, bg3 and bg4: charm from 0x123a, cp from 0x123e, famous
     * from 0x1243, room from 0x1248. cp_value_icon and list_item_bg_avatar sit between groups, so
     * the starts are 4, 5 and 5 apart.
     */
    public static final int total_ranking_charm_bg=0x7f08123a;

    public static final int total_ranking_charm_bg2=0x7f08123b;

    public static final int total_ranking_charm_bg3=0x7f08123c;

    public static final int total_ranking_charm_bg4=0x7f08123d;

    public static final int total_ranking_cp_bg=0x7f08123e;

    public static final int total_ranking_cp_bg2=0x7f08123f;

    public static final int total_ranking_cp_bg3=0x7f081240;

    public static final int total_ranking_cp_bg4=0x7f081241;

    /**
     * cp_value_icon (0x1242) follows cp_bg4 because v is above b.
     */
    public static final int total_ranking_cp_value_icon=0x7f081242;

    public static final int total_ranking_famous_bg=0x7f081243;

    public static final int total_ranking_famous_bg2=0x7f081244;

    public static final int total_ranking_famous_bg3=0x7f081245;

    public static final int total_ranking_famous_bg4=0x7f081246;

    public static final int total_ranking_list_item_bg_avatar=0x7f081247;

    public static final int total_ranking_room_bg=0x7f081248;

    public static final int total_ranking_room_bg2=0x7f081249;

    public static final int total_ranking_room_bg3=0x7f08124a;

    public static final int total_ranking_room_bg4=0x7f08124b;

    /**
     * Each total_topN has three ids: bare, _bg, _headwear. top1 is 0x124c, top2 0x124f, top3
     * 0x1252, so topN is total_top1 + 3(N − 1).
     */
    public static final int total_top1=0x7f08124c;

    public static final int total_top1_bg=0x7f08124d;

    public static final int total_top1_headwear=0x7f08124e;

    public static final int total_top2=0x7f08124f;

    public static final int total_top2_bg=0x7f081250;

    public static final int total_top2_headwear=0x7f081251;

    public static final int total_top3=0x7f081252;

    public static final int total_top3_bg=0x7f081253;

    public static final int total_top3_headwear=0x7f081254;

    /**
     * touch_bg (0x1255) and trans_bg (0x1256) are ordered by the second letter.
     */
    public static final int touch_bg=0x7f081255;

    public static final int trans_bg=0x7f081256;

    public static final int transfer_to_agent_icon_gold=0x7f081257;

    public static final int treasure_banner=0x7f081258;

    public static final int treasure_list_icon=0x7f081259;

    /**
     * ucky_box_turn_border (0x125a) is a constant separate from lucky_box_turn_border (0xf6b). It
     * sorts after treasure_list_icon and before ucrop_ because k is below r.
     */
    public static final int ucky_box_turn_border=0x7f08125a;

    /**
     * The ucrop_ names fill 0x125b to 0x126f, 21 values (0x126f − 0x125b = 20).
     */
    public static final int ucrop_crop=0x7f08125b;

    public static final int ucrop_gallery_bg=0x7f08125c;

    public static final int ucrop_gallery_current=0x7f08125d;

    public static final int ucrop_ic_angle=0x7f08125e;

    /**
     * Each ucrop icon with an _unselected form has it one above: crop 0x125f/0x1260, rotate
     * 0x1265/0x1266, scale 0x1267/0x1268.
     */
    public static final int ucrop_ic_crop=0x7f08125f;

    public static final int ucrop_ic_crop_unselected=0x7f081260;

    public static final int ucrop_ic_cross=0x7f081261;

    public static final int ucrop_ic_done=0x7f081262;

    public static final int ucrop_ic_next=0x7f081263;

    public static final int ucrop_ic_reset=0x7f081264;

    public static final int ucrop_ic_rotate=0x7f081265;

    public static final int ucrop_ic_rotate_unselected=0x7f081266;

    public static final int ucrop_ic_scale=0x7f081267;

    public static final int ucrop_ic_scale_unselected=0x7f081268;

    public static final int ucrop_rotate=0x7f081269;

    public static final int ucrop_scale=0x7f08126a;

    public static final int ucrop_shadow_upside=0x7f08126b;

    /**
     * vector_ic_crop (0x126c), vector_loader (0x126d) and vector_loader_animated (0x126e) each
     * follow their prefix.
     */
    public static final int ucrop_vector_ic_crop=0x7f08126c;

    public static final int ucrop_vector_loader=0x7f08126d;

    public static final int ucrop_vector_loader_animated=0x7f08126e;

    public static final int ucrop_wrapper_controls_shape=0x7f08126f;

    public static final int unlock=0x7f081270;

    /**
     * uno_list_icon (0x1271), uno_logo (0x1272), uno_logo_game_view (0x1273).
     */
    public static final int uno_list_icon=0x7f081271;

    public static final int uno_logo=0x7f081272;

    public static final int uno_logo_game_view=0x7f081273;

    public static final int user_album_del=0x7f081274;

    /**
     * cp_car_park (0x1275) and cp_icon (0x1276) are adjacent.
     */
    public static final int user_detail_cp_car_park=0x7f081275;

    public static final int user_detail_cp_icon=0x7f081276;

    public static final int user_detail_guild_icon_mem_num=0x7f081277;

    public static final int user_detail_guild_info_bg=0x7f081278;

    /**
     * rank1 to rank3 and rank_other take 0x1279 to 0x127c, the same four-step layout as the family
     * arrow images.
     */
    public static final int user_detail_guild_info_rank1=0x7f081279;

    public static final int user_detail_guild_info_rank2=0x7f08127a;

    public static final int user_detail_guild_info_rank3=0x7f08127b;

    public static final int user_detail_guild_info_rank_other=0x7f08127c;

    /**
     * Fourteen locale forms fill 0x127d to 0x128a, alphabetical by suffix: ar, az, en, es, fa, hi,
     * in, ko, pt, ru, th, tr, ur, vi. az sits between ar and en, so en is ar + 2 here, not + 1 as
     * in balance_.
     */
    public static final int user_new_reward_ar=0x7f08127d;

    public static final int user_new_reward_az=0x7f08127e;

    public static final int user_new_reward_en=0x7f08127f;

    public static final int user_new_reward_es=0x7f081280;

    public static final int user_new_reward_fa=0x7f081281;

    public static final int user_new_reward_hi=0x7f081282;

    public static final int user_new_reward_in=0x7f081283;

    public static final int user_new_reward_ko=0x7f081284;

    public static final int user_new_reward_pt=0x7f081285;

    public static final int user_new_reward_ru=0x7f081286;

    public static final int user_new_reward_th=0x7f081287;

    public static final int user_new_reward_tr=0x7f081288;

    public static final int user_new_reward_ur=0x7f081289;

    public static final int user_new_reward_vi=0x7f08128a;

    /**
     * The video_ names fill 0x128b to 0x12b0.
     */
    public static final int video_back=0x7f08128b;

    public static final int video_backward_icon=0x7f08128c;

    public static final int video_brightness_6_white_36dp=0x7f08128d;

    /**
     * The video_call_icon_ names, accept, cancel, leave, report, time, take 0x128e to 0x1292 in
     * alphabetical order.
     */
    public static final int video_call_icon_accept=0x7f08128e;

    public static final int video_call_icon_cancel=0x7f08128f;

    public static final int video_call_icon_leave=0x7f081290;

    public static final int video_call_icon_report=0x7f081291;

    /**
     * time (0x1292) and time_s (0x1293) are adjacent.
     */
    public static final int video_call_icon_time=0x7f081292;

    public static final int video_call_icon_time_s=0x7f081293;

    public static final int video_call_time_remind_bg=0x7f081294;

    /**
     * error, pause, play selectors at 0x1295 to 0x1297, alphabetical by state.
     */
    public static final int video_click_error_selector=0x7f081295;

    public static final int video_click_pause_selector=0x7f081296;

    public static final int video_click_play_selector=0x7f081297;

    public static final int video_dialog_progress=0x7f081298;

    public static final int video_dialog_progress_bg=0x7f081299;

    public static final int video_enlarge=0x7f08129a;

    /**
     * Each normal state is followed by its pressed state: error 0x129b/0x129c, pause
     * 0x12a2/0x12a3, play 0x12a4/0x12a5.
     */
    public static final int video_error_normal=0x7f08129b;

    public static final int video_error_pressed=0x7f08129c;

    public static final int video_forward_icon=0x7f08129d;

    public static final int video_icon_play=0x7f08129e;

    public static final int video_jump_btn_bg=0x7f08129f;

    /**
     * video_loading (0x12a0) and video_loading_bg (0x12a1) are adjacent.
     */
    public static final int video_loading=0x7f0812a0;

    public static final int video_loading_bg=0x7f0812a1;

    public static final int video_pause_normal=0x7f0812a2;

    public static final int video_pause_pressed=0x7f0812a3;

    public static final int video_play_normal=0x7f0812a4;

    public static final int video_play_pressed=0x7f0812a5;

    public static final int video_preload=0x7f0812a6;

    public static final int video_progress=0x7f0812a7;

    /**
     * seek_progress (0x12a8), seek_thumb (0x12a9), seek_thumb_normal (0x12aa), seek_thumb_pressed
     * (0x12ab). The bare thumb comes before its two states.
     */
    public static final int video_seek_progress=0x7f0812a8;

    public static final int video_seek_thumb=0x7f0812a9;

    public static final int video_seek_thumb_normal=0x7f0812aa;

    public static final int video_seek_thumb_pressed=0x7f0812ab;

    /**
     * video_shrink (0x12ac) and video_enlarge (0x129a) are far apart because e and s are far
     * apart.
     */
    public static final int video_shrink=0x7f0812ac;

    public static final int video_small_close=0x7f0812ad;

    public static final int video_title_bg=0x7f0812ae;

    public static final int video_volume_icon=0x7f0812af;

    public static final int video_volume_progress_bg=0x7f0812b0;

    /**
     * The view_ names take 0x12b1 to 0x12b4, each ordered by the word after "view_".
     */
    public static final int view_cp_ring_box_top_bg=0x7f0812b1;

    public static final int view_game_logo_jackaroo=0x7f0812b2;

    public static final int view_game_logo_uno=0x7f0812b3;

    public static final int view_original_image_border=0x7f0812b4;

    public static final int vip_bg=0x7f0812b5;

    public static final int visitors_nickname_mask=0x7f0812b6;

    public static final int voice_btn_selector=0x7f0812b7;

    /**
     * voice_msg_playing_1 to _3 are consecutive, 0x12b8 to 0x12ba, separate from the av_ frames at
     * 0x140 to 0x142.
     */
    public static final int voice_msg_playing_1=0x7f0812b8;

    public static final int voice_msg_playing_2=0x7f0812b9;

    public static final int voice_msg_playing_3=0x7f0812ba;

    /**
     * wealth_level0 to wealth_level150 repeat the active and charm layout from 0x12bb.
     * wealth_levelN is charm_levelN + 0xecd for each N (0x12bb − 0x3ee = 0xecd).
     */
    public static final int wealth_level0=0x7f0812bb;

    public static final int wealth_level1=0x7f0812bc;

    /**
     * wealth_level10 (0x12bd) directly follows wealth_level1, and the hundreds follow it.
     */
    public static final int wealth_level10=0x7f0812bd;

    /**
     * wealth_level100 at 0x12be is charm_level100 (0x3f1) + 0xecd.
     */
    public static final int wealth_level100=0x7f0812be;

    public static final int wealth_level101=0x7f0812bf;

    public static final int wealth_level102=0x7f0812c0;

    public static final int wealth_level103=0x7f0812c1;

    public static final int wealth_level104=0x7f0812c2;

    public static final int wealth_level105=0x7f0812c3;

    public static final int wealth_level106=0x7f0812c4;

    public static final int wealth_level107=0x7f0812c5;

    public static final int wealth_level108=0x7f0812c6;

    public static final int wealth_level109=0x7f0812c7;

    /**
     * wealth_level11 at 0x12c8 follows wealth_level109 (0x12c7), eleven above wealth_level10.
     */
    public static final int wealth_level11=0x7f0812c8;

    public static final int wealth_level110=0x7f0812c9;

    public static final int wealth_level111=0x7f0812ca;

    public static final int wealth_level112=0x7f0812cb;

    public static final int wealth_level113=0x7f0812cc;

    public static final int wealth_level114=0x7f0812cd;

    public static final int wealth_level115=0x7f0812ce;

    public static final int wealth_level116=0x7f0812cf;

    public static final int wealth_level117=0x7f0812d0;

    public static final int wealth_level118=0x7f0812d1;

    public static final int wealth_level119=0x7f0812d2;

    public static final int wealth_level12=0x7f0812d3;

    public static final int wealth_level120=0x7f0812d4;

    public static final int wealth_level121=0x7f0812d5;

    public static final int wealth_level122=0x7f0812d6;

    public static final int wealth_level123=0x7f0812d7;

    public static final int wealth_level124=0x7f0812d8;

    public static final int wealth_level125=0x7f0812d9;

    public static final int wealth_level126=0x7f0812da;

    public static final int wealth_level127=0x7f0812db;

    public static final int wealth_level128=0x7f0812dc;

    public static final int wealth_level129=0x7f0812dd;

    public static final int wealth_level13=0x7f0812de;

    public static final int wealth_level130=0x7f0812df;

    public static final int wealth_level131=0x7f0812e0;

    public static final int wealth_level132=0x7f0812e1;

    public static final int wealth_level133=0x7f0812e2;

    public static final int wealth_level134=0x7f0812e3;

    public static final int wealth_level135=0x7f0812e4;

    public static final int wealth_level136=0x7f0812e5;

    public static final int wealth_level137=0x7f0812e6;

    public static final int wealth_level138=0x7f0812e7;

    public static final int wealth_level139=0x7f0812e8;

    public static final int wealth_level14=0x7f0812e9;

    public static final int wealth_level140=0x7f0812ea;

    public static final int wealth_level141=0x7f0812eb;

    public static final int wealth_level142=0x7f0812ec;

    public static final int wealth_level143=0x7f0812ed;

    public static final int wealth_level144=0x7f0812ee;

    public static final int wealth_level145=0x7f0812ef;

    public static final int wealth_level146=0x7f0812f0;

    public static final int wealth_level147=0x7f0812f1;

    public static final int wealth_level148=0x7f0812f2;

    public static final int wealth_level149=0x7f0812f3;

    public static final int wealth_level15=0x7f0812f4;

    /**
     * Highest wealth level number, at 0x12f5. There is no constant for level 151 or above.
     */
    public static final int wealth_level150=0x7f0812f5;

    public static final int wealth_level16=0x7f0812f6;

    public static final int wealth_level17=0x7f0812f7;

    public static final int wealth_level18=0x7f0812f8;

    public static final int wealth_level19=0x7f0812f9;

    /**
     * wealth_level2 at 0x12fa is charm_level2 (0x42d) + 0xecd, after wealth_level19 (0x12f9).
     */
    public static final int wealth_level2=0x7f0812fa;

    public static final int wealth_level20=0x7f0812fb;

    public static final int wealth_level21=0x7f0812fc;

    public static final int wealth_level22=0x7f0812fd;

    public static final int wealth_level23=0x7f0812fe;

    public static final int wealth_level24=0x7f0812ff;

    public static final int wealth_level25=0x7f081300;

    public static final int wealth_level26=0x7f081301;

    public static final int wealth_level27=0x7f081302;

    public static final int wealth_level28=0x7f081303;

    public static final int wealth_level29=0x7f081304;

    public static final int wealth_level3=0x7f081305;

    public static final int wealth_level30=0x7f081306;

    public static final int wealth_level31=0x7f081307;

    public static final int wealth_level32=0x7f081308;

    public static final int wealth_level33=0x7f081309;

    public static final int wealth_level34=0x7f08130a;

    public static final int wealth_level35=0x7f08130b;

    public static final int wealth_level36=0x7f08130c;

    public static final int wealth_level37=0x7f08130d;

    public static final int wealth_level38=0x7f08130e;

    public static final int wealth_level39=0x7f08130f;

    public static final int wealth_level4=0x7f081310;

    public static final int wealth_level40=0x7f081311;

    public static final int wealth_level41=0x7f081312;

    public static final int wealth_level42=0x7f081313;

    public static final int wealth_level43=0x7f081314;

    public static final int wealth_level44=0x7f081315;

    public static final int wealth_level45=0x7f081316;

    public static final int wealth_level46=0x7f081317;

    public static final int wealth_level47=0x7f081318;

    public static final int wealth_level48=0x7f081319;

    public static final int wealth_level49=0x7f08131a;

    public static final int wealth_level5=0x7f08131b;

    public static final int wealth_level50=0x7f08131c;

    public static final int wealth_level51=0x7f08131d;

    public static final int wealth_level52=0x7f08131e;

    public static final int wealth_level53=0x7f08131f;

    public static final int wealth_level54=0x7f081320;

    public static final int wealth_level55=0x7f081321;

    public static final int wealth_level56=0x7f081322;

    public static final int wealth_level57=0x7f081323;

    public static final int wealth_level58=0x7f081324;

    public static final int wealth_level59=0x7f081325;

    public static final int wealth_level6=0x7f081326;

    public static final int wealth_level60=0x7f081327;

    public static final int wealth_level61=0x7f081328;

    public static final int wealth_level62=0x7f081329;

    public static final int wealth_level63=0x7f08132a;

    public static final int wealth_level64=0x7f08132b;

    public static final int wealth_level65=0x7f08132c;

    public static final int wealth_level66=0x7f08132d;

    public static final int wealth_level67=0x7f08132e;

    public static final int wealth_level68=0x7f08132f;

    public static final int wealth_level69=0x7f081330;

    public static final int wealth_level7=0x7f081331;

    public static final int wealth_level70=0x7f081332;

    public static final int wealth_level71=0x7f081333;

    public static final int wealth_level72=0x7f081334;

    public static final int wealth_level73=0x7f081335;

    public static final int wealth_level74=0x7f081336;

    public static final int wealth_level75=0x7f081337;

    public static final int wealth_level76=0x7f081338;

    public static final int wealth_level77=0x7f081339;

    public static final int wealth_level78=0x7f08133a;

    public static final int wealth_level79=0x7f08133b;

    public static final int wealth_level8=0x7f08133c;

    public static final int wealth_level80=0x7f08133d;

    public static final int wealth_level81=0x7f08133e;

    public static final int wealth_level82=0x7f08133f;

    public static final int wealth_level83=0x7f081340;

    public static final int wealth_level84=0x7f081341;

    public static final int wealth_level85=0x7f081342;

    public static final int wealth_level86=0x7f081343;

    public static final int wealth_level87=0x7f081344;

    public static final int wealth_level88=0x7f081345;

    public static final int wealth_level89=0x7f081346;

    public static final int wealth_level9=0x7f081347;

    public static final int wealth_level90=0x7f081348;

    public static final int wealth_level91=0x7f081349;

    public static final int wealth_level92=0x7f08134a;

    public static final int wealth_level93=0x7f08134b;

    public static final int wealth_level94=0x7f08134c;

    public static final int wealth_level95=0x7f08134d;

    public static final int wealth_level96=0x7f08134e;

    public static final int wealth_level97=0x7f08134f;

    public static final int wealth_level98=0x7f081350;

    /**
     * wealth_level99 ends the family at 0x1351, 150 above wealth_level0.
     */
    public static final int wealth_level99=0x7f081351;

    /**
     * week_star_enter (0x1352) follows the wealth names because "wee" sorts after "wea".
     */
    public static final int week_star_enter=0x7f081352;

    /**
     * wheel_logo (0x1353), white_back_ground (0x1354), winning_gold_default (0x1355), woman_icon
     * (0x1356), ordered by their leading letters.
     */
    public static final int wheel_logo=0x7f081353;

    public static final int white_back_ground=0x7f081354;

    public static final int winning_gold_default=0x7f081355;

    public static final int woman_icon=0x7f081356;

    public static final int x1=0x7f081357;

    /**
     * x10 is 0x1358, followed by x10000 and x100000 (0x1359, 0x135a). The names are ordered as
     * text, so the numbers in them do not predict the ids.
     */
    public static final int x10=0x7f081358;

    public static final int x10000=0x7f081359;

    public static final int x100000=0x7f08135a;

    /**
     * x100_2 (0x135b) comes after x100000 because at the fifth character the digit 0 is below the
     * underscore. x10_2 (0x135c) follows because, at the fourth character, 0 is again below the
     * underscore.
     */
    public static final int x100_2=0x7f08135b;

    public static final int x10_2=0x7f08135c;

    /**
     * x111, x1314, x150, x17, x188 take 0x135d to 0x1361 in text order.
     */
    public static final int x111=0x7f08135d;

    public static final int x1314=0x7f08135e;

    public static final int x150=0x7f08135f;

    public static final int x17=0x7f081360;

    public static final int x188=0x7f081361;

    /**
     * x1_2 (0x1362) comes after x188 because the underscore (0x5F) is above every digit, so a "_2"
     * name lands after all longer numbers with the same prefix.
     */
    public static final int x1_2=0x7f081362;

    /**
     * x200 (0x1363) and x200000 (0x1364) are adjacent, the shorter name first.
     */
    public static final int x200=0x7f081363;

    public static final int x200000=0x7f081364;

    /**
     * x30, x300, x38 take 0x1365 to 0x1367 in text order.
     */
    public static final int x30=0x7f081365;

    public static final int x300=0x7f081366;

    public static final int x38=0x7f081367;

    /**
     * x50 (0x1368), x50000 (0x1369), x50_2 (0x136a): the same digits-before-underscore rule as the
     * x100 names.
     */
    public static final int x50=0x7f081368;

    public static final int x50000=0x7f081369;

    public static final int x50_2=0x7f08136a;

    /**
     * x520 (0x136b) and x555 (0x136c) are adjacent because 2 is below 5.
     */
    public static final int x520=0x7f08136b;

    public static final int x555=0x7f08136c;

    /**
     * x66 is 0x136d.
     */
    public static final int x66=0x7f08136d;

    public static final int x7=0x7f08136e;

    /**
     * x77 is 0x136f.
     */
    public static final int x77=0x7f08136f;

    /**
     * x777 at 0x7f081370 is the largest value in the class, since "x777" sorts after every other
     * name here.
     */
    public static final int x777=0x7f081370;

}
