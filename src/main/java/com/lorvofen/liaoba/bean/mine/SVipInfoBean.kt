package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SVipInfoBean : Serializable {
    /** 0 normal; anything else frozen (the detail screen marks frozen cards with 2). */
    @SerializedName("freeze") var freeze: Int = 0
    val isFreeze: Boolean get() = freeze != 0
    var level: Int = 0
    var point: Long = 0L
    @SerializedName("next_level_point") var nextLevelPoint: Long = 0L
    @SerializedName("protect_point") var protectPoint: Long = 0L
    @SerializedName("out_time") var outTime: Long = 0
    @SerializedName("privilege_auth_info") var privilegeAuthInfo: PrivilegeAuth? = null
    @SerializedName("real_level") var realLevel: Int = 0
    @SerializedName("switch_on") var switchOn: String? = null

    /** One row of the points record: the amount (as text) and whether it was a loss. */
    class Record : Serializable {
        @SerializedName("pay_money") var payMoney: String? = null
        @SerializedName("create_time") var createTime: Long = 0L
        var title: String? = null
        var losePoint: Boolean = false
    }

    /**
     * One SVIP privilege row (requiredLevel, icons, description, type id), or one page entry of a
     * privilege's detail (iconRes with desRes or desCon, plus up to two more images).
     */
    class PrivilegeBean(
        var requiredLevel: Int = 0,
        var iconRes: Int = 0,
        var desRes: Int = 0,
        var darkIconRes: Int = 0,
        var type: Int = 0,
        var desCon: CharSequence? = null,
        var customLayout: Int = 0
    ) : Serializable {
        var iconRes2: Int = 0
        var iconRes3: Int = 0
        var switchOn: Boolean = false
        var switchDesc: String? = null
        var isHaveSwitchBtn: Boolean = false
    }

    class PrivilegeAuth : Serializable {
        @SerializedName("banner_hint") var bannerHint: Int = 0
        @SerializedName("rank_hint") var rankHint: Int = 0
        @SerializedName("visitor_hint") var visitorHint: Int = 0
        @SerializedName("go_after_forbid") var goAfterForbid: Int = 0
        @SerializedName("gift_wall_hint") var giftWallHint: Int = 0
        @SerializedName("online_notice") var isOnlineNotice: Boolean = false
        @SerializedName("charm_hint") var isCharmHint: Boolean = false
    }
}
