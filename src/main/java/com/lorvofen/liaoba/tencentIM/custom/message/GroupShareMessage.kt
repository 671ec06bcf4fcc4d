/*
 * Encodes and decodes a shared group card. The no-argument constructor is for decoding, where
 * onProcessMessage fills the fields. The six-argument one is for sending, after which encode
 * writes the fields under snake_case keys.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.BaseCustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONObject

/**
 * A group card shared into a chat. targetType 1 is a group, 2 a voice chat room group.
 * Payload: {"sys_type": "shareGroup", "content": {target_type, id, group_id, group_no, name, avatar}}.
 */
class GroupShareMessage() : BaseCustomMessage() {

	var targetType = 0
	var groupBeanId = ""
	var groupId = ""
	var groupNo = ""
	var groupName = ""
	var groupAvatar = ""

	/**
	 * Sets every field, so encode can be called straight away.
	 */
	constructor(targetType: Int, groupBeanId: String, groupId: String, groupNo: String, groupName: String, groupAvatar: String) : this() {
		this.targetType = targetType
		this.groupBeanId = groupBeanId
		this.groupId = groupId
		this.groupNo = groupNo
		this.groupName = groupName
		this.groupAvatar = groupAvatar
	}

	override fun encode(): ByteArray {
		val content = JSONObject()
		// The JSON keys differ from the property names (targetType is written as target_type,
		// groupBeanId as id), and onProcessMessage must read the same keys.
		content.put("target_type", targetType)
		content.put("id", groupBeanId)
		content.put("group_id", groupId)
		content.put("group_no", groupNo)
		content.put("name", groupName)
		content.put("avatar", groupAvatar)
		val main = JSONObject()
		main.put("sys_type", objectName)
		main.put("content", content)
		return main.toString().toByteArray(Charsets.UTF_8)
	}

	/**
	 * A group named Fans shows as [Fans]; with no name it shows as [].
	 */
	override fun onGetDisplayString(): String = "[$groupName]"

	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		contentJson?.run {
			// optInt also accepts a numeric string, so "2" becomes 2; a key that is missing or not
			// a number keeps the current value.
			targetType = optInt("target_type", targetType)
			groupBeanId = optString("id", groupBeanId)
			groupId = optString("group_id", groupId)
			groupNo = optString("group_no", groupNo)
			groupName = optString("name", groupName)
			groupAvatar = optString("avatar", groupAvatar)
		}
		extra = onGetDisplayString()
	}

	companion object CREATOR {
		const val objectName = "shareGroup"
	}
}
