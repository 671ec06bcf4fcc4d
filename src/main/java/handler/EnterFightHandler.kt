/*
 * Turns the data of an "EnterFight" message into a FoodieHandleBean with the shared Gson setup and
 * gives it to the receive context's onFoodieGame. Every such message is answered with
 * BeanResponse.REMOVE.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean
import sign.GsonHolder

/** A foodie game message in the room: data is a FoodieHandleBean. */
class EnterFightHandler : BeanHandler("EnterFight") {
    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // The safe call skips the argument as well, so with no context the data is not parsed at
        // all.
        context?.onFoodieGame(GsonHolder.createGson().fromJson(message.data, FoodieHandleBean::class.java))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        return BeanResponse.REMOVE
    }
}
