/*
 * Hands each video-chat payload, unparsed, to the app-wide listener and tracks no answers.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse


/** A video-chat message (gift or call state) for the whole app. */
class GiftDataHandler : BeanHandler("GiftData") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // Does nothing when no app-wide listener is set. The string goes on as received, so the
        // listener does any parsing.
        channel?.onVideoMessage(message.data)
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // A sent message of this name is dropped rather than kept for resending.
        return BeanResponse.REMOVE
    }
}
