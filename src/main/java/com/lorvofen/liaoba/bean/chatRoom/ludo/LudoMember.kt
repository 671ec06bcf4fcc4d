/*
 * Describes one player in a chat-room game, read from JSON through Gson key names. Numeric flags
 * are kept as strings or ints and read through boolean helpers that combine several fields each.
 * clone makes a shallow field-by-field copy.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LudoMember(userId: String) : Serializable, Cloneable {

    // 玩家 userId
    @SerializedName("user_id")
    var userId = userId

    @SerializedName("nickname")
    var nickName = ""

    // 玩家 seatIndex
    @SerializedName("seat_index")
    var seatIndex: Int = 0

    @SerializedName("join_code")
    var joinCode: Int = 0

    @SerializedName("user_status")
    var isLudoRunaway: Int = 0

    @SerializedName("drum_tag")
    var drumTag: Int = 0

    // 玩家 头像
    var avatar = ""

    var golds = ""

    var score = "0"

    var runaway = "0"

    // 是否是托管状态 0否1是
    @SerializedName("is_auto")
    var isAuto: String? = "0"

    @SerializedName("base64_nickname")
    var base64Nickname: String? = ""

    @SerializedName("is_escaped")
    var isEscaped = ""

    @SerializedName("is_managed")
    var isManaged: String = ""

    /**
     * Because toInt runs first, a runaway that is not a whole number, such as "", returns false
     * even when isEscaped is "1".
     */
    fun isRunaway(): Boolean {
        return try {
            runaway.toInt() > 0 || isEscaped == "1"
        } catch (e: Exception) {
            false
        }
    }

    fun isShowGold(): Boolean {
        // Any non-empty value other than "0", "-0" or "+0" shows, so "0.0" still counts as gold to
        // show.
        return "0" != golds && "-0" != golds && "+0" != golds && !TextUtils.isEmpty(golds)
    }

    public override fun clone(): LudoMember {
        // The empty-id member is returned only if super.clone throws.
        var clone = LudoMember("")
        try {
            clone = super.clone() as LudoMember
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return clone
    }

    fun isAuto(): Boolean {
        // Either is_auto or is_managed set to "1" marks the player as auto-played.
        return "1" == isAuto || isManaged == "1"
    }

    fun isLudoRunaway(): Boolean {
        return isLudoRunaway > 0
    }
}
