/*
 * Carries a plain text message with a numeric type as a custom IM message. encode() writes type
 * and msg into a nested JSON object tagged with objectName. onProcessMessage() reads them back and
 * then stores msg as extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject

class CustomTextMessage : BaseCustomMessage() {

	var type = 0
	var msg = ""

	private fun getContent(): String {
		return msg
	}

	override fun encode(): ByteArray {
		val sysMain = JSONObject()
		val jsonString = sysMain.run {
			val sysContent = JSONObject()
			sysContent.put("type", type)
			sysContent.put("msg", msg)
			put("sys_type", objectName)
			put("content", sysContent)
			toString()
		}
		return jsonString.toByteArray(charset("UTF-8"))
	}

	override fun onGetDisplayString(): String = getContent()

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.run {
			try {
				// Absent keys leave type and msg at their earlier values, which default to 0 and
				// empty.
				if (has("type")) {
					type = optInt("type")
				}
				if (has("msg")) {
					msg = optString("msg")
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "CustomTextMessage"
	}
}
