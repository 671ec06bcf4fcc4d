package com.lorvofen.liaoba;

/**
 * Drawable resource IDs for this app, one int per drawable. The fields are compile-time constants,
 * so javac copies each value into every class that reads it. A class compiled against an older
 * copy of this table keeps the old number until it is recompiled.
 */
public final class R$drawable {
  /**
   * Each ID packs three parts: the top byte is the package (0x7f), the next byte is the resource
   * type (0x08 for this table), and the low 16 bits are the entry index. Here 0x7f08030f gives
   * package 0x7f, type 0x08 and entry 0x030f, which is 783. Entries are numbered one after another
   * in name order, so adding or removing a drawable whose name sorts earlier shifts every later
   * value. Never store these numbers on disk or send them over the network. Read them from this
   * table in the same build.
   */
  public static final int bg_mine_unread=0x7f08030f;
    public static final int bg_msg_list_item=0x7f080310;
    public static final int bg_nearby=0x7f080311;
    public static final int bg_nearby_room_item=0x7f080312;
    public static final int bg_nearby_sex_female=0x7f080313;
    public static final int bg_nearby_sex_male=0x7f080314;
    public static final int bg_nearby_sex_unknow=0x7f080315;
    public static final int bg_new_message_un_read=0x7f080316;
    public static final int bg_new_user_recommend_bottom=0x7f080317;
    public static final int bg_new_user_recommend_gift_item=0x7f080318;
    public static final int bg_noble_detail=0x7f080319;
    public static final int bg_noble_detail2=0x7f08031a;
    public static final int bg_noble_privilege_gift_pack_award=0x7f08031b;
    public static final int bg_noble_privilege_gift_pack_receive_nor=0x7f08031c;
    public static final int bg_noble_privilege_gift_pack_receive_pre=0x7f08031d;
    public static final int bg_noble_privilege_header_8=0x7f08031e;
    public static final int bg_normal=0x7f08031f;
    public static final int bg_okey_dialog=0x7f080320;
    public static final int bg_okey_dialog_end_mem=0x7f080321;
    public static final int bg_okey_dialog_join1=0x7f080322;
    public static final int bg_okey_dialog_start1=0x7f080323;
    public static final int bg_okey_dialog_start2=0x7f080324;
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
    public static final int bg_post_rank_top_1=0x7f080333;
    public static final int bg_post_rank_top_2=0x7f080334;
    public static final int bg_post_rank_top_3=0x7f080335;
    public static final int bg_post_topic=0x7f080336;
    public static final int bg_post_vote_option_add=0x7f080337;
    public static final int bg_post_vote_option_normal=0x7f080338;
    public static final int bg_post_vote_progress=0x7f080339;
    public static final int bg_post_vote_progress_nor=0x7f08033a;
    public static final int bg_progress_dialog=0x7f08033b;
    public static final int bg_progress_webview=0x7f08033c;
    public static final int bg_promote_button=0x7f08033d;
    public static final int bg_promote_view=0x7f08033e;
    public static final int bg_prop_give=0x7f08033f;
    public static final int bg_prop_of_my_active_time=0x7f080340;
    public static final int bg_proportion_normal1=0x7f080341;
    public static final int bg_proportion_normal2=0x7f080342;
    public static final int bg_proportion_selected1=0x7f080343;
    public static final int bg_proportion_selected2=0x7f080344;
    public static final int bg_proposal_tips=0x7f080345;
    public static final int bg_proposal_user_avatar=0x7f080346;
    public static final int bg_radius6=0x7f080347;
    public static final int bg_rank_cp_weekly=0x7f080348;
    public static final int bg_rank_post=0x7f080349;
    public static final int bg_recharge_bean_item=0x7f08034a;
    public static final int bg_recharge_money=0x7f08034b;
    public static final int bg_recharge_ruby_item=0x7f08034c;
    public static final int bg_room_live_user_role_admin=0x7f08034d;
    public static final int bg_room_live_user_role_founder=0x7f08034e;
    public static final int bg_room_tag_live=0x7f08034f;
    public static final int bg_search_edit_text=0x7f080350;
    public static final int bg_seat_charm_calculation_value=0x7f080351;
    public static final int bg_shopping_mall=0x7f080352;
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
    public static final int bg_stroke_gray_radius13=0x7f08035e;
    public static final int bg_stroke_gray_radius20=0x7f08035f;
    public static final int bg_stroke_white_radius10=0x7f080360;
    public static final int bg_stroke_white_radius14=0x7f080361;
    public static final int bg_stroke_white_radius17=0x7f080362;
    public static final int bg_subscribe_selected=0x7f080363;
    public static final int bg_svip_privilege_custom_medal=0x7f080364;
    public static final int bg_svip_privilege_gold_treasure=0x7f080365;
    public static final int bg_svip_privilege_gold_treasure_award=0x7f080366;
    /**
     * The name is used exactly as it stands. A resource name must match the drawable file name, so
     * renaming either one without the other breaks the build for every reference.
     */
    public static final int bg_svprogresshuddefault=0x7f080367;
    public static final int bg_switch=0x7f080368;
    public static final int bg_system_message_content=0x7f080369;
    public static final int bg_tab_item_radius75=0x7f08036a;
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
    public static final int bg_total_ranking_time_indicator_item=0x7f080378;
    public static final int bg_total_ranking_time_indicator_item_selector=0x7f080379;
    public static final int bg_total_ranking_time_tab=0x7f08037a;
    public static final int bg_transfer_agent_task=0x7f08037b;
    public static final int bg_transfer_game_reward=0x7f08037c;
    public static final int bg_transfer_item_recharge_money=0x7f08037d;
    public static final int bg_treasure_detail_title=0x7f08037e;
    public static final int bg_treasure_indicator_item=0x7f08037f;
    public static final int bg_treasure_user_avatar=0x7f080380;
    public static final int bg_uno_dialog=0x7f080381;
    public static final int bg_uno_dialog_gold=0x7f080382;
    public static final int bg_uno_dialog_player=0x7f080383;
    public static final int bg_uno_invite_dialog=0x7f080384;
    public static final int bg_uno_prepare_gold=0x7f080385;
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
    public static final int bg_user_level_active=0x7f080390;
    public static final int bg_user_level_charm=0x7f080391;
    public static final int bg_user_level_indicator_item=0x7f080392;
    public static final int bg_user_level_level=0x7f080393;
    public static final int bg_user_level_wealth=0x7f080394;
    public static final int bg_user_rank_top=0x7f080395;
    public static final int bg_user_rank_top2=0x7f080396;
    public static final int bg_user_state_in_room=0x7f080397;
    public static final int bg_video_def_view=0x7f080398;
    public static final int bg_white_radius10=0x7f080399;
    public static final int bg_white_radius14=0x7f08039a;
    public static final int bg_white_radius14_top=0x7f08039b;
    public static final int bg_white_radius22=0x7f08039c;
    public static final int bg_white_radius5=0x7f08039d;
    public static final int bg_white_radius8=0x7f08039e;
    /**
     * The blue_ entries are sorted as strings, not as numbers, so blue_10 (0x7f0803a0) comes
     * between blue_1 (0x7f08039f) and blue_2 (0x7f0803a1). Adding an offset to blue_1 does not
     * give the matching numbered drawable. blue_1 + 1 gives blue_10, not blue_2.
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
    public static final int blue_banner=0x7f0803a9;
    public static final int blue_crystal=0x7f0803aa;
    public static final int blue_crystal_tab=0x7f0803ab;
    public static final int blue_top_crystal=0x7f0803ac;
    public static final int bottom_action_border=0x7f0803ad;
    public static final int bottom_sheet_border=0x7f0803ae;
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
     * This name sorts after every broadcast_ entry because "brocast" comes after "broadcast" in
     * string order. A search for the broadcast_ prefix will not find it.
     */
    public static final int brocast_icon_voice=0x7f0803c2;
    public static final int brvah_sample_footer_loading=0x7f0803c3;
    public static final int brvah_sample_footer_loading_progress=0x7f0803c4;
    public static final int btn_av_chat_room_props=0x7f0803c5;
    /**
     * The checkbox and radio entries come in state pairs plus animated transitions between them.
     * These names sort together only because they share a prefix, not because anything ties their
     * IDs to each other.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f0803c6;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0803c7;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0803c8;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0803c9;
    public static final int btn_hint_keyboard=0x7f0803ca;
    public static final int btn_radio_off_mtrl=0x7f0803cb;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0803cc;
    public static final int btn_radio_on_mtrl=0x7f0803cd;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0803ce;
    public static final int btn_turn_start_check=0x7f0803cf;
    public static final int bubble_circle=0x7f0803d0;
    public static final int but_activity_share=0x7f0803d1;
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
    public static final int but_subscription=0x7f0803df;
    public static final int but_subscription_pre=0x7f0803e0;
    public static final int button_check_box=0x7f0803e1;
    public static final int button_check_box_1=0x7f0803e2;
    public static final int carrom_list_icon=0x7f0803e3;
    public static final int carrom_logo=0x7f0803e4;
    public static final int charm_calculation_charm_top=0x7f0803e5;
    public static final int charm_calculation_dialog_add=0x7f0803e6;
    public static final int charm_calculation_dialog_add_pre=0x7f0803e7;
    public static final int charm_calculation_dialog_less=0x7f0803e8;
    public static final int charm_calculation_dialog_less_pre=0x7f0803e9;
    public static final int charm_calculation_select_time=0x7f0803ea;
    public static final int charm_calculation_top_female=0x7f0803eb;
    public static final int charm_calculation_top_male=0x7f0803ec;
    public static final int charm_calculation_wealth_top=0x7f0803ed;
    /**
     * The charm level images run from charm_level0 to charm_level150, which is 151 entries. Their
     * IDs follow string order, not level order. The sequence is 0, 1, 10, 100 to 109, 11, 110 to
     * 119, 12, and so on. Map a level to its image through an explicit table or a lookup by name,
     * never by charm_level0 + level. For example, charm_level0 + 2 is 0x7f0803f0, which is
     * charm_level10, and charm_level150 is not the largest ID in the range.
     */
    public static final int charm_level0=0x7f0803ee;
    public static final int charm_level1=0x7f0803ef;
    /**
     * Level 10 sorts right after level 1, so it takes the next ID, 0x7f0803f0. Level 2 comes much
     * later in the table.
     */
    public static final int charm_level10=0x7f0803f0;
    /**
     * The three-digit levels 100 to 109 sit inside the block that starts with "10". That is why
     * level 100's ID is smaller than level 11's ID (0x7f0803fb).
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
    public static final int charm_level150=0x7f080428;
    public static final int charm_level16=0x7f080429;
    public static final int charm_level17=0x7f08042a;
    public static final int charm_level18=0x7f08042b;
    public static final int charm_level19=0x7f08042c;
    /**
     * Level 2 is 0x7f08042d and level 1 is 0x7f0803ef, a gap of 0x3e (62 entries). The levels that
     * start with "1" (10 to 19 and 100 to 150) fill that gap. Any code that assumes the level IDs
     * are contiguous will show the wrong image from level 2 onward.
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
    public static final int charm_level99=0x7f080484;
    /**
     * chat_back starts the next name group right after charm_level99 (0x7f080484). The charm level
     * block therefore covers 0x7f0803ee to 0x7f080484: 0x97 IDs, which is 151. A range check on
     * these bounds only holds while no other drawable name sorts between charm_level0 and
     * charm_level99.
     */
    public static final int chat_back=0x7f080485;
    public static final int chat_bubble_myself=0x7f080486;
    public static final int chat_bubble_other_bg_light=0x7f080487;
    public static final int chat_bubble_other_bg_lively=0x7f080488;
    public static final int chat_bubble_other_bg_serious=0x7f080489;
    public static final int chat_bubble_other_cavity_bg=0x7f08048a;
    public static final int chat_bubble_self_bg_light=0x7f08048b;
    public static final int chat_bubble_self_bg_lively=0x7f08048c;
    public static final int chat_bubble_self_bg_serious=0x7f08048d;
    public static final int chat_bubble_self_cavity_bg=0x7f08048e;
    public static final int chat_divide_line=0x7f08048f;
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
     * The plain entry comes before every suffixed variant because a shorter prefix sorts first.
     * The same rule places the _cp_v, _svip_ and _v groups in that order.
     */
    public static final int chat_room_bg_enter_room=0x7f080499;
    /**
     * The cp_v variants form a separate run from the plain v variants. An ID from one run cannot
     * be turned into the matching ID in the other run by a fixed offset, because _svip_mystery
     * sits between them and any new name in that range shifts the gap.
     */
    public static final int chat_room_bg_enter_room_cp_v2=0x7f08049a;
    public static final int chat_room_bg_enter_room_cp_v3=0x7f08049b;
    public static final int chat_room_bg_enter_room_cp_v4=0x7f08049c;
    public static final int chat_room_bg_enter_room_cp_v5=0x7f08049d;
    public static final int chat_room_bg_enter_room_svip_mystery=0x7f08049e;
    /**
     * v1 to v9 currently run in numeric order only because every suffix is a single digit. A v10
     * would sort between v1 and v2 and shift v2 to v9 up by one. Any code that picks a variant by
     * adding to chat_room_bg_enter_room_v1 would then return the wrong background.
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
}
