/*
 * Carries a customer-service reply through the chat SDK. encode nests type and content under a
 * sys_type/content wrapper as UTF-8 JSON. onProcessMessage reads them back after the base class
 * has run, then stores the display text in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject

/**
 * A customer-service reply; type 15 invites the user to the invitation page.
 * Payload: {"sys_type": "feedback", "content": {type, content}}.
 */
class FeedbackMessage : BaseCustomMessage() {

	var type: Int = 0
	var content: String = ""

	override fun encode(): ByteArray {
		// This local JSON object shadows the content property, which is why the text below is read
		// through this.content.
		val content = JSONObject()
		content.put("type", type)
		content.put("content", this.content)
		val main = JSONObject()
		main.put("sys_type", objectName)
		main.put("content", content)
		return main.toString().toByteArray(Charsets.UTF_8)
	}

	override fun onGetDisplayString(): String = content

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.run {
			type = optInt("type", type)
			content = optString("content", content)
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "feedback"
	}
}
