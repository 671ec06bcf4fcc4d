package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.format.NumberFormatter
import app.util.ResourceUtils
import app.util.StringUtils
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanBean
import com.turtalk.ziya.R

/**
 * The fruit machine board's adapter and round state. State 1: a round is open for bets and the
 * middle cell counts down to its end; state 2: betting is closed and the result is awaited or
 * shown. The result highlights the winning item and is handed to the result listener.
 */
class GalriVanView(context: Context) :
    BaseGridAdapter<GalriVanBean>(context, R.layout.item_chat_room_lucky_fruit_grid) {

    private val handler = Handler(Looper.getMainLooper())
    private val centerText = TextView(context).apply { gravity = Gravity.CENTER }
    private var gameId = ""
    private var state = 0
    private var resultId = ""
    private var secondsLeft = 0
    private var onResult: ((String) -> Unit)? = null
    private var onRepeatDialog: ((Int?) -> Unit)? = null

    private val ticker = object : Runnable {
        override fun run() {
            centerText.text = StringUtils.format("%ds", secondsLeft)
            if (secondsLeft <= 0) {
                onCountdownEnd()
                return
            }
            secondsLeft--
            handler.postDelayed(this, 1000L)
        }
    }

    /** Set by startResultCountdown: the result to reveal when its countdown ends. */
    private var pendingResult: String? = null

    init {
        setEmptyView(centerText)
    }

    override fun bindItemView(itemView: View, item: GalriVanBean) {
        val index = getItems().indexOf(item)
        itemView.findViewById<ImageView>(R.id.item_image).setImageDrawable(
            ResourceUtils.getDrawable(itemDrawable(item.id))
        )
        itemView.findViewById<TextView>(R.id.item_rate).apply {
            text = StringUtils.format("x%d", item.rate)
            setTextColor(item.textColor)
        }
        itemView.findViewById<TextView>(R.id.item_gold).apply {
            visibility = if (item.gold > 0) View.VISIBLE else View.INVISIBLE
            text = NumberFormatter.formatCompact(item.gold)
        }
        val highlighted = item.isSelected || (state == 2 && resultId.isNotEmpty() && resultId == item.id)
        itemView.setBackgroundResource(
            if (highlighted) R.drawable.chat_room_lucky_fruit_item_selected
            else R.drawable.chat_room_lucky_fruit_item_select_nor
        )
        itemView.tag = index
    }

    override fun getImageView(): ImageView? = null

    fun setOnResultListener(listener: (String) -> Unit) {
        onResult = listener
    }

    fun setOnRepeatDialogListener(listener: (Int?) -> Unit) {
        onRepeatDialog = listener
    }

    fun setGameId(gameId: String) {
        this.gameId = gameId
    }

    fun getGameId(): String = gameId

    fun getState(): Int = state

    /** 1 opens the board for bets and clears the last round's bets and result; 2 closes it. */
    fun setGameState(state: Int) {
        this.state = state
        setClickEnabled(state == 1)
        if (state == 1) {
            resultId = ""
            pendingResult = null
            getItems().forEach {
                it.gold = 0
                it.isSelected = false
            }
        } else if (state == 2) {
            onRepeatDialog?.invoke(2)
        }
        refresh()
    }

    /** Opens round [gameId] and counts down [seconds] to the end of betting. */
    fun startCountdown(gameId: String, seconds: Int) {
        this.gameId = gameId
        setGameState(1)
        startTicker(seconds)
    }

    /** Counts down [seconds] until [resultId] is revealed. */
    fun startResultCountdown(resultId: String?, seconds: Int) {
        pendingResult = resultId
        state = 2
        setClickEnabled(false)
        startTicker(seconds)
    }

    /** Shows the round's winning item and hands it to the result listener. */
    fun setResultId(resultId: String) {
        this.resultId = resultId
        state = 2
        setClickEnabled(false)
        refresh()
        if (resultId.isNotEmpty()) {
            onResult?.invoke(resultId)
        }
    }

    /** Adds [gold] to the bet on the item of id [type]. */
    fun setBetGold(type: String, gold: Long) {
        val index = getItems().indexOfFirst { it.id == type }
        if (index < 0) return
        getItems()[index].gold += gold
        bindItem(index)
    }

    fun setItemSelected(position: Int, selected: Boolean) {
        val item = getItem(position) ?: return
        item.isSelected = selected
        bindItem(position)
    }

    fun updateRate(type: String?, rate: Int) {
        val index = getItems().indexOfFirst { it.id == type }
        if (index < 0) return
        getItems()[index].rate = rate
        bindItem(index)
    }

    /** The item of id [id] if gold was bet on it this round. */
    fun findBetById(id: String): GalriVanBean? = getItems().firstOrNull { it.id == id && it.gold > 0 }

    /** True when nothing was bet this round. */
    fun isHintVisible(): Boolean = getItems().none { it.gold > 0 }

    fun release() {
        handler.removeCallbacksAndMessages(null)
        onResult = null
        onRepeatDialog = null
    }

    private fun startTicker(seconds: Int) {
        handler.removeCallbacks(ticker)
        secondsLeft = seconds
        ticker.run()
    }

    private fun onCountdownEnd() {
        val result = pendingResult
        if (state == 1) {
            setGameState(2)
        } else if (!result.isNullOrEmpty()) {
            pendingResult = null
            setResultId(result)
        }
    }

    private fun refresh() {
        for (i in getItemViews().indices) {
            bindItem(i)
        }
    }

    private fun itemDrawable(id: String?): Int = when (id) {
        "1" -> R.drawable.chat_room_lucky_fruit_item1
        "2" -> R.drawable.chat_room_lucky_fruit_item2
        "3" -> R.drawable.chat_room_lucky_fruit_item3
        "4" -> R.drawable.chat_room_lucky_fruit_item4
        "5" -> R.drawable.chat_room_lucky_fruit_item5
        "6" -> R.drawable.chat_room_lucky_fruit_item6
        "7" -> R.drawable.chat_room_lucky_fruit_item7
        else -> R.drawable.chat_room_lucky_fruit_item8
    }
}
