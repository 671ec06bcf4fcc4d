package app.bean

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import toast.ToastUtils

/** What BeanRegistry hands out for one message name: its registered BeanHandler, if any. */
class MessageHandler(private val beanName: String, private val handler: BeanHandler?) {

    fun handle(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        if (handler == null) {
            ToastUtils.log("socket_unhandled", beanName + " " + message.data)
            return
        }
        handler.handleMessage(message, context, channel, listener)
    }

    /** A pending message whose name has no handler can never be answered, so it is dropped. */
    fun checkPending(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        return handler?.buildResponse(data, context, channel, listener) ?: BeanResponse.REMOVE
    }
}
