/*
 * Builds the notice that a special relationship was ended. encode() wraps type, uid, user_no,
 * avatar and url under "content" beside "sys_type". onProcessMessage() reads them back and stores
 * the display text through setExtra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.UserHelper
import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.turtalk.ziya.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * 解除关系的消息
 */
class DismissRelationshipMessage : BaseCustomMessage() {
	var type: Int = 0
	var uid: String = ""
	var userNo: String = ""
	var avatar: String = ""
	var url: String = ""

	/**
	 * Field names map to snake-case keys only for userNo ("user_no"); the others keep their own
	 * names.
	 */
	override fun encode(): ByteArray {
		var jsonObj: JSONObject? = null

		jsonObj = JSONObject()
		jsonObj.put("type", type)
		jsonObj.put("uid", uid)
		jsonObj.put("user_no", userNo)
		jsonObj.put("avatar", avatar)
		jsonObj.put("url", url)

		//组装自定义消息
		val customObj = JSONObject()
		customObj.put("content", jsonObj)
		customObj.put("sys_type", objectName)

		return customObj.toString().toByteArray(Charset.forName("UTF-8"))
	}

	override fun onGetDisplayString(): String {
		// Returns one fixed text; none of the parsed fields change it.
		return UserHelper.getString(R.string.special_relation_cancel_message)
	}

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		val jsonObject = contentJson
		if (jsonObject != null) {
			try {
				// A key that is absent leaves its field unchanged, and a "type" that is not
				// numeric becomes 0 through optInt.
				if (jsonObject.has("type")) {
					this.type = jsonObject.optInt("type")
				}
				if (jsonObject.has("uid")) {
					this.uid = jsonObject.optString("uid")
				}
				if (jsonObject.has("user_no")) {
					this.userNo = jsonObject.optString("user_no")
				}
				if (jsonObject.has("avatar")) {
					this.avatar = jsonObject.optString("avatar")
				}
				if (jsonObject.has("url")) {
					this.url = jsonObject.optString("url")
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}
		// Called even when contentJson is null, because the fixed text needs no fields.
		setExtra(onGetDisplayString())
	}

	companion object CREATOR {
		const val objectName = "DismissRelationship"
	}
}
