package com.lorvofen.liaoba;

/**
 * These drawable ids are compile-time constants. Because every field is static final int, javac
 * copies each value into any class that reads it. A changed value only reaches a caller after that
 * caller is recompiled too. Every value must also match the resource table packaged with the app.
 * An id with no entry there makes a lookup such as Resources.getDrawable throw
 * Resources.NotFoundException. An id pointing at another entry loads the wrong image.
 */
public final class R$drawable {
  /**
   * An id packs three fields. Take 0x7f080ec9: the top byte 0x7f is the package, 0x08 is the type
   * (drawable), and the low 16 bits 0x0ec9 (3785) are the entry index. Each following constant is
   * the previous one plus 1. Inserting or removing a drawable that sorts before a name shifts that
   * name's id by one. So these ids must not be stored or sent anywhere that outlives a single
   * build.
   */
  public static final int icon_tab_post_create=0x7f080ec9;

  public static final int icon_tag_activity_column=0x7f080eca;

  public static final int icon_tag_activity_detail_column=0x7f080ecb;

  public static final int icon_tag_game=0x7f080ecc;

  public static final int icon_tag_red_packet=0x7f080ecd;

  public static final int icon_tag_star=0x7f080ece;

  public static final int icon_task=0x7f080ecf;

  public static final int icon_template=0x7f080ed0;

  public static final int icon_text_nor=0x7f080ed1;

  public static final int icon_text_pre=0x7f080ed2;

  public static final int icon_thumb_upload=0x7f080ed3;

  public static final int icon_time=0x7f080ed4;

  public static final int icon_time_transfer=0x7f080ed5;

  public static final int icon_title_vote=0x7f080ed6;

  public static final int icon_tool_live_180=0x7f080ed7;

  public static final int icon_tool_live_360=0x7f080ed8;

  public static final int icon_tool_live_camera=0x7f080ed9;

  public static final int icon_tool_live_close=0x7f080eda;

  public static final int icon_tool_mic_close=0x7f080edb;

  public static final int icon_tool_mic_open=0x7f080edc;

  public static final int icon_top_comment=0x7f080edd;

  public static final int icon_topic_black=0x7f080ede;

  public static final int icon_topic_blue=0x7f080edf;

  public static final int icon_topic_camera=0x7f080ee0;

  public static final int icon_topic_comment=0x7f080ee1;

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

  public static final int icon_transfer_item_bean=0x7f080eed;

  public static final int icon_transfer_item_gold=0x7f080eee;

  public static final int icon_transfer_premium=0x7f080eef;

  public static final int icon_transfer_record=0x7f080ef0;

  public static final int icon_transfer_selected=0x7f080ef1;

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
   * icon_user_level_model_1 to _6 are likewise consecutive, 0x7f080f04 to 0x7f080f09. That holds
   * only while no other name sorts between them.
   */
  public static final int icon_user_level_model_1=0x7f080f04;

  public static final int icon_user_level_model_2=0x7f080f05;

  public static final int icon_user_level_model_3=0x7f080f06;

  public static final int icon_user_level_model_4=0x7f080f07;

  public static final int icon_user_level_model_5=0x7f080f08;

  public static final int icon_user_level_model_6=0x7f080f09;

  public static final int icon_user_level_point=0x7f080f0a;

  public static final int icon_user_level_title_tag_l=0x7f080f0b;

  public static final int icon_user_level_title_tag_r=0x7f080f0c;

  public static final int icon_user_post_comment=0x7f080f0d;

  public static final int icon_user_post_hot=0x7f080f0e;

  public static final int icon_user_post_like=0x7f080f0f;

  public static final int icon_video=0x7f080f10;

  public static final int icon_video_add=0x7f080f11;

  public static final int icon_vip_time=0x7f080f12;

  public static final int icon_vip_time_bg=0x7f080f13;

  public static final int icon_voice_tag_start=0x7f080f14;

  public static final int icon_voice_tag_stop=0x7f080f15;

  public static final int icon_vote_b=0x7f080f16;

  public static final int icon_vote_history=0x7f080f17;

  public static final int icon_vote_s=0x7f080f18;

  public static final int icon_vote_select=0x7f080f19;

  public static final int icon_vote_select_nor=0x7f080f1a;

  public static final int icon_vote_select_pre=0x7f080f1b;

  public static final int icon_vote_x=0x7f080f1c;

  public static final int icon_wallet_bill_list=0x7f080f1d;

  public static final int icon_warm=0x7f080f1e;

  public static final int icon_window_gold=0x7f080f1f;

  public static final int icon_x=0x7f080f20;

  public static final int icon_x_close=0x7f080f21;

  public static final int icon_xx_close=0x7f080f22;

  public static final int image_active_level=0x7f080f23;

  public static final int image_charm_level=0x7f080f24;

