package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject

/**
 * A private photo or video-call card: type 1 is a burn-after-reading photo, 2 a call record with its time and statusCode.
 * Payload: {"sys_type": "photoAndText", "content": {type, photo, time, statusCode, text}}.
 */
class PhotoAndTextMessage : BaseCustomMessage() {

	var type: Int = 0
	var photo: String = ""
	var time: Long = 0L
	var statusCode: Int = 0
	var text: String = ""

	override fun encode(): ByteArray {
		val content = JSONObject()
		content.put("type", type)
		content.put("photo", photo)
		content.put("time", time)
		content.put("statusCode", statusCode)
		content.put("text", text)
		val main = JSONObject()
		main.put("sys_type", objectName)
		main.put("content", content)
		return main.toString().toByteArray(Charsets.UTF_8)
	}

	override fun onGetDisplayString(): String = text

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.run {
			type = optInt("type", type)
			photo = optString("photo", photo)
			time = optLong("time", time)
			statusCode = optInt("statusCode", statusCode)
			text = optString("text", text)
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "photoAndText"
	}
}
