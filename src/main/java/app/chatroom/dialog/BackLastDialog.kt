/*
 * A dialog that slides in from the top with no dim and shows a hint counting down from about ten
 * seconds. Tapping the hint sends the user back to the room stored in ChatRoomManager's
 * liveSource. show() starts the timer. Each tick rewrites the hint text, and when the timer
 * finishes it calls dismiss(). dismiss() cancels the timer, so closing the dialog by either route
 * stops the ticks.
 */
package app.chatroom.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R

import app.util.ResourceUtils
import app.util.StringUtils

import chatroom.ChatRoomManager

import room.RoomNavigator

class BackLastDialog(context: Context) : BasePickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var tipsView: TextView? = null
    private var countDownTimer: CountDownTimer? = null

    override fun initOptions() {
        // The dialog has no dim, a transparent background and a top gravity, and it uses
        // slide-from-top animations so it looks like a banner.
        mPickerOptions.dimEnabled = false
        mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.cancelOnTouchOutside = true
        mPickerOptions.gravity = android.view.Gravity.TOP
        mPickerOptions.inAnim = R.anim.pickerview_dialog_slide_in_top
        mPickerOptions.outAnim = R.anim.pickerview_dialog_slide_out_top
    }

    override fun initView() {
        tipsView = LayoutInflater.from(context)
            .inflate(R.layout.view_chat_room_back_last, contentContainer)
            .findViewById(R.id.tv_text)
    }

    override fun bindListeners() {
        tipsView?.setOnClickListener { onCopyClick(it) }
    }

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    // region method

    override fun show() {
        super.show()

        // Cancelling the old timer first means that calling show() twice does not leave two timers
        // both rewriting the hint and dismissing the dialog.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The integer division rounds down, so 9 950 ms left shows as 9. The update is
                // skipped while tipsView is still null.
                tipsView?.text = StringUtils.format(
                    R.string.chat_room_back_last_hint, (millisUntilFinished / 1000).toInt()
                )
            }

            override fun onFinish() {
                dismiss()
            }
        }
        countDownTimer?.start()
    }

    override fun dismiss() {
        // The timer is stopped here, so a dialog closed early by a tap never receives a late
        // onFinish or tick.
        super.dismiss()
        countDownTimer?.cancel()
    }

    // endregion

    // region click

    private fun onCopyClick(view: View) {
        // The dialog is dismissed before the check, so a tap always closes it and stops the
        // countdown, even when there is no room to return to.
        dismiss()

        // TextUtils.isEmpty is true for both null and "", so in either case the tap only closes
        // the dialog.
        if (TextUtils.isEmpty(ChatRoomManager.getInstance().liveSource)) return
        RoomNavigator.enterRoom(
            context,
            ChatRoomManager.getInstance().liveSource
        )
    }

    // endregion
}
