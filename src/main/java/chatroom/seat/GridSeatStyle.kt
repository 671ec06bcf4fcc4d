package chatroom.seat

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorvofen.liaoba.view.chatRoom.view.SeatView
import app.util.DensityUtils
import com.turtalk.ziya.R

/**
 * The room's seats as a grid: seatCount seat views in rows of `columns` (one row holding all when
 * columns is not positive), each row centred. Item views are added in seat order, so the list
 * index is the seat position.
 */
internal class GridSeatStyle(
    context: Context,
    private val seatCount: Int,
    private val columns: Int
) : SeatAdapter(context) {

    override fun getLayoutRes(): Int = R.layout.view_chat_room_seat_style_grid

    override fun initViews() {
        val root = rootView as? LinearLayout ?: return
        // Without a column count, up to 10 seats take two rows and more take rows of five.
        val perRow = if (columns > 0) columns else if (seatCount <= 10) ((seatCount + 1) / 2).coerceAtLeast(1) else 5
        var row: LinearLayout? = null
        for (i in 0 until seatCount) {
            if (i % perRow == 0) {
                row = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                root.addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            val seat = SeatView(context)
            // a seat takes a part of the width, leaving a gap between the seats
            seat.setSeatSize(DensityUtils.getScreenWidth() / (perRow + 1))
            itemViews.add(seat)
            row?.addView(seat, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
