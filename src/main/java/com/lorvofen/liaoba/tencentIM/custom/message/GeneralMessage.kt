/*
 * Wraps a group-chat card as a custom message. encode serializes groupID, groupName and content
 * into the nested JSON payload. onProcessMessage reads them back, keeping current values for
 * absent keys, then copies the text into extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject

/**
 * A card that opens a group chat (groupID, groupName) with its text.
 * Payload: {"sys_type": "general", "content": {groupID, groupName, content}}.
 */
class GeneralMessage : BaseCustomMessage() {

	var groupID: String = ""
	var groupName: String = ""
	var content: String = ""

	override fun encode(): ByteArray {
		val content = JSONObject()
		content.put("groupID", groupID)
		content.put("groupName", groupName)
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
			// Each optString falls back to the field's current value, so a payload that lacks
			// groupName leaves it at the empty default.
			groupID = optString("groupID", groupID)
			groupName = optString("groupName", groupName)
			content = optString("content", content)
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "general"
	}
}
