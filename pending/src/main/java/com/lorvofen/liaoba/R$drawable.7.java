package com.lorvofen.liaoba;

/**
 * Drawable resource id constants.
 */
public final class R$drawable {
    /**
     * Private so nothing can create an instance. Every field below is a compile-time constant, so
     * Java copies its value into each class that reads it. Changing a value here has no effect on
     * callers that are not recompiled, and the new value would no longer match the compiled
     * drawable table.
     */
    private R$drawable() {}

    /**
     * Every id has the Android resource layout 0xPPTTEEEE. PP is the package byte 0x7f, TT is the
     * type byte 0x08 shared by every constant in this class, and EEEE is a 16-bit entry index.
     * Here the entry is 0x11cf, which is 4559. Ids are handed out in name order when resources are
     * compiled, so adding, removing or renaming any drawable can shift the ids after it. Keep the
     * name rather than the number when a reference must outlive one build or leave the device.
     */
    public static final int svip_privilege_icon_id_special_condition5=0x7f0811cf;

    public static final int svip_privilege_icon_id_special_condition6=0x7f0811d0;

    public static final int svip_privilege_icon_id_special_condition7=0x7f0811d1;

    public static final int svip_privilege_icon_id_special_condition8=0x7f0811d2;

    public static final int svip_privilege_icon_id_special_condition9=0x7f0811d3;

    public static final int svip_privilege_icon_id_special_dark=0x7f0811d4;

    /**
     * Each icon and its _dark form get consecutive ids because "_dark" sorts right after the bare
     * name: model is 0x7f0811d5 and model_dark is 0x7f0811d6. Do not derive a dark id as the plain
     * id + 1. A new drawable whose name falls between the two, such as one ending in "_a", would
     * take that slot.
     */
    public static final int svip_privilege_icon_model=0x7f0811d5;

    public static final int svip_privilege_icon_model_dark=0x7f0811d6;

    public static final int svip_privilege_icon_mount=0x7f0811d7;

    public static final int svip_privilege_icon_mount_dark=0x7f0811d8;

    public static final int svip_privilege_icon_nameplate=0x7f0811d9;

    public static final int svip_privilege_icon_nameplate_dark=0x7f0811da;

    public static final int svip_privilege_icon_online_broadcast=0x7f0811db;

    public static final int svip_privilege_icon_online_broadcast_dark=0x7f0811dc;

    public static final int svip_privilege_icon_out_of_mic=0x7f0811dd;

    public static final int svip_privilege_icon_out_of_mic_dark=0x7f0811de;

    public static final int svip_privilege_icon_out_of_room=0x7f0811df;

    public static final int svip_privilege_icon_out_of_room_dark=0x7f0811e0;

    public static final int svip_privilege_icon_rank_hint=0x7f0811e1;

    public static final int svip_privilege_icon_rank_hint_dark=0x7f0811e2;

    public static final int svip_privilege_icon_recharge=0x7f0811e3;

    public static final int svip_privilege_icon_recharge_dark=0x7f0811e4;

    public static final int svip_privilege_icon_unban_user=0x7f0811e5;

    public static final int svip_privilege_icon_unban_user_dark=0x7f0811e6;

    public static final int svip_privilege_icon_visitor_hint=0x7f0811e7;

    public static final int svip_privilege_icon_visitor_hint_dark=0x7f0811e8;

    public static final int svip_privilege_icon_withdraw_diamond=0x7f0811e9;

    public static final int svip_privilege_icon_withdraw_diamond_dark=0x7f0811ea;

    /**
     * Unlike the icons above, this name and svip_privilege_switch_on have no _dark partner in this
     * class. A lookup that appends "_dark" to them finds nothing.
     */
    public static final int svip_privilege_more_icon=0x7f0811eb;

    public static final int svip_privilege_room_frame=0x7f0811ec;

    public static final int svip_privilege_room_frame_dark=0x7f0811ed;

    public static final int svip_privilege_switch_on=0x7f0811ee;

    public static final int svip_privileges_detail_ban_user=0x7f0811ef;

    public static final int svip_privileges_detail_channel_manager=0x7f0811f0;

