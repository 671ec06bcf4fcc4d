/*
 * Reads a mic request's user and room ids from JSON and reports them to the room listener as a new
 * mic order.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import org.json.JSONObject

/** A user asked for the mic: data {user_id, room_id}. */
class LinkMicRequestNewHandler : BeanHandler("LinkMicRequest") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // This parse runs before the listener check, so an invalid payload throws JSONException
        // even with no room listener set.
        val json = JSONObject(message.data)
        // A missing user_id gives 0, and a missing room_id falls back to the envelope's room_id.
        // For example, {"user_id":7} on a message whose room_id is 12 gives onMicOrderAdded(7,
        // 12).
        context?.onMicOrderAdded(json.optInt("user_id"), json.optInt("room_id", message.room_id))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        return BeanResponse.REMOVE
    }
}
