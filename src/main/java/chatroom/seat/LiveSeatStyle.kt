/*
 * Live-mode seat style: it inflates the live seat layout and fills its seat container with
 * seatCount SeatViewLive views, each sized wrap-content. The views are added to itemViews, so the
 * panel can reach them by index for themes, effects and animation stops.
 */
package chatroom.seat

import android.content.Context
import android.view.ViewGroup
import com.lorvofen.liaoba.databinding.ViewChatRoomSeatStyleLiveBinding
import com.lorvofen.liaoba.view.chatRoom.view.seat.SeatViewLive
import com.turtalk.ziya.R

internal class LiveSeatStyle(
    private var seatCount: Int,
    context:Context
) : SeatAdapter(context) {

    private var binding: ViewChatRoomSeatStyleLiveBinding? = null

    override fun getLayoutRes(): Int {
        return R.layout.view_chat_room_seat_style_live
    }

    override fun initViews() {
        val rootView = this.rootView
        // With no root view nothing is added, so binding stays null and itemViews stays unchanged.
        rootView?.let {
            binding = ViewChatRoomSeatStyleLiveBinding.bind(rootView).apply {
               run {
                   for (i in 0 until this@LiveSeatStyle.seatCount) {
                       val view = SeatViewLive(context)
                       itemViews.add(view)
                       seatContainer.addView(
                           view,
                           ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                       )
                   }
               }
            }
        }
    }
}
