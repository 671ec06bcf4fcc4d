/*
 * Serializes a live-room invitation as a custom message with room_id, type, title and desc inside
 * the content object. On receipt it reads them back and puts the title and description together in
 * extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject

/**
 * An invitation into a live room shared into a chat.
 * Payload: {"sys_type": "shareLive", "content": {room_id, type, title, desc}}.
 */
class LiveShareMessage() : BaseCustomMessage() {

	var roomId = ""
	var type = 0
	var title = ""
	var desc = ""

	constructor(roomId: String, type: Int, title: String, desc: String) : this() {
		this.roomId = roomId
		this.type = type
		this.title = title
		this.desc = desc
	}

	override fun encode(): ByteArray {
		val content = JSONObject()
		content.put("room_id", roomId)
		content.put("type", type)
		content.put("title", title)
		content.put("desc", desc)
		val main = JSONObject()
		main.put("sys_type", objectName)
		main.put("content", content)
		return main.toString().toByteArray(Charsets.UTF_8)
	}

	/**
	 * The two parts are joined by a space: title Night with an empty desc gives "Night " with a
	 * trailing space.
	 */
	override fun onGetDisplayString(): String = "$title $desc"

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.run {
			roomId = optString("room_id", roomId)
			// A key missing from the payload leaves the matching field as it was.
			type = optInt("type", type)
			title = optString("title", title)
			desc = optString("desc", desc)
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "shareLive"
	}
}
