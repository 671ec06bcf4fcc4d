package seat

import analytics.Analytics

/** Records a user's own step down from a seat (confirmed in the down-seat dialog). */
object DownSeatTracker {
    @JvmStatic
    fun onDownSeat(roomId: String) {
        Analytics.getInstance().logEvent("SC_Room_Down_Seat", Analytics.getInstance().newParams().put("room_id", roomId).build())
    }
}
