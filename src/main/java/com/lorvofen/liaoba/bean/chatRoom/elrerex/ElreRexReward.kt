package com.lorvofen.liaoba.bean.chatRoom.elrerex

import com.google.gson.annotations.SerializedName

class ElreRexReward {
    var id: String = "" //ID

    var level: Int = 0 //Level

    var type: Int = 0 // 0 is gold, 1 is Gem

    @SerializedName("show_url")
    var showUrl: String = "" // Picture URL

    var value: String = "" //Value

    @SerializedName("is_get")
    var isGet: Int = 0 //0 Not received	1 received	Only when everyone receives it can you receive the next level or the next round

    /**
     * Transient, so Gson neither reads nor writes these progress bounds. They are set only in
     * code.
     */
    @Transient
    var lastProgress: Int = 0 //Current progress bar maximum

    @Transient
    var nextProgress: Int = 0 //Next progress bar maximum

    /**
     * Any isGet value other than 1, including unknown ones, counts as unclaimed.
     */
    fun isClaimed() :Boolean = isGet==1
}
