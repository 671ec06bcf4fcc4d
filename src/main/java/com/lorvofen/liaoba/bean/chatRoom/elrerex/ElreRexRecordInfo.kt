/*
 * Gson-mapped day and week profit totals, both 0 by default, plus a nullable record list.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex

import com.google.gson.annotations.SerializedName

data class ElreRexRecordInfo(
    @SerializedName("day_profit")
    var dayProfit: Long = 0,
    @SerializedName("week_profit")
    var weekProfit: Long = 0,
    var list: List<ElreRexRecord>? = null
)
