/*
 * Settles join and leave answers for voice rooms and live houses. Each incoming message first
 * marks the sent message with the same time as answered; then the payload's command and user id
 * choose which listener hears about it. buildResponse polls PendingAnswers, so an unanswered join
 * is resent or given up.
 */
package handler

import app.bean.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import listener.BeanListener
import listener.ReceiveContext
import listener.SendChannel
import response.BeanResponse
import chat.socket.SocketClient
import com.lorvofen.liaoba.socket.bean.send.JoinChannelBean
import org.json.JSONObject

/** Join (command 1) or leave (command 2) of a voice room (JoinRoom) or live house (JoinLiveHouse), relayed to the members. */
class RoomMarketHandler(private val messageName: String) : BeanHandler(messageName) {
    /**
     * Shared by handleMessage and buildResponse of this one instance, so answers are matched only
     * within this message name.
     */
    private val answers = PendingAnswers()

    override fun handleMessage(message: MessageBean, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?) {
        // This is recorded before parsing, so even a payload that fails to parse still stops the
        // resend.
        answers.answer(message.time)
        val json = JSONObject(message.data)
        // A missing command counts as a join.
        val command = json.optInt("command", 1)
        val userId = json.optInt("user_id")
        val live = messageName == JoinChannelBean.MessageName_LIVE
        if (command == 1) {
            // Joins by other users are ignored, and only the user's own join clears joining.
            if (userId == SocketClient.sendUserId) {
                SocketClient.joining = false
                if (live) listener?.onJoinChannelResult(1, json.optInt("room_id"))
                // the room reads 1 as joined, and the room joined
                else context?.onJoinChannelResult(1, json.optInt("room_id"))
            }
        } else if (userId == SocketClient.sendUserId) {
            // Any command other than 1 counts as a leave, and the user's own leave reports 0 with
            // their own id.
            if (live) listener?.onLeaveChannelResult(0, userId) else context?.onLeaveChannelResult(0, userId)
        } else if (!live) {
            // For example, JoinRoom data {"command":2,"user_id":42,"room_id":9} with own id 5
            // gives onUserLeft(42, 9). Other users leaving a live house are not reported.
            context?.onUserLeft(userId, json.optInt("room_id"))
        }
    }

    override fun buildResponse(data: BaseBeanData, context: ReceiveContext?, channel: SendChannel?, listener: BeanListener?): BeanResponse {
        // For example, a sent join still unanswered 6000 ms after its time gets RESEND. A time
        // that is not a number counts as age from zero, so it is dropped.
        return answers.check(data)
    }
}