    public static final int svip_privileges_detail_channel_manager_mute_1=0x7f0811f1;

    public static final int svip_privileges_detail_channel_manager_mute_2=0x7f0811f2;

    public static final int svip_privileges_detail_custom_ring=0x7f0811f3;

    public static final int svip_privileges_detail_del_broadcast=0x7f0811f4;

    public static final int svip_privileges_detail_headwear_mount=0x7f0811f5;

    public static final int svip_privileges_detail_online_broadcast=0x7f0811f6;

    public static final int svip_privileges_detail_room_frame_1=0x7f0811f7;

    public static final int svip_privileges_detail_room_frame_2=0x7f0811f8;

    public static final int svip_privileges_detail_unban_user=0x7f0811f9;

    public static final int svip_privileges_detail_withdraw_diamond=0x7f0811fa;

    public static final int svip_privileges_detail_withdraw_diamond2=0x7f0811fb;

    public static final int svip_rule_content_bg=0x7f0811fc;

    public static final int svip_rule_img1=0x7f0811fd;

    public static final int svip_rule_img2=0x7f0811fe;

    public static final int switch_thumb=0x7f0811ff;

    public static final int switch_thumb_blue=0x7f081200;

    public static final int switch_thumb_gray=0x7f081201;

    public static final int switch_track=0x7f081202;

    public static final int switch_track_blue=0x7f081203;

    public static final int switch_track_gray=0x7f081204;

    public static final int tab_arena_square=0x7f081205;

    public static final int tab_home_mine_room_bg=0x7f081206;

    public static final int tab_home_mine_room_bg_1=0x7f081207;

    public static final int tab_item_svip_privilege_custom_medal=0x7f081208;

    /**
     * The numbered task drawables are not contiguous: 8, 10, 11, 17 and others have no entry. They
     * are in textual order, so task12 comes before task2. Code that builds "task" + n and resolves
     * it with Resources.getIdentifier gets 0 for a number with no entry and must handle that.
     */
    public static final int task1=0x7f081209;

    public static final int task12=0x7f08120a;

    public static final int task13=0x7f08120b;

    public static final int task14=0x7f08120c;

    public static final int task15=0x7f08120d;

    public static final int task16=0x7f08120e;

    public static final int task18=0x7f08120f;

    public static final int task19=0x7f081210;

    public static final int task2=0x7f081211;

    public static final int task20=0x7f081212;

    public static final int task22=0x7f081213;

    public static final int task24=0x7f081214;

    public static final int task29=0x7f081215;

    public static final int task3=0x7f081216;

    public static final int task31=0x7f081217;

    public static final int task32=0x7f081218;

    public static final int task34=0x7f081219;

    public static final int task35=0x7f08121a;

    public static final int task36=0x7f08121b;

    public static final int task4=0x7f08121c;

    public static final int task5=0x7f08121d;

    public static final int task6=0x7f08121e;

    public static final int task7=0x7f08121f;

    public static final int task9=0x7f081220;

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

    public static final int task_sign_espeical=0x7f08122d;

    public static final int task_sign_normal=0x7f08122e;

    public static final int test_level_drawable=0x7f08122f;

    public static final int text_border=0x7f081230;

    public static final int toolbar_bg=0x7f081231;

    public static final int tooltip_frame_dark=0x7f081232;

    public static final int tooltip_frame_light=0x7f081233;

    public static final int total_rank_cp_top_bg1=0x7f081234;

    public static final int total_rank_cp_top_bg2=0x7f081235;

    public static final int total_rank_cp_top_bg3=0x7f081236;

    public static final int total_rank_cp_top_headwear1=0x7f081237;

    public static final int total_rank_cp_top_headwear2=0x7f081238;

    public static final int total_rank_cp_top_headwear3=0x7f081239;

    public static final int total_ranking_charm_bg=0x7f08123a;

    public static final int total_ranking_charm_bg2=0x7f08123b;

    public static final int total_ranking_charm_bg3=0x7f08123c;

    public static final int total_ranking_charm_bg4=0x7f08123d;

    public static final int total_ranking_cp_bg=0x7f08123e;

    public static final int total_ranking_cp_bg2=0x7f08123f;

