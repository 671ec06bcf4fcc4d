/*
 * Game bean that reads the game_id key into bombId and uses it as the game id unless it is null or
 * empty, falling back to id.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.turtalk.ziya.R
import app.util.StringUtils
import app.util.UserHelper

class DuckInfoBean : GameBase() {
    @SerializedName("game_id")
    override var bombId: String? = null

    override fun getGameId(): String {
        return if (bombId.isNullOrEmpty()) id else bombId!!
    }

    /**
     * The header is the duck title, a tab and the score title, and each score is passed through
     * the mall_cost_number format. Null members leaves only the header, and a current user not
     * among the members gets "".
     */
    override fun getResultString(): String {

        return with(StringBuilder(UserHelper.getString(R.string.game_duck))) {
            val scoreTitle = UserHelper.getString(R.string.score)
            append("\t")
            append(scoreTitle)
            members?.run {
                if (any { UserHelper.getUserId() == it.getUserId() }) {
                    forEach {
                        append("\n")
                        append(it.getNickname())
                        append(": ")
                        append(StringUtils.format(R.string.mall_cost_number, it.getScore()))
                    }
                } else {
                    return ""
                }
            }
            this
        }.toString()
    }

}
