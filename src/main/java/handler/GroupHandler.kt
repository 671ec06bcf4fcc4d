/*
 * Forwards each group chat notice untouched to the app-wide listener's general server-message
 * callback.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse


/** A group chat notice; handled by the app-wide listener. */
class GroupHandler : BeanHandler("Group") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // GroupStateHandler and UpdateCoinHandler call the same method, so the listener gets only
        // the payload and not the message name.
        channel?.onServerMessage(message.data)
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // REMOVE means a sent Group message is never kept or resent.
        return BeanResponse.REMOVE
    }
}
