/*
 * Holds the app-wide configuration that Gson builds from JSON, with each key bound to a property
 * by @SerializedName. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor, and a missing key keeps its default; exchangeGoldLimit, for example, stays 5 when
 * "exchange_level" is absent. The two body properties never return null: when their backing field
 * is null, the getter builds a fresh BannerCost or CrystalLevel on each call without storing it,
 * so changes made to that returned default are lost.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName
import com.lorvofen.feature.live.bean.Beauty
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy, so
 * bannerCostInfo and crystalLevelInfo are left out of all four, and copy() does not carry them
 * over.
 */
data class CommonConfigBean(
    /**
     * 是否可以充值
     */
    @SerializedName("is_recharge")
    var isRecharge: Int = 0,
    // VIP充值地址
    @SerializedName("jump_url")
    var jumpUrl: String = "",

    // SVIP充值地址
    @SerializedName("jump_vip_url")
    var sVIPJumpUrl: String = "",

    /**
     * 活动地址
     */
    @SerializedName("active_support_url")
    var activeUrl: String = "",

    /**
     * 取现时需要升级到几级
     */
    @SerializedName("exchange_level")
    var exchangeGoldLimit: Int = 5,

    @SerializedName("active_fruit_url")
    var activeFruitUrl: String? = null,     // 水果机活动链接

    // 悬浮窗聚合数量
    @SerializedName("live_video_gather_fan_number")
    var liveVideoGatherFanNumber: Int = 0,

    // 悬浮窗聚合数量
    @SerializedName("room_live_gather_fan_number")
    var liveLiveGatherFanNumber: Int = 0,

    // 悬浮窗聚合数量
    @SerializedName("room_live_gather_count")
    var liveLiveGatherFanCount: Int = 0,

    // 房间搜索banner
    @SerializedName("room_search_info")
    var roomSearchBanner: PKActiveInfo? = null,

    // 用户搜索banner
    @SerializedName("user_search_info")
    var userSearchBanner: PKActiveInfo? = null,

    // 群搜索banner
    @SerializedName("group_search_info")
    var groupSearchBanner: PKActiveInfo? = null,

    @SerializedName("skin_info")
    var mSkinInfo: SkinInfo? = null,

    @SerializedName("beauty_info")
    var beautyInfo: Beauty? = null,

    // 敏感词库更新
    @SerializedName("sensitive_info")
    var sensitiveInfo: List<String>? = null,

    // 悬浮加聚合配置
    @SerializedName("gather_info")
    var gatherInfo: GatherInfo? = null,

    // 联系管理员ID
    @SerializedName("contact_admin_id")
    var contactAdminId: String? = null,

    // 问候配置
    @SerializedName("greeting_info")
    var greetingInfo: List<HolidayConfig>? = null,

    @SerializedName("is_game")
    val isGame: Int = 0,

    @SerializedName("family_jump_url")
    var familyJumpUrl: String? = null,

    @SerializedName("cp_jump_url")
    var cpJumpUrl: String? = null,
) {

    // 未下发时返回默认值
    @SerializedName("banner_cost_info")
    var bannerCostInfo: BannerCost? = null
        get() = field ?: BannerCost()

    // 未下发时返回默认值
    @SerializedName("crystal_level_info")
    var crystalLevelInfo: CrystalLevel? = null
        get() = field ?: CrystalLevel()
}
