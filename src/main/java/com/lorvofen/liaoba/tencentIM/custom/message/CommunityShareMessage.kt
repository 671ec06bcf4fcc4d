/*
 * Carries a shared community item, a post or a comment, as a custom IM message. encode() writes
 * the fields into a UTF-8 JSON payload tagged with objectName. onProcessMessage() reads the same
 * keys back from contentJson after the base call, so an encoded message round-trips to the same
 * field values. Once the fields are read, extra is set to the bracketed label from
 * onGetDisplayString().
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.UserHelper
import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.turtalk.ziya.R
import org.json.JSONException
import org.json.JSONObject

class CommunityShareMessage() : BaseCustomMessage() {

	var content = ""
	var voice = ""
	var image = ""
	var avatar = ""

	var actionId: Int = 0
	var objectId: Int = 0
	var type: Int = 0      //1 is shown as a post, any other value as a comment

	/**
	 * Builds an outgoing message; the no-argument constructor leaves every string empty and every
	 * number 0.
	 */
	constructor(actionId: Int, objectId: Int, type: Int, content: String, voice: String, image: String, avatar: String) : this() {
		this.actionId = actionId
		this.objectId = objectId
		this.type = type
		this.content = content
		this.voice = voice
		this.image = image
		this.avatar = avatar
	}

	override fun encode(): ByteArray {
		val sysMain = JSONObject()
		val jsonString = sysMain.run {
			val sysContent = JSONObject()
			sysContent.put("action_id", actionId)
			sysContent.put("object_id", objectId)
			sysContent.put("type", type)
			sysContent.put("content", content)
			sysContent.put("voice", voice)
			sysContent.put("image", image)
			sysContent.put("avatar", avatar)
			put("content", sysContent)
			put("sys_type", objectName)
			toString()
		}
		return jsonString.toByteArray(charset("UTF-8"))
	}

	override fun onGetDisplayString(): String {
		// Only type 1 picks the post label; 0, 2 or any other value picks the comments label, and
		// either one is wrapped as "[label]".
		val typeResId = if (type == 1) R.string.post_noun else R.string.comments_title
		return String.format("[%s]", UserHelper.getString(typeResId))
	}

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.run {
			try {
				// Each key is copied only when present, so a missing key keeps whatever value the
				// field already held.
				if (has("object_id")) {
					objectId = optInt("object_id")
				}
				if (has("action_id")) {
					actionId = optInt("action_id")
				}
				if (has("type")) {
					type = optInt("type")
				}
				if (has("content")) {
					content = optString("content")
				}
				if (has("voice")) {
					voice = optString("voice")
				}
				if (has("image")) {
					image = optString("image")
				}
				if (has("avatar")) {
					avatar = optString("avatar")
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}
		extra = onGetDisplayString()
	}

	companion object {
		const val objectName = "shareCommunity"
	}
}
