/*
 * Represents a Magic Ludo game whose id comes from game_id when present. It builds a score summary
 * that lists each member's nickname and score under a title line.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.turtalk.ziya.R
import app.util.UserHelper

class MagicLudoInfoBean : GameBase() {

    @SerializedName("game_id")
    var mGameId: String? = ""

    override fun getGameId(): String {
        val mGameId = this.mGameId ?: ""
        // A null or empty game_id falls back to the inherited id.
        return if (mGameId.isEmpty()) id else mGameId
    }

    override fun getResultString(): String {
        val builder = StringBuilder(UserHelper.getString(R.string.game_magic_ludo))
        builder.append("\t")
        builder.append(UserHelper.getString(R.string.score))

        members?.let { list ->
            var hasMe = false
            list.forEach {
                if (UserHelper.getUserId() == it.userId) {
                    hasMe = true
                }
            }
            // Players outside the game get an empty string, while null members leave only the
            // title and score label.
            if (!hasMe) {
                return ""
            }
            // Every member adds one line, "nickname: score".
            list.forEach {
                builder.append("\n")
                builder.append(it.nickname)
                builder.append(": ")
                builder.append(it.score)
            }
        }
        return builder.toString()
    }
}
