/*
 * Centered, non-cancelable dialog that lists the player's game-ranking coins and counts for the
 * day, week and month. onCreateContent inflates the binding and wires the close button there,
 * which leaves bindListeners empty. showScore shows the dialog and copies six strings from a
 * GameRankingDataBean.Score.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.lorvofen.liaoba.databinding.DialogChatRoomGameRankingMyScoreBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog

class GameRankingMyScoreDialog(context: Context) : BasePickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    private var binding : DialogChatRoomGameRankingMyScoreBinding?= null

    override fun onCreateContent() {
        binding = DialogChatRoomGameRankingMyScoreBinding.inflate(LayoutInflater.from(context),contentContainer,true).apply {
            close.setOnClickListener { dismiss() }
        }
    }

    override fun bindListeners() {
    }

    /**
     * Fields are filled after show(); if binding is still null, the dialog opens empty.
     */
    fun showScore(data : GameRankingDataBean.Score){
        show()
        binding?.run {
            dayCoin.text = data.dayCoin
            dayWin.text = data.dayNumber
            weekCoin.text = data.weekCoin
            weekWin.text = data.weekNumber
            monthCoin.text = data.monthCoin
            monthWin.text = data.monthNumber
        }
    }

    override fun initOptions() {
        // With cancelable off, the close button wired in onCreateContent is the dialog's own way
        // to close.
        mPickerOptions.cancelable = false
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

}
