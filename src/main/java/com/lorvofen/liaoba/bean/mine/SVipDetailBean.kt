/*
 * Carries SVIP detail data deserialized by Gson, with the Int flags defaulting to 0 and each
 * nested object or list nullable.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class SVipDetailBean(
    @SerializedName("is_apply")
    var isApply: Int = 0,
    @SerializedName("custom_image")
    var customImage: String? = null,
    @SerializedName("is_banner_apply")
    var isBannerApply: Int = 0,
    @SerializedName("custom_banner_image")
    var customBanner: String? = null,
    @SerializedName("svip_info")
    var svipInfo: SVipInfoBean? = null,
    @SerializedName("total_point")
    var totalPoint: Long = 0L,
    @SerializedName("level_info")
    var levelInfo: MutableList<SVipInfoBean>? = null,
    @SerializedName("roll_list")
    var rollList: MutableList<SVipRollInfo>? = null,
    @SerializedName("get_info")
    var packInfo: GoldPack? = null
)
