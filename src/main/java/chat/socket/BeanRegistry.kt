package chat.socket

import app.bean.BeanHandler
import app.bean.MessageHandler

/** Maps each server message name to the handler that decodes it (handlers register themselves). */
class BeanRegistry private constructor() {
    private val handlers: MutableMap<String, BeanHandler> = HashMap()

    fun register(beanName: String, handler: BeanHandler) {
        synchronized(handlers) { handlers[beanName] = handler }
    }

    /** A name nobody registered gets a MessageHandler that only logs the message. */
    fun getHandler(beanName: String): MessageHandler {
        return MessageHandler(beanName, synchronized(handlers) { handlers[beanName] })
    }

    companion object {
        private val instance = BeanRegistry()

        @JvmStatic
        fun getInstance(): BeanRegistry = instance
    }
}
