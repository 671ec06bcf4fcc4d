/*
 * Game bean whose id prefers the game_id key over the base id, and whose result text lists every
 * member's score only when the current user is one of the members.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.turtalk.ziya.R
import app.util.UserHelper

class CrushInfoBean : GameBase() {
    @SerializedName("game_id")
    var mGameId: String? = ""


    override fun getGameId(): String {
        return if (mGameId.isNullOrEmpty()) id else mGameId!!
    }

    /**
     * Types 14 and 16 give "". Type 12 or 13 picks its title string, and any other type uses
     * "Game". A null member list leaves just title, tab and score title, and a current user
     * outside the members gets "" through the early return.
     */
    override fun getResultString(): String {
        // game types 14 and 16 have no result text
        if (gameType == 14 || gameType == 16) return ""
        val title = when (gameType) {
            12 -> UserHelper.getString(R.string.game_crush)
            13 -> UserHelper.getString(R.string.game_baloot)
            else -> "Game"
        }
        return with(StringBuilder(title)) {
            val scoreTitle = UserHelper.getString(R.string.score)
            append("\t")
            append(scoreTitle)
            members?.run {
                if (any { UserHelper.getUserId() == it.getUserId() }) {
                    forEach {
                        append("\n")
                        append(it.getNickname())
                        append(": ")
                        append(it.getScore())
                    }
                } else {
                    return ""
                }
            }
            this
        }.toString()
    }

}
