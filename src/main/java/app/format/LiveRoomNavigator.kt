/*
 * Routes entry into voice chat rooms and live rooms, and asks the user before leaving one kind of
 * room to enter the other. It keeps no state of its own: whether a room is active comes from the
 * room id held by ChatRoomManager or LiveHouseManager. enterRoom picks a path from the RoomType in
 * EnterOptions. When a conflicting room is open, it shows a confirmation dialog whose callback
 * exits that room first and then starts the new one; otherwise it starts the new room at once.
 * startVoiceRoom and startLiveActivity skip these checks.
 */
package app.format

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.lorvofen.feature.live.manager.LiveHouseManager
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.welnotec.live.ChatLiveActivity
import com.turtalk.ziya.R
import app.util.DialogUtils
import app.util.UserHelper
import controller.CommonControllerHost
import common.ActivityTracker
import toast.ToastUtils
import chatroom.ChatRoomManager
import room.RoomNavigator

object LiveRoomNavigator {

    /**
     * 房间类型枚举
     */
    enum class RoomType(private val code: Int) {
        VOICE_ROOM(0),      // 语聊房
        LIVE_HOUSE(1),      // 直播间
        UN_KNOW(-1);        // 未知
    }

    /**
     * 进入房间参数
     */
    class EnterOptions(val type: RoomType) {
        /**
         * position, subIndex, autoJoin and extra are only read by startVoiceRoom, which hands them
         * unchanged to RoomNavigator.enterRoom; the live path ignores them.
         */
        var position: Int = -1
        var subIndex: Int = 0
        var autoJoin: Boolean = false
        /**
         * Settable only through withExtra, which returns the same instance so calls can be
         * chained.
         */
        var extra: String? = null
            private set
        fun withAutoJoin(autoJoin: Boolean) = apply {
            this.autoJoin = autoJoin
        }

        fun withExtra(extra: String?) = apply {
            this.extra = extra
        }
    }

    // 私有状态判断方法
    private fun isVoiceRoomActive(): Boolean {
        val roomId = ChatRoomManager.getInstance().roomId
        return !roomId.isNullOrEmpty()
    }

    private fun isLiveActive(): Boolean {
        val liveId = LiveHouseManager.mInstance.liveId
        return !liveId.isNullOrEmpty()
    }

    /**
     * A voice room takes precedence: when both ids are set the voice room id is returned, and with
     * neither an empty string.
     */
    fun getCurrentRoomId(): String {
        return when {
            isVoiceRoomActive() -> ChatRoomManager.getInstance().roomId
            isLiveActive() -> LiveHouseManager.mInstance.liveId.orEmpty()
            else -> ""
        }
    }

    /**
     * Exits both kinds in turn; each exit does nothing when its own id is empty.
     */
    fun exitCurrentRoom() {
        exitChatRoom()
        exitLiveHouse()
    }

    private fun exitChatRoom() {
        val roomId = ChatRoomManager.getInstance().roomId
        if (!roomId.isNullOrEmpty()) {
            // When the room listener is the chat room screen, that screen is finished first. The
            // float view is then hidden only if the tracked current activity is no longer a
            // ChatRoomActivity; without such a listener it is hidden directly. exitRoom runs in
            // both cases.
            val liveActivity = ChatRoomManager.getInstance().roomListenerRef as? ChatRoomActivity
            if (liveActivity != null) {
                liveActivity.finish()
                if (ActivityTracker.getInstance().currentActivity !is ChatRoomActivity) {
                    (ActivityTracker.getInstance().currentActivity as? CommonControllerHost)?.commonController?.hideFloatView()
                }
            } else {
                (ActivityTracker.getInstance().currentActivity as? CommonControllerHost)?.commonController?.hideFloatView()
            }
            ChatRoomManager.getInstance().exitRoom()
        }
    }


    private fun exitLiveHouse() {
        val liveId = LiveHouseManager.mInstance.liveId
        if (!liveId.isNullOrEmpty()) {
            val liveHouse = LiveHouseManager.mInstance.liveHouseView
            // Only a live house view that is a ChatLiveActivity is exited; any other value leaves
            // the live session running.
            if (liveHouse is ChatLiveActivity) {
                liveHouse.exit()
            }
        }
    }


    /**
     * 判断是否已在房间内
     */
    fun isInRoom(): Boolean {
        return isVoiceRoomActive() || isLiveActive()
    }

