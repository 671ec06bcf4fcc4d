package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SVipInfoBean : Serializable {
    @SerializedName("freeze") var isFreeze: Boolean = false
    var level: Int = 0
    var point: String? = null
    @SerializedName("next_level_point") var nextLevelPoint: String? = null
    @SerializedName("out_time") var outTime: Long = 0
    @SerializedName("privilege_auth_info") var privilegeAuthInfo: PrivilegeAuth? = null
    @SerializedName("real_level") var realLevel: Int = 0
    @SerializedName("switch_on") var switchOn: String? = null

    class Record : Serializable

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
