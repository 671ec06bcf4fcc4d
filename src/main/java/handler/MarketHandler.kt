/*
 * Parses each message addressed to this user alone into a UnicastBean for the app-wide listener.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import com.lorvofen.liaoba.socket.bean.send.UnicastBean
import sign.GsonHolder

/** A message for this user alone: data is a UnicastBean. */
class MarketHandler : BeanHandler("Market") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // With no app-wide listener the safe call skips the parse. Bad JSON makes fromJson throw
        // out of this method.
        channel?.onUnicastMessage(GsonHolder.createGson().fromJson(message.data, UnicastBean::class.java))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // A sent message of this name is dropped at once instead of waiting for an answer.
        return BeanResponse.REMOVE
    }
}
