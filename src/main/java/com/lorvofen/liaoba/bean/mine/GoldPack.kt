package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A gold pack that can be claimed between [startTime] and [endTime] (seconds); [isGet] is 1 once
 * claimed. [golds] holds the amount per noble level, [svipPack] the amount per SVIP level.
 */
data class GoldPack(
    @SerializedName("start_time")
    var startTime: Long = 0L,
    @SerializedName("end_time")
    var endTime: Long = 0L,
    @SerializedName("is_get")
    var isGet: Int = 0,
    var golds: List<Long> = emptyList(),
    @SerializedName("svip_pack")
    var svipPack: List<Long>? = null
) : Serializable
