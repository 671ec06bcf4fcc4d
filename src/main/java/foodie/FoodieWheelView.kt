package foodie

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.util.DensityUtils
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieItem

/**
 * The foodie game's wheel: eight food cards around the round's countdown. While the round is
 * open a tap on a card bets on it; when the countdown ends the cards light up in turn until the
 * draw result is in, then the winners stay lit, the view model hears the winning types and the
 * next round is loaded a little later.
 */
class FoodieWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : GridLayout(context, attrs) {

    private val cards = ArrayList<FoodCardView>()
    private val countdownText = TextView(context)
    private val handler = Handler(Looper.getMainLooper())
    private var viewModel: FoodieViewModel? = null
    private var remaining = 0
    private var ticking = false
    private var rolling = false
    private var rollIndex = 0
    private var rollStartedAt = 0L
    private var paused = false

    private val tick = object : Runnable {
        override fun run() {
            if (remaining > 0) {
                remaining--
                countdownText.text = remaining.toString()
                handler.postDelayed(this, 1000L)
            } else {
                ticking = false
                openRound()
            }
        }
    }

    private val roll = object : Runnable {
        override fun run() {
            if (!rolling) return
            val vm = viewModel
            val winners = vm?.winNumbers
            if (vm?.drawResult != null && winners != null && System.currentTimeMillis() - rollStartedAt >= ROLL_MIN_MS) {
                showResult(winners)
                return
            }
            if (!paused) {
                cards.forEachIndexed { i, card ->
                    card.setState(if (i == rollIndex) CardState.DRAWING_HIGHLIGHT else CardState.DRAWING_SHADOW)
                }
                rollIndex = (rollIndex + 1) % RING.size
            }
            handler.postDelayed(this, ROLL_STEP_MS)
        }
    }

    private val nextRound = Runnable {
        val vm = viewModel ?: return@Runnable
        if (vm.autoRefresh) {
            vm.requestFoodieGameInfo()
        }
    }

    init {
        columnCount = 3
        rowCount = 3
        val size = DensityUtils.dp2px(72f)
        val margin = DensityUtils.dp2px(3f)
        for (type in 0 until RING.size) {
            val card = FoodCardView(context)
            card.setFood(type, RATES[type])
            card.setOnClickListener { onCardClick(card) }
            val (row, column) = RING[type]
            addView(card, LayoutParams(spec(row), spec(column)).apply {
                width = size
                height = size
                setMargins(margin, margin, margin, margin)
            })
            cards.add(card)
        }
        countdownText.gravity = Gravity.CENTER
        countdownText.setTextColor(Color.WHITE)
        countdownText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        addView(countdownText, LayoutParams(spec(1), spec(1)).apply {
            width = size
            height = size
        })
    }

    private fun viewModel(): FoodieViewModel? {
        viewModel?.let { return it }
        var ctx: Context? = context
        while (ctx is ContextWrapper && ctx !is FragmentActivity) {
            ctx = ctx.baseContext
        }
        val activity = ctx as? FragmentActivity ?: return null
        // The same key and owner as the foodie dialogs, so this is their view model.
        return ViewModelProvider(activity)["FoodieGameDialog", FoodieViewModel::class.java].also { viewModel = it }
    }

    private fun onCardClick(card: FoodCardView) {
        val vm = viewModel() ?: return
        if (vm.state != LoadState.NORMAL) return
        vm.betTypes.add(card.type)
        vm.selectItem(FoodieItem(card, card.type))
    }

    /** Starts the wheel: the background music plays and a loaded round counts down again. */
    fun startWheel() {
        paused = false
        val vm = viewModel() ?: return
        vm.selectBetType(WheelPhase.BACKGROUND)
        if (vm.state == LoadState.NORMAL && remaining > 0 && !ticking) {
            ticking = true
            handler.postDelayed(tick, 1000L)
        }
    }

    /** Pauses the wheel's light while another dialog covers it; the round's time runs on. */
    fun pauseWheel() {
        paused = true
    }

    /** A new round: its cards are cleared and its countdown starts. */
    fun setDataAndStart(info: FoodieGameInfo) {
        val vm = viewModel() ?: return
        cancelAnimations()
        stopTimer()
        cards.forEach {
            it.clearBet()
            it.setState(if (vm.betTypes.contains(it.type)) CardState.PICKED else CardState.NORMAL)
        }
        vm.drawResult = null
        vm.winNumbers = null
        vm.state = LoadState.NORMAL
        remaining = if (info.remainTime > 0) info.remainTime else ROUND_SECONDS
        countdownText.text = remaining.toString()
        ticking = true
        handler.postDelayed(tick, 1000L)
    }

    private fun openRound() {
        val vm = viewModel() ?: return
        vm.state = LoadState.OPENING
        vm.requestFoodieResult()
        vm.selectBetType(WheelPhase.WHEELING)
        rolling = true
        rollIndex = 0
        rollStartedAt = System.currentTimeMillis()
        handler.post(roll)
    }

    private fun showResult(winners: List<Int>) {
        rolling = false
        val vm = viewModel() ?: return
        cards.forEachIndexed { i, card ->
            card.setState(if (winners.contains(i)) CardState.RESULT else CardState.DRAWING_SHADOW)
        }
        vm.state = LoadState.RESULT
        vm.betTypes.clear()
        vm.betTypeListLiveData.value = winners
        handler.postDelayed(nextRound, NEXT_ROUND_MS)
    }

    /** Stops the cards' light at once. */
    fun stopRolling() {
        rolling = false
        handler.removeCallbacks(roll)
    }

    /** Lights the card of [index] briefly, as a replayed bet lands on it. */
    fun highlight(index: Int) {
        val card = cards.getOrNull(index) ?: return
        card.setState(CardState.DRAWING_HIGHLIGHT)
        handler.postDelayed({ card.setState(CardState.PICKED) }, HIGHLIGHT_MS)
    }

    /** Adds [money] to the gold shown on the card of [type]. */
    fun addBet(money: Int, type: Int) {
        cards.getOrNull(type)?.addBet(money.toLong())
    }

    /** The cards of the given types, in that order; unknown types are skipped. */
    fun getViewsByIndexes(indexes: List<Int>): List<View> = indexes.mapNotNull { cards.getOrNull(it) }

    /** Marks the hot foods of the round. */
    fun setHotItem(list: List<Int>?) {
        cards.forEach { it.setHot(list?.contains(it.type) == true) }
    }

    fun cancelAnimations() {
        stopRolling()
        handler.removeCallbacks(nextRound)
        cards.forEach { it.animate().cancel() }
    }

    fun stopTimer() {
        ticking = false
        handler.removeCallbacks(tick)
    }

    /** Lets go of everything the wheel posted and of its view model. */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        viewModel = null
    }

    companion object {
        /** Row and column of each food type's card, clockwise from the top left. */
        private val RING = listOf(0 to 0, 0 to 1, 0 to 2, 1 to 2, 2 to 2, 2 to 1, 2 to 0, 1 to 0)
        /** The payout of each food type: vegetables pay less, meat more. */
        private val RATES = intArrayOf(5, 5, 5, 5, 10, 15, 25, 45)
        private const val ROUND_SECONDS = 30
        private const val ROLL_STEP_MS = 100L
        private const val ROLL_MIN_MS = 3000L
        private const val HIGHLIGHT_MS = 300L
        private const val NEXT_ROUND_MS = 8000L
    }
}