  public static final int image_delete_custom=0x7f080f25;

  public static final int image_delete_user=0x7f080f26;

  public static final int image_preload_live=0x7f080f27;

  public static final int image_preload_live_gather=0x7f080f28;

  public static final int image_wealth_level=0x7f080f29;

  public static final int indicator_common=0x7f080f2a;

  public static final int indicator_common2=0x7f080f2b;

  public static final int indicator_common_16dp=0x7f080f2c;

  public static final int indicator_common_bg2=0x7f080f2d;

  /**
   * indicator_point_nomal and indicator_point_select are referred to by these exact names.
   * Renaming either one changes this constant's name and its position in the sequence, and every
   * reference must change with it.
   */
  public static final int indicator_point_nomal=0x7f080f2e;

  public static final int indicator_point_select=0x7f080f2f;

  public static final int invite_ar=0x7f080f30;

  public static final int invite_bg=0x7f080f31;

  public static final int invite_en=0x7f080f32;

  public static final int invite_in=0x7f080f33;

  public static final int invite_tr=0x7f080f34;

  public static final int iocn_country_hot=0x7f080f35;

  public static final int is_active=0x7f080f36;

  public static final int is_effect=0x7f080f37;

  public static final int is_special_cp=0x7f080f38;

  public static final int is_special_friend=0x7f080f39;

  public static final int item_daily_check_in_tag_1=0x7f080f3a;

  public static final int item_daily_check_in_tag_2=0x7f080f3b;

  public static final int item_gift_of_country=0x7f080f3c;

  public static final int item_problem=0x7f080f3d;

  public static final int jackaroo_list_icon=0x7f080f3e;

  public static final int jackaroo_logo=0x7f080f3f;

  public static final int launch_bg2=0x7f080f40;

  public static final int launch_new=0x7f080f41;

  public static final int launcher_icon=0x7f080f42;

  public static final int launcher_star=0x7f080f43;

  public static final int layer_progress=0x7f080f44;

  public static final int left_calculation_user_support=0x7f080f45;

  public static final int live_backpack_prop_number_background=0x7f080f46;

  public static final int live_connect_mic_min_bg=0x7f080f47;

  public static final int live_ic_group_live=0x7f080f48;

  public static final int live_pk_bar_line=0x7f080f49;

  public static final int live_pk_bar_line_round=0x7f080f4a;

  public static final int live_pk_right_line=0x7f080f4b;

  public static final int live_pk_right_line_round=0x7f080f4c;

  public static final int live_pk_time_bg=0x7f080f4d;

  public static final int live_room_lucky_fruit_check=0x7f080f4e;

  public static final int live_room_lucky_fruit_check_nor=0x7f080f4f;

  public static final int live_room_lucky_fruit_check_pre=0x7f080f50;

  public static final int living_group_bg=0x7f080f51;

  public static final int living_group_icon_arrow=0x7f080f52;

  public static final int lock=0x7f080f53;

  public static final int logo=0x7f080f54;

  public static final int lucky_box_back_icon=0x7f080f55;

  public static final int lucky_box_bg1=0x7f080f56;

  public static final int lucky_box_bg2=0x7f080f57;

  public static final int lucky_box_bg_gold=0x7f080f58;

  public static final int lucky_box_bg_result=0x7f080f59;

  public static final int lucky_box_bg_top=0x7f080f5a;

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

  public static final int lucky_box_turn_bg_svip_icon=0x7f080f68;

  public static final int lucky_box_turn_bg_svip_rank=0x7f080f69;

  public static final int lucky_box_turn_bg_svip_rank_def_avatar=0x7f080f6a;

  public static final int lucky_box_turn_border=0x7f080f6b;

  public static final int lucky_box_turn_border1=0x7f080f6c;

  public static final int lucky_box_turn_border2=0x7f080f6d;

  public static final int lucky_box_turn_border_anim=0x7f080f6e;

  public static final int lucky_box_turn_halo=0x7f080f6f;

  public static final int lucky_box_turn_line_parting=0x7f080f70;

  public static final int lucky_box_turn_pointer_icon=0x7f080f71;

  public static final int lucky_box_week_reward_bg=0x7f080f72;

  public static final int lucky_box_week_reward_icon=0x7f080f73;

  public static final int lucky_fruit_empty=0x7f080f74;

  public static final int ludo_bg_gold_select=0x7f080f75;

  public static final int ludo_chat_room_float_df=0x7f080f76;

  public static final int ludo_dialog_add=0x7f080f77;

  public static final int ludo_dialog_add_normal=0x7f080f78;

  public static final int ludo_dialog_add_pre=0x7f080f79;

  public static final int ludo_dialog_btn=0x7f080f7a;

  public static final int ludo_dialog_btn_join_other=0x7f080f7b;

  public static final int ludo_dialog_btn_nor=0x7f080f7c;

