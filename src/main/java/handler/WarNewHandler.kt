/*
 * Hands a wheel game message, which arrives under the bean name War, to the room context as its
 * raw text without parsing.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse


/** A wheel game message in the room. */
class WarNewHandler : BeanHandler("War") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        context?.onWheelGame(message.data)
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // REMOVE whatever the data is; KEEP and RESEND are never returned.
        return BeanResponse.REMOVE
    }
}
