package foodie

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

/**
 * A dimmed cover with a clear circle over each given screen position, pointing the user at the
 * winning food cards.
 */
class FoodieGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val holes = ArrayList<IntArray>()
    private var radius = 0f
    private val coverPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val location = IntArray(2)

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /** Adds a clear circle of [radius] at each screen position (x, y) of [locations]. */
    fun addTasks(locations: List<IntArray>, radius: Float) {
        holes.addAll(locations)
        this.radius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), coverPaint)
        getLocationOnScreen(location)
        for (hole in holes) {
            if (hole.size < 2) continue
            // Positions are the cards' top left corners on screen; the circle sits on the card.
            val x = hole[0] - location[0] + radius
            val y = hole[1] - location[1] + radius
            canvas.drawCircle(x, y, radius, clearPaint)
        }
    }
}
