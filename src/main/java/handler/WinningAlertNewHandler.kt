/*
 * Parses a crystal win broadcast into a CrystalMessageStructBean with the shared Gson setup and
 * passes the object, not the text, to the room context.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import sign.GsonHolder

/** A crystal win broadcast: data is a CrystalMessageStructBean. */
class WinningAlertNewHandler : BeanHandler("WinningAlertNew") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // Parsing runs only when context is non-null, since ?. skips evaluating the argument;
        // malformed JSON makes Gson throw a JsonSyntaxException.
        context?.onCrystalBroadcast(GsonHolder.createGson().fromJson(message.data, CrystalMessageStructBean::class.java))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        return BeanResponse.REMOVE
    }
}
