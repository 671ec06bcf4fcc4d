package room

import app.util.GsonUtils
import app.util.UserHelper
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.Message
import org.json.JSONObject
import roomdata.GiftManager

/**
 * Builds room chat items: local system lines (ChatRoomMessage) and the JSON the app sends on the
 * room channel (a Message with the GiftManager codes, which every member's GiftManager decodes).
 */
object EmojiPlayItem {
    /** A system line (type 1) with the text, shown only locally. */
    @JvmStatic
    fun createMessage(text: String?): ChatRoomMessage = ChatRoomMessage(1.toByte(), null, text ?: "")

    /** A system line (type 1) about a user, carrying that user. */
    @JvmStatic
    fun createUserMessage(text: String?, user: ChatRoomUser?): ChatRoomMessage =
        ChatRoomMessage(1.toByte(), user, text ?: "")

    @JvmStatic
    fun createFromMessage(message: Message): String = GsonUtils.getGson().toJson(message)

    /** The user's own text line (type 2), sent as a MESSAGE. */
    @JvmStatic
    fun buildTextMessage(text: String?): String {
        val self = ChatRoomUser(UserHelper.getUserId(), UserHelper.getUserName(), UserHelper.getAvatar())
        return createFromMessage(Message(GiftManager.MESSAGE, ChatRoomMessage(2.toByte(), self, text ?: ""), null))
    }

    /** A seat-auth change: 1 seat, 2 text, 3 picture, 4 finger game on seat. */
    @JvmStatic
    fun buildSettingMessage(authType: Int, authValue: Int): String = createFromMessage(
        Message(GiftManager.SEAT_AUTH, null, JSONObject().put("auth_type", authType).put("auth_value", authValue).toString())
    )

    @JvmStatic
    fun buildDiceCountMessage(diceCount: Int): String = createFromMessage(
        Message(GiftManager.DICE_COUNT, null, JSONObject().put("dice_count", diceCount).toString())
    )
}
