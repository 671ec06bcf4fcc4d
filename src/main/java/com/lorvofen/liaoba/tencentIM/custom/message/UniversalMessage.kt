/*
 * Sends and receives a guild request card. encode places operationType, jumpValue and content in
 * the nested payload. onProcessMessage restores them after the base class runs and records content
 * as the display string in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject

/**
 * A guild request card: operationType 1 makes jumpValue an agent, 2 removes it.
 * Payload: {"sys_type": "universal", "content": {operationType, jumpValue, content}}.
 */
class UniversalMessage : BaseCustomMessage() {

	var operationType: Int = 0
	var jumpValue: String = ""
	var content: String = ""

	override fun encode(): ByteArray {
		// This local object shadows the content property, so the text is read through
		// this.content.
		val content = JSONObject()
		content.put("operationType", operationType)
		content.put("jumpValue", jumpValue)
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
			// An absent operationType keeps its default of 0.
			operationType = optInt("operationType", operationType)
			jumpValue = optString("jumpValue", jumpValue)
			content = optString("content", content)
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "universal"
	}
}
