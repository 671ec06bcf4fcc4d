package com.lorvofen.feature.live.bean

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.Gift
import java.io.Serializable

/** A gift of the live room's gift box (a room gift under the JSON names of Gift), selectable by the broadcaster. */
class LiveGift() : Serializable {
    @SerializedName("id") var giftId: String? = null
    var name: String? = null
    var price: String? = null
    var thumb: String? = null
    var svga: String? = null
    @SerializedName("is_fist") var isFist = false
    @SerializedName("is_music") var isMusic = false
    @SerializedName("is_big_effect") var isBigEffect = false
    /** 0: plain, 1: couple, 2 or 3: friend. */
    @SerializedName("is_special") var isSpecial = 0
    @SerializedName("SVIPLevel") var SVIPLevel = 0
    @SerializedName("selected") var isSelected = false

    constructor(gift: Gift) : this() {
        giftId = gift.id
        name = gift.name
        price = gift.price
        thumb = gift.thumb
        SVIPLevel = gift.svipLevel
        isSelected = gift.isSelected
    }
}
