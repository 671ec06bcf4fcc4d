/*
 * Reads the data of a "RoomSetting" message as JSON and passes its type, its value and the raw
 * data to the receive context. Every such message is answered with BeanResponse.REMOVE.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import org.json.JSONObject

/** A room setting changed: data {type, value, ...}. */
class DetailRoomMarketHandler : BeanHandler("RoomSetting") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // JSONObject throws on data that is not a JSON object, and this happens before the context
        // is checked for null.
        val json = JSONObject(message.data)
        // optInt gives 0 for a missing or non-numeric key, so a setting without a value arrives as
        // 0.
        context?.onRoomSettingChanged(json.optInt("type"), json.optInt("value"), message.data)
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        return BeanResponse.REMOVE
    }
}
