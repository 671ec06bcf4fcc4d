package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse


/** A move of one in-room game (Ludo, Domino, Okey ...), passed on with that game's type. */
class GameHandler(name: String, private val gameType: Int) : BeanHandler(name) {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        context?.onGameMessage(gameType, message.data)
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        return BeanResponse.REMOVE
    }
}