  public static final int ludo_dialog_btn_pre=0x7f080f7d;

  public static final int ludo_dialog_cancel=0x7f080f7e;

  public static final int ludo_dialog_dismiss=0x7f080f7f;

  public static final int ludo_dialog_end_bg1=0x7f080f80;

  public static final int ludo_dialog_end_bg2=0x7f080f81;

  public static final int ludo_dialog_end_gold1=0x7f080f82;

  public static final int ludo_dialog_end_gold2=0x7f080f83;

  public static final int ludo_dialog_end_winner=0x7f080f84;

  public static final int ludo_dialog_gold_join=0x7f080f85;

  public static final int ludo_dialog_gold_select=0x7f080f86;

  public static final int ludo_dialog_less=0x7f080f87;

  public static final int ludo_dialog_less_normal=0x7f080f88;

  public static final int ludo_dialog_less_pre=0x7f080f89;

  public static final int ludo_dialog_rule=0x7f080f8a;

  public static final int ludo_end_rank2=0x7f080f8b;

  public static final int ludo_game_icon_rank=0x7f080f8c;

  public static final int ludo_game_member_num2_nor=0x7f080f8d;

  public static final int ludo_game_member_num2_pre=0x7f080f8e;

  /**
   * ludo_game_member_num2_selector is numbered right after its _nor and _pre siblings only because
   * of name order. Nothing in the ids links a selector to the images it may refer to.
   */
  public static final int ludo_game_member_num2_selector=0x7f080f8f;

  public static final int ludo_game_member_num4_nor=0x7f080f90;

  public static final int ludo_game_member_num4_pre=0x7f080f91;

  public static final int ludo_game_member_num4_selector=0x7f080f92;

  public static final int ludo_icon_creator=0x7f080f93;

  public static final int ludo_icon_kill=0x7f080f94;

  public static final int ludo_icon_num1=0x7f080f95;

  public static final int ludo_icon_num2=0x7f080f96;

  public static final int ludo_icon_num_selector=0x7f080f97;

  public static final int ludo_icon_number_nor=0x7f080f98;

  public static final int ludo_icon_number_sel=0x7f080f99;

  public static final int ludo_list_icon=0x7f080f9a;

  public static final int ludo_logo=0x7f080f9b;

  public static final int ludo_member_ban=0x7f080f9c;

  public static final int ludo_member_join=0x7f080f9d;

  public static final int ludo_member_nor=0x7f080f9e;

  public static final int ludo_member_select=0x7f080f9f;

  /**
   * Drawables with the m3_, mtrl_ and material_ prefixes come from the Material Components
   * library. They are numbered in the same alphabetical run as the app's own drawables. Adding or
   * removing an app drawable that sorts before them shifts their ids as well.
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

  public static final int m_picture_num_check_selector=0x7f080fab;

  public static final int m_picture_num_oval_selected=0x7f080fac;

  public static final int magic_ludo_icon_dice=0x7f080fad;

  public static final int magic_ludo_logo=0x7f080fae;

  public static final int man_icon=0x7f080faf;

  public static final int mask=0x7f080fb0;

  public static final int mask_active=0x7f080fb1;

  public static final int match_floating_view_bg=0x7f080fb2;

  public static final int match_floating_view_icon1=0x7f080fb3;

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

  public static final int medal_bg=0x7f080fbe;

  public static final int medal_dark_v1=0x7f080fbf;

  public static final int medal_dark_v2=0x7f080fc0;

  public static final int medal_dark_v3=0x7f080fc1;

  public static final int medal_dark_v4=0x7f080fc2;

  public static final int medal_dark_v5=0x7f080fc3;

  public static final int medal_dark_v6=0x7f080fc4;

  public static final int medal_dark_v7=0x7f080fc5;

  public static final int medal_dark_v8=0x7f080fc6;

  public static final int medal_dark_v9=0x7f080fc7;

  public static final int medal_default=0x7f080fc8;

  /**
   * Entries are ordered by name as strings, not as numbers. medal_level_10, 11 and 12 sit between
   * medal_level_1 and medal_level_2, so medal_level_N for N from 1 to 9 is not a contiguous run of
   * ids. Any mapping from a level number to one of these must list the constants one by one rather
   * than add an offset to medal_level_1.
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

  public static final int medal_level_add=0x7f080fd5;

  public static final int medal_level_less=0x7f080fd6;

  public static final int medal_v1=0x7f080fd7;

  public static final int medal_v2=0x7f080fd8;

  public static final int medal_v3=0x7f080fd9;

  public static final int medal_v4=0x7f080fda;

  public static final int medal_v5=0x7f080fdb;

  public static final int medal_v6=0x7f080fdc;

  public static final int medal_v7=0x7f080fdd;

  public static final int medal_v8=0x7f080fde;

  public static final int medal_v9=0x7f080fdf;

  public static final int medals_icon_arrow=0x7f080fe0;

  public static final int message_list_icon_crush=0x7f080fe1;

  public static final int message_list_icon_magic_ludo=0x7f080fe2;

  public static final int message_send_border=0x7f080fe3;

  public static final int message_send_fail=0x7f080fe4;

  public static final int messenger_bubble_large_blue=0x7f080fe5;

  public static final int messenger_bubble_large_white=0x7f080fe6;

  public static final int messenger_bubble_small_blue=0x7f080fe7;

  public static final int messenger_bubble_small_white=0x7f080fe8;

  public static final int messenger_button_blue_bg_round=0x7f080fe9;

  public static final int messenger_button_blue_bg_selector=0x7f080fea;

  public static final int messenger_button_send_round_shadow=0x7f080feb;

  public static final int messenger_button_white_bg_round=0x7f080fec;

  public static final int messenger_button_white_bg_selector=0x7f080fed;

  public static final int mine_icon_costom=0x7f080fee;

  public static final int mine_invitation_to_earn=0x7f080fef;

  public static final int mine_order=0x7f080ff0;

  public static final int mine_prop=0x7f080ff1;

  public static final int mine_recharge=0x7f080ff2;

  public static final int mine_wallet=0x7f080ff3;

  public static final int mine_wallet_credit_bg=0x7f080ff4;

  public static final int mine_wallet_icon_gold=0x7f080ff5;

  public static final int msg_editor_border=0x7f080ff6;

  public static final int mtrl_bottomsheet_drag_handle=0x7f080ff7;

  public static final int mtrl_checkbox_button=0x7f080ff8;

  public static final int mtrl_checkbox_button_checked_unchecked=0x7f080ff9;

  public static final int mtrl_checkbox_button_icon=0x7f080ffa;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f080ffb;

  public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f080ffc;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f080ffd;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f080ffe;

  public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f080fff;

  /**
   * The entry index carries from 0x0fff to 0x1000 here. The type byte stays 0x08 because the entry
   * field is 16 bits wide, so the sequence runs on without a gap.
   */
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

