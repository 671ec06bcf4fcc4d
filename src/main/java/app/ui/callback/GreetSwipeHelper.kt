package app.ui.callback

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Swipes the top greeting card away: to the start to refuse, to the end to accept. The list hears
 * the swiped card as a move to the direction (ItemTouchHelper.START 16, END 32).
 */
class GreetSwipeHelper(private val listener: ItemChangeListener?) : ItemTouchHelper.Callback() {
    private var swipeListener: GreetSwipeListener? = null
    private var swipeEnabled = true

    fun setListener(listener: GreetSwipeListener?) {
        swipeListener = listener
    }

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    override fun isItemViewSwipeEnabled(): Boolean = swipeEnabled

    override fun isLongPressDragEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, if (viewHolder.bindingAdapterPosition == 0) ItemTouchHelper.START or ItemTouchHelper.END else 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener?.onItemMoved(viewHolder.bindingAdapterPosition, direction)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val width = recyclerView.width.coerceAtLeast(1)
        val rotate = dX / width * MAX_ROTATION
        viewHolder.itemView.rotation = rotate
        swipeListener?.onSwipe(dX, dY, rotate, min(1f, abs(dX) * 2 / width))
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
        swipeListener?.onSwipe(0f, 0f, 0f, 0f)
    }

    interface GreetSwipeListener {
        /** The card's offset, its rotation and how sure the swipe is (0 to 1), for the refuse/accept badge. */
        fun onSwipe(x: Float, y: Float, rotate: Float, alpha: Float)
    }

    companion object {
        private const val MAX_ROTATION = 15f
    }
}
