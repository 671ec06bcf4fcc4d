/*
 * Snaps a RecyclerView to the child whose leading edge lies nearest the list's start, on whichever
 * axis scrolls. When the locale is right-to-left, it measures against the end edge instead, and
 * this flag is read once when the helper is created. findSnapView and findTargetSnapPosition scan
 * the attached children for the smallest edge distance. calculateDistanceToFinalSnap returns the
 * offset that aligns the chosen child and reports its position to an optional listener.
 * OrientationHelpers are cached per layout manager and rebuilt when it changes.
 */
package app.snap

import android.view.View

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import app.util.UserHelper

import kotlin.math.abs

class NearestSnapHelper : SnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null
    private var snapListener: OnSnapPositionChangeListener? = null

    // 缓存当前布局方向
    private val isRtl = UserHelper.isRtlLocale()

     /**
      * The listener fires each time calculateDistanceToFinalSnap runs, so the same position may be
      * reported more than once.
      */
     interface OnSnapPositionChangeListener {
        fun onSnapPositionChanged(position: Int)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Index 0 holds x and index 1 holds y, and an axis the layout cannot scroll gets 0.
        val out = IntArray(2).apply {
            this[0] = if (layoutManager.canScrollHorizontally()) {
                computeDistanceToStart(targetView, getHorizontalHelper(layoutManager))
            } else 0

            this[1] = if (layoutManager.canScrollVertically()) {
                computeDistanceToStart(targetView, getVerticalHelper(layoutManager))
            } else 0
        }


        snapListener?.onSnapPositionChanged(layoutManager.getPosition(targetView))
        return out
    }

    fun setSnapListener(listener: OnSnapPositionChangeListener) {
        this.snapListener = listener
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return when {
            layoutManager?.canScrollHorizontally() == true ->
                findNearestChild(layoutManager, getHorizontalHelper(layoutManager))

            layoutManager?.canScrollVertically() == true ->
                findNearestChild(layoutManager, getVerticalHelper(layoutManager))

            else -> null
        }
    }

    /**
     * Velocity is ignored here, so a fling lands on the child currently nearest the edge, the same
     * child findSnapView picks.
     */
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager?,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager == null) return RecyclerView.NO_POSITION

        // The horizontal axis wins when the layout can scroll both ways.
        val helper = when {
            layoutManager.canScrollHorizontally() -> getHorizontalHelper(layoutManager)
            layoutManager.canScrollVertically() -> getVerticalHelper(layoutManager)
            else -> return RecyclerView.NO_POSITION
        }

        return helper.let { h ->
            val childCount = layoutManager.childCount
            if (childCount == 0) return RecyclerView.NO_POSITION

            var minDistance = Integer.MAX_VALUE
            var closestView: View? = null

            for (i in 0 until childCount) {
                // Null children are skipped, and if every slot is null the result is NO_POSITION.
                val child = layoutManager.getChildAt(i) ?: continue
                val distance = computeAbsDistance(child, h)

                if (distance < minDistance) {
                    minDistance = distance
                    closestView = child
                }
            }

            closestView?.let { layoutManager.getPosition(it) } ?: RecyclerView.NO_POSITION
        }
    }

    // --------------- 核心计算逻辑（统一方向处理） ---------------
    private fun computeDistanceToStart(targetView: View, helper: OrientationHelper): Int {
        // In LTR, a child starting at 120 gives 120, a forward scroll of 120 px. In RTL, a child
        // ending at 940 with helper.end at 1000 gives -60, a scroll of 60 px the other way.
        val distance = if (isRtl) {
            helper.getDecoratedEnd(targetView) - helper.end // RTL模式使用右侧坐标
        } else {
            helper.getDecoratedStart(targetView) // LTR模式正常计算
        }
        return distance
    }

    /**
     * This uses the same edge rule as computeDistanceToStart but takes the absolute value, so
     * children on either side compete equally; for example, -30 beats 50.
     */
    private fun computeAbsDistance(view: View?, helper: OrientationHelper): Int {
        val distance = if (isRtl) {
            abs(helper.getDecoratedEnd(view) - helper.end)
        } else {
            abs(helper.getDecoratedStart(view))
        }
        return distance
    }

    private fun findNearestChild(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.childCount
        // With no attached children there is no snap view, so no snap happens.
        if (childCount == 0) return null

        var minDistance = Integer.MAX_VALUE
        var closestView: View? = null

        for (i in 0 until childCount) {
            val currentView = layoutManager.getChildAt(i)
            val distance = computeAbsDistance(currentView, helper)
            // The strict less-than keeps the earliest child in layout order when distances tie.
            if (distance < minDistance) {
                minDistance = distance
                closestView = currentView
            }
        }
        return closestView
    }

    // ----------- Helper获取（带缓存） -------------
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Rebuilt whenever layoutManager differs from the given layoutManager; otherwise the cached instance
        // is reused.
        if (horizontalHelper?.layoutManager != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        // The !! cannot fail, because the field was either just assigned or already matched a
        // non-null layout manager.
        return horizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper?.layoutManager != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }
}