    /**
     * 统一的进入房间方法
     * @param context Context
     * @param roomId 房间ID
     * @param options 进入房间参数
     */
    fun enterRoom(
        context: Context,
        roomId: String?,
        options: EnterOptions
    ) {
        // 判断房间ID是否为空
        if (roomId == null || roomId.isEmpty()) {
            return
        }

        // 根据房间类型处理
        when (options.type) {
            RoomType.VOICE_ROOM -> {
                // Entering a voice room asks only when a live room is open, and on confirm it
                // exits just the live room. An already open voice room does not trigger the dialog
                // here.
                val needConfirm = confirmBeforeEnter(context, isLiveActive()) {
                    // 确认后离开直播间并进入语聊房
                    exitLiveHouse()
                    startVoiceRoom(context, roomId, options)
                }

                if (!needConfirm) {
                    startVoiceRoom(context, roomId, options)
                }
            }
            RoomType.LIVE_HOUSE -> {
                // Entering a live room asks whenever any room is open, and on confirm it leaves
                // both kinds before starting.
                val needConfirm = confirmBeforeEnter(context, isInRoom()) {
                    // 显示确认对话框，确认后离开当前房间并进入直播间
                    exitCurrentRoom()
                    startLiveActivity(context, roomId)
                }

                // 如果不需要确认，直接进入直播间
                if (!needConfirm) {
                    startLiveActivity(context, roomId)
                }

            }
            // UN_KNOW never opens a room; it only shows the update-version toast.
            RoomType.UN_KNOW -> {
                // 数据错误，提示用户更新版本
                ToastUtils.show(context, R.string.update_version)
            }
        }
    }

    /**
     * 进入房间的便捷方法
     * @param context Context
     * @param roomId 房间ID
     * @param isLive 是否为直播间
     */
    fun enterRoomSimple(context: Context, roomId: String?, isLive: Boolean) {
        enterRoomWithOptions(context, roomId, isLive)
    }

    /**
     * 进入房间的便捷方法 with positon param
     * @param context Context
     * @param roomId 房间ID
     * @param isLive 是否为直播间
     */
    fun enterRoomWithOptions(context: Context, roomId: String?, isLive: Boolean, position: Int = -1, subIndex: Int = 0) {
        // Example: isLive=true with position 3 builds LIVE_HOUSE options, and the position goes
        // unused because the live path does not read it.
        val type = if (isLive) RoomType.LIVE_HOUSE else RoomType.VOICE_ROOM
        val options = EnterOptions(type).apply {
            this.position = position
            this.subIndex = subIndex
        }
        enterRoom(context, roomId, options)
    }

    /**
     * 直接进入房间（不检查）
     * @param context Context
     * @param roomId 房间ID
     */
    fun startLiveActivity(context: Context, roomId: String?) {
        val intentLive = Intent(context, ChatLiveActivity::class.java)
        // The id travels as the "room_id" string extra.
        intentLive.putExtra("room_id", roomId)
        ContextCompat.startActivity(context, intentLive, null)
    }


    /**
     * 直接进入语聊房（不检查）
     * @param context Context
     * @param roomId 房间ID
     * @param options 进入房间参数
     */
    fun startVoiceRoom(context: Context, roomId: String?, options: EnterOptions = EnterOptions(RoomType.VOICE_ROOM)) {
        RoomNavigator.enterRoom(
            context = context,
            roomId = roomId,
            password = "",
            extra = options.extra,
            autoJoin = options.autoJoin,
            subIndex = options.subIndex,
            position = options.position,
        )
    }

    /**
     * Returns needConfirm synchronously, before the user answers. Callers start the room
     * themselves only when it is false, and otherwise rely on the dialog callback to do it; when
     * it is false the callback is never used.
     */
    fun confirmBeforeEnter(context: Context, needConfirm: Boolean, callback: (() -> Unit)?): Boolean {
        // 如果需要确认，显示确认对话框
        if (needConfirm) {
            DialogUtils.showConfirmDialog(context, UserHelper.getString(R.string.chat_room_enter_hint)) { result ->
                // 对话框确认后执行回调
                invokeCallback(callback, result)
            }
        }
        return needConfirm
    }

    /**
     * The dialog's result string is not inspected; the callback runs whenever the dialog invokes
     * this lambda.
     */
    private fun invokeCallback(callback: (() -> Unit)?, result: String?) {
        callback?.invoke()
    }
}
