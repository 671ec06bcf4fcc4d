/*
 * Builds the request maps for the home screens: collected and recent rooms, search,
 * recommendations, games and matching, rankings, countries, broadcasts, activities and families.
 * Each public builder chains put calls on a new RequestParamsBuilder, starting with "op", and
 * returns the map from buildParam. The string given to buildParam differs by area:
 * "index_collect_room", "find", "recommend", "index_rank", "index_find", "activity" or "family".
 * The five plain family actions all go through the private familyAction helper, so each of their
 * maps differs only in the "action" value. Nothing is shared between calls, so the builders can be
 * called in any order.
 */
package com.lorvofen.liaoba.model

/** Forms of the home screens' calls: room lists, search, matching, rankings, broadcasts, activities and families. */
class HomeParamsMapUtils : BaseParamsMapUtils() {

    companion object {
        /** Rooms of a kind (4: the user's own, followed and recent rooms), one page. */
        @JvmStatic
        fun getChatRoomByType(type: Int, page: Int): Map<String, String> {
            // type and page go out as given; nothing here clamps page or checks type, so the
            // caller keeps paging in range.
            return RequestParamsBuilder().put("op", "room_list").put("type", type).put("page", page)
                .buildParam("index_collect_room")
        }

        @JvmStatic
        fun deleteRecentlyRoom(roomId: String): Map<String, String> {
            // The room id goes under "room_id", as in the broadcast delete and join builders.
            return RequestParamsBuilder().put("op", "delete_recently").put("room_id", roomId).buildParam("index_collect_room")
        }

        @JvmStatic
        fun getSearchRoomParams(keyword: String, page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "search_room").put("search", keyword).put("page", page).buildParam("find")
        }

