/*
 * Draws a progress-tab bitmap on the boundary between neighbouring tab items of a RecyclerView,
 * once for each visible item except the first. setAdapter must be called first: with no adapter,
 * or if the drawable fails to decode, onDraw draws nothing. Layout direction is read once, at
 * construction, and decides which edge of each item the bitmap straddles.
 */
package crystal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.turtalk.ziya.R
import app.util.UserHelper

// tab 分隔线
class CrystalDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Used only for its itemCount, which bounds the positions that get a marker.
     */
    private var adapter: BaseQuickAdapter<*, *>? = null
    /**
     * decodeResource can return null, so the field is nullable and onDraw checks it before
     * drawing.
     */
    private val progressBitmap: Bitmap? =
        BitmapFactory.decodeResource(context.resources, R.drawable.crystal_progress_tab)
    private val isRtl = UserHelper.isRtlLocale()
    private val paint: Paint = Paint()

    fun setAdapter(adapter: BaseQuickAdapter<*, *>?) {
        this.adapter = adapter
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = this.adapter
        if (adapter != null && progressBitmap != null) {
            // 获取子View的数量
            val count: Int = parent.childCount
            // 通过循环，获取每一个子项
            for (index in 0 until count) {
                // 获取每一个子View
                val childView: View = parent.getChildAt(index)
                val position = parent.getChildLayoutPosition(childView)
                // Position 0 is skipped, so no marker appears before the first tab; every later
                // tab gets one on its leading edge.
                if (position >= 1 && position < adapter.itemCount) {
                    // 绘制图像，图标中心对齐子View边缘
                    if (isRtl) {
                        // The x value centres the bitmap on the child's right edge, e.g. right 300
                        // and width 24 give x = 288; y is (bottom − height) / 2, e.g. bottom 100
                        // and height 40 give 30.
                        c.drawBitmap(
                            progressBitmap,
                            childView.right - (progressBitmap.width / 2F),
                            (childView.bottom - progressBitmap.height) / 2F,
                            paint
                        )
                    } else {
                        c.drawBitmap(
                            progressBitmap,
                            childView.left - (progressBitmap.width / 2F),
                            (childView.bottom - progressBitmap.height) / 2F,
                            paint
                        )
                    }
                }
            }
        }
    }
}
