/*
 * Carries one kind of system notice inside an IM custom message, choosing its wording from a
 * numeric type. encode() writes every field into a JSON object, wraps it under "content" beside
 * "sys_type", and returns the UTF-8 bytes. onProcessMessage() reads the same keys back from
 * contentJson into the fields. It then stores the rendered text through setExtra. That text comes
 * from content, which for task notices also uses taskTitle, so both getters depend on the fields
 * being parsed first.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.DateUtils
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.turtalk.ziya.R
import toast.ToastUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class DefineMessage : BaseCustomMessage() {
	var activeId: String = ""
	var title: String = ""
	var nickname: String = ""
	var uid: String = ""
	var roomId: String = ""
	var textRoom: String = ""
	var roomName: String = ""
	var roomNumber: String = ""
	var times: String = ""
	var gold: String = ""
	var winner: String = ""

	var type: Int = 0
	var taskType: Int = 0

	/**
	 * Recomputed on every read from type and the current field values, so it reflects whatever was
	 * last parsed. A type outside 1–15, including the default 0, falls back to the generic tip
	 * string.
	 */
	private val content: String
		get() = when (type) {
			1 -> UserHelper.getString(R.string.custom_message_define_type_1)
			2 -> UserHelper.getString(R.string.custom_message_define_type_2)
			3 -> StringUtils.format(R.string.custom_message_define_type_3, nickname, title)
			4 -> StringUtils.format(R.string.custom_message_define_type_4, roomNumber, nickname)
			5 -> StringUtils.format(R.string.custom_message_define_type_5, nickname, roomNumber)
			6 -> StringUtils.format(R.string.custom_message_define_type_6, nickname, gold, roomNumber)
			// Picks one of three texts. A winner of "0" or empty takes the 7_3 text. A winner
			// equal to the logged-in user's id takes the 7_2 text, and any other id takes the 7_1
			// text. For example, winner "0" with nickname "Ann" formats 7_3 with "Ann".
			7 -> if (winner == "0" || winner.isEmpty()) {
				StringUtils.format(R.string.custom_message_define_type_7_3, nickname)
			} else if (winner == UserHelper.getUserId()) {
				StringUtils.format(R.string.custom_message_define_type_7_2, nickname)
			} else {
				StringUtils.format(R.string.custom_message_define_type_7_1, nickname)
			}
			8 -> StringUtils.format(R.string.custom_message_define_type_8, gold)
			9 -> StringUtils.format(R.string.custom_message_define_type_9, gold)
			10 -> StringUtils.format(R.string.custom_message_define_type_10, nickname)
			11 -> StringUtils.format(R.string.custom_message_define_type_11, nickname)
			12 -> StringUtils.format(R.string.custom_message_define_type_12, taskTitle)
			13 -> StringUtils.format(R.string.custom_message_define_type_13, gold)
			14 -> StringUtils.format(R.string.custom_message_define_type_14, gold)
			// times is passed to DateUtils.format with the pattern "yyyy-MM-dd HH:mm:ss" before it
			// goes into the type-15 text.
			15 -> StringUtils.format(R.string.custom_message_define_type_15, DateUtils.format(times, "yyyy-MM-dd HH:mm:ss"))
			else -> UserHelper.getString(R.string.gift_send_message_tips_default)
		}

	/**
	 * Gives the task name for type-12 notices. Any taskType without a branch, including the
	 * default 0, yields "", so the text is formatted with an empty name.
	 */
	private val taskTitle: String
		get() = when (taskType) {
			1 -> UserHelper.getString(R.string.task_type1)
			2 -> UserHelper.getString(R.string.task_type2)
			3 -> UserHelper.getString(R.string.task_type3)
			4 -> UserHelper.getString(R.string.task_type4)
			5 -> UserHelper.getString(R.string.task_type5)
			6 -> UserHelper.getString(R.string.task_type6)
			8 -> UserHelper.getString(R.string.task_type7)
			9 -> UserHelper.getString(R.string.task_type9)
			10 -> UserHelper.getString(R.string.task_type10)
			11 -> UserHelper.getString(R.string.task_type11)
			12 -> UserHelper.getString(R.string.task_type12)
			13 -> UserHelper.getString(R.string.task_type13)
			// Task types 14 and 26 show the same text.
			14, 26 -> UserHelper.getString(R.string.task_type14)
			15 -> UserHelper.getString(R.string.task_type15)
			16 -> UserHelper.getString(R.string.task_type16)
			17 -> UserHelper.getString(R.string.task_type17)
			18 -> UserHelper.getString(R.string.task_type18)
			19 -> UserHelper.getString(R.string.task_type19)
			20 -> UserHelper.getString(R.string.task_type20)
			21 -> UserHelper.getString(R.string.task_type21)
			22 -> UserHelper.getString(R.string.task_type22)
			23 -> UserHelper.getString(R.string.task_type23)
			24 -> UserHelper.getString(R.string.task_type24)
			// Task types 25, 37, 38 and 39 all format task_type25, with "5", "10", "15" and "20"
			// in turn.
			25 -> StringUtils.format(R.string.task_type25, "5")
			27 -> UserHelper.getString(R.string.task_type27)
			28 -> UserHelper.getString(R.string.task_type28)
			29 -> UserHelper.getString(R.string.task_type29)
			30 -> UserHelper.getString(R.string.task_type30)
			31 -> UserHelper.getString(R.string.task_type31)
			32 -> UserHelper.getString(R.string.task_type32)
			33 -> UserHelper.getString(R.string.task_type33)
			34 -> UserHelper.getString(R.string.task_type34)
			35 -> UserHelper.getString(R.string.task_type35)
			36 -> UserHelper.getString(R.string.task_type36)
			37 -> StringUtils.format(R.string.task_type25, "10")
			38 -> StringUtils.format(R.string.task_type25, "15")
			39 -> StringUtils.format(R.string.task_type25, "20")
			else -> ""
		}

	/**
	 * Builds {"content": {...}, "sys_type": "DefineMsg"}, with type and task_type as numbers and
	 * every other field as a string.
	 */
	override fun encode(): ByteArray {
		val content = JSONObject()
		val data = JSONObject()

		try {
			data.put("type", this.type)
			data.put("title", this.title)
			data.put("nickname", this.nickname)
			data.put("active_id", this.activeId)
			// This key is filled from the inherited userId, while onProcessMessage reads the same
			// key into uid.
			data.put("user_id", this.userId)
			data.put("room_id", this.roomId)
			data.put("text_room", this.textRoom)
			data.put("room_name", this.roomName)
			data.put("room_number", this.roomNumber)
			data.put("times", this.times)
			data.put("gold", this.gold)
			data.put("winner", this.winner)
			data.put("task_type", this.taskType)

			content.put("content", data)
			content.put("sys_type", objectName)
			return content.toString().toByteArray(Charset.forName("UTF-8"))
		} catch (e: JSONException) {
			ToastUtils.showException(e)
		} catch (e: UnsupportedEncodingException) {
			ToastUtils.showException(e)
		}
		// Reached only when a listed exception was caught and shown as a toast. The caller then
		// gets an empty byte array instead of an exception.
		return byteArrayOf()
	}

	override fun onGetDisplayString(): String {
		return content
	}

	/**
	 * Calls super before reading contentJson, then overwrites only the fields whose keys are
	 * present.
	 */
	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		val jsonObject = contentJson
		if (jsonObject != null) {
			try {
				// Each has() check leaves a missing key at its current value, and optInt returns 0
				// for a value that is not numeric.
				if (jsonObject.has("type")) {
					this.type = jsonObject.optInt("type")
				}
				if (jsonObject.has("title")) {
					this.title = jsonObject.optString("title")
				}
				if (jsonObject.has("nickname")) {
					this.nickname = jsonObject.optString("nickname")
				}
				if (jsonObject.has("active_id")) {
					this.activeId = jsonObject.optString("active_id")
				}
				if (jsonObject.has("user_id")) {
					this.uid = jsonObject.optString("user_id")
				}
				if (jsonObject.has("room_id")) {
					this.roomId = jsonObject.optString("room_id")
				}
				if (jsonObject.has("text_room")) {
					this.textRoom = jsonObject.optString("text_room")
				}
				if (jsonObject.has("room_name")) {
					this.roomName = jsonObject.optString("room_name")
				}
				if (jsonObject.has("room_number")) {
					this.roomNumber = jsonObject.optString("room_number")
				}
				if (jsonObject.has("times")) {
					this.times = jsonObject.optString("times")
				}
				if (jsonObject.has("gold")) {
					this.gold = jsonObject.optString("gold")
				}
				if (jsonObject.has("winner")) {
					this.winner = jsonObject.optString("winner")
				}
				if (jsonObject.has("task_type")) {
					this.taskType = jsonObject.optInt("task_type")
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}
		// Must come after parsing, because the display string is built from type, taskType and the
		// other fields just set.
		setExtra(onGetDisplayString())
	}

	companion object {
		/**
		 * Written as "sys_type" in the encoded JSON.
		 */
		const val objectName = "DefineMsg"
	}
}
