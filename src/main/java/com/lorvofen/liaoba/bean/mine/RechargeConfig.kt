/*
 * Holds recharge settings that Gson parses from snake_case JSON keys. The integer flags stay raw,
 * and three helper methods turn them into booleans for callers.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

/**
 * 充值相关配置
 */
class RechargeConfig {
    var url: String? = ""

    @SerializedName("bean_url")
    var beanUrl: String? = ""

    @SerializedName("is_tap")
    var isTap = 0           // 1: 显示网页充值
    @SerializedName("is_pay")
    var isPay = 0         // 1: 显示代理充值选项
    @SerializedName("is_control")
    var isControl = 0     // 1: 不可充值
    @SerializedName("country_agent")
    var isAgent = 0
    @SerializedName("purchases_info")
    var info: PurchasesInfo? = null

    data class PurchasesInfo(
        @SerializedName("jump_url")
        val jumpUrl: String? = null,    // 外链地址
        val content: String? = null,
        val auto: Promotion? = null             // 不同挡位活动提示
    )

    /**
     * Holds the tier tips stored under the numeric JSON keys "1" to "5". A tier absent from the
     * JSON stays null.
     */
    data class Promotion(
        @SerializedName("1")
        val promotion1: String? = null,
        @SerializedName("2")
        val promotion2: String? = null,
        @SerializedName("3")
        val promotion3: String? = null,
        @SerializedName("4")
        val promotion4: String? = null,
        @SerializedName("5")
        val promotion5: String? = null
    )

    /**
     * The test is inverted: any value other than 1, including the default 0, allows recharge.
     */
    fun canRecharge(): Boolean {
        return isControl != 1
    }

    /**
     * Only exactly 1 shows the options; 0, 2 or any other value hides them.
     */
    fun isShowAgentChargeOptions(): Boolean {
        return isPay == 1
    }

    fun isShowWebRecharge(): Boolean {
        return isTap == 1
    }
}
