/*
 * Parses each crystal message into a CrystalMessageStructBean for the app-wide listener.
 * WinningAlertNewHandler parses the same bean type but sends it to the room listener instead.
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

/** A crystal message for the whole app: data is a CrystalMessageStructBean. */
class HeartPackEventHandler : BeanHandler("HeartPackEvent") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // The parse runs only when an app-wide listener is set. Malformed JSON makes fromJson
        // throw out of this method.
        channel?.onCrystalMessage(GsonHolder.createGson().fromJson(message.data, CrystalMessageStructBean::class.java))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // A sent message of this name is dropped at once, never resent.
        return BeanResponse.REMOVE
    }
}
