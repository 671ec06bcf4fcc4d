/*
 * Runs a chat-room wheel game in a centered dialog that is driven by `updateGame`. Each new
 * `WheelGameInfo` sets the wheel type, shows the creator-only buttons or hides them, and then
 * takes one of two paths. With fewer than two results, it shows all options and a prompt line.
 * Otherwise it trims the options to the result ids and starts an 8-second interval that calls
 * `spin` on the turntable. Each `onResult` writes a result line and sends it as a chat message,
 * and once one item is left `showOutDialog` closes this dialog and opens `WheelResultDialog`.
 * `disposable` is the single interval that `startTimer`, `disposeSubscription` and `stopWheel`
 * share.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import chatroom.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.activity.WheelsGameOptionEditActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import room.EmojiPlayItem
import io.reactivex.android.schedulers.AndroidSchedulers
import toast.ToastUtils
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import java.util.concurrent.TimeUnit

/**
 * `postSuccess` and `showErrorWithStatus` are empty, so presenter replies change nothing here; the
 * dialog only changes through `updateGame` and its own listeners.
 */
class WheelGameDialog : BasePickerDialog<ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>, ChatRoomWheelsContract.View {
    private var turntableText: TurntableText? = null
    private var actionButton: TextView? = null
    private var editButton: View? = null
    private var cancelButton: View? = null
    private var closeButton: View? = null
    private var resultText: TextView? = null

    private var gameInfo: WheelGameInfo? = null
    /**
     * Picks the branch in `showResultText` and the prompt in `updateGame`; it starts as 3 until
     * the first `updateGame` sets it from `info.type`.
     */
    private var wheelType: Int = 3

    /**
     * Created on first use and then reused for later rounds; `updateGame` dismisses it whenever
     * new info arrives.
     */
    private var resultDialog: WheelResultDialog? = null

    private var disposable: Disposable? = null

    constructor(context: Context?) : super(context)

    /**
     * Writes the round result into `resultText` using the format for the current `wheelType`: seat
     * position for 2, gift name and count for 1, text for 3. It then sends the same text as a chat
     * message whose `Turntable` part has type 2. A `wheelType` outside 1 to 3 has no branch, so
     * the text already in the view is sent.
     */
    private fun showResultText(bean: TurnTextBean) {
        resultText?.visibility = View.VISIBLE
        when (wheelType) {
            2 -> {
                resultText?.text =
                    StringUtils.format(R.string.chat_room_wheel_out_mic, bean.seatPosition.toString())
            }
            1 -> {
                resultText?.text =
                    StringUtils.format(
                        R.string.chat_room_wheel_out_gift,
                        bean.giftName ?: "",
                        bean.giftNum ?: ""
                    )
            }
            3 -> {
                resultText?.text = StringUtils.format(R.string.chat_room_wheel_out_txt, bean.text)
            }
        }
        // Reads the text back from the view, so the sent message matches what is shown.
        val message = EmojiPlayItem.createMessage(resultText?.text.toString())

        val ment = ChatRoomMessage.Turntable()
        ment.type = 2
        message.turntable = ment
        ChatRoomManager.getInstance().sendMessage(message)
    }


    /**
     * Dismisses this dialog first, then clears `wheel_info` on the room reference so the room no
     * longer holds this game's info.
     */
    private fun showOutDialog(bean: TurnTextBean) {
        dismiss()

        val roomInfo = ChatRoomManager.getInstance().getChatRoomRef()
        roomInfo?.wheel_info = null

        if (resultDialog == null) {
            resultDialog = WheelResultDialog(context)
        }
        resultDialog?.showWinResult(wheelType, bean)
    }

    /**
     * Disposes any earlier interval so that only one ever drives the wheel. The first tick comes
     * 8000 ms after the start, not at once; starting at 0 s gives spins at 8 s, 16 s, and so on.
     */
    private fun startTimer(list: MutableList<String>) {
        disposeSubscription()
        turntableText?.setResultAndStart(list)

        // Spins again every 8 seconds until a single option is left
        disposable =
            Observable.interval(8000, 8000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Hides the previous round's result line before the next spin or the final
                    // dialog.
                    resultText?.visibility = View.GONE
                    turntableText?.let { t ->
                        if (t.listData.size <= 1) {
                            disposeSubscription()
                            if (t.listData.size == 1) {
                                showOutDialog(t.listData[0] as TurnTextBean)
                            }
                        } else {
                            turntableText?.spin()
                        }
                    }
                }
    }

    /**
     * Can be called any number of times: a null or already disposed subscription is skipped, and
     * the field always ends up null.
     */
    private fun disposeSubscription() {
        disposable?.let {el ->
            if (!el.isDisposed) {
                el.dispose()
            }
        }
        disposable = null
    }

