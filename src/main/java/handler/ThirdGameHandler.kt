/*
 * Relays a third-party game message to the room context, with its game type read from the payload.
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

/** A third-party game message; its type is the payload's game_type. */
class ThirdGameHandler(name: String) : BeanHandler(name) {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // Parsed only when context is non-null; a missing or non-numeric game_type gives 0, and
        // text that is not a JSON object makes JSONObject throw.
        context?.onGameMessage(JSONObject(message.data).optInt("game_type"), message.data)
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        return BeanResponse.REMOVE
    }
}
