/*
 * Draws group titles above a vertical RecyclerView list whose items carry a title type, starting a
 * new group wherever the type changes. setAdapter must run first: getItemOffsets and drawTitles
 * both read data from that adapter and do nothing while it is null. getItemOffsets reserves
 * headerHeight pixels above the first item of each group, and onDraw paints into that gap. The
 * default header is an icon bitmap plus a title string, mirrored for RTL. An adapter that
 * implements HeaderProvider can instead supply its own header view and header height.
 */
package app.decor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.UserHelper
import com.turtalk.ziya.R

class TitleDecoration<T>(private val context: Context) : RecyclerView.ItemDecoration()
    where T : TitleDecoration.TitleItem {
    /**
     * Stays null until setAdapter is called, so offsets and drawing are skipped until then.
     */
    private var adapter: BaseQuickAdapter<T, *>? = null
    private var titlePaint = Paint()
    private var linePaint = Paint()
    private var textBounds = Rect()
    /**
     * Read once at construction, so a later locale change does not mirror headers already set up.
     */
    private var rtl: Boolean = UserHelper.isRtlLocale()
    private var headerHeight: Int = DensityUtils.dp2px(34f)

    init {
        titlePaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            13f,
            context.resources.displayMetrics
        )
        titlePaint.isAntiAlias = true
        titlePaint.color = ResourceUtils.getColor(R.color.tag_topic)

        linePaint.isAntiAlias = true

        // Fills textBounds from a capital letter so it holds one glyph's height; drawTitles
        // refills it on each pass.
        titlePaint.getTextBounds("A", 0, 1, textBounds)
    }

    @Suppress("UNCHECKED_CAST")
    private fun drawTitles(canvas: Canvas, parent: RecyclerView) {
        adapter?.apply {
            if (data.isEmpty()) {
                return
            }

            val bitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.drawable_view_tag_line
            )
            val childCount = parent.childCount
            // Bitmap top offset above the child. For example, a 20 px bitmap in a 100 px band
            // gives 20 + 40 = 60, so the bitmap spans child.top - 60 to child.top - 40 and is
            // vertically centred in the band.
            val bottom = bitmap.height + (headerHeight - bitmap.height) / 2f
            // Sets the baseline so a glyph as tall as textBounds is centred in the band. Each
            // pass refills textBounds from "A", as the titles below reuse it.
            titlePaint.getTextBounds("A", 0, 1, textBounds)
            // For example, headerHeight 102 and a glyph height of 30 give 36, so the baseline sits
            // at child.top - 36.
            val height = (headerHeight - textBounds.height()) / 2f
            // In RTL the icon sits item_start from the right edge, and its width is subtracted so
            // its right side lands there.
            val left = if (rtl) {
                parent.width - context.resources.getDimension(R.dimen.item_start) - bitmap.width
            } else {
                context.resources.getDimension(R.dimen.item_start)
            }
            // LTR text starts 8 dp after the icon. In RTL this is overwritten per title so the
            // text ends 8 dp before the icon.
            var textLeft = left + bitmap.width + DensityUtils.dp2px(8f)
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildLayoutPosition(child)
                // A child past the data list, such as a footer, ends drawing for all remaining
                // children.
                if (position >= data.size) {
                    return
                }
                // This is the same rule getItemOffsets uses, so a header is drawn only where space
                // was reserved for it.
                if (position == 0
                    || data[position].getTitleType() != data[position - 1].getTitleType()
                ) {
                    // A null view from the provider falls back to the default text and icon
                    // header.
                    val headerView = if (this is HeaderProvider) {
                        createHeaderView(context, position)
                    } else {
                        null
                    }
                    if (headerView == null) {
                        val text = context.getString(data[position].getTitleByType())
                        titlePaint.getTextBounds(text, 0, text.length, textBounds)
                        if (rtl) {
                            textLeft = left - DensityUtils.dp2px(8f) - textBounds.width()
                        }
                        canvas.drawText(
                            text,
                            textLeft,
                            child.top - height,
                            titlePaint
                        )
                        canvas.drawBitmap(
                            bitmap,
                            left,
                            child.top - bottom,
                            linePaint
                        )
                    } else {
                        // The custom view is laid out at full list width and rendered into an
                        // off-screen bitmap. That bitmap is drawn with its bottom on the child's
                        // top edge.
                        val bmpHeader = Bitmap.createBitmap(
                            parent.width,
                            headerHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvasHeader = Canvas(bmpHeader)
                        headerView.layout(0, 0, parent.width, headerHeight)
                        headerView.draw(canvasHeader)

                        canvas.drawBitmap(
                            bmpHeader,
                            0f,
                            child.top.toFloat() - headerHeight,
                            titlePaint
                        )
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: BaseQuickAdapter<T, *>?) {
        this.adapter = adapter
        // The provider's height replaces the 34 dp default. It must be set before layout, since
        // the offsets read it.
        if (adapter is HeaderProvider) {
            headerHeight = adapter.getHeaderHeight()
        }
    }

    @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        adapter?.apply {
            // Views being removed report -1, which the range check skips.
            val position = parent.getChildAdapterPosition(view)
            if (position in 0 until itemCount) {
                val layoutManager = parent.layoutManager
                // Also true for subclasses such as GridLayoutManager with vertical orientation.
                if (layoutManager is LinearLayoutManager
                    && layoutManager.orientation == LinearLayoutManager.VERTICAL
                ) {
                    if (position >= data.size) {
                        outRect.set(0, 0, 0, 0)
                        return
                    }
                    if (position != 0 && data[position].getTitleType() == data[position - 1].getTitleType()) {
                        outRect.set(0, 0, 0, 0)
                        return
                    }
                    // Only the first item of each title group gets the gap; onDraw fills that gap
                    // with the header.
                    outRect.set(0, headerHeight, 0, 0)
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager && layoutManager.orientation == LinearLayoutManager.VERTICAL) {
            drawTitles(c, parent)
        }
    }

    /**
     * Items with equal getTitleType values form one group. getTitleByType returns the string
     * resource shown as that group's title.
     */
    interface TitleItem {
        fun getTitleByType(): Int

        fun getTitleType(): Int
    }

    interface HeaderProvider {
        fun getHeaderHeight(): Int
        fun createHeaderView(context: Context, position: Int): View?
    }
}
