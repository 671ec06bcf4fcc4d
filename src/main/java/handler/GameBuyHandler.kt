/*
 * Parses each grabbed-treasure message into a TreasureBean for the room listener, with no answer
 * tracking for sent messages.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import sign.GsonHolder

/** Someone grabbed the room's treasure: data is a TreasureBean. */
class GameBuyHandler : BeanHandler("GameBuy") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // With no room listener the argument is never evaluated, so nothing is parsed. Bad JSON
        // throws from fromJson.
        context?.onTreasureGrabbed(GsonHolder.createGson().fromJson(message.data, TreasureBean::class.java))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // REMOVE drops the sent message at once, the result PendingAnswers gives once an answer
        // arrives.
        return BeanResponse.REMOVE
    }
}
