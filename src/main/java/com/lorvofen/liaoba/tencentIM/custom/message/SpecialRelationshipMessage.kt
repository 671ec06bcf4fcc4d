package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject

/**
 * A special-relationship card in a private chat: operationType 1 asks to bind relationship type with uid, 2 opens the chat history with uid.
 * Payload: {"sys_type": "specialRelationship", "content": {operationType, type, uid, content}}.
 */
class SpecialRelationshipMessage : BaseCustomMessage() {

	var operationType: Int = 0
	var type: Int = 0
	var uid: String = ""
	var content: String = ""

	override fun encode(): ByteArray {
		val content = JSONObject()
		content.put("operationType", operationType)
		content.put("type", type)
		content.put("uid", uid)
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
			operationType = optInt("operationType", operationType)
			type = optInt("type", type)
			uid = optString("uid", uid)
			content = optString("content", content)
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "specialRelationship"
	}
}
