/*
 * Wraps the home-screen HomeApi endpoints as Kotlin Flows. Each public function builds a parameter
 * map with RequestParamsBuilder, sets an "op" value and other fields, and seals the map with
 * buildParam under a group name. It sends the map through a freshly obtained HomeApi proxy and
 * turns the response into a Flow with toFlow, so nothing runs until a caller collects it. Only
 * getConfigRule does extra work: it copies the config fields into local caches and shared managers
 * for other code to read later, while the other functions return the response unchanged.
 */
package com.lorvofen.liaoba.api.impl

import appstate.AppStateHolder
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.CommonConfigBean
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.network.utils.toFlow
import skin.CacheManager
import app.util.StarChatCache
import app.util.UserDataCache
import app.util.UserHelper

object ApiHomeImpl {

    /**
     * This is a getter, not a stored value: every access asks ApiClient to create a HomeApi, so
     * each request uses whatever client getInstance returns at that moment.
     */
    private val apiImpl: HomeApi
        get() = ApiClient.getInstance().create(HomeApi::class.java)

    /**
     * 获取应用公共配置信息
     */
    fun getConfigRule(): Flow<CommonConfigBean> {
        // The request carries op "get_config_rule" under the "deploy" group.
        return apiImpl.getAppConfig(RequestParamsBuilder().put("op", "get_config_rule")
                .buildParam("deploy")).toFlow()
                .flowOn(Dispatchers.IO)
                .map {
                    // Recharge state becomes 1 when isRecharge equals 1 and 2 for any other value,
                    // so 0 maps to 2.
                    ChatRoomManager.getInstance().setRechargeState(if (it.isRecharge == 1) 1 else 2)
                    UserHelper.putString("common_config_recharge_activity", it.jumpUrl)
                    // Crystal levels arrive as strings; a missing info block or a non-numeric
                    // value such as "abc" is stored as 0.
                    UserHelper.putLong("common_config_crystal_level_1", it.crystalLevelInfo?.crystal_level_1?.toLongOrNull() ?: 0L)
                    UserHelper.putLong("common_config_crystal_level_2", it.crystalLevelInfo?.crystal_level_2?.toLongOrNull() ?: 0L)
                    UserHelper.putLong("common_config_crystal_level_3", it.crystalLevelInfo?.crystal_level_3?.toLongOrNull() ?: 0L)

                    UserHelper.putInt("common_config_banner_cost_1", it.bannerCostInfo!!.level1)
                    UserHelper.putInt("common_config_banner_cost_2", it.bannerCostInfo!!.level2)
                    UserHelper.putInt("common_config_banner_cost_4", it.bannerCostInfo!!.level4)
                    UserHelper.putInt("common_config_diamond_exchange_gold_limit", it.exchangeGoldLimit)

                    UserHelper.putString("chat_room_fruit_active_url", it.activeFruitUrl)
                    UserHelper.putInt("live_to_gather_fan_num", it.liveVideoGatherFanNumber)
                    UserHelper.putInt("room_live_to_gather_fan_num", it.liveLiveGatherFanNumber)
                    UserHelper.putInt("room_live_to_gather_fan_count", it.liveLiveGatherFanCount)
                    CacheManager.getInstance().vipRedeemUrl = it.sVIPJumpUrl
                    CacheManager.getInstance().activeUrl = it.activeUrl
                    UserHelper.putString("common_config_family_activity_entrance", it.familyJumpUrl)
                    UserHelper.putString("common_config_couple_h5_url", it.cpJumpUrl)
                    UserDataCache.getInstance().putObject("common_config_search_banner_room", it.roomSearchBanner)
                    UserDataCache.getInstance().putObject("common_config_search_banner_user", it.userSearchBanner)
                    UserDataCache.getInstance().putObject("common_config_search_banner_group", it.groupSearchBanner)
                    UserDataCache.getInstance().putObject("live_beauty_config", it.beautyInfo)
                    StarChatCache.getInstance().putList("application_sensitive_info", it.sensitiveInfo)
                    UserDataCache.getInstance().putObject("room_gather_info", it.gatherInfo)
                    UserDataCache.getInstance().putString("contact_admin_id", it.contactAdminId)
                    UserDataCache.getInstance().putList("holiday_controller", it.greetingInfo)
                    // The same isGame flag goes both to the cache and to AppStateHolder, so
                    // readers of either source see one value.
                    UserDataCache.getInstance().putBoolean("game_show_control", it.isGame == 1)
                    AppStateHolder.getInstance().setGameEnabled(it.isGame == 1)
                    // The bean is emitted unchanged after caching, so collectors still receive the
                    // full config.
                    it
                }
    }

    /**
     * 获取排行榜
     */
    fun getRankingList(page: Int, type: Int, period: Int = 0): Flow<List<Rankings>> {
        // When callers omit period it is sent as 0; page, type and period all go with op
        // "rank_list" in group "index_rank".
        return apiImpl.getRankingList(RequestParamsBuilder()
                .put("op", "rank_list")
                .put("page", page)
                .put("type", type)
                .put("period", period)
                .buildParam("index_rank"))
                .toFlow()
    }

    /**
     * The families ranked by their contribution, page by page.
     */
    fun getFamilyRanking(page: Int): Flow<FamilyRankingBean> {
        return apiImpl.getFamilyRanking(RequestParamsBuilder()
                .put("op", "family_rank")
                .put("page", page)
                .buildParam("family"))
                .toFlow()
    }

    /**
     * 获取推荐的组队(家族)
     */
    fun getRecommendGuild(page: Int): Flow<FamilyRankingBean> {
        // Uses the same getFamilyRanking endpoint and result type as the family ranking, differing
        // only by op "family_list" and a fixed tab of 1.
        return apiImpl.getFamilyRanking(RequestParamsBuilder()
                .put("op", "family_list")
                .put("tab", 1)
                .put("page", page)
                .buildParam("family"))
                .toFlow()
    }

    /**
     * 应聘公会
     */
    fun applyGuild(familyId: String?): Flow<String> {
        // lock_time is always sent as the string "1", and familyId is passed to the builder as
        // given, even when null.
        return apiImpl.postResult(RequestParamsBuilder()
                .put("op", "join_family")
                .put("family_id", familyId)
                .put("lock_time", "1")
                .buildParam("friends"))
                .toFlow()
    }


    /**
     * 活动列表
     */
    fun getActivityList(type: Int, page: Int, roomId: String? = null): Flow<List<ActivityBean>> {
        val params = RequestParamsBuilder()
                .put("op", "new_active_list")
                .put("page", page)
                .put("type", type)
        // room_id is added only for a non-empty id, so null and "" both produce a request without
        // that key.
        if (!roomId.isNullOrEmpty()) {
            params.put("room_id", roomId)
        }
        return apiImpl.getActivityList(params.buildParam("room_task"))
                .toFlow()
    }

    /**
     * 关注/取消活动
     */
    fun subscribeActivity(activityId: String, isFollow: Boolean): Flow<String> {
        return apiImpl.postResult(RequestParamsBuilder()
                .put("op", "follow_active")
                .put("active_id", activityId)
                .put("type", if (isFollow) 1 else 2)
                .buildParam("room_task"))
                .toFlow()
    }

    /**
     * 推荐活动
     */
    fun recommendActivity(activeId: String?, isShow: Boolean): Flow<String> {
        return apiImpl.postResult(RequestParamsBuilder()
                .put("op", "new_active_list")
                .put("active_id", activeId)
                .put("is_show", if (isShow) 1 else 2)
                .buildParam("room_task"))
                .toFlow()
    }

}
