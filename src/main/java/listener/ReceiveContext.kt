/*
 * Declares the callbacks through which socket handlers deliver voice-room messages. Handlers reach
 * it only through a nullable reference, so while no room listener is set these messages are
 * dropped, and most handlers then skip parsing.
 */
package listener

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean

/** Voice-room socket messages, set by SocketClient.setChannelListener. */
interface ReceiveContext {
    /**
     * MarketMsgHandler passes 0 for a missing type and a non-null hint.
     */
    fun onSystemNotice(type: Int, hint: String)
    fun onGalriVanGame(data: String)
    fun onRoomSettingChanged(type: Int, value: Int, data: String)
    fun onChatMessage(data: String)
    fun onPkChannel(pkChannelBean: PKChannelBean)
    fun onCrystalProgress(progressBean: CrystalMessageStructBean)
    fun onFoodieGame(foodieHandleBean: FoodieHandleBean)
    /**
     * RoomMarketHandler calls this only for other users leaving a voice room, not a live house.
     */
    fun onUserLeft(userId: Int, roomId: Int)
    fun onLiveBroadcast(roomId: String, data: String)
    /**
     * The room id falls back to the message's own room_id when the payload has none.
     */
    fun onMicOrderAdded(userId: Int, roomId: Int)
    fun onNetWorkStateChange(isDisconnected: Boolean)
    /**
     * RoomMarketHandler passes 1 as errCode and the joined room id as accountInt, and only for the
     * user's own join.
     */
    fun onJoinChannelResult(errCode: Int, accountInt: Int)
    /**
     * RoomMarketHandler passes 0 and the user's own id when that user leaves a voice room.
     */
    fun onLeaveChannelResult(seq: Int, accountInt: Int)
    fun onCrystalBroadcast(crystalMessageStructBean: CrystalMessageStructBean)
    fun onCrystalCountdown(crystalBean: CrystalBean)
    fun onCrystalLevels(crystalLevelInfo: CrystalMessageStructBean)
    fun onCrystalCreated(crystalMessageStructBean: CrystalMessageStructBean)
    /**
     * type is GameHandler's fixed game type or ThirdGameHandler's game_type (0 if absent), and
     * json is the unparsed payload.
     */
    fun onGameMessage(type: Int, json: String)
    fun onTreasureGrabbed(treasureBean: TreasureBean)
    fun onTreasureWin(treasureBean: TreasureBean)
    /**
     * RedPackEventHandler calls this after passing the same raw data to the app-wide listener.
     */
    fun onTreasureOpened(treasureBean: TreasureBean)
    fun onTreasureReceived(treasureBean: TreasureBean)
    fun onSeatPosition(positionAndData: String)
    fun onOnlineMembers(members: List<ChatRoomOnlineMember>, onlineCount: Int)
    fun onSocketFailure(e: Throwable)
    fun onJoinChannel(code: Int)
    fun onRawMessage(data: String)
    fun onWheelGame(data: String)
    fun onVote(voteHistoryBean: VoteHistoryBean)
    fun onMicOrderList(userIds: List<String>)
    fun onLottery(data: String)
}
