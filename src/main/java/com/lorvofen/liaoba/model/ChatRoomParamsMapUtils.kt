/*
 * Each companion function turns its arguments into one request map for a single voice-room action.
 * It opens a fresh RequestParamsBuilder, puts an "op" entry naming the action, and adds the
 * action's fields under fixed snake_case keys. It then finishes with buildParam("room"). The
 * companion holds no fields, so the functions share no state and can be called in any order.
 * @JvmStatic lets Java code call them as static methods on ChatRoomParamsMapUtils. Key and op
 * strings are literal text: renaming a Kotlin parameter changes nothing sent, while editing a key
 * string does.
 */
package com.lorvofen.liaoba.model

/** Forms of the voice room calls (module "room"): joining, seats, gifts, games, rankings, members and settings. */
class ChatRoomParamsMapUtils : BaseParamsMapUtils() {

    companion object {
        /**
         * Sends no room_id. Besides op, the request carries only status, user_id and access_token.
         */
        @JvmStatic
        fun acceptInvite(status: Int, userId: String?, accessToken: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "accept_invite").put("status", status).put("user_id", userId).put("access_token", accessToken).buildParam("room")
        }

        /**
         * Sends the same three fields as openTreasure (type, red_id, room_id) under op
         * beforehand_receive. Unlike most functions here, redId and roomId are non-null.
         */
        @JvmStatic
        fun beforehandReceive(type: Int, redId: String, roomId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "beforehand_receive").put("type", type).put("red_id", redId).put("room_id", roomId).buildParam("room")
        }

        /**
         * A room-only request: op plus room_id. A null roomId is passed to put unchanged, as in
         * every String? parameter here.
         */
        @JvmStatic
        fun cancelRequest(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "cancel_request").put("room_id", roomId).buildParam("room")
        }

        /**
         * Keyed by theme_id alone, with no room_id. Compare getMyThemeChangeParams, which sends
         * both.
         */
        @JvmStatic
        fun deleteMyTheme(themeId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "delete_my_theme").put("theme_id", themeId).buildParam("room")
        }

        @JvmStatic
        fun dismissRoom(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "dismiss_room").put("room_id", roomId).buildParam("room")
        }

        /**
         * Pairs with startCharmCalculation, which sends room_id, title and type. Ending names the
         * round by room_id plus active_id instead.
         */
        @JvmStatic
        fun endCharmCalculation(roomId: String, activeId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "end_charm_calculation").put("room_id", roomId).put("active_id", activeId).buildParam("room")
        }

        /**
         * The target room key is the literal tager_room_id, the same one getInitiatePkParams uses.
         * The caller's own room_id is not sent here.
         */
        @JvmStatic
        fun getAcceptPkParams(tagerRoomId: String?, pkId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "accept_pk").put("tager_room_id", tagerRoomId).put("pk_id", pkId).buildParam("room")
        }

        /**
         * Example: getBagList(2, 1) puts op bag_list, page 2 and type 1. No room id is part of
         * this request.
         */
        @JvmStatic
        fun getBagList(page: Int, type: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "bag_list").put("page", page).put("type", type).buildParam("room")
        }

        /**
         * Ten nullable strings are put in the order given, each under its own key. ad_begin and
         * ad_end go in as text, with no check here that one precedes the other.
         */
        @JvmStatic
        fun getBannerApplyParams(roomId: String?, bgImg: String?, adBegin: String?, adEnd: String?, sRoomName: String?, sDesc: String?, sTitle: String?, sContact: String?, sPhone: String?, sTel: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "banner_apply").put("room_id", roomId).put("bg_img", bgImg).put("ad_begin", adBegin).put("ad_end", adEnd).put("s_room_name", sRoomName).put("s_desc", sDesc).put("s_title", sTitle).put("s_contact", sContact).put("s_phone", sPhone).put("s_tel", sTel).buildParam("room")
        }

        /**
         * Carries only the op entry. Anything else in the final map comes from buildParam.
         */
        @JvmStatic
        fun getBigGiftListParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "big_gift_list").buildParam("room")
        }

        @JvmStatic
        fun getCharmCalculationInfo(roomId: String, activeId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "charm_calculation_info").put("room_id", roomId).put("active_id", activeId).buildParam("room")
        }

        /**
         * roomMember goes under room_member as given. As in the other charm calls, the round is
         * named by active_id.
         */
        @JvmStatic
        fun getCharmSupportByUser(roomId: String, activeId: String, userId: String, roomMember: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "charm_support_by_user").put("room_id", roomId).put("active_id", activeId).put("user_id", userId).put("room_member", roomMember).buildParam("room")
        }

        /**
         * on is an Int, not a Boolean, so the caller chooses the exact number sent under the key
         * on.
         */
        @JvmStatic
        fun getChatRoomAttentionParams(roomId: String?, on: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_attention").put("room_id", roomId).put("on", on).buildParam("room")
        }

        @JvmStatic
        fun getChatRoomAuthCancelParams(roomId: String?, userId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_auth_cancel").put("room_id", roomId).put("user_id", userId).buildParam("room")
        }

        /**
         * Paged like the member lists, but here room_id comes before page in the argument list.
         */
        @JvmStatic
        fun getChatRoomBlackListParams(roomId: String?, page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_black_list").put("room_id", roomId).put("page", page).buildParam("room")
        }

        @JvmStatic
        fun getChatRoomCrystalInfo(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_crystal_info").put("room_id", roomId).buildParam("room")
        }

        @JvmStatic
        fun getChatRoomDetailInfo(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_detail_info").put("room_id", roomId).buildParam("room")
        }

        /**
         * type and content are sent side by side. Nothing here checks that content suits the given
         * type.
         */
        @JvmStatic
        fun getChatRoomInfoEditParams(roomId: String?, type: Int, content: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_info_edit").put("room_id", roomId).put("type", type).put("content", content).buildParam("room")
        }

        /**
         * Note the page-then-roomId order, which is the reverse of getOnlineListParams. An Int and
         * a String? cannot be swapped silently, because the call would not compile.
         */
        @JvmStatic
        fun getChatRoomMemberListParams(page: Int, roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_member_list").put("page", page).put("room_id", roomId).buildParam("room")
        }

        /**
         * The same fields as the member list call, plus an Int type.
         */
        @JvmStatic
        fun getChatRoomNewMemberListParams(page: Int, roomId: String?, type: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_new_member_list").put("page", page).put("room_id", roomId).put("type", type).buildParam("room")
        }

        @JvmStatic
        fun getChatRoomTagListParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_tag_list").buildParam("room")
        }

        /**
         * seat is sent as given under seat. No range check happens here, so any Int reaches the
         * builder.
         */
        @JvmStatic
        fun getChatRoomUpSeatParams(roomId: String?, seat: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_up_seat").put("room_id", roomId).put("seat", seat).buildParam("room")
        }

        @JvmStatic
        fun getChatRoomWheelCancelParams(roomId: String, gameId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_wheel_cancel").put("room_id", roomId).put("game_id", gameId).buildParam("room")
        }

        /**
         * list is serialized with the app's shared Gson before being put, so the builder receives
         * a JSON string. A two-item list ["a","b"] goes as the text ["a","b"]; a null list becomes
         * the text null.
         */
        @JvmStatic
        fun getChatRoomWheelEditParams(roomId: String, gameId: String, title: String, list: Any?): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_wheel_edit").put("room_id", roomId).put("game_id", gameId).put("title", title).put("list", app.util.GsonUtils.getGson().toJson(list)).buildParam("room")
        }

        @JvmStatic
        fun getChatRoomWheelStartParams(roomId: String, gameId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_wheel_start").put("room_id", roomId).put("game_id", gameId).buildParam("room")
        }

        /**
         * The op literal is chat_room_wheels_create, plural unlike the other wheel ops. isGift is
         * put as a Boolean beside the Int gift_id.
         */
        @JvmStatic
        fun getChatRoomWheelsCreateParams(roomId: String, giftId: Int, isGift: Boolean): Map<String, String> {
            return RequestParamsBuilder().put("op", "chat_room_wheels_create").put("room_id", roomId).put("gift_id", giftId).put("is_gift", isGift).buildParam("room")
        }

        /**
         * The op literal current_actvity is sent exactly as written.
         */
        @JvmStatic
        fun getCurrentActvityParams(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "current_actvity").put("room_id", roomId).buildParam("room")
        }

        /**
         * Sends room_id plus an Int tag.
         */
        @JvmStatic
        fun getDynamicEmojiListParams(roomId: String?, tag: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "dynamic_emoji_list").put("room_id", roomId).put("tag", tag).buildParam("room")
        }

        /**
         * Of the three elre_rex calls, only the record list is paged and omits room_id. Info takes
         * room_id alone, and result adds an index to it.
         */
        @JvmStatic
        fun getElreRexInfoParams(roomId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "elre_rex_info").put("room_id", roomId).buildParam("room")
        }

        @JvmStatic
        fun getElreRexRecordParams(page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "elre_rex_record").put("page", page).buildParam("room")
        }

        @JvmStatic
        fun getElreRexResult(index: Int, roomId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "elre_rex_result").put("index", index).put("room_id", roomId).buildParam("room")
        }

        /**
         * Two distinct ops, finger_guessing_gift_list and finger_guessing_gift, each sent with no
         * field besides op.
         */
        @JvmStatic
        fun getFingerGuessingGiftListParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "finger_guessing_gift_list").buildParam("room")
        }

        @JvmStatic
        fun getFingerGuessingGiftParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "finger_guessing_gift").buildParam("room")
        }

        @JvmStatic
        fun getFingerGuessingHistory(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "finger_guessing_history").put("room_id", roomId).buildParam("room")
        }

        /**
         * type and page only. None of the galri_van calls sends room_id.
         */
        @JvmStatic
        fun getGalriVanDetailParams(type: Int, page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "galri_van_detail").put("type", type).put("page", page).buildParam("room")
        }

        @JvmStatic
        fun getGalriVanGameDetailParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "galri_van_game_detail").buildParam("room")
        }

        /**
         * money is a String, so the amount is sent exactly as the caller formats it. allBet goes
         * in as a Boolean beside it.
         */
        @JvmStatic
        fun getGalriVanGamePlaceBetParams(gameId: String, itemId: String, money: String, allBet: Boolean): Map<String, String> {
            return RequestParamsBuilder().put("op", "galri_van_game_place_bet").put("game_id", gameId).put("item_id", itemId).put("money", money).put("all_bet", allBet).buildParam("room")
        }

        @JvmStatic
        fun getGalriVanGameResultParams(gameId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "galri_van_game_result").put("game_id", gameId).buildParam("room")
        }

        /**
         * type, room_id, game_id and user_id are the same four fields getGameKillOutParams sends
         * under its own op.
         */
        @JvmStatic
        fun getGameCancelParams(type: Int, roomId: String, gameId: String, userId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_cancel").put("type", type).put("room_id", roomId).put("game_id", gameId).put("user_id", userId).buildParam("room")
        }

        /**
         * The four Int options go under opt1 to opt4 in that order. The drum join call sends only
         * opt1.
         */
        @JvmStatic
        fun getGameCreateParams(type: Int, roomId: String, opt1: Int, opt2: Int, opt3: Int, opt4: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_create").put("type", type).put("room_id", roomId).put("opt1", opt1).put("opt2", opt2).put("opt3", opt3).put("opt4", opt4).buildParam("room")
        }

        /**
         * The same fields as getGameCancelParams plus option4. The key is option4, not opt4 as in
         * game_create.
         */
        @JvmStatic
        fun getGameDrumCancelParams(type: Int, roomId: String, gameId: String, userId: String, option4: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_drum_cancel").put("type", type).put("room_id", roomId).put("game_id", gameId).put("user_id", userId).put("option4", option4).buildParam("room")
        }

        @JvmStatic
        fun getGameDrumJoinParams(type: Int, roomId: String, gameId: String, opt1: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_drum_join").put("type", type).put("room_id", roomId).put("game_id", gameId).put("opt1", opt1).buildParam("room")
        }

        /**
         * Mirrors getGameKillOutParams with the extra option4 field, as game_drum_cancel does for
         * game_cancel.
         */
        @JvmStatic
        fun getGameDrumKillOutParams(type: Int, roomId: String, gameId: String, userId: String, option4: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_drum_kill_out").put("type", type).put("room_id", roomId).put("game_id", gameId).put("user_id", userId).put("option4", option4).buildParam("room")
        }

        /**
         * Identified by type and game_id only; no room_id is sent.
         */
        @JvmStatic
        fun getGameForfeitInfoParams(type: Int, gameId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_forfeit_info").put("type", type).put("game_id", gameId).buildParam("room")
        }

        /**
         * Join and start send the same three fields, type, room_id and game_id, under different
         * ops.
         */
        @JvmStatic
        fun getGameJoinParams(type: Int, roomId: String, gameId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_join").put("type", type).put("room_id", roomId).put("game_id", gameId).buildParam("room")
        }

        @JvmStatic
        fun getGameKillOutParams(type: Int, roomId: String, gameId: String, userId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_kill_out").put("type", type).put("room_id", roomId).put("game_id", gameId).put("user_id", userId).buildParam("room")
        }

        @JvmStatic
        fun getGameRecordParams(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_record").put("room_id", roomId).buildParam("room")
        }

        @JvmStatic
        fun getGameStartParams(type: Int, roomId: String, gameId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_start").put("type", type).put("room_id", roomId).put("game_id", gameId).buildParam("room")
        }

        @JvmStatic
        fun getGameVersionListParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_version_list").buildParam("room")
        }

        @JvmStatic
        fun getGatherBroadcastParams(roomId: String?, content: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "gather_broadcast").put("room_id", roomId).put("content", content).buildParam("room")
        }

        /**
         * Paged by page with an Int type, and no room_id.
         */
        @JvmStatic
        fun getGatherListParams(type: Int, page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "gather_list").put("type", type).put("page", page).buildParam("room")
        }

        /**
         * roomId is Any?, so a numeric or string id can be passed, and RequestParamsBuilder
         * decides how it is written. backId is required and non-null.
         */
        @JvmStatic
        fun getGatherParams(type: Int, roomId: Any?, content: String?, backId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "gather").put("type", type).put("room_id", roomId).put("content", content).put("back_id", backId).buildParam("room")
        }

        /**
         * No recipient ids are sent, only room_id, id, number and text. getGiftGiveAllOnlineParams
         * sends the same fields under another op.
         */
        @JvmStatic
        fun getGiftGiveAllOnSeatParams(roomId: Any?, id: Any?, number: Int, text: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "gift_give_all_on_seat").put("room_id", roomId).put("id", id).put("number", number).put("text", text).buildParam("room")
        }

        @JvmStatic
        fun getGiftGiveAllOnlineParams(roomId: Any?, id: Any?, number: Int, text: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "gift_give_all_online").put("room_id", roomId).put("id", id).put("number", number).put("text", text).buildParam("room")
        }

        /**
         * One target_id with gift_id and number, plus text and a send_self Boolean. giftId is
         * Any?, so callers may pass either an Int or a String id.
         */
        @JvmStatic
        fun getGiftGiveNewParams(roomId: Any?, targetId: String?, giftId: Any?, number: Int, text: String?, sendSelf: Boolean): Map<String, String> {
            return RequestParamsBuilder().put("op", "gift_give_new").put("room_id", roomId).put("target_id", targetId).put("gift_id", giftId).put("number", number).put("text", text).put("send_self", sendSelf).buildParam("room")
        }

        /**
         * id is the only field, and it is sent under id, not room_id.
         */
        @JvmStatic
        fun getGiftListParams(id: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "gift_list").put("id", id).buildParam("room")
        }

        /**
         * The parameter keeps the snake_case name room_id, matching its key.
         */
        @JvmStatic
        fun getGiveUpRoleParams(room_id: Any?): Map<String, String> {
            return RequestParamsBuilder().put("op", "give_up_role").put("room_id", room_id).buildParam("room")
        }

        /**
         * The music list is selected by an Int index. The search below sends key as given, with no
         * trimming here.
         */
        @JvmStatic
        fun getHotMusicListParams(index: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "hot_music_list").put("index", index).buildParam("room")
        }

        @JvmStatic
        fun getHotMusicSearchParams(key: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "hot_music_search").put("key", key).buildParam("room")
        }

        /**
         * type is a String here, not an Int as in most functions. room_id and tager_room_id name
         * both rooms.
         */
        @JvmStatic
        fun getInitiatePkParams(roomId: String?, tagerRoomId: String?, type: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "initiate_pk").put("room_id", roomId).put("tager_room_id", tagerRoomId).put("type", type).buildParam("room")
        }

        /**
         * Sends user_id and seat together. Compare getChatRoomUpSeatParams, which sends seat
         * without user_id.
         */
        @JvmStatic
        fun getInviteToSeatParams(roomId: String?, userId: String?, seat: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "invite_to_seat").put("room_id", roomId).put("user_id", userId).put("seat", seat).buildParam("room")
        }

        /**
         * password is String? and goes to put unchanged, including when null.
         */
        @JvmStatic
        fun getJoinRoomParams(roomId: String?, password: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "join_room").put("room_id", roomId).put("password", password).buildParam("room")
        }

        /**
         * killTime is passed as a Long, so a value beyond Int range is not narrowed here.
         */
        @JvmStatic
        fun getKillOutOfRoomParams(roomId: String?, id: Any?, killTime: Long): Map<String, String> {
            return RequestParamsBuilder().put("op", "kill_out_of_room").put("room_id", roomId).put("id", id).put("kill_time", killTime).buildParam("room")
        }

        @JvmStatic
        fun getKillOutOfSeatParams(roomId: String?, status: Int, userId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "kill_out_of_seat").put("room_id", roomId).put("status", status).put("user_id", userId).buildParam("room")
        }

        @JvmStatic
        fun getLevelChatRoomParams(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "level_chat_room").put("room_id", roomId).buildParam("room")
        }

        /**
         * my_theme_change and room_theme_change send the same fields, room_id and theme_id, and
         * differ only in op.
         */
        @JvmStatic
        fun getMyThemeChangeParams(roomId: String?, themeId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "my_theme_change").put("room_id", roomId).put("theme_id", themeId).buildParam("room")
        }

        /**
         * Listed by user_id, not by room.
         */
        @JvmStatic
        fun getMyThemeListParams(userId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "my_theme_list").put("user_id", userId).buildParam("room")
        }

        /**
         * Sends user_id and access_token with no room_id. The same pair is used by the member set,
         * user_permission, room_super_lock and report_invite calls.
         */
        @JvmStatic
        fun getNewChatRoomAdminSetParams(userId: String?, accessToken: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "new_chat_room_admin_set").put("user_id", userId).put("access_token", accessToken).buildParam("room")
        }

        @JvmStatic
        fun getNewChatRoomMemberSetParams(userId: String?, accessToken: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "new_chat_room_member_set").put("user_id", userId).put("access_token", accessToken).buildParam("room")
        }

        /**
         * Here roomId precedes page, unlike the member list functions.
         */
        @JvmStatic
        fun getOnlineListParams(roomId: String?, page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "online_list").put("room_id", roomId).put("page", page).buildParam("room")
        }

        /**
         * targets is Any? and goes straight to put, so the builder renders whatever form the
         * caller gives. Unlike the wheel list, it is not JSON-encoded here.
         */
        @JvmStatic
        fun getOnlineRealListParams(roomId: String?, targets: Any?): Map<String, String> {
            return RequestParamsBuilder().put("op", "online_real_list").put("room_id", roomId).put("targets", targets).buildParam("room")
        }

        @JvmStatic
        fun getPkGiftListParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "pk_gift_list").buildParam("room")
        }

        @JvmStatic
        fun getPkResultParams(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "pk_result").put("room_id", roomId).buildParam("room")
        }

        /**
         * The PK square list is paged and sends no room_id.
         */
        @JvmStatic
        fun getPkSquareListParams(page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "pk_square_list").put("page", page).buildParam("room")
        }

        /**
         * Example: getRankingListParams("r1", 1, 2, 3) sends room_id r1, type 1, period 2 and
         * ranking_type 3 as four separate fields.
         */
        @JvmStatic
        fun getRankingListParams(roomId: String?, type: Int, period: Int, rankingType: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "ranking_list").put("room_id", roomId).put("type", type).put("period", period).put("ranking_type", rankingType).buildParam("room")
        }

        @JvmStatic
        fun getRefreshTokenParams(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "refresh_token").put("room_id", roomId).buildParam("room")
        }

        /**
         * time is a Long, as kill_time is in getKillOutOfRoomParams.
         */
        @JvmStatic
        fun getRemoveBlackListParams(roomId: String?, userId: String?, time: Long): Map<String, String> {
            return RequestParamsBuilder().put("op", "remove_black_list").put("room_id", roomId).put("user_id", userId).put("time", time).buildParam("room")
        }

        @JvmStatic
        fun getReportMusicDownParams(id: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "report_music_down").put("id", id).buildParam("room")
        }

        /**
         * Carries content together with user_id and access_token, with no room_id.
         */
        @JvmStatic
        fun getRoomClosureParams(userId: String?, accessToken: String?, content: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "room_closure").put("user_id", userId).put("access_token", accessToken).put("content", content).buildParam("room")
        }

        /**
         * The same keys as getJoinRoomParams, room_id and password, under a different op.
         */
        @JvmStatic
        fun getRoomPasswordSetParams(roomId: String?, password: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "room_password_set").put("room_id", roomId).put("password", password).buildParam("room")
        }

        /**
         * access_token is the only field besides op.
         */
        @JvmStatic
        fun getRoomPutToFirstParams(accessToken: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "room_put_to_first").put("access_token", accessToken).buildParam("room")
        }

        @JvmStatic
        fun getRoomRewardDetail(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "room_reward_detail").put("room_id", roomId).buildParam("room")
        }

        @JvmStatic
        fun getRoomSuperLockParams(userId: String?, accessToken: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "room_super_lock").put("user_id", userId).put("access_token", accessToken).buildParam("room")
        }

        @JvmStatic
        fun getRoomThemeChangeParams(roomId: String?, themeId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "room_theme_change").put("room_id", roomId).put("theme_id", themeId).buildParam("room")
        }

        /**
         * Paged with no room_id.
         */
        @JvmStatic
        fun getRoomThemeListParams(page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "room_theme_list").put("page", page).buildParam("room")
        }

        /**
         * The three seat_*_status_change calls share room_id, status and is_open, with is_open put
         * as a Boolean.
         */
        @JvmStatic
        fun getSeatMicStatusChangeParams(roomId: String?, status: Int, isOpen: Boolean): Map<String, String> {
            return RequestParamsBuilder().put("op", "seat_mic_status_change").put("room_id", roomId).put("status", status).put("is_open", isOpen).buildParam("room")
        }

        @JvmStatic
        fun getSeatStatusChangeParams(roomId: String?, status: Int, isOpen: Boolean): Map<String, String> {
            return RequestParamsBuilder().put("op", "seat_status_change").put("room_id", roomId).put("status", status).put("is_open", isOpen).buildParam("room")
        }

        /**
         * Only the voice variant adds user_id. Example: ("r1", 3, true, "u9") sends room_id r1,
         * status 3, is_open true and user_id u9.
         */
        @JvmStatic
        fun getSeatVoiceStatusChangeParams(roomId: String?, status: Int, isOpen: Boolean, userId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "seat_voice_status_change").put("room_id", roomId).put("status", status).put("is_open", isOpen).put("user_id", userId).buildParam("room")
        }

        @JvmStatic
        fun getTagChangeParams(roomId: String?, tagId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "tag_change").put("room_id", roomId).put("tag_id", tagId).buildParam("room")
        }

        /**
         * Two overloads share the op tick_room_cast. This one sends tick_top, and the other sends
         * type and back_id. Kotlin and Java pick the overload by argument count.
         */
        @JvmStatic
        fun getTickRoomCastParams(roomId: String?, tickTop: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "tick_room_cast").put("room_id", roomId).put("tick_top", tickTop).buildParam("room")
        }

        /**
         * roomId is Any? here but String? in the two-argument overload. A three-argument call
         * always lands here.
         */
        @JvmStatic
        fun getTickRoomCastParams(roomId: Any?, type: Int, backId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "tick_room_cast").put("room_id", roomId).put("type", type).put("back_id", backId).buildParam("room")
        }

        /**
         * chose_type is a String and chose_number an Int. Both keys keep the spelling chose.
         */
        @JvmStatic
        fun getToFingerGuessingGameParams(roomId: String?, giftId: Int, choseType: String?, choseNumber: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "to_finger_guessing_game").put("room_id", roomId).put("gift_id", giftId).put("chose_type", choseType).put("chose_number", choseNumber).buildParam("room")
        }

        @JvmStatic
        fun getToMemberParams(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "to_member").put("room_id", roomId).buildParam("room")
        }

        /**
         * Sends room_id and four Ints: gold, num, soldier_type and type. Nothing here checks that
         * gold or num is positive.
         */
        @JvmStatic
        fun getTreasureCreate(roomId: String, gold: Int, num: Int, soldierType: Int, type: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "treasure_create").put("room_id", roomId).put("gold", gold).put("num", num).put("soldier_type", soldierType).put("type", type).buildParam("room")
        }

        /**
         * Paged by pno rather than page, together with red_id.
         */
        @JvmStatic
        fun getTreasureReceiveInfo(pno: Int, redId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "treasure_receive_info").put("pno", pno).put("red_id", redId).buildParam("room")
        }

        @JvmStatic
        fun getTurntableCancelParams(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "turntable_cancel").put("room_id", roomId).buildParam("room")
        }

        @JvmStatic
        fun getTurntableGiftListParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "turntable_gift_list").buildParam("room")
        }

        @JvmStatic
        fun getTurntableJoinParams(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "turntable_join").put("room_id", roomId).buildParam("room")
        }

        /**
         * free, id and number are sent together. id and number take Any?, so their text form is up
         * to the builder.
         */
        @JvmStatic
        fun getTurntableStartParams(roomId: String?, free: Boolean, id: Any?, number: Any?): Map<String, String> {
            return RequestParamsBuilder().put("op", "turntable_start").put("room_id", roomId).put("free", free).put("id", id).put("number", number).buildParam("room")
        }

        @JvmStatic
        fun getTurntableStartRotateParams(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "turntable_start_rotate").put("room_id", roomId).buildParam("room")
        }

        /**
         * user_number is an Int sent with theme_name and user_id, with no room_id.
         */
        @JvmStatic
        fun getUpLoadCustomTheme(themeName: String?, userId: String?, userNumber: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "up_load_custom_theme").put("theme_name", themeName).put("user_id", userId).put("user_number", userNumber).buildParam("room")
        }

        /**
         * Despite its name, this sends room_id only.
         */
        @JvmStatic
        fun getUpLoadCustomThemeCost(roomId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "up_load_custom_theme_cost").put("room_id", roomId).buildParam("room")
        }

        @JvmStatic
        fun getUserPermissionParams(userId: String?, accessToken: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "user_permission").put("user_id", userId).put("access_token", accessToken).buildParam("room")
        }

        @JvmStatic
        fun openTreasure(type: Int, redId: String, roomId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "open_treasure").put("type", type).put("red_id", redId).put("room_id", roomId).buildParam("room")
        }

        /**
         * operation and option go as Ints and video_id as String?. No room_id is sent.
         */
        @JvmStatic
        fun operateRoomYoutube(operation: Int, videoId: String?, option: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "operate_room_youtube").put("operation", operation).put("video_id", videoId).put("option", option).buildParam("room")
        }

        @JvmStatic
        fun reportInvite(userId: String?, accessToken: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "report_invite").put("user_id", userId).put("access_token", accessToken).buildParam("room")
        }

        /**
         * Sends room_id and user_id side by side.
         */
        @JvmStatic
        fun searchRoomUser(roomId: String?, userId: String?): Map<String, String> {
            return RequestParamsBuilder().put("op", "search_room_user").put("room_id", roomId).put("user_id", userId).buildParam("room")
        }

        /**
         * mute is a String, not a Boolean like is_open, so the caller chooses its exact text.
         */
        @JvmStatic
        fun setRoomScreenMute(roomId: String?, mute: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "set_room_screen_mute").put("room_id", roomId).put("mute", mute).buildParam("room")
        }

        /**
         * Opens a round with room_id, title and type. The other charm calls refer to it by
         * active_id, which this call does not send.
         */
        @JvmStatic
        fun startCharmCalculation(roomId: String, title: String, type: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "start_charm_calculation").put("room_id", roomId).put("title", title).put("type", type).buildParam("room")
        }

    }
}
