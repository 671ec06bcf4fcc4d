/*
 * Declares the calls a live room screen makes on its host for taps, navigation and gift effects.
 * It holds no state, so each implementation decides what a call opens or plays. Every id parameter
 * is a nullable String, so implementations must handle null.
 */
package com.lorvofen.feature.live.callback

import android.view.ViewGroup
import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.TextMessageBean

/** What a live room screen asks of the activity hosting it: dialogs, navigation and gift effects. */
interface EventController {
    fun clickAgreeLive()
    fun clickAnnounce()
    fun clickBlockList()
    fun clickConnect()
    fun clickGame()
    fun clickGift()
    fun clickLiveCenter(url: String?)
    fun clickLiveRoomList()
    fun clickMemberList()
    fun clickMessage()
    fun clickPk(pkId: String?)
    fun clickPkAccept(pkId: String?)
    fun clickPkResult(pkInfo: PkInfo?, live_id: String?, broadcaster_id: String?, pk_id: String?)
    fun clickSendMsg(msg: TextMessageBean)
    fun clickShare(isGroup: Boolean)
    fun clickShareRoom()
    fun clickStartLive(roomId: String?)
    fun clickSupportRank(self: Boolean)
    fun showUserDetail(userId: String?)
    fun onMusicOpen()
    fun switchStream()
    fun toWebView(url: String?)
    fun toEndLiveView(UID: String?, ROOMID: String?)
    /**
     * The three gift calls take a non-null ViewGroup to draw into and a nullable bean; the seat
     * variant adds the target x and y as ints.
     */
    fun onReceiveGiftDispatch(container: ViewGroup, bean: IGiftAnimBean?)
    fun onReceiveGiftMessage(container: ViewGroup, bean: IGiftAnimBean?)
    fun onReceiveGiftOfSeatDispatch(container: ViewGroup, toX: Int, toY: Int, bean: IGiftAnimBean?)
}
