/*
 * Passes each "Broadcast" socket message to the receive context with the message's room id as text
 * and its raw data, and answers every such message with BeanResponse.REMOVE.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse


/** A broadcast shown in the room (gift banner ...), with the room it came from. */
class BroadcastHandler : BeanHandler("Broadcast") {
    /**
     * With no receive context the message goes nowhere.
     */
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        context?.onLiveBroadcast(message.room_id.toString(), message.data)
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        return BeanResponse.REMOVE
    }
}
