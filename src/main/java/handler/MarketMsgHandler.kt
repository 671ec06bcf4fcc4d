/*
 * Reads a system notice's type and hint from JSON and passes them to the room listener.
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

/** A system notice in the room: data {type, hint}. */
class MarketMsgHandler : BeanHandler("MarketMsg") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // The payload is parsed even when no room listener is set, so invalid JSON throws either
        // way.
        val json = JSONObject(message.data)
        // A missing type becomes 0, and optString never returns null, so the hint is non-null even
        // when absent.
        context?.onSystemNotice(json.optInt("type"), json.optString("hint"))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // REMOVE stops any resend of a sent message of this name.
        return BeanResponse.REMOVE
    }
}
