/*
 * Parses each crystal countdown message into a CrystalBean for the room listener, with no answer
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
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean
import sign.GsonHolder

/** The crystal countdown: data is a CrystalBean. */
class LastLuckyWordHandler : BeanHandler("LastLuckyWord") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // The parse is skipped entirely when no room listener is set. Malformed JSON throws out of
        // this method.
        context?.onCrystalCountdown(GsonHolder.createGson().fromJson(message.data, CrystalBean::class.java))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // A sent message of this name is dropped rather than kept for resending.
        return BeanResponse.REMOVE
    }
}