    public static final int total_ranking_cp_bg3=0x7f081240;

    public static final int total_ranking_cp_bg4=0x7f081241;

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

    public static final int total_top1=0x7f08124c;

    public static final int total_top1_bg=0x7f08124d;

    public static final int total_top1_headwear=0x7f08124e;

    public static final int total_top2=0x7f08124f;

    public static final int total_top2_bg=0x7f081250;

    public static final int total_top2_headwear=0x7f081251;

    public static final int total_top3=0x7f081252;

    public static final int total_top3_bg=0x7f081253;

    public static final int total_top3_headwear=0x7f081254;

    public static final int touch_bg=0x7f081255;

    public static final int trans_bg=0x7f081256;

    public static final int transfer_to_agent_icon_gold=0x7f081257;

    public static final int treasure_banner=0x7f081258;

    public static final int treasure_list_icon=0x7f081259;

    public static final int ucky_box_turn_border=0x7f08125a;

    public static final int ucrop_crop=0x7f08125b;

    public static final int ucrop_gallery_bg=0x7f08125c;

    public static final int ucrop_gallery_current=0x7f08125d;

    public static final int ucrop_ic_angle=0x7f08125e;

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

    public static final int ucrop_vector_ic_crop=0x7f08126c;

    public static final int ucrop_vector_loader=0x7f08126d;

    public static final int ucrop_vector_loader_animated=0x7f08126e;

    public static final int ucrop_wrapper_controls_shape=0x7f08126f;

    public static final int unlock=0x7f081270;

    public static final int uno_list_icon=0x7f081271;

    public static final int uno_logo=0x7f081272;

    public static final int uno_logo_game_view=0x7f081273;

    public static final int user_album_del=0x7f081274;

    public static final int user_detail_cp_car_park=0x7f081275;

    public static final int user_detail_cp_icon=0x7f081276;

    public static final int user_detail_guild_icon_mem_num=0x7f081277;

    public static final int user_detail_guild_info_bg=0x7f081278;

    public static final int user_detail_guild_info_rank1=0x7f081279;

    public static final int user_detail_guild_info_rank2=0x7f08127a;

    public static final int user_detail_guild_info_rank3=0x7f08127b;

    public static final int user_detail_guild_info_rank_other=0x7f08127c;

    /**
     * There is one drawable per two-letter suffix: ar, az, en, es, fa, hi, in, ko, pt, ru, th, tr,
     * ur and vi. A suffix outside this set has no drawable under this prefix.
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

    public static final int video_back=0x7f08128b;

    public static final int video_backward_icon=0x7f08128c;

    public static final int video_brightness_6_white_36dp=0x7f08128d;

    public static final int video_call_icon_accept=0x7f08128e;

    public static final int video_call_icon_cancel=0x7f08128f;

    public static final int video_call_icon_leave=0x7f081290;

    public static final int video_call_icon_report=0x7f081291;

    public static final int video_call_icon_time=0x7f081292;

    public static final int video_call_icon_time_s=0x7f081293;

    public static final int video_call_time_remind_bg=0x7f081294;

    public static final int video_click_error_selector=0x7f081295;

    public static final int video_click_pause_selector=0x7f081296;

    public static final int video_click_play_selector=0x7f081297;

    public static final int video_dialog_progress=0x7f081298;

    public static final int video_dialog_progress_bg=0x7f081299;

    public static final int video_enlarge=0x7f08129a;

    public static final int video_error_normal=0x7f08129b;

    public static final int video_error_pressed=0x7f08129c;

    public static final int video_forward_icon=0x7f08129d;

    public static final int video_icon_play=0x7f08129e;

    public static final int video_jump_btn_bg=0x7f08129f;

    public static final int video_loading=0x7f0812a0;

    public static final int video_loading_bg=0x7f0812a1;

    public static final int video_pause_normal=0x7f0812a2;

    public static final int video_pause_pressed=0x7f0812a3;

    public static final int video_play_normal=0x7f0812a4;

    public static final int video_play_pressed=0x7f0812a5;

    public static final int video_preload=0x7f0812a6;

    public static final int video_progress=0x7f0812a7;

    public static final int video_seek_progress=0x7f0812a8;

    public static final int video_seek_thumb=0x7f0812a9;

    public static final int video_seek_thumb_normal=0x7f0812aa;

    public static final int video_seek_thumb_pressed=0x7f0812ab;

    public static final int video_shrink=0x7f0812ac;

    public static final int video_small_close=0x7f0812ad;

    public static final int video_title_bg=0x7f0812ae;

    public static final int video_volume_icon=0x7f0812af;

    public static final int video_volume_progress_bg=0x7f0812b0;

    public static final int view_cp_ring_box_top_bg=0x7f0812b1;

    public static final int view_game_logo_jackaroo=0x7f0812b2;

    public static final int view_game_logo_uno=0x7f0812b3;

    public static final int view_original_image_border=0x7f0812b4;

    public static final int vip_bg=0x7f0812b5;

    public static final int visitors_nickname_mask=0x7f0812b6;

    public static final int voice_btn_selector=0x7f0812b7;

    /**
     * The three frames sit at consecutive ids, 0x7f0812b8 to 0x7f0812ba, in frame order only
     * because single digits sort in numeric order. A tenth frame named voice_msg_playing_10 would
     * sort before _2 and break that.
     */
    public static final int voice_msg_playing_1=0x7f0812b8;

