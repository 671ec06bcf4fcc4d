/*
 * Passes each seat change's raw payload to the room listener, which parses the position and data
 * itself.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse


/** A seat changed: data is the seat position and its data. */
class MsdInfoUpdateEventHandler : BeanHandler("MsdInfoUpdateEvent") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // Does nothing when no room listener is set. The string goes on exactly as received.
        context?.onSeatPosition(message.data)
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // A sent message of this name is dropped rather than kept for resending.
        return BeanResponse.REMOVE
    }
}
