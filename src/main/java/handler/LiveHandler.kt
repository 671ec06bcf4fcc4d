package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import org.json.JSONObject


/** A live-house message (ChatLiveBean payload) relayed to the live room. */
class LiveHandler : BeanHandler("SendLiveHouse") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // A ChatLiveBean carries the live message as its content; the server's own pushes come as the message itself.
        val data = JSONObject(message.data)
        listener?.onPushMessage(if (data.has("content")) data.optString("content") else message.data)
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        return BeanResponse.REMOVE
    }
}
