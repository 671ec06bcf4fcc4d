/*
 * Base for room operation messages that carry the operator and target ids and names from JSON. Its
 * buildMessage picks text by the numeric type given at construction, and subclasses set their own
 * type and override the text. subType only matters for type 19.
 */
package com.welnotec.live.message

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.google.gson.annotations.SerializedName
import com.welnotec.live.message.base.MessageContent
import com.turtalk.ziya.R
import app.util.StringUtils
import app.util.UserHelper

/**
 * 操作相关消息
 */
open class OperationMessage(val type: Int) : MessageContent() {

    @SerializedName("sender_id")
    var operatorId: String = ""   //操作者的 user_id

    @SerializedName("sender_name")
    var operatorName: String = "" //操作者的用户昵称

    @SerializedName("other_id")
    var targetId: String = ""     //被操作者的 user_id

    @SerializedName("other_name")
    var targetName: String = ""   //被操作者的用户昵称

    /**
     * Read only by type 19 to choose between the share-room and gather-fans text.
     */
    var subType: Int = 0   //子类消息类型

    /**
     * Types 9 and 16 are single yellow lines, 12 formats target then operator, 7 is plain text,
     * and any other type gives an empty builder.
     */
    override fun buildMessage(view: View): CharSequence {
        return when (type) {
            7 -> {
                //礼物变更
                UserHelper.getString(R.string.chat_room_live_gift_change)
            }
            9 -> {
                //进入房间
                SpannableStringBuilder(view.context.getString(R.string.entered)).apply {
                    setSpan(ForegroundColorSpan(Color.parseColor("#ffe76d")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            12 -> {
                //踢出房间
                StringUtils.format(R.string.room_live_kick_out_format, targetName, operatorName)
            }
            16 -> {
                //关注主播提示
                val tips = view.context.getString(R.string.room_live_follow_broadcaster_tips)
                SpannableStringBuilder(tips).apply {
                    setSpan(ForegroundColorSpan(Color.parseColor("#ffe76d")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // The sender nick plus a trailing space is coloured yellow first; the text appended
            // after it gets its own white span.
            19 -> {
                //分享房间 / 召集粉丝
                SpannableStringBuilder(nick).apply {
                    append(" ")
                    setSpan(ForegroundColorSpan(Color.parseColor("#ffe76d")), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Records where the appended text begins, so the white span covers only it and
                    // not the nick.
                    var start = length

                    // Subtypes 1 to 3 all give the share-room string, 4 gives gather-fans, and any
                    // other value a single space.
                    val text = when (subType) {
                        1 -> {
                            view.context.getString(R.string.chat_room_live_share_room)
                        }
                        2 -> {
                            view.context.getString(R.string.chat_room_live_share_room)
                        }
                        3 -> {
                            view.context.getString(R.string.chat_room_live_share_room)
                        }
                        4 -> {
                            view.context.getString(R.string.chat_room_live_gather_fans)
                        }
                        else -> " "
                    }
                    append(text)

                    setSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
            }
            else -> SpannableStringBuilder()
        }
    }

}
