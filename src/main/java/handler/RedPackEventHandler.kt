package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import sign.GsonHolder


/** A treasure (red pack) message: for the whole app, and for the room it was put in. */
class RedPackEventHandler : BeanHandler("RedPackEvent") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        channel?.onTreasureMessage(message.data)
        // a treasure of the room the user is in shows there
        context?.onTreasureOpened(GsonHolder.createGson().fromJson(message.data, TreasureBean::class.java))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        return BeanResponse.REMOVE
    }
}
