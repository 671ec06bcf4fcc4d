/*
 * Parses each room vote into a VoteHistoryBean and hands it to the room listener, with no answer
 * tracking.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean
import sign.GsonHolder

/** A vote in the room: data is a VoteHistoryBean. */
class HotPkNewHandler : BeanHandler("HotPk") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // With no room listener the safe call skips the parse. Invalid JSON throws from fromJson.
        context?.onVote(GsonHolder.createGson().fromJson(message.data, VoteHistoryBean::class.java))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // REMOVE stops any resend of a sent message of this name.
        return BeanResponse.REMOVE
    }
}
