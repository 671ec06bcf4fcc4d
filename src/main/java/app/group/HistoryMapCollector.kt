/*
 * Turns one history response, a JSON array of message objects, into chat message beans and emits
 * them as one list. Gson parses the array into Message objects, while JSONArray reads the same
 * text again for each message's first MsgBody entry. Only text and custom elements are rebuilt
 * from that entry. Each kept message is marked as a group message of the room, flagged as sent by
 * self when its sender matches the current IM user id, set into a V2TIMMessage by reflection, and
 * parsed by ChatMessageParser. When the two parses differ in length, an empty list is emitted.
 */
package app.group

import app.util.GsonUtils
import app.util.UserHelper
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tencent.imsdk.message.CustomElement
import com.tencent.imsdk.message.Message
import com.tencent.imsdk.message.MessageBaseElement
import com.tencent.imsdk.message.TextElement
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import kotlin.text.Charsets

class HistoryMapCollector(
    private val downstream: FlowCollector<ArrayList<TUIMessageBean>>,
    private val viewModel: AVChatRoomViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val responseArray = arrayListOf<TUIMessageBean>()
        val historyMessageList = GsonUtils.getGson()
            .fromJson<List<Message>>(
                value,
                MessageListTypeToken().type
            )
        val responseJsonArray = JSONArray(value)
        // The Gson list and the JSON array are paired by index, so they must line up; a length
        // mismatch skips every message.
        if (historyMessageList.size == responseJsonArray.length()) {
            var index = 0
            val currentId =
                IMManager.getInstance()
                    .toImUserId(UserHelper.getUserId())

            for (message in historyMessageList) {
                // A missing or malformed MsgBody gives null, and this message is skipped.
                val jsonObject = try {
                    responseJsonArray.getJSONObject(index).getJSONArray("MsgBody")
                        .getJSONObject(0)
                } catch (e: Exception) {
                    null
                }
                // index is advanced before any continue, so it stays aligned with the loop.
                index++
                if (jsonObject == null) {
                    continue
                }
                val msgBody = arrayListOf<MessageBaseElement>()
                val msgContent = jsonObject.getJSONObject("MsgContent")
                val msgType = jsonObject.optString("MsgType", "")
                // Any other element type leaves msgBody empty, and the message is dropped below.
                if (msgType == "TIMTextElem") {
                    val e = TextElement()
                    e.setTextContent(msgContent.optString("Text", ""))
                    msgBody.add(e)
                } else if (msgType == "TIMCustomElem") {
                    val e = CustomElement()
                    e.setData(
                        msgContent.optString("Data", "").toByteArray(Charsets.UTF_8)
                    )
                    e.setExtension(
                        msgContent.optString("Ext", "").toByteArray(Charsets.UTF_8)
                    )
                    e.setSound(
                        msgContent.optString("Sound", "").toByteArray(Charsets.UTF_8)
                    )
                    e.setDescription(msgContent.optString("Desc", ""))
                    msgBody.add(e)
                }
                if (msgBody.isNotEmpty()) {
                    message.setIsMessageSender(message.getSenderUserID() == currentId)
                    message.setMessageStatus(2)
                    message.setMessageType(Message.MESSAGE_TYPE_GROUP)
                    message.setGroupID(viewModel.groupId)
                    // index - 1 because index was already advanced for this message.
                    message.setCloudCustomString(
                        responseJsonArray.getJSONObject(index - 1)
                            .optString("cloudCustomString", "")
                    )
                    message.setMessageBaseElements(msgBody)

                    //通过反射把 Message 设置进 V2TIMMessage
                    val v2Message = V2TIMMessage()
                    val method = V2TIMMessage::class.java.getDeclaredMethod(
                        "setMessage",
                        Message::class.java
                    )
                    method.isAccessible = true
                    method.invoke(v2Message, message)

                    val parsedMessage =
                        ChatMessageParser.parseMessage(v2Message)

                    responseArray.add(parsedMessage)
                }
            }
        }
        // Emits even when the list is empty, so downstream gets one list per response.
        downstream.emit(responseArray)
    }
}