    public static final int voice_msg_playing_2=0x7f0812b9;

    public static final int voice_msg_playing_3=0x7f0812ba;

    /**
     * Levels 0 through 150 are all present, 151 ids from 0x7f0812bb to 0x7f081351, but in textual
     * order, not numeric. So the id is not base + level. Base + 2 is 0x7f0812bd, which is
     * wealth_level10, while wealth_level2 is 0x7f0812fa. Map a level to its drawable by name or
     * through an explicit table. A level below 0 or above 150 has no drawable here.
     */
    public static final int wealth_level0=0x7f0812bb;

    public static final int wealth_level1=0x7f0812bc;

    public static final int wealth_level10=0x7f0812bd;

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

    public static final int wealth_level150=0x7f0812f5;

    public static final int wealth_level16=0x7f0812f6;

    public static final int wealth_level17=0x7f0812f7;

    public static final int wealth_level18=0x7f0812f8;

    public static final int wealth_level19=0x7f0812f9;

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

    public static final int wealth_level99=0x7f081351;

    public static final int week_star_enter=0x7f081352;

    public static final int wheel_logo=0x7f081353;

    public static final int white_back_ground=0x7f081354;

    public static final int winning_gold_default=0x7f081355;

    public static final int woman_icon=0x7f081356;

    /**
     * Order is by character code, and '0' sorts before '_'. That puts x10000 before x100000,
     * x100000 before x100_2, and x100_2 before x10_2. The ids follow that order, so adjacent ids
     * here do not mean adjacent numbers in the names.
     */
    public static final int x1=0x7f081357;

    public static final int x10=0x7f081358;

    public static final int x10000=0x7f081359;

    public static final int x100000=0x7f08135a;

    public static final int x100_2=0x7f08135b;

    public static final int x10_2=0x7f08135c;

    public static final int x111=0x7f08135d;

    public static final int x1314=0x7f08135e;

    public static final int x150=0x7f08135f;

    public static final int x17=0x7f081360;

    public static final int x188=0x7f081361;

    public static final int x1_2=0x7f081362;

    public static final int x200=0x7f081363;

    public static final int x200000=0x7f081364;

    public static final int x30=0x7f081365;

    public static final int x300=0x7f081366;

    public static final int x38=0x7f081367;

    public static final int x50=0x7f081368;

    public static final int x50000=0x7f081369;

    public static final int x50_2=0x7f08136a;

    public static final int x520=0x7f08136b;

    public static final int x555=0x7f08136c;

    public static final int x66=0x7f08136d;

    public static final int x7=0x7f08136e;

    public static final int x77=0x7f08136f;

    /**
     * This is the last id in the class, entry 0x1370 = 4976. The class covers entries 4559 to
     * 4976: 418 ids, one per constant, with no gaps between them.
     */
    public static final int x777=0x7f081370;

}
