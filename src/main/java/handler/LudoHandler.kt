/*
 * Forwards each Ludo invitation to the room listener as raw, unparsed data.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse


/** An invitation to a Ludo game in the room. */
class LudoHandler : BeanHandler("LudoInvite") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // onRawMessage gets only the payload, not the message name it came under.
        context?.onRawMessage(message.data)
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // REMOVE means a sent invitation is neither kept nor resent.
        return BeanResponse.REMOVE
    }
}
