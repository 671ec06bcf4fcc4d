package room

import app.util.GsonUtils
import app.util.UserHelper
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult
import com.lorvofen.liaoba.bean.chatRoom.Message
import com.stfalcon.chatkit.commons.models.AtUser
import com.turtalk.ziya.R
import number.NumberParser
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

    /** The user's text line mentioning users, quoting an earlier line when quote is not empty. */
    @JvmStatic
    fun buildTextMessage(text: String?, atUsers: List<AtUser>?, quote: String?): String {
        val self = ChatRoomUser(UserHelper.getUserId(), UserHelper.getUserName(), UserHelper.getAvatar())
        val line = ChatRoomMessage(2.toByte(), self, text ?: "")
        line.atUserList = atUsers ?: emptyList()
        line.quote = quote ?: ""
        return createFromMessage(Message(GiftManager.MESSAGE, line, null))
    }

    /** The user's invite to a match game (1 sheep, 2 snake): a text line carrying the game and match. */
    @JvmStatic
    fun createMatchGame(gameType: Int, matchId: String?): String {
        val self = ChatRoomUser(UserHelper.getUserId(), UserHelper.getUserName(), UserHelper.getAvatar())
        val line = ChatRoomMessage(2.toByte(), self, UserHelper.getString(R.string.room_match_game_invite))
        line.gameType = gameType
        line.gameId = NumberParser.parseInt(matchId)
        return createFromMessage(Message(GiftManager.MESSAGE, line, null))
    }

    /** The user's challenge to a finger-guessing round: a text line carrying the round id and its gift. */
    @JvmStatic
    fun from(result: FingerGuessingGameResult): String {
        val self = ChatRoomUser(UserHelper.getUserId(), UserHelper.getUserName(), UserHelper.getAvatar())
        val line = ChatRoomMessage(2.toByte(), self, UserHelper.getString(R.string.finger_guessing_game))
        line.result = result.id
        line.gift_thumb = result.giftThumb
        return createFromMessage(Message(GiftManager.MESSAGE, line, null))
    }

    /** The user's dice on their seat (index 0-based): one number from 1 to 6 per die. */
    @JvmStatic
    fun dice(diceCount: Int, index: Int): String {
        val numbers = (1..diceCount.coerceAtLeast(1)).map { (1..6).random() }
        return seatEmoji(DynamicEmoji.TYPE_DICE, "", numbers.joinToString(","), index + 1)
    }

    /** A room emoji on the seat at index (0-based): by its SVGA URL, or by its built-in asset id. */
    @JvmStatic
    fun create(index: Int, emoji: DynamicEmoji): String =
        seatEmoji(emoji.assetsFileId, emoji.faceSvga ?: "", "", index + 1)

    private fun seatEmoji(emojiType: Int, svga: String, result: String, seat: Int): String = createFromMessage(
        Message(
            GiftManager.SEAT_EMOJI, null, JSONObject()
                .put("emoji_type", emojiType)
                .put("emoji_svga", svga)
                .put("num_result", result)
                .put("seat_position", seat)
                .put("user_id", UserHelper.getUserId())
                .toString()
        )
    )

    /** A new membership fee, sent as setting 5 so every member's room shows it. */
    @JvmStatic
    fun buildMemberGoldMessage(memberGold: String?): String = buildSettingMessage(5, number.NumberParser.parseInt(memberGold))

    /** A seat-auth change: 1 seat, 2 text, 3 picture, 4 finger game on seat, 5 membership fee. */
    @JvmStatic
    fun buildSettingMessage(authType: Int, authValue: Int): String = createFromMessage(
        Message(GiftManager.SEAT_AUTH, null, JSONObject().put("auth_type", authType).put("auth_value", authValue).toString())
    )

    @JvmStatic
    fun buildDiceCountMessage(diceCount: Int): String = createFromMessage(
        Message(GiftManager.DICE_COUNT, null, JSONObject().put("dice_count", diceCount).toString())
    )

    /** A local line (type 1) telling that the room's activity is on (status 1) or about to start. */
    @JvmStatic
    fun buildActiveMessage(info: ChatRoom.ActiveInfo): ChatRoomMessage = createMessage(
        UserHelper.getString(if (info.status == 1) R.string.chat_room_active_running else R.string.chat_room_active_coming)
    )

    /** The user's own line carrying an uploaded image or video (its local path until uploaded). */
    @JvmStatic
    fun buildUploadMessage(path: String?, isVideo: Boolean): Message {
        val self = ChatRoomUser(UserHelper.getUserId(), UserHelper.getUserName(), UserHelper.getAvatar())
        return Message(GiftManager.MESSAGE, ChatRoomMessage((if (isVideo) 4 else 3).toByte(), self, path ?: ""), null)
    }
}
