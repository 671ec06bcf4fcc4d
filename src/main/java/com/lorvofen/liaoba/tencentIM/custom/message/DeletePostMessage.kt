/*
 * Builds the notice that a post or comment was deleted. encode() wraps id, type, details, voice
 * and image under "content" beside "sys_type". onProcessMessage() reads them back and stores the
 * display text through setExtra. That text picks a post or comment template from type and fills it
 * with a quoted, shortened excerpt.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.turtalk.ziya.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * 删除帖子或评论的消息
 */
class DeletePostMessage : BaseCustomMessage() {
	var pid: Int = 0//帖子或评论ID
	/**
	 * 内容，超过10个字符时截断并加上"..."
	 */
	var details: String = ""
		get() = if (field.length > 10) "${field.substring(0, 10)}..." else field
	var type: Int = 0 //1：帖子；其他：评论
	var voice: String = ""
	var image: String = ""


	/**
	 * 获取评论字符串
	 */
	private val stringFormat: String
		get() {
			// voice is checked before image, so a message with both shows the voice label. The
			// result is always wrapped in double quotes.
			return if (voice.isNotEmpty()) {//音频评论
				"\"${UserHelper.getString(R.string.comment_voice)}$details\""
			} else if (image.isNotEmpty()) {//图片评论
				"\"${UserHelper.getString(R.string.comment_photo)}$details\""
			} else {//文字评论
				"\"$details\""
			}
		}

	private val stringFormatRes: Int
		get() {
			return if (type == 1) {
				R.string.message_post_delete
			} else {
				R.string.message_comment_delete
			}
		}

	/**
	 * 编码的时候调用
	 */
	override fun encode(): ByteArray {
		var jsonObj: JSONObject? = null

		jsonObj = JSONObject()
		jsonObj.put("id", pid)
		jsonObj.put("type", type)
		// Reads the getter, so the shortened value is what gets sent. A 12-character text
		// "abcdefghijkl" goes out as "abcdefghij...".
		jsonObj.put("details", details)
		jsonObj.put("voice", voice)
		jsonObj.put("image", image)

		//组装自定义消息
		val customObj = JSONObject()
		customObj.put("content", jsonObj)
		customObj.put("sys_type", objectName)

		return customObj.toString().toByteArray(Charset.forName("UTF-8"))
	}


	override fun onGetDisplayString(): String {
		// For example, type 1, no voice or image, and details "hello" fill message_post_delete
		// with "\"hello\"".
		return StringUtils.format(stringFormatRes, stringFormat)
	}

	/**
	 * 解析时调用
	 */
	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)

		val jsonObject = contentJson
		if (jsonObject != null) {
			try {
				if (jsonObject.has("id")) {
					this.pid = jsonObject.optInt("id")
				}
				if (jsonObject.has("type")) {
					this.type = jsonObject.optInt("type")
				}
				if (jsonObject.has("details")) {
					this.details = jsonObject.optString("details")
				}
				if (jsonObject.has("voice")) {
					this.voice = jsonObject.optString("voice")
				}
				if (jsonObject.has("image")) {
					this.image = jsonObject.optString("image")
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}
		// Runs after parsing so the text uses the fields just read; keys that are absent keep
		// their earlier values.
		setExtra(onGetDisplayString())
	}

	companion object CREATOR {
		const val objectName = "deletePostOrComment"
	}
}
