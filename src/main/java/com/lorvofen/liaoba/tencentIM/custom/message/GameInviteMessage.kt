/*
 * Round-trips a game invitation. encode writes the six fields into the nested payload. Once the
 * base processing is done, onProcessMessage copies back whichever keys are present and leaves the
 * creator's name, the display string, in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject

/**
 * An invitation to a matched game: the game type, the match id and game url, and the creator.
 * Payload: {"sys_type": "gameInvite", "content": {gameType, gameId, gameUrl, creatorId, creatorAvatar, creatorName}}.
 */
class GameInviteMessage : BaseCustomMessage() {

	var gameType: Int = 0
	var gameId: String? = null
	var gameUrl: String? = null
	var creatorId: String? = null
	var creatorAvatar: String? = null
	var creatorName: String? = null

	override fun encode(): ByteArray {
		val content = JSONObject()
		content.put("gameType", gameType)
		// org.json's put drops a key whose value is null, so unset fields are left out of the
		// payload instead of being written as null.
		content.put("gameId", gameId)
		content.put("gameUrl", gameUrl)
		content.put("creatorId", creatorId)
		content.put("creatorAvatar", creatorAvatar)
		content.put("creatorName", creatorName)
		val main = JSONObject()
		main.put("sys_type", objectName)
		main.put("content", content)
		return main.toString().toByteArray(Charsets.UTF_8)
	}

	override fun onGetDisplayString(): String = creatorName ?: ""

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.run {
			gameType = optInt("gameType", gameType)
			// The has check keeps the current value when a key is missing; for example, a payload
			// without gameUrl leaves gameUrl null instead of setting it to an empty string.
			gameId = if (has("gameId")) optString("gameId") else gameId
			gameUrl = if (has("gameUrl")) optString("gameUrl") else gameUrl
			creatorId = if (has("creatorId")) optString("creatorId") else creatorId
			creatorAvatar = if (has("creatorAvatar")) optString("creatorAvatar") else creatorAvatar
			creatorName = if (has("creatorName")) optString("creatorName") else creatorName
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "gameInvite"
	}
}
