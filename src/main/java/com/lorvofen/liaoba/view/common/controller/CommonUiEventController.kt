/*
 * Hooks into one activity's lifecycle and turns app-wide events into UI on that activity: gift,
 * crystal and treasure banners, game, video and PK invites, gather and chat room dialogs, and
 * low-credit prompts. The post methods hop to the UI thread with runOnUiThread, and the matching
 * show methods then recheck paused, activity state and dialogsEnabled before showing anything.
 * ON_RESUME clears paused, registers the credit receiver and schedules the floating room view.
 * ON_PAUSE undoes this and releases the banner, and ON_DESTROY unregisters the chat-room finish
 * receiver that enterRoom may register. The floating view is driven through InviteShare, and its
 * hiding is skipped whenever currentState is 12.
 */
package com.lorvofen.liaoba.view.common.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import gift.banner.BroadcastBannerManager
import callback.Callback2
import chatroom.ChatRoomInfo
import chatroom.ChatRoomManager
import chatroom.GiftBroadcastManager
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInviteMessageBean
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.turtalk.ziya.R
import app.chatroom.dialog.GameInviteDialog
import app.chatroom.dialog.GatherReceiveDialog
import app.chatroom.dialog.TipsDialog
import floatview.FloatView
import floatview.InviteShare
import floatview.PkFloatListener
import app.chatroom.pk.PkInviteDialog
import room.RoomNavigator
import roomdialog.ChatRoomDialog
import app.format.Router
import app.ui.dialog.CommonTipsDialog
import toast.ToastUtils
import app.util.DensityUtils
import app.util.StringUtils
import app.util.UserHelper

class CommonUiEventController(activity: AppCompatActivity) : LifecycleEventObserver {

    /**
     * Adds this controller as an observer of the activity's lifecycle, so onStateChanged drives
     * resume, pause and release from construction on.
     */
    init {
        registerLifecycle(activity)
    }

    private val activity: AppCompatActivity = activity
    fun getActivity():AppCompatActivity{
        return activity
    }

    private var canShowFloat: Boolean = true
    private var floatViewManager: InviteShare? = null
    /**
     * Starts at 0, and enterRoom sets it to 10. When it is 12, showKickedOut, hideFloatIfNotTop
     * and pauseController leave the floating view alone.
     */
    private var currentState: Int = 0
    /**
     * Must be true before enterRoom for the finish receiver to be registered; release only undoes
     * the registration while it is still true.
     */
    private var receiverEnabled: Boolean = false
    private var finishReceiver: BroadcastReceiver? = null
    private var anchorView: View? = null
    private var dialog: Callback2? = null
    private var dialogsEnabled: Boolean = true
    /**
     * Starts true, so nothing is shown until the first ON_RESUME.
     */
    private var paused: Boolean = true
    private var popupView: TipsDialog? =null
    /**
     * Posted on anchorView by scheduleRefresh; hideFloatView removes it if it is still pending.
     */
    private val refreshTask = Runnable { runShowFloat(this) }
    private var notificationView: BroadcastBannerManager? = null

    private fun runShowFloat(
        commonUiEventController: CommonUiEventController
    ) {
        commonUiEventController.showFloatView()
    }

    /**
     * Sizes a square of one sixth of the screen width near the lower right. With a 1080 by 1920
     * screen: x = 1080 - 216 = 864, size = 180, top = 1720, y = 1540.
     */
    private fun positionFloatView() {
        val lp = WindowManager.LayoutParams(
            -2,
            -2,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
        )

        val width = DensityUtils.getScreenWidth()
        val right = width - width / 5
        val top = DensityUtils.getScreenHeight(activity) - 200
        val size = width / 6
        lp.x = right
        lp.y = top - size
        lp.width = size
        lp.height = size
        lp.gravity = Gravity.START or Gravity.TOP
    }

