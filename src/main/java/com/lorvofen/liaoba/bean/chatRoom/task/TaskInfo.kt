/*
 * Describes a chat-room task's progress counts and reward link, parsed from JSON. Its display name
 * prefers a localized string for known task ids over the name sent by the server.
 */
package com.lorvofen.liaoba.bean.chatRoom.task

import com.google.gson.annotations.SerializedName
import com.turtalk.ziya.R
import app.util.UserHelper

class TaskInfo {
    @SerializedName("task_id")
    var taskId: Int = 0

    @SerializedName("task_name")
    private var rawTaskName = ""

    /**
     * Ids 1 to 9 map to fixed string resources and ignore the stored name; any other id, including
     * the default 0, returns the raw task_name.
     */
    val taskName: String
        get() {
            when (taskId) {
                1 -> return UserHelper.getString(R.string.chat_room_task_type_1)
                2 -> return UserHelper.getString(R.string.chat_room_task_type_2)
                3 -> return UserHelper.getString(R.string.chat_room_task_type_3)
                4 -> return UserHelper.getString(R.string.chat_room_task_type_4)
                5 -> return UserHelper.getString(R.string.chat_room_task_type_5)
                6 -> return UserHelper.getString(R.string.chat_room_task_type_6)
                7 -> return UserHelper.getString(R.string.chat_room_task_type_7)
                8 -> return UserHelper.getString(R.string.chat_room_task_type_8)
                9 -> return UserHelper.getString(R.string.chat_room_task_type_9)
                else -> return rawTaskName
            }
        }

    @SerializedName("total_number")
    var totalNumber: Int = 0

    /**
     * Filled from the have_number key and read alongside totalNumber.
     */
    @SerializedName("have_number")
    var finishNumber: Int = 0

    @SerializedName("reward_url")
    var taskUrl: String = ""


    /**
     * This writes only the raw name, so for ids 1 to 9 taskName still returns the localized text.
     */
    fun setTaskName(taskName: String) {
        rawTaskName = taskName
    }
}
