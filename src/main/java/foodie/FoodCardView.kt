/*
 * Builds a food card in code, with a picture filling the card above a bottom strip, the payout
 * rate at top left, the round's bet total at bottom centre and a hot badge at top right that
 * starts hidden. setFood picks the picture and rate. addBet and clearBet keep one running gold sum
 * per card. setState turns each card state into an opacity, a background and a scale.
 */
package foodie

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.format.NumberFormatter
import app.util.DensityUtils
import com.bumptech.glide.Glide
import com.turtalk.ziya.R

/**
 * One food on the foodie wheel: its picture, its payout rate and the gold bet on it this round.
 * [setState] shows whether it is picked, lit while the draw runs, dimmed or the winner.
 */
class FoodCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val foodImage = ImageView(context)
    private val rateText = TextView(context)
    private val betText = TextView(context)
    private val hotIcon = ImageView(context)
    /**
     * Running gold total behind betText; it grows with each addBet and goes back to zero only in
     * clearBet.
     */
    private var betGold = 0L

    /** The food's type, 0 to 7 (0 to 3 vegetables, 4 to 7 meat). */
    var type: Int = 0
        private set

    var state: CardState = CardState.NORMAL
        private set

    init {
        setBackgroundResource(R.drawable.ic_foodie_bet_choice_normal)
        val pad = DensityUtils.dp2px(4f)
        setPadding(pad, pad, pad, pad)
        addView(foodImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            // Leaves a 14dp strip below the picture so the bet text at the bottom is not drawn
            // over the food.
            bottomMargin = DensityUtils.dp2px(14f)
        })
        rateText.setTextColor(Color.WHITE)
        rateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        addView(rateText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        betText.setTextColor(Color.YELLOW)
        betText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        addView(betText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        hotIcon.setImageResource(R.drawable.ic_foodie_big_hot)
        hotIcon.visibility = GONE
        val hotSize = DensityUtils.dp2px(16f)
        addView(hotIcon, LayoutParams(hotSize, hotSize, Gravity.TOP or Gravity.END))
    }

    /** Shows the food of [type] with its payout [rate]. */
    fun setFood(type: Int, rate: Int) {
        this.type = type
        rateText.text = "x$rate"
        // The image lookup counts from one, so type 0 asks for image 1 and type 7 for image 8.
        Glide.with(this).load(FoodImages.INSTANCE.imageUrlFor(type + 1)).into(foodImage)
    }

    fun setState(state: CardState) {
        this.state = state
        // Only DRAWING_SHADOW dims the card to 40%, and every other state sets full opacity, so a
        // card is lit again when it leaves the shadow.
        alpha = if (state == CardState.DRAWING_SHADOW) 0.4f else 1f
        setBackgroundResource(
            when (state) {
                CardState.PICKED, CardState.DRAWING_HIGHLIGHT, CardState.RESULT -> R.drawable.ic_foodie_bet_choice_selected
                else -> R.drawable.ic_foodie_bet_choice_normal
            }
        )
        // RESULT enlarges the card by 10%, and scaleY copies scaleX so the card never stretches.
        scaleX = if (state == CardState.RESULT) 1.1f else 1f
        scaleY = scaleX
    }

    fun addBet(gold: Long) {
        // Two bets of 500 show the grouped form of 1000, because each call adds to the total
        // rather than replacing it.
        betGold += gold
        betText.text = NumberFormatter.formatGrouped(betGold)
    }

    fun clearBet() {
        betGold = 0
        // The text is set empty rather than "0", so a card with no bet shows nothing.
        betText.text = ""
    }

    fun setHot(hot: Boolean) {
        hotIcon.visibility = if (hot) VISIBLE else GONE
    }
}