    fun showKickedOut(showToast: Boolean, type: Int) {
        // When the float cannot be shown, or state is 12, even the toast is skipped.
        if (currentState == 12 || !canShowFloatView()) {
            return
        }
        if (showToast) {
            ToastUtils.show(
                BaseApplication.context,
                if (type == 5)
                    R.string.chat_room_operation_kill_out_of_room_by_admin
                else
                    R.string.chat_room_operation_kill_out_of_room_is_killed
            )
        }
        hideFloatView()
    }

    private fun showVideoInvite(info: VideoChatInfoBean, controller: CommonUiEventController) {
        // An invite lacking a channel id, target token or inviter is dropped silently.
        if (UserHelper.isAnyEmpty(
                info.getChannelId(),
                info.getTargetToken()
            ) || info.getInviterInfo() == null
        ) {
            return
        }
        VideoChatActivity.start(
            controller.activity,
            info.inviterInfo!!.getId(),
            info.inviterInfo!!.getNickname(),
            info.inviterInfo!!.getAvatar(),
            info.channelId,
            info.targetToken
        )
    }


    /**
     * Hides first so only one float is up. enterRoom must have run before this, because
     * floatViewManager is asserted non-null.
     */
    private fun showFloatView() {
        hideFloatView()
        floatViewManager!!.show(activity, currentState)
        bindFloatListener()
    }

