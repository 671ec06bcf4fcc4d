/*
 * Carries a link with its caption and image URL as a custom IM message. encode() writes them to a
 * UTF-8 JSON payload, and onProcessMessage() reads them back key by key. After that, extra holds
 * the caption.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject

class CustomLinkMessage() : BaseCustomMessage() {

	var link: String? = ""//链接
	var content: String? = ""//text shown for the message
	var imgUrl: String? = ""

	override fun encode(): ByteArray {
		val sysMain = JSONObject()
		val jsonString = sysMain.run {
			val sysContent = JSONObject()
			// JSONObject.put with a null value removes the key, so a null link, content or imgUrl
			// is left out of the payload.
			sysContent.put("link", link)
			sysContent.put("content", content)
			sysContent.put("imgUrl", imgUrl)
			put("content", sysContent)
			put("sys_type", objectName)
			toString()
		}
		return jsonString.toByteArray(charset("UTF-8"))
	}

	override fun onGetDisplayString(): String {
		// A null caption shows as an empty string.
		return content ?: ""
	}

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.run {
			try {
				if (has("link")) {
					link = optString("link")
				}
				if (has("content")) {
					content = optString("content")
				}
				if (has("imgUrl")) {
					imgUrl = optString("imgUrl")
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "SCLinkMessage"
	}
}
