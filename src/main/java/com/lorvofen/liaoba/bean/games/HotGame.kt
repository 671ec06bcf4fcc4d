package com.lorvofen.liaoba.bean.games

import com.google.gson.annotations.SerializedName

/**
 * A game on the home game lists: its type, how many play it now, and how it shows.
 */
class HotGame(
    @SerializedName("game_type") var gameType: Int = 0,
    @SerializedName("total_num") var totalNum: String? = "",
) {
    @SerializedName("game_name") var gameName: String? = ""
    @SerializedName("game_icon_res") var gameIconRes: Int = 0
    @SerializedName("banner_url") var bannerUrl: String? = ""
    @SerializedName("jump_url") var jumpUrl: String? = ""
}
