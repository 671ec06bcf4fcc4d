package com.lorvofen.liaoba.tencentIM

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import org.json.JSONException
import org.json.JSONObject

/**
 * A custom IM message. Its payload is {"sys_type": <type>, "content": {...}} as UTF-8 bytes:
 * encode() writes it; onProcessMessage reads the received "content" object into contentJson,
 * which the subclass then parses. IMManager registers each type under its sys_type.
 */
abstract class BaseCustomMessage : TUIMessageBean() {

    /** The "content" object of the received payload; null when there is none or it is not JSON. */
    var contentJson: JSONObject? = null

    abstract fun encode(): ByteArray

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        val data = v2TIMMessage.customElem?.data ?: return
        contentJson = try {
            JSONObject(String(data, Charsets.UTF_8)).optJSONObject("content")
        } catch (e: JSONException) {
            null
        }
    }
}
