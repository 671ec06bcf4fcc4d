package com.lorvofen.liaoba.bean.games

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One player of a match game: who they are, their ready status (2 is ready), flag and wins.
 * An empty userId stands for a free seat.
 */
data class DorvaNoUserInfo(
    @SerializedName("user_id") var userId: String? = "",
    @SerializedName("user_no") var userNo: String? = "",
    var avatar: String? = "",
    var nickname: String? = "",
    var sex: Int = 0,
    var status: Int = 0,
    @SerializedName("country_flag") var countryFlag: String? = "",
    @SerializedName("win_num") var winNum: Int = 0,
    /** Set locally once the game is over for the winner (both sides on a draw). */
    var isWin: Boolean = false,
    /** The player's score text on the result card. */
    @SerializedName("source_number") var sourceNumber: String? = "",
) : Serializable
