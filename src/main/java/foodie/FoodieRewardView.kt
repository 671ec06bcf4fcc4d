package foodie

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The big reward basket of one food kind (all vegetables or all meat win together). While the
 * draw runs it is shadowed and counts as busy, so a tap then opens nothing.
 */
class FoodieRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val basket = ImageView(context)
    private var shadowed = false

    var foodType: FoodType = FoodType.VEGETABLE
        private set

    init {
        basket.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(basket, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the basket of [type]: the vegetable basket (win type 100) or the meat one (200). */
    fun setFoodType(type: FoodType) {
        foodType = type
        val winType = if (type == FoodType.VEGETABLE) 100 else 200
        Glide.with(this).load(FoodImages.INSTANCE.imageUrlFor(winType)).into(basket)
    }

    fun setShadow(shadow: Boolean) {
        shadowed = shadow
        basket.alpha = if (shadow) 0.4f else 1f
    }

    fun isBusy(): Boolean = shadowed
}
