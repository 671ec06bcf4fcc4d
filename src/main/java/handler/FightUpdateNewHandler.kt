/*
 * Parses each incoming PK update into a PKChannelBean for the room listener, and never keeps a
 * sent message of this name waiting for an answer.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean
import sign.GsonHolder

/** A PK state update in the room: data is a PKChannelBean. */
class FightUpdateNewHandler : BeanHandler("FightUpdate") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // The safe call skips its argument when no room listener is set, so nothing is parsed
        // then. Malformed JSON makes fromJson throw out of this method.
        context?.onPkChannel(GsonHolder.createGson().fromJson(message.data, PKChannelBean::class.java))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // PendingAnswers returns REMOVE for a finished message, so returning it here means the
        // message is neither kept nor resent.
        return BeanResponse.REMOVE
    }
}
