/*
 * Holds a treasure's status as parsed by Gson, mapping keys such as my_gold and remain_time onto
 * shorter property names.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

class TreasureInfoBean {
    @SerializedName("my_gold")
    var gold:Int = 0
    @SerializedName("is_get")
    var isGet:Int = 0
    @SerializedName("remain_gold")
    var remainGold:Int = 0
    @SerializedName("remain_time")
    var time:Int = 0
    var number:Int = 0
    var total:Int = 0
    @SerializedName("total_gold")
    var totalGold:Int = 0
    var type:Int = 0
    var target:Int = 1
    /**
     * Reads return an empty string when the stored id is null or "0", so callers see a zero id and
     * a missing id the same way.
     */
    var id: String? = ""
        get() = if (field == "0" || field == null) "" else field
    var creator:String = ""
    @SerializedName("sender_name")
    var sendName:String = ""
    @SerializedName("sender_avatar")
    var sendAvatar:String = ""
}
