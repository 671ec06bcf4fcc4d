package scroller

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smoothly scrolls a list until the target item sits at the top, or in the middle with [center]. */
class TopSmoothScroller @JvmOverloads constructor(context: Context, private val center: Boolean = false) :
    LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        if (!center) return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
}
