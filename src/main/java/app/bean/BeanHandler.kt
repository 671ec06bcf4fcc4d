/*
 * An abstract base that registers each instance with the BeanRegistry singleton under its bean
 * name when constructed, and leaves subclasses to handle incoming messages and build responses.
 */
package app.bean

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import response.BeanResponse
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import chat.socket.BeanRegistry
import org.json.JSONException

abstract class BeanHandler(beanName: String) {
    init {
        // Registers this handler under its bean name.
        BeanRegistry.getInstance().register(beanName, this)
    }

    /**
     * Implementations may throw JSONException, which Java callers must handle; context, channel
     * and listener may be null.
     */
    @Throws(JSONException::class)
    abstract fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?)
    abstract fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse
}
