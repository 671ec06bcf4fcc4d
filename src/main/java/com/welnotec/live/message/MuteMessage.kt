/*
 * Builds the mute and unmute chat lines for a target user. A positive muteTime gives a muted line
 * naming the target, the operator and a rough duration; zero or less gives the unmuted line.
 */
package com.welnotec.live.message

import android.view.View
import com.google.gson.annotations.SerializedName
import com.turtalk.ziya.R
import app.util.StringUtils

/**
 * 禁言相关
 */
class MuteMessage : OperationMessage(10) {

    @SerializedName("mute_time")
    var muteTime: Long = 0  //禁言时长（秒），若为0则表示解除禁言。

    init {
        hintName = true
    }

    /**
     * Whole hours only above 3600 seconds, otherwise whole minutes, truncated: 7200 gives "2
     * hour", 3600 gives "60 min", 90 gives "1 min".
     */
    private fun getMuteTimeFormat(): String {
        return if (muteTime > 3600) {
            "${muteTime / 3600} hour"
        } else {
            "${muteTime / 60} min"
        }
    }

    override fun buildMessage(view: View): CharSequence {
        return if (muteTime > 0) {
            StringUtils.format(R.string.room_live_muted_format, targetName, operatorName, getMuteTimeFormat())
        } else {
            StringUtils.format(R.string.room_live_un_muted_format, targetName)
        }
    }

}
