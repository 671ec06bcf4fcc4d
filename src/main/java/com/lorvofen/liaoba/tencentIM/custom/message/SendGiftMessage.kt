package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject

/**
 * A gift sent in a chat: its image and animation, the sender and receiver avatars, the receiver name, its text, the giver number and the count. type 0 is a private chat, 1 a group chat.
 * Payload: {"sys_type": "sendGift", "content": {type, giftUrl, giftSvga, giftSender, giftReceiver, receiverName, giftText, giftUserNo, giftNumber}}.
 */
class SendGiftMessage : BaseCustomMessage() {

	var type: Int = 0
	var giftUrl: String = ""
	var giftSvga: String = ""
	var giftSender: String = ""
	var giftReceiver: String = ""
	var receiverName: String = ""
	var giftText: String = ""
	var giftUserNo: String = ""
	var giftNumber: Int = 0

	/** The full-screen gift animation, when the gift has one. */
	val bigEffect: BigEffect?
		get() = if (giftSvga.isEmpty()) null else BigEffect().also {
			it.effectUrl = giftSvga
			it.dynamicSender = giftSender
			it.dynamicReceiver = giftReceiver
		}

	override fun encode(): ByteArray {
		val content = JSONObject()
		content.put("type", type)
		content.put("giftUrl", giftUrl)
		content.put("giftSvga", giftSvga)
		content.put("giftSender", giftSender)
		content.put("giftReceiver", giftReceiver)
		content.put("receiverName", receiverName)
		content.put("giftText", giftText)
		content.put("giftUserNo", giftUserNo)
		content.put("giftNumber", giftNumber)
		val main = JSONObject()
		main.put("sys_type", objectName)
		main.put("content", content)
		return main.toString().toByteArray(Charsets.UTF_8)
	}

	override fun onGetDisplayString(): String = giftText

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.run {
			type = optInt("type", type)
			giftUrl = optString("giftUrl", giftUrl)
			giftSvga = optString("giftSvga", giftSvga)
			giftSender = optString("giftSender", giftSender)
			giftReceiver = optString("giftReceiver", giftReceiver)
			receiverName = optString("receiverName", receiverName)
			giftText = optString("giftText", giftText)
			giftUserNo = optString("giftUserNo", giftUserNo)
			giftNumber = optInt("giftNumber", giftNumber)
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "sendGift"
	}
}