    /**
     * Each call replaces the InviteShare and sets state 10. The finish receiver is registered at
     * most once, because finishReceiver is checked for null. The shared receiverCount is raised
     * here and lowered again in release.
     */
    fun enterRoom() {
        positionFloatView()
        floatViewManager = InviteShare()
        currentState = 10
        if (receiverEnabled && finishReceiver == null) {
            ChatRoomManager.getInstance().receiverCount++
            finishReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Skips the finish if the activity is already finishing, so the log only marks
                    // the first finish.
                    if (getActivity().isFinishing) return
                    getActivity().finish()
                    ToastUtils.log("chat_room_finish")
                }
            }
            // Only senders holding this permission can deliver "chat_room_finish" here, and a null
            // scheduler delivers it on the main thread.
            activity.registerReceiver(
                finishReceiver,
                IntentFilter("chat_room_finish"),
                "com.turtalk.ziya.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
                null,
                4
            )
            ToastUtils.log("register_chat_room_finish")
        }
    }

    fun dismissFloats() {
        hideFloatIfNotTop()
        dismissPopup()
    }

    fun setReceiverEnabled(enabled: Boolean) {
        receiverEnabled = enabled
    }

    fun setDialog(dialog: Callback2?) {
        this.dialog = dialog
    }

    fun setAnchorView(anchorView: View?) {
        this.anchorView = anchorView
    }

    fun setDialogsEnabled(enabled: Boolean) {
        dialogsEnabled = enabled
    }

    fun setFloatEnabled(enabled: Boolean) {
        canShowFloat = enabled
    }

    private fun scheduleRefresh() {
        // Posting through anchorView runs the float refresh later on its UI thread, not inside the
        // lifecycle callback.
        if (anchorView != null && canShowFloatView()) {
            anchorView!!.post(refreshTask)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_CREATE and ON_ANY do nothing, and ON_START and ON_STOP reach empty methods.
        when (event){
            Lifecycle.Event.ON_START -> startController()
            Lifecycle.Event.ON_RESUME -> resumeController()
            Lifecycle.Event.ON_PAUSE -> pauseController()
            Lifecycle.Event.ON_STOP -> stopController()
            Lifecycle.Event.ON_CREATE ->{
            }
            Lifecycle.Event.ON_DESTROY -> release()
            Lifecycle.Event.ON_ANY ->{
            }

        }
    }

    fun stopController(){
    }

    fun release(){
        // Only undoes what enterRoom did. An IllegalArgumentException, which is thrown for a
        // receiver that is not registered, is ignored.
        if (receiverEnabled && finishReceiver != null) {
            ChatRoomManager.getInstance().receiverCount--
            try {
                activity.unregisterReceiver(finishReceiver)
                ToastUtils.log("unregister_chat_room_finish")
            } catch (ignored: IllegalArgumentException) {
            }
        }
        dialog = null
    }

    fun postGiftMessage(message: GiftBroadcastMessage, priority: Int) {
        // Callable from any thread; the show step rechecks all state on the UI thread.
        activity.runOnUiThread { showGiftMessage(this, message, priority) }
    }

    fun postTreasure(treasure: TreasureBean) {
        // Runs on the caller's thread. Only type 2 treasures in region 3 pass, and only while
        // resumed, with gift notices on and dialogs enabled.
        if (paused || treasure.type != 2 || treasure.region != 3 || !UserHelper.isGiftBroadcastNoticeOn()) {
            return
        }
        if (!dialogsEnabled) {
            return
        }

        // A user in a different room than the treasure's gets a type 3 notice, carrying the
        // treasure room id and text, posted into their current room. It is skipped when not in any
        // room.
        if (!TextUtils.isEmpty(ChatRoomManager.getInstance().roomId) && ChatRoomManager.getInstance().roomId != treasure.roomId) {
            val chatRoomMessage = ChatRoomMessage((1).toByte(), null, "")
            val chatRoomNotice: ChatRoomNotice = ChatRoomNotice()
            chatRoomNotice.type = (3)
            chatRoomNotice.room_id = (treasure.roomId)
            chatRoomNotice.content_en=(StringUtils.format(
                R.string.treasure_world_notice_go,
                treasure.senderName,
                treasure.number
            ))
            chatRoomMessage.setChatRoomNotice(chatRoomNotice)
            ChatRoomManager.getInstance().sendMessage(chatRoomMessage)
        }

        val message: GiftBroadcastMessage = GiftBroadcastMessage()
        // Type -2 marks a treasure banner, as -1 marks a crystal one in showCrystalMessage; both
        // are dispatched with priority 1 after muting.
        message.type = (-2)
        message.treasure=(treasure)
        message.rank=(treasure.rank)
        message.room_id=(treasure.roomId)
        message.text_room=(treasure.textRoom)
        GiftBroadcastManager.instance.setMuted(true)
        GiftBroadcastManager.instance.dispatch(message, 1)

        // The banner is attached on the UI thread, and only if the activity is not destroyed by
        // then.
        activity.runOnUiThread { showTreasureIfAlive(this) }
    }

    private fun showTreasureIfAlive(controller: CommonUiEventController) {
        if (controller.activity.isDestroyed) return
        controller.showNotificationView()
    }

    fun postBroadcast(info: BroadcastBean) {
        activity.runOnUiThread { showBroadcast(this, info) }

    }

    private fun showBroadcast(controller: CommonUiEventController, info: BroadcastBean) {
        // PK invites are dropped while paused or while the activity is finishing.
        if (controller.paused || controller.activity.isFinishing) return
        PkInviteDialog(controller.activity).showInvite(info)
    }

    fun showCrystalMessage(crystalStruct: CrystalMessageStructBean) {
        // Same gates as treasures, but for every crystal level; the banner runs through
        // showNotificationIfAlive.
        if (paused || !UserHelper.isGiftBroadcastNoticeOn() || !dialogsEnabled) {
            return
        }
        val message: GiftBroadcastMessage = GiftBroadcastMessage()
        message.type = (-1)
        message.rank = (crystalStruct.crystal_level)
        message.bean = (crystalStruct)
        message.room_id=(crystalStruct.room_id)
        message.text_room=(crystalStruct.text_room)
        GiftBroadcastManager.instance.setMuted(true)
        GiftBroadcastManager.instance.dispatch(message, 1)
        activity.runOnUiThread { showNotificationIfAlive(this) }
    }

    private fun showNotificationIfAlive(controller: CommonUiEventController) {
        if (controller.activity.isDestroyed) return
        controller.showNotificationView()
    }

    /**
     * The banner manager is made lazily once and reused; attach runs on every call.
     * resumeController drops it when the broadcast queue is idle, so a fresh one is made next
     * time.
     */
    private fun showNotificationView() {
        if (!dialogsEnabled) {
            return
        }
        if (notificationView == null) {
            notificationView = BroadcastBannerManager(activity)
        }
        notificationView!!.attach()
    }

    fun leaveChatRoom() {
        // Finishes the room screen only if the registered room listener is a ChatRoomActivity,
        // then exits the room and hides the float.
        val roomAct = ChatRoomManager.getInstance().roomListenerRef as? ChatRoomActivity
        roomAct?.finish()
        ChatRoomManager.getInstance().exitRoom()
        hideFloatView()
    }

    private fun registerLifecycle(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun postVideoInvite(info: VideoChatInfoBean) {
        activity.runOnUiThread { showVideoInvite(info, this) }

    }

    fun postGameInvite(data: GameInviteMessageBean) {
        activity.runOnUiThread { showGameInvite(this, data) }
    }

    fun postChatRoom(chatRoom: ChatRoom) {
        activity.runOnUiThread { showChatRoomDialog(this, chatRoom) }
    }

    fun postGatherMessage(message: GatherBroadcastMessage) {
        activity.runOnUiThread { showGatherMessage(this, message) }
    }


    private fun showGiftMessage(
        controller: CommonUiEventController,
        message: GiftBroadcastMessage,
        priority: Int
    ) {
        // The state is checked again here, because it may have changed between posting and running
        // on the UI thread.
        if (!controller.dialogsEnabled) {
            return
        }
        if (controller.paused || controller.activity.isDestroyed) return
        GiftBroadcastManager.instance.setMuted(true)
        GiftBroadcastManager.instance.dispatch(message, priority)
        controller.showNotificationView()
    }


    private fun showGatherMessage(controller: CommonUiEventController, message: GatherBroadcastMessage) {
        if (controller.paused || controller.activity.isDestroyed) {
            return
        }
        if (!controller.dialogsEnabled) {
            return
        }
        // The current dialog callback can veto gather dialogs; with no callback set, they always
        // show once the other checks pass.
        if (controller.dialog != null && controller.dialog!!.blocksGatherMessage()) return
        GatherReceiveDialog(controller.activity, message).show()
    }

    private fun showGameInvite(controller: CommonUiEventController, data: GameInviteMessageBean ) {
        if (controller.paused || controller.activity.isDestroyed) {
            return
        }
        if (!controller.dialogsEnabled) {
            return
        }

        // The same veto applies to game invites through blocksGameInvite.
        if (controller.dialog != null && controller.dialog!!.blocksGameInvite()) return
        GameInviteDialog(controller.activity).showInvite(data)
    }

    private fun showChatRoomDialog(controller: CommonUiEventController, chatRoom: ChatRoom) {
        // Chat room dialogs skip the dialogsEnabled check and are gated only by pause and activity
        // state.
        if (controller.paused || controller.activity.isFinishing || controller.activity.isDestroyed) {
            return
        }
        ChatRoomDialog(controller.activity, chatRoom).show()
    }

    fun refreshFloatState() {
        hideFloatIfNotTop()
    }

    private fun refreshSavedNotice(controller: CommonUiEventController) {
        controller.showSavedNotice()
    }

    /**
     * Reached from a float tap. It reenters the room of the active RTC session with the stored
     * room name, or an empty name, and does nothing without a session.
     */
    private fun showSavedNotice() {
        if (ChatRoomManager.getInstance().rtcSession != null) {
            RoomNavigator.enterRoom(
                activity,
                ChatRoomManager.getInstance().rtcSession.getRoomId(),
                ChatRoomManager.getInstance()
                    .chatRoomRef?.room_name ?: "",
                "",
                false
            )
        }
    }

    /**
     * The credit receiver is registered on each resume and unregistered on each pause, so the two
     * calls must stay paired. A busy broadcast queue reattaches the banner; an idle one drops it.
     */
    fun resumeController() {
        paused = false
        val filter = IntentFilter()
        filter.addAction("credit_is_running_low")
        activity.registerReceiver(
            creditReceiver,
            filter,
            "com.turtalk.ziya.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
            null,
            4
        )
        scheduleRefresh()
        if (GiftBroadcastManager.instance.isIdle()) {
            notificationView = null
        } else {
            showNotificationView()
        }
    }

    /**
     * Except in state 12, the float is hidden either way: directly when it may be shown, and
     * otherwise only if it is still showing. The banner is released on every pause.
     */
    fun pauseController() {
        paused = true
        try {
            activity.unregisterReceiver(creditReceiver)
        } catch (ignored: IllegalArgumentException) {
        }
        if (currentState != 12) {
            if (!canShowFloatView()) {
                if (floatViewManager != null && floatViewManager!!.isShowing()) {
                    hideFloatView()
                }
            } else {
                hideFloatView()
            }
        }
        if (notificationView != null) {
            notificationView!!.release()
        }
    }

    fun startController() {
    }

    private fun bindFloatListener() {
        // Without a float view no listener is bound. A tap reenters the room, and close asks for
        // confirmation first, leaving the room only on a true result.
        val floatView: FloatView = floatViewManager!!.getFloatView() ?: return

        floatView.setFloatViewListener(
            object : PkFloatListener {
                override fun onClick() {
                    refreshSavedNotice(this@CommonUiEventController)
                }

                override fun onClose() {
                    RoomNavigator.confirmLeaveRoom(getActivity(), "") { success: Boolean? ->
                        onLeaveConfirmed(this@CommonUiEventController,
                            success!!
                        )
                    }
                }

                override fun onDragStart() {}
                override fun onDragEnd() {
                }
            }
        )
    }

    private fun onLeaveConfirmed(
        controller: CommonUiEventController,
        result: Boolean?
    ) {
        // Only a confirmed true result leaves the room; false keeps the user in it.
        if (result!!) {
            controller.leaveChatRoom()
        }
    }

    private fun hideFloatIfNotTop() {
        if (currentState == 12) return
        hideFloatView()
    }

    fun hideFloatView() {
        if (anchorView != null) {
            anchorView!!.removeCallbacks(refreshTask)
        }
        if (floatViewManager != null) {
            floatViewManager!!.hide()
        }
    }


    /**
     * The float is allowed only when enabled, while a chat room is referenced, and when the host
     * activity is not itself a ChatRoomInfo.
     */
    private fun canShowFloatView(): Boolean {
        return canShowFloat && ChatRoomManager.getInstance().chatRoomRef != null && activity !is ChatRoomInfo
    }

    /**
     * Shows at most one low-credit dialog, using the "CREDIT_IS_LOW" fragment tag. Code 621 picks
     * the bean hint and opens recharge with true. Any other code, including the default 411 when
     * the extra is missing, uses the generic hint and false.
     */
    private val creditReceiver: BroadcastReceiver = object  : BroadcastReceiver() {

        fun onCreditDialogResult(context: Context, code: Int, success: Boolean?){
            // Called for any dialog result; success is not checked.
            Router.openAccountDetailWithRecharge(context, code==621)
        }

        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            val code =
                intent.getIntExtra("error_code", 411)
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            val fragment = activity.supportFragmentManager.findFragmentByTag("CREDIT_IS_LOW")
            if (fragment != null) {
                return
            }
            val text = context.getString(
                if (code == 621)
                    R.string.mine_credit_bean_is_running_hint
                else
                    R.string.mine_credit_is_running_hint
            )
            val tipsDialog = CommonTipsDialog.newInstance(
                text,
                true,
                true
            )
            if (tipsDialog != null) {
                tipsDialog.setResultListener { success: Boolean? -> onCreditDialogResult(context, code, success) }
                tipsDialog.show(activity.supportFragmentManager, "CREDIT_IS_LOW")
            }

        }
    }

    /**
     * The callback is cleared before dismissing, so nothing set earlier is reached through this
     * popup after dismissal.
     */
    private fun dismissPopup() {
        if (popupView != null) {
            popupView!!.setCallback(null)
            popupView!!.dismiss()
        }
    }
}
