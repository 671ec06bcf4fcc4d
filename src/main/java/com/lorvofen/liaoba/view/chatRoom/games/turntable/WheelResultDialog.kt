/*
 * Pops up a centered dialog with the outcome of a room wheel spin and broadcasts that outcome to
 * the room as a chat message. showWinResult shows the dialog, switches the layout to one of three
 * result styles by type, builds a localized text and sends it through ChatRoomManager. Room
 * creators and admins also get a play-again button that asks the presenter for a new wheel of the
 * same type. The presenter's success callback, postSuccess, closes the dialog, and its error
 * callback shows a toast. The view fields stay null until initView inflates the layout, and every
 * use goes through ?. so a missing view is skipped.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import chatroom.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import room.EmojiPlayItem
import toast.ToastUtils

class WheelResultDialog(context: Context) : BasePickerDialog<ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(context), ChatRoomWheelsContract.View {
    private var closeView: View? = null
    private var playAgainView: View? = null
    private var winnerImage: ImageView? = null
    private var resultText: TextView? = null
    private var winnerIcon: View? = null
    private var winnerMicImage: ImageView? = null
    private var resultGiftText: TextView? = null

    /**
     * The transparent background and center gravity make the inflated layout itself the visible
     * card; the two animation resources are the dialog's entry and exit animations.
     */
    override fun initOptions() {
        mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.gravity = Gravity.CENTER // 显示的Gravity位置
        mPickerOptions.inAnim = R.anim.anim_chat_room_turn_win_in
        mPickerOptions.outAnim = R.anim.anim_chat_room_turn_win_out
    }

    protected override fun getBaseView(): BaseView<*> {
        return this
    }

    /**
     * Inflates into contentContainer, so findViewById on the result finds the dialog's own
     * children; an id missing from the layout leaves its field null.
     */
    protected override fun initView() {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.view_chat_room_wheels_game_win, contentContainer)
        if (contentView != null) {
            closeView = contentView.findViewById(R.id.close)
            playAgainView = contentView.findViewById(R.id.play_again)
            winnerImage = contentView.findViewById(R.id.winner_img)
            resultText = contentView.findViewById(R.id.tv_result)
            winnerIcon = contentView.findViewById(R.id.winner_icon)
            winnerMicImage = contentView.findViewById(R.id.winner_mic)
            resultGiftText = contentView.findViewById(R.id.tv_result_gift)
        }
    }

    /**
     * Only the close button is wired here; the play-again listener is set in showWinResult because
     * it needs the result type.
     */
    protected override fun bindListeners() {
        if (closeView != null) {
            closeView!!.setOnClickListener { v: View? -> onCloseClicked(v) }
        }
    }

    private fun onCloseClicked(v: View?) {
        this.dismiss()
    }

    /**
     * type chooses the layout: 1 is a gift (gift image plus "name*count", so giftName "Rose" with
     * giftNum 3 shows "Rose*3"), 2 is a mic seat (seat drawable from WheelGameInfo), 3 is a free
     * text result with a fixed icon. With any other type the views keep their previous state and
     * message stays "".
     */
    fun showWinResult(type: Int, turnTextBean: TurnTextBean) {
        // The dialog is shown first; the views are filled afterwards on the already visible
        // dialog.
        super.show()
        var message = ""
        when (type) {
            1 -> {
                winnerMicImage?.visibility = View.GONE
                winnerIcon?.visibility = View.VISIBLE
                resultText?.visibility = View.GONE
                winnerImage?.visibility = View.VISIBLE
                resultGiftText?.visibility = View.VISIBLE
                resultGiftText?.text = StringUtils.format("%s*%s", turnTextBean.giftName, turnTextBean.giftNum)
                winnerImage?.let { ImageLoader.getInstance().loadUrlInto(context, ImageUrlUtils.thumbUrl(turnTextBean.giftUrl, 200), it) }
                message = StringUtils.format(R.string.chat_room_wheel_win_gift, turnTextBean.giftName, turnTextBean.giftNum)
            }

            2 -> {
                winnerMicImage?.visibility = View.VISIBLE
                winnerImage?.visibility = View.GONE
                winnerIcon?.visibility = View.VISIBLE
                resultText?.visibility = View.GONE
                resultGiftText?.visibility = View.GONE

                winnerMicImage?.setImageDrawable(WheelGameInfo.getMicDrawable(turnTextBean.seatPosition))
                message = StringUtils.format(R.string.chat_room_wheel_win_mic, turnTextBean.seatPosition.toString())
            }

            3 -> {
                winnerMicImage?.visibility = View.GONE
                winnerImage?.visibility = View.VISIBLE
                winnerIcon?.visibility = View.GONE
                resultText?.visibility = View.VISIBLE
                resultText?.text = turnTextBean.text
                resultGiftText?.visibility = View.GONE
                winnerImage?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_wheels_game_win_icon2))
                message = StringUtils.format(R.string.chat_room_wheel_win_txt, turnTextBean.text)
            }
        }

        // One notice is sent per call, always tagged with a Turntable payload of type 2, whatever
        // the result type.
        val messageNotice = EmojiPlayItem.createMessage(message)
        val turntable = ChatRoomMessage.Turntable()
        turntable.setType(2)
        messageNotice.setTurntable(turntable)
        ChatRoomManager.getInstance().sendMessage(messageNotice)

        // The play-again listener is rebound on every call so it captures the current type; other
        // users never see the button.
        if (ChatRoomManager.getInstance().isCreator() || ChatRoomManager.getInstance().isAdmin()) {
            playAgainView?.visibility = View.VISIBLE
            playAgainView?.setOnClickListener { v: View? -> onPlayAgainClicked(type, v) }
        } else {
            playAgainView?.visibility = View.GONE
        }
    }

    /**
     * Requests a new wheel in the current room with the same type and true as the third argument;
     * nothing happens while presenter is null. The dialog stays open until postSuccess.
     */
    private fun onPlayAgainClicked(type: Int, v: View?) {
        if (presenter != null) {
            val roomId: String = ChatRoomManager.getInstance().getRoomId()
            presenter.createWheel(roomId, type, true)
        }
    }


    /**
     * Presenter success path: the code is ignored and the dialog closes.
     */
    override fun postSuccess(code: Int) {
        dismiss()
    }

    /**
     * Presenter error path: msg is shown as a toast and the dialog stays open.
     */
    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.show(context, msg)
    }
}
