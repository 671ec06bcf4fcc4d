package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject

/**
 * A broadcast sent to a group chat; originalContent is its text as the sender wrote it.
 * Payload: {"sys_type": "sendBroadcast", "content": {originalContent}}.
 */
class SendBroadcastMessage : BaseCustomMessage() {

	var originalContent: String = ""

	override fun encode(): ByteArray {
		val content = JSONObject()
		content.put("originalContent", originalContent)
		val main = JSONObject()
		main.put("sys_type", objectName)
		main.put("content", content)
		return main.toString().toByteArray(Charsets.UTF_8)
	}

	override fun onGetDisplayString(): String = originalContent

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.run {
			originalContent = optString("originalContent", originalContent)
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "sendBroadcast"
	}
}
