/*
 * Domino bean whose id prefers domino_id over the base id, and whose result text shows per-member
 * points only to a current user found among the members.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.turtalk.ziya.R
import app.util.UserHelper

class DominoInfoBean : GameBase() {

    @SerializedName("domino_id")
    var dominoId: String = ""

    override fun getGameId(): String {
        return if (dominoId.isNullOrEmpty()) id else dominoId!!
    }

    override fun getResultString(): String {
        return with(StringBuilder(UserHelper.getString(R.string.score))) {
            var isJoin = false
            var sum = 0
            // With null members the text is just the score title.
            members?.run {
                forEach {
                    if (!it.isEscaped()) sum += it.getScore()
                    if (UserHelper.getUserId() == it.getUserId()) isJoin = true

                }
                if (!isJoin) return ""
                // Each non-escaped member is shown the sum of the other non-escaped members'
                // scores, and escaped members show 0. For example, scores 10 and 30 plus an
                // escaped 50 give sum 40, shown as 30, 10 and 0.
                forEachIndexed { index, it ->
                    val score = if (it.isEscaped()) 0 else sum - it.getScore()
                    append("\n")
                    append(it.getNickname())
                    append(": ")
                    append(score)
                }

            }
            this
        }.toString()
    }
}
