/*
 * A centered confirm dialog that, on submit, seats the user in the first free seat of the room. It
 * checks seat permission, makes sure audio recording is allowed and turned on, and then calls the
 * presenter's upSeat. The outcome reaches resultListener. It is false for no free seat, no
 * permission, a non-Activity context or a presenter error, and true from onUserUpSeat. The dialog
 * dismisses on every click, so the permission callback and the presenter reply can arrive after it
 * has closed. setSubmitTextRes and setTipsTextRes only take effect after bindListeners has found
 * their views.
 */
package app.chatroom.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton

import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTakeMicPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R

import app.util.LevelBadges
import app.util.ResourceUtils

import permission.PermissionRequest

import callback.ResultCallback

import toast.ToastUtils

import chatroom.ChatRoomManager
import chatroom.UserRole

class TakeMicDialog(context: Context)
    : BasePickerDialog<ChatRoomLogic, ChatRoomTakeMicPresenterImp>(context)
        , View.OnClickListener, ChatRoomContract.TakeMicView {

    private var contentView: View? = null
    private var submitButton: AppCompatButton? = null
    private var tipsView: TextView? = null
    private var resultListener: ResultCallback<Boolean>? = null

    init {
        mPickerOptions.cancelable = true
    }

    /**
     * Returning the dialog itself as the view is what routes the presenter's onUserUpSeat and
     * showErrorWithStatus calls back into this class.
     */
    override fun getBaseView(): BaseView<*> {
        return this
    }

    override fun initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_take_mic, contentContainer)
    }

    override fun bindListeners() {
        contentView?.apply {
            // Both buttons go to onClick. The cancel button matches no branch there, so it only
            // reaches the closing dismiss().
            findViewById<AppCompatButton>(R.id.submit).setOnClickListener(this@TakeMicDialog)
            findViewById<AppCompatButton>(R.id.cancel).setOnClickListener(this@TakeMicDialog)
            tipsView = findViewById(R.id.tips)
            submitButton = findViewById(R.id.submit)
        }
    }

    // region method

    fun setResultListener(listener: ResultCallback<Boolean>) {
        resultListener = listener
    }

    /**
     * The view is null until bindListeners runs, so an earlier call is silently ignored.
     */
    fun setSubmitTextRes(@StringRes textRes: Int) {
        submitButton?.setText(textRes)
    }

    fun setTipsTextRes(@StringRes textRes: Int) {
        tipsView?.setText(textRes)
    }

    // endregion

    // region override

    override fun initOptions() {
        mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent)
        mPickerOptions.gravity = Gravity.CENTER
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.image_dialog_bg)
        // Both the dialog and its animation are centered.
        animGravity = Gravity.CENTER
    }

    // endregion

    // region click

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.submit -> {
                // 查看麦位是否为空
                var emptyPosition = -1
                var target: ChatRoomMember? = null
                ChatRoomManager.getInstance().seatMemberList.let {
                    for (i in 0 until it.size) {
                        // The loop stops at the first seat whose status is 0. For example,
                        // statuses [1, 1, 0, 0] give index 2, which upSeat later receives as
                        // position 3.
                        if (it[i].status == 0) {
                            emptyPosition = i
                            target = it[i]
                            break
                        }
                    }
                }

                // An empty seat list also reaches this branch, because emptyPosition stays -1.
                if (emptyPosition == -1 || target == null) {
                    resultListener?.onResult(false)
                    ToastUtils.show(context, R.string.auto_up_seat_tips)
                } else {
                    val manager = ChatRoomManager.getInstance()
                    // Noble level 4 or higher skips the check. Below that, a user is refused when
                    // the manager is null, or when the role is at most TOURIST.level and the room
                    // is missing or its seat_auth is not 1. For example, a tourist at level 2 is
                    // refused when seat_auth is 0 and allowed when it is 1.
                    if (LevelBadges.getActiveNobleLevel() < 4 &&
                            (manager == null ||
                                    (manager.userRole <= UserRole.TOURIST.level && (manager.chatRoomRef == null || manager.chatRoomRef?.seat_auth != 1)))
                    ) {
                        resultListener?.onResult(false)
                        ToastUtils.show(context, R.string.chat_room_hint_auth_seat)
                    } else {
                        // 判断录音权限
                        if (manager.localAudioEnabled) {
                            // 上麦
                            presenter?.upSeat(ChatRoomManager.getInstance().roomId, emptyPosition + 1)
                        } else {
                            // The permission request needs an Activity. With any other context,
                            // the user gets a false result and a hint toast instead.
                            if (context is Activity) {
                                // The free seat index is captured so the result handler can seat
                                // the user after permission is granted, which may be after the
                                // dismiss below has run.
                                PermissionRequest((context as Activity), null)
                                    .request({ granted ->
                                        onPermissionResult(emptyPosition, granted)
                                    }, Manifest.permission.RECORD_AUDIO)
                            } else {
                                resultListener?.onResult(false)
                                ToastUtils.show(context, R.string.permission_apply_hint)
                            }
                        }
                    }
                }
            }
        }

        // This runs for every click, including cancel and every failure path above.
        dismiss()
    }

    // endregion

    // region custom method

    private fun onPermissionResult(emptyPosition: Int, granted: Boolean) {
        if (granted) {
            // 上麦前，开启推流
            ChatRoomManager.getInstance().localAudioEnabled = true
            // upSeat is only called when the manager, its appComponent and rtcEngine all resolve.
            // Otherwise only the flag changes.
            ChatRoomManager.getInstance()?.appComponent?.rtcEngine?.let { engine ->
                engine.enableLocalAudio(true)

                // 上麦
                presenter?.upSeat(ChatRoomManager.getInstance().roomId, emptyPosition + 1)
            }
        } else {
            // A denial shows the hint toast, and resultListener is not called on this path.
            ToastUtils.show(context, R.string.permission_apply_hint)
        }
    }

    // endregion

    // region view

    override fun onUserUpSeat(position: Int) {
        // The seat position from the presenter is not used. Success is reported simply as true.
        resultListener?.onResult(true)
    }

    override fun showErrorWithStatus(message: String) {
        // The message is not used. Any presenter error becomes a false result.
        resultListener?.onResult(false)
    }

    // endregion
}