    override fun initView() {
        // If inflation gives null, every view field stays null; all later uses go through `?.`, so
        // they then do nothing.
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_game_wheels, contentContainer)
        if (view != null) {
            turntableText = view.findViewById(R.id.turn_text)
            actionButton = view.findViewById(R.id.turn_action)

            editButton= view.findViewById(R.id.edit)
            cancelButton = view.findViewById(R.id.cancel)

            closeButton = view.findViewById(R.id.close)

            resultText = view.findViewById(R.id.result_tv)
        }
    }

    override fun bindListeners() {
        editButton?.setOnClickListener {
            context.startActivity(Intent(context, WheelsGameOptionEditActivity::class.java))
        }

        actionButton?.setOnClickListener {
            // Starts only when the wheel is not spinning and holds at least two items. A null
            // `turntableText` passes the first check but fails the second. The game id falls back
            // to "" when `gameInfo` is null.
            if (turntableText == null || turntableText?.isSpinning() != true) {
                if (turntableText?.listData != null && turntableText!!.listData.size >= 2) {
                    presenter?.startWheel(ChatRoomManager.getInstance().roomId, gameInfo?.gameId ?: "")
                }
            }
        }

        closeButton?.setOnClickListener {
            dismiss()
        }

        cancelButton?.setOnClickListener {
            // The cancel request goes to the presenter only after the user confirms in the dialog.
            DialogUtils.showConfirmDialog(context, context.getString(R.string.sure), context.getString(R.string.turntable_cancel_hint),
                true)
            {
                presenter?.cancelWheel(ChatRoomManager.getInstance().roomId, gameInfo?.gameId ?: "")
            }
        }

        // Only `onResult` does anything; `onSelected` and `onTick` are left empty.
        turntableText?.turnTableListener = object : TurntableMainCommonView2.TurntableListener<TurnTextBean> {
            override fun onSelected(resultIndex: Int) {
            }

            override fun onTick(selectItem: TurnTextBean) {
            }

            override fun onResult(resultItem: TurnTextBean) {
                //展示结果
                showResultText(resultItem)
            }
        }
    }

    @Synchronized
    fun updateGame(info: WheelGameInfo) {
        resultDialog?.dismiss()

        this.wheelType = info.type
        turntableText?.type = wheelType
        gameInfo = info
        // Status 3 or an empty game id ends the game here: the wheel is reset and the dialog
        // closed, and none of the code below runs.
        if (info.status == 3
            || TextUtils.isEmpty(info.gameId)
        ) {
            turntableText?.reset()
            dismiss()
            return
        }

        // Status 2 only adds a toast; processing goes on as for any other live status.
        if (info.status == 2) {
            ToastUtils.show(
                BaseApplication.context,
                R.string.chat_room_wheel_option_changed
            )
        }

        // Only the creator sees cancel, edit and start, and not while status is 4. For example, a
        // creator with status 4 sees none of the three.
        val isCreator = UserHelper.getUserId() == info.creater
        if (isCreator) {
            cancelButton?.visibility = if (info.status != 4) View.VISIBLE else View.GONE
            editButton?.visibility = if (info.status != 4) View.VISIBLE else View.GONE
            actionButton?.visibility = if (info.status != 4) View.VISIBLE else View.GONE
        } else {
            cancelButton?.visibility = View.GONE
            editButton?.visibility = View.GONE
            actionButton?.visibility = View.GONE
        }

        show()

        val resultList = info.resultList
        val optionList = info.optionList

        // With status not 4 and at most one result, the full option list and a prompt are shown
        // and no timer starts. Type 3 uses `info.title` unless it is empty, and an unknown type
        // gets "".
        if (info.status != 4 && resultList.size <= 1) {
            turntableText?.post {
                if (gameInfo != null) {
                    turntableText?.setOptions(optionList, true)
                }
            }

            resultText?.visibility = View.VISIBLE
            resultText?.setText(
                when (wheelType) {
                1 ->
                    UserHelper.getString(R.string.chat_room_wheel_gift)
                2 ->
                    UserHelper.getString(R.string.chat_room_wheel_mic2)
                3 ->
                    if (TextUtils.isEmpty(info.title))
                        UserHelper.getString(R.string.chat_room_wheel_text2)
                    else
                        info.title
                else -> ""
            })

            return
        }

        // Keep only the options that appear in the result list
        if (resultList.size < optionList.size) {
            // Runs only when there are fewer results than options. Options are matched by `id`
            // against the result entries; options ids a, b, c, d with results [b, d] leave b, d.
            val iterator = optionList.iterator()
            while (iterator.hasNext()) {
                val iterator_exclude = iterator.next()
                if (!resultList.contains(iterator_exclude.id)) {
                    iterator.remove()
                }
            }

        }

        turntableText?.let { text ->
            text.post {
                // Options are reloaded only when their count differs from what the wheel holds, so
                // an update with the same count keeps the current wheel. Either way the timer
                // restarts, which resets the 8-second cadence.
                val renew_list = turntableText?.listData
                if (renew_list == null || optionList.size != renew_list.size) {
                    text.setOptions(optionList, true)
                }

                startTimer(resultList)
            }
        }
    }

    /**
     * Stops the interval and the wheel but leaves the dialog open.
     */
    fun stopWheel() {
        disposeSubscription()
        turntableText?.stop()
    }

    override fun initOptions() {
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.gravity = Gravity.CENTER
        mPickerOptions.cancelable = false
        mPickerOptions.cancelOnTouchOutside = true
        mPickerOptions.decorViewId = R.id.dialog_decor
        animGravity = Gravity.CENTER
    }

    override fun getBaseView(): BaseView<*>? = this

    override fun postSuccess(type: Int) {}

    override fun showErrorWithStatus(msg: String?) {}
}
