/*
 * Builds group notice text for admin changes, joins, kicks, invites, mutes and chat settings.
 * onProcessMessage() reads the type code, free text, mute time, speak limit, operating user and
 * affected users from contentJson, then stores getContent() in extra. encode() writes the same
 * keys back as UTF-8 JSON. getContent() picks a string resource by type and treats shutUpTime and
 * chatLimit as sub-codes, so those fields mean different things for different types.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.turtalk.ziya.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import toast.ToastUtils
import java.io.UnsupportedEncodingException

class CustomTipsMessage : BaseCustomMessage() {

	/**
	 * Only onProcessMessage() sets this; encode() writes it, but code outside the class cannot
	 * change it.
	 */
	var type: Int = 0
		private set

	private var tipsContent = ""
	/**
	 * For type 8 this is a mute duration, where negative means forever and 0 means unmuted; for
	 * type 9 it is a chat setting code from 1 to 4.
	 */
	var shutUpTime: Long = 0L
	var chatLimit = 0
	var users: MutableList<User>? = null
	private var operationUser: User? = null

	override fun encode(): ByteArray {
		val sysMain = JSONObject()
		try {
			val sysContent = JSONObject()
			sysContent.put("type", type)
			sysContent.put("content", tipsContent)
			sysContent.put("shut_up_time", shutUpTime)
			sysContent.put("speak_type", chatLimit)

			// operation_user is written only when an operator is set, and user_list only when the
			// list has entries, so an empty list leaves the key out.
			operationUser?.let {
				val user = JSONObject()
				user.put("user_id", it.user_id)
				user.put("user_no", it.user_no)
				user.put("nickname", it.nickname)
				sysContent.put("operation_user", user)
			}

			users?.let {
				if (it.isNotEmpty()) {
					val userList = JSONArray()
					it.forEach { user ->
						val userInfo = JSONObject()
						userInfo.put("user_id", user.user_id)
						userInfo.put("user_no", user.user_no)
						userInfo.put("nickname", user.nickname)
						userList.put(userInfo)
					}
					sysContent.put("user_list", userList)
				}
			}
			sysMain.put("content", sysContent)
			sysMain.put("sys_type", objectName)
			return sysMain.toString().toByteArray(charset("UTF-8"))
		} catch (je: JSONException) {
			ToastUtils.showException(je)
		} catch (ex: UnsupportedEncodingException) {
			ToastUtils.showException(ex)
		}
		// This is reached only when building or encoding the JSON failed; the error is shown and
		// an empty payload is returned.
		return ByteArray(0)
	}

	fun getContent(): String {
		val names = StringBuilder()
		var ifOne = false
		users?.let {
			// The self variants of the texts are used only when exactly one user is listed and
			// that user is the current one.
			if (it.size == 1 && it[0].user_id == UserHelper.getUserId()) {
				ifOne = true
			}
			// Nicknames are joined with commas and no spaces, so A and B give "A,B", and the
			// result goes through covert2HTMLString before formatting.
			for (index in it.indices) {
				names.append(it[index].nickname)
				if (index != it.size - 1) {
					names.append(",")
				}
			}
		}
		val operatorrName = operationUser?.nickname ?: ""
		val operatorrId = operationUser?.user_no ?: ""
		val nameAdapter = TUIChatConstants.covert2HTMLString(names.toString())
		val tipsText = when (type) {
			// Types 0 and 1 show the received content as is; type 4 and unknown codes fall through
			// to the update_version text.
			0, 1 -> tipsContent
			2 -> { if (ifOne) StringUtils.format(R.string.self_be_group_manager, nameAdapter) else StringUtils.format(R.string.be_group_manager,nameAdapter) }
			3 -> { if (ifOne) StringUtils.format(R.string.self_cancle_group_manager, nameAdapter) else StringUtils.format(R.string.cancle_group_manager,nameAdapter) }
			5->{ if (ifOne) StringUtils.format(R.string.self_join_group,nameAdapter) else StringUtils.format(R.string.join_group,nameAdapter) }
			6 -> StringUtils.format(R.string.kick_group_tip,nameAdapter)
			7 ->  StringUtils.format(R.string.invite_join_group_tips,operatorrName, nameAdapter)
			8 -> {
				// For example, shutUpTime -1 gives a permanent mute text, a positive value gives a
				// text from getShutUpData with the message timestamp, and 0 gives the unmute text
				// naming the operator as "name (ID:user_no)".
				if (shutUpTime < 0L) {
					val text =UserHelper.getString(R.string.forever)
					if (ifOne)StringUtils.format(R.string.self_banned,text) else StringUtils.format(R.string.banned,  nameAdapter,text)
				} else if (shutUpTime > 0L) {
					val text=DateTimeUtil.getShutUpData(v2TIMMessage.timestamp, shutUpTime)
					if (ifOne) StringUtils.format(R.string.self_banned,text) else StringUtils.format(R.string.banned, nameAdapter, text)
				} else {
					val text=TUIChatConstants.covert2HTMLString("$operatorrName (ID:$operatorrId)")
					if (ifOne)  StringUtils.format(R.string.cancel_mute_tip_self,text) else StringUtils.format(R.string.cancel_mute_tip_other,nameAdapter, text)
				}
			}
			9 -> {
				when (shutUpTime) {
					// Codes 3 and 4 fill condition_3 with "1" and "24"; any other code gives the
					// update_version text.
					1L -> StringUtils.format(R.string.group_chat_setting_change_message,UserHelper.getString(R.string.group_chat_setting_condition_1))
					2L -> StringUtils.format(R.string.group_chat_setting_change_message,UserHelper.getString(R.string.group_chat_setting_condition_2))
					3L -> StringUtils.format(R.string.group_chat_setting_change_message,StringUtils.format(R.string.group_chat_setting_condition_3,"1"))
					4L -> StringUtils.format(R.string.group_chat_setting_change_message,StringUtils.format(R.string.group_chat_setting_condition_3,"24"))
					else -> {	UserHelper.getString(R.string.update_version) }
				}
			}
			10 -> {
				when (chatLimit) {
					// Codes 1 and 2 fill the level limit with "7" and "15", while 3 and 4 use
					// fixed labels.
					1 ->  StringUtils.format(R.string.group_chat_setting_change_message,StringUtils.format(R.string.need_level_limit,"7"))
					2 -> StringUtils.format(R.string.group_chat_setting_change_message,StringUtils.format(R.string.need_level_limit,"15"))
					3 -> StringUtils.format(R.string.group_chat_setting_change_message,UserHelper.getString(R.string.group_chat_setting_condition_2))
					4 -> StringUtils.format(R.string.group_chat_setting_change_message,UserHelper.getString(R.string.all_user))
				 else -> UserHelper.getString(R.string.update_version)
				}
			}
			else -> {UserHelper.getString(R.string.update_version) }
		}
		return tipsText!!
	}

	override fun onGetDisplayString(): String {
		return getContent()
	}

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.let {
			if (it.has("type")) {
				type = it.optInt("type", 0)
			}
			if (it.has("content")) {
				tipsContent = it.optString("content", "")
			}
			// An operation_user that is not a JSON object is skipped, and missing inner keys
			// become empty strings.
			if (it.has("operation_user")) {
				it.optJSONObject("operation_user")?.let { userJson ->
					val user = User().apply {
						user_id = userJson.optString("user_id", "")
						user_no = userJson.optString("user_no", "")
						nickname = userJson.optString("nickname", "")
					}
					operationUser = user
				}
			}
			if (it.has("user_list")) {
				it.optJSONArray("user_list")?.let { userList ->
					users = ArrayList()
					val length = userList.length()
					for (i in 0 until length) {
						val userJson = userList.getJSONObject(i)
						val user = User().apply {
							user_id = userJson.optString("user_id", "")
							user_no = userJson.optString("user_no", "")
							nickname = userJson.optString("nickname", "")
						}
						users?.let { ist->
							(ist as MutableList<User>).add(user)
						}
					}
				}
			}
			if (it.has("shut_up_time")) {
				shutUpTime = it.optLong("shut_up_time", 0L)
			}
			if (it.has("speak_type")) {
				chatLimit = it.optInt("speak_type", 0)
			}
		}
		// This runs after all keys are read, because getContent() depends on type, users,
		// shutUpTime and chatLimit.
		extra=getContent()
	}

	companion object {
		const val objectName = "TipsMessage"
	}
}
