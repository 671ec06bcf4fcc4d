package gift.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A banner slot the user can hold or swipe away sideways. The listener hears [STATE_HELD] when a
 * finger goes down on it, [STATE_SWIPED] when it was dragged past a third of its width (it then
 * slides off that side), and [STATE_RELEASED] when it was let go short of that (it slides back).
 */
class SwipeBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var dragging = false
    private var swiped = false
    private var listener: ((Int) -> Unit)? = null

    fun setOnSwipedListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    /** Puts the banner back in place for the next message (false), or marks it gone (true). */
    fun setSwiped(swiped: Boolean) {
        this.swiped = swiped
        if (!swiped) {
            animate().cancel()
            translationX = 0f
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                dragging = false
                if (!swiped) listener?.invoke(STATE_HELD)
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.rawX - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (swiped) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                listener?.invoke(STATE_HELD)
            }
            MotionEvent.ACTION_MOVE -> translationX = event.rawX - downX
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val dx = event.rawX - downX
                if (width > 0 && abs(dx) > width / 3f) {
                    swiped = true
                    animate().translationX(if (dx > 0) width.toFloat() * 2 else -width.toFloat() * 2).setDuration(200).start()
                    listener?.invoke(STATE_SWIPED)
                } else {
                    animate().translationX(0f).setDuration(200).start()
                    listener?.invoke(STATE_RELEASED)
                }
            }
        }
        return true
    }

    companion object {
        const val STATE_HELD = 0
        const val STATE_SWIPED = 1
        const val STATE_RELEASED = 2
    }
}
