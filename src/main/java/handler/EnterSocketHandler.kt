/*
 * Handles the "Login" reply by marking its time as answered in PendingAnswers and passing the
 * result code to the send channel. buildResponse asks the same PendingAnswers what to do with the
 * data.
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

/** Answer to the socket Login: data {result: 1, or 6 for a bad token}. */
class EnterSocketHandler : BeanHandler("Login") {
    private val answers = PendingAnswers()

    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // The time is marked as answered before the channel is reached, even when the channel is
        // null.
        answers.answer(message.time)
        channel?.onLoginResult(JSONObject(message.data).optInt("result"))
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        return answers.check(data)
    }
}