        @JvmStatic
        fun getSearchUserParams(keyword: String, page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "search_user").put("search", keyword).put("page", page).buildParam("find")
        }

        /** The user whose id or number is key. */
        @JvmStatic
        fun getSearchUserWithIdParams(key: String): Map<String, String> {
            // The key goes under "search", the same key the room and user searches use; only the
            // "op" value tells them apart.
            return RequestParamsBuilder().put("op", "search_user_id").put("search", key).buildParam("find")
        }

        /** Rooms recommended on the search screen. */
        @JvmStatic
        fun getSearchRecommendRoomParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "search_recommend_room").buildParam("find")
        }

        /** Avatars of users recommended on the search screen. */
        @JvmStatic
        fun getSearchRecommendUserParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "search_recommend_user").buildParam("find")
        }

        /** A page of the recommend tab; page 1 also brings the banners and promotions. */
        @JvmStatic
        fun getHomeRecommendParams(page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "index").put("page", page).buildParam("recommend")
        }

        @JvmStatic
        fun getNewUserRecommendRoomParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "new_room_recommend").buildParam("recommend")
        }

        @JvmStatic
        fun getGameList(): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_list").buildParam("find")
        }

        @JvmStatic
        fun getRoomListByGameId(gameId: Int, page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "game_room_list").put("game_id", gameId).put("page", page).buildParam("find")
        }

        @JvmStatic
        fun joinRoomNow(roomId: Int): Map<String, String> {
            // roomId is an Int here, while deleteRecentlyRoom and deleteBroadcast take room ids as
            // Strings, so callers convert to match each builder.
            return RequestParamsBuilder().put("op", "join_now").put("room_id", roomId).buildParam("find")
        }

        @JvmStatic
        fun getGameMatchParams(gameId: Int): Map<String, String> {
            // Only the game id is sent; getUserMatchParams below sends no argument at all.
            return RequestParamsBuilder().put("op", "game_match").put("game_id", gameId).buildParam("find")
        }

        @JvmStatic
        fun getUserMatchParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "user_match").buildParam("find")
        }

        /** type: the ranking's kind; page from 1. */
        @JvmStatic
        fun getRankingListParams(page: Int, type: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "rank_list").put("type", type).put("page", page).buildParam("index_rank")
        }

        @JvmStatic
        fun getMoreCountryParams(): Map<String, String> {
            return RequestParamsBuilder().put("op", "more_country").buildParam("find")
        }

        @JvmStatic
        fun getCountryModuleParams(countryId: String): Map<String, String> {
            // countryId is a String, the form the caller passes on to put.
            return RequestParamsBuilder().put("op", "country_module").put("country_id", countryId).buildParam("find")
        }

        @JvmStatic
        fun getBroadcastListParams(type: Int): Map<String, String> {
            // getFamilyChatRoomList also builds for "index_find", so broadcasts and family rooms
            // share that name with different "op" values.
            return RequestParamsBuilder().put("op", "convene_list").put("type", type).buildParam("index_find")
        }

        @JvmStatic
        fun deleteBroadcast(roomId: String, id: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "delete_convene").put("room_id", roomId).put("id", id).buildParam("index_find")
        }

        /** Activities of a kind; size entries; roomId narrows them to one room. */
        @JvmStatic
        fun getActivityListParams(type: Int, size: Int, roomId: String): Map<String, String> {
            // All three values are non-null here, so a caller that wants no room filter still has
            // to pass a string for roomId.
            return RequestParamsBuilder().put("op", "activity_list").put("type", type).put("size", size)
                .put("room_id", roomId).buildParam("activity")
        }

        @JvmStatic
        fun getActivityFollowParams(id: String, follow: Boolean): Map<String, String> {
            // The flag picks the op instead of being sent as a field: getActivityFollowParams("7",
            // true) sends op "follow" with id "7", and false sends op "unfollow".
            return RequestParamsBuilder().put("op", if (follow) "follow" else "unfollow").put("id", id).buildParam("activity")
        }

        @JvmStatic
        fun getFamilyInfo(familyId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "family_info").put("family_id", familyId).buildParam("family")
        }

        @JvmStatic
        fun getFamilyMemberInfo(familyId: String, page: Int): Map<String, String> {
            return RequestParamsBuilder().put("op", "family_member").put("family_id", familyId).put("page", page).buildParam("family")
        }

        @JvmStatic
        fun getFamilyMember(familyId: String, userId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "member_info").put("family_id", familyId).put("user_id", userId).buildParam("family")
        }

        @JvmStatic
        fun getFamilyChatRoomList(page: Int, familyId: String): Map<String, String> {
            // The family room list is built for "index_find", not "family", unlike the other
            // family builders here.
            return RequestParamsBuilder().put("op", "family_room").put("family_id", familyId).put("page", page).buildParam("index_find")
        }

        /**
         * Each of these five one-line builders delegates to familyAction with a fixed action, for
         * example joinFamily("12") yields op "family_action", action "apply", family_id "12".
         */
        @JvmStatic
        fun joinFamily(familyId: String): Map<String, String> = familyAction("apply", familyId)

        @JvmStatic
        fun cancelRequest(familyId: String): Map<String, String> = familyAction("cancel_apply", familyId)

        @JvmStatic
        fun exitFamily(familyId: String): Map<String, String> = familyAction("exit", familyId)

        @JvmStatic
        fun dismissGuild(familyId: String): Map<String, String> = familyAction("dismiss", familyId)

        @JvmStatic
        fun diamondWithdraw(familyId: String): Map<String, String> = familyAction("diamond_withdraw", familyId)

        @JvmStatic
        fun getRemoveGuildMemberParams(familyId: String, userId: String): Map<String, String> {
            // Removing a member needs a user_id as well, so this builder writes the family_action
            // fields itself instead of using the two-argument familyAction helper.
            return RequestParamsBuilder().put("op", "family_action").put("action", "remove").put("family_id", familyId)
                .put("user_id", userId).buildParam("family")
        }

        /**
         * Shared by the five family wrappers above; being private, it is not part of the class's
         * callable surface, and new family actions that need only the family id can reuse it.
         */
        private fun familyAction(action: String, familyId: String): Map<String, String> {
            return RequestParamsBuilder().put("op", "family_action").put("action", action).put("family_id", familyId)
                .buildParam("family")
        }
    }
}