  public static final int mtrl_switch_track=0x7f081019;

  public static final int mtrl_switch_track_decoration=0x7f08101a;

  public static final int mtrl_tabs_default_indicator=0x7f08101b;

  public static final int my_cursor=0x7f08101c;

  public static final int my_frame_button_lay=0x7f08101d;

  public static final int navigation_empty_icon=0x7f08101e;

  public static final int nearby_icon_sex_female=0x7f08101f;

  public static final int nearby_icon_sex_male=0x7f081020;

  public static final int nearby_icon_sex_no=0x7f081021;

  public static final int nearby_location_icon=0x7f081022;

  public static final int new_bonus_en=0x7f081023;

  public static final int news_icon_appnews=0x7f081024;

  public static final int news_icon_date=0x7f081025;

  public static final int news_icon_faq=0x7f081026;

  /**
   * no1, no2 and no3 are consecutive, 0x7f081027 to 0x7f081029. The run holds only while no other
   * name sorts between them.
   */
  public static final int no1=0x7f081027;

  public static final int no2=0x7f081028;

  public static final int no3=0x7f081029;

  public static final int no_banner=0x7f08102a;

  public static final int noble_privilege_gift_pack_receive=0x7f08102b;

  public static final int notification_action_background=0x7f08102c;

  public static final int notification_bg=0x7f08102d;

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
   * num0 through num9 happen to be ten consecutive ids, 0x7f081039 to 0x7f081042, because the ten
   * names sort in digit order with nothing between them. Adding a drawable whose name sorts inside
   * that run, such as num1_bg, would split the run. Any code that adds a digit to num0 would then
   * pick the wrong image.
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
   * The same string ordering applies here: numx1, numx12, numx188, numx2, numx3, numx4, numx40,
   * numx6, numx66. The ids rise with that ordering, not with the number in the name.
   */
  public static final int numx1=0x7f081043;

  public static final int numx12=0x7f081044;

  public static final int numx188=0x7f081045;

  public static final int numx2=0x7f081046;

  public static final int numx3=0x7f081047;

  public static final int numx4=0x7f081048;

  public static final int numx40=0x7f081049;

  public static final int numx6=0x7f08104a;

  public static final int numx66=0x7f08104b;

  public static final int okey_bg_gold_select=0x7f08104c;

  public static final int okey_dialog_add=0x7f08104d;

  public static final int okey_dialog_add_normal=0x7f08104e;

  public static final int okey_dialog_add_pre=0x7f08104f;

  public static final int okey_dialog_btn_join_other=0x7f081050;

  public static final int okey_dialog_cancel=0x7f081051;

  public static final int okey_dialog_dismiss=0x7f081052;

  public static final int okey_dialog_less=0x7f081053;
}
