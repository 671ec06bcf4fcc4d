package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject

/**
 * A group-chat skill used by userName on another member (otherId): type 2 mutes them for holdTime seconds until time, 3 plays a joke for holdTime seconds, 5 lifts a mute; hit 2 means it took effect. effect is the animation shown to everyone.
 * Payload: {"sys_type": "skillUse", "content": {type, hit, holdTime, time, userName, otherId, otherAvatar, otherName, effect}}.
 */
class SkillUseMessage : BaseCustomMessage() {

	var type: Int = 0
	var hit: Int = 0
	var holdTime: Int = 0
	var time: Long = 0L
	var userName: String = ""
	var otherId: String = ""
	var otherAvatar: String = ""
	var otherName: String = ""
	var effect: String = ""

	/** The skill's animation, when it has one. */
	val bigEffect: BigEffect?
		get() = if (effect.isEmpty()) null else BigEffect().also { it.effectUrl = effect }

	override fun encode(): ByteArray {
		val content = JSONObject()
		content.put("type", type)
		content.put("hit", hit)
		content.put("holdTime", holdTime)
		content.put("time", time)
		content.put("userName", userName)
		content.put("otherId", otherId)
		content.put("otherAvatar", otherAvatar)
		content.put("otherName", otherName)
		content.put("effect", effect)
		val main = JSONObject()
		main.put("sys_type", objectName)
		main.put("content", content)
		return main.toString().toByteArray(Charsets.UTF_8)
	}

	override fun onGetDisplayString(): String = userName

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.run {
			type = optInt("type", type)
			hit = optInt("hit", hit)
			holdTime = optInt("holdTime", holdTime)
			time = optLong("time", time)
			userName = optString("userName", userName)
			otherId = optString("otherId", otherId)
			otherAvatar = optString("otherAvatar", otherAvatar)
			otherName = optString("otherName", otherName)
			effect = optString("effect", effect)
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "skillUse"
	}
}
