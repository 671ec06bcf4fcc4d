/*
 * Replaces the default remove animation with a sideways fling: the removed card slides one list
 * width off screen while tilting 15 degrees, then is reset and reported finished.
 */
package animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** Throws a removed greeting card out of the list: to the start when refused, to the end when accepted. */
class GreetItemAnimator(private val recyclerView: RecyclerView) : DefaultItemAnimator() {
    private var refuse = true

    fun setAnimateSwipe(isRefuse: Boolean) {
        refuse = isRefuse
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        // True means moving right, which happens when accepting in LTR or refusing in RTL; e.g.
        // accepting in RTL gives false, so the card slides left.
        val toEnd = !refuse != (recyclerView.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL)
        val distance = recyclerView.width.toFloat() * if (toEnd) 1 else -1
        dispatchRemoveStarting(holder)
        view.animate().translationX(distance).rotation(if (toEnd) 15f else -15f).setDuration(removeDuration)
            .withEndAction {
                // Reset before finishing so a recycled holder is not shown offset or tilted.
                view.translationX = 0f
                view.rotation = 0f
                dispatchRemoveFinished(holder)
            }.start()
        // False because the animation already started here, so no runPendingAnimations pass is
        // needed for it.
        return false
    }
}
