/*
 * Holds the state for a chat-room fruit betting game and publishes results through EventLiveData
 * fields. loadFruitInfo sets totalBet and limitCoin, which placeBet checks before sending a
 * request. A positive pendingGold, taken from a 614 error response, blocks both kinds of bet.
 * Successful bets add to totalBet. currentRound is public and is compared with lastRound to flag
 * the first bet of each round. sendRoomMessage posts a delayed chat notice for one result id.
 */
package galrivan

import androidx.lifecycle.viewModelScope
import app.network.utils.flowRequest
import app.network.utils.startIn
import app.util.StringUtils
import chatroom.ChatRoomManager
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiGameImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice
import com.lorvofen.liaoba.bean.chatRoom.games.Bet
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import livedata.EventLiveData
import number.NumberParser

class GalriVanViewModel : BaseViewModel() {
    /**
     * 游戏信息
     */
    val gameInfo = EventLiveData<GalriVanGameInfo>()

    /**
     * 下注结果
     */
    val betResult = EventLiveData<Triple<String, String, Long>>()

    /**
     * 下注结果刷新状态
     */
    val betState = EventLiveData<Int>()

    /**
     * 显示n秒之内完成区域重新下注
     */
    val toastMessage = EventLiveData<String>()

    /**
     * 游戏记录
     */
    val recordPage = EventLiveData<PageData<GalriVanRecordBean>>()

    /**
     * 游戏排行
     */
    val rankPage = EventLiveData<PageData<User>>()

    /**
     * 快捷下注
     */
    val betList = EventLiveData<List<Bet>>()

    /**
     * 当前期数
     */
    var currentRound = "0"

    /**
     * 上一次期数
     */
    private var lastRound = ""

    /**
     * 奖池
     */
    private var pendingGold = "0"

    /**
     * 玩家总下注
     */
    private var totalBet = 0L

    /**
     * 总下注的上限
     */
    private var limitCoin = 0L

    /**
     * 获取游戏信息
     */
    fun loadFruitInfo() {
        // Takes the server's totalBet and limitCoin before publishing the info, so the limit check
        // in placeBet uses these values.
        ApiGameImpl.getFruitInfo().flowRequest().onEach {
            totalBet = it.betCoin
            limitCoin = it.limitCoin
            gameInfo.postValue(it)
        }.startIn(viewModelScope)
    }

    /**
     * 获取游戏排行
     */
    fun loadFruitRanking(page: Int) {
        // On error it posts an empty list with the same page number, so observers still get a page
        // for that index.
        ApiGameImpl.getFruitRank(page).flowRequest(onError = { this.rankPage.postValue(PageData(page, ArrayList())) }).onEach {
            this.rankPage.postValue(PageData(page, it))
        }.startIn(viewModelScope)
    }

    /**
     * 获取开奖记录
     */
    fun loadFruitRecord(page: Int, round: String) {
        ApiGameImpl.getFruitRecord(page, round).flowRequest(onError = { this.recordPage.postValue(PageData(page, ArrayList())) }).onEach {
            this.recordPage.postValue(PageData(page, it))
        }.startIn(viewModelScope)
    }

    /**
     * 投注
     */
    fun placeBet(resultId: String?, regionId: String?, gold: Long, animState: Int) {
        // Missing ids hand animState straight back through betState and send no request.
        if (resultId.isNullOrEmpty() || regionId.isNullOrEmpty()) {
            betState.setValue(animState)
            return
        }
        // This is true only when a limit is set and has been reached. For example, limitCoin 5000
        // with totalBet 5000 blocks the bet, while limitCoin 0 never blocks.
        if (limitCoin in 1..totalBet) {
            betState.setValue(animState)
            toastMessage.postValue(limitCoin.toString())
            return
        }
        // Nothing in this class lowers pendingGold, so once it is positive every later bet is
        // refused with that value as the message.
        if (NumberParser.parseLong(pendingGold) > 0) {
            betState.setValue(animState)
            toastMessage.postValue(pendingGold)
            return
        }
        // This is true only for the first bet after currentRound changes. For example, current
        // "12" with last "11" gives true and sets last to "12"; the next bet gives false.
        // lastRound is updated before the request, even if the request fails.
        val isSwitchCurrentRound = if (currentRound != lastRound) {
            lastRound = currentRound
            true
        } else {
            false
        }
        ApiGameImpl.placeFruitBet(
            resultId, regionId, gold, isSwitchCurrentRound).flowRequest(onError = {
                betState.setValue(animState)
                when (it.code) {
                    479 -> showToast(it.msg)
                    614 -> {
                        // 矿藏池
                        val mineResult = NumberParser.parseLong(it.data)
                        // A positive number in data is stored as pendingGold and shown. Zero or
                        // data that does not parse falls back to the server's message.
                        if (mineResult > 0) {
                            pendingGold = it.data
                            toastMessage.postValue(pendingGold)
                        } else {
                            showToast(it.msg)
                        }
                    }
                }
            }).onEach {
            // totalBet grows only on success, by the gold amount requested.
            totalBet += gold
            betResult.setValue(Triple(resultId, regionId, gold))
        }.startIn(viewModelScope)
    }

    /**
     * 快捷投注
     */
    fun placeBetRepeat(order: String?) {
        if (order.isNullOrEmpty()) {
            return
        }
        // This method checks only the order and pendingGold; it does no limit check and makes no
        // betState update.
        if (NumberParser.parseLong(pendingGold) > 0) {
            toastMessage.postValue(pendingGold)
            return
        }
        ApiGameImpl.placeFruitBetRepeat(order).flowRequest(onError = {
                when (it.code) {
                    479 -> showToast(it.msg)
                    614 -> {
                        // 矿藏池
                        val mineResult = NumberParser.parseLong(it.data)
                        if (mineResult > 0) {
                            pendingGold = it.data
                            toastMessage.postValue(pendingGold)
                        } else {
                            showToast(it.msg)
                        }
                    }
                }
            }).onEach {
            for (bet in it) {
                // Each returned bet's gold is parsed and added, so the repeated bets count toward
                // limitCoin for later placeBet calls.
                totalBet += NumberParser.parseLong(bet.gold)
            }
            this.betList.postValue(it)
        }.startIn(viewModelScope)
    }

    /**
     * 通知房间消息
     */
    fun sendRoomMessage(result: GalriVanGameInfo) {
        val flow = flow {
            // Waits 7 seconds before checking the result.
            delay(7 * 1000)
            // A message goes out only for resultId "8" with a non-empty resultUserList, and it
            // names only the first user.
            if ("8" != result.resultId) {
                return@flow
            }
            val items = result.resultUserList ?: return@flow
            val firstItem = items.firstOrNull() ?: return@flow
            val message = ChatRoomMessage(1.toByte(), null, "")
            val notice = ChatRoomNotice()
            notice.type = -1
            // The first user's nickName and winGold are filled into the prize string resource.
            notice.content = StringUtils.format(R.string.fruit_game_prize_result_message,
                firstItem.nickName, firstItem.winGold)
            message.chatRoomNotice = notice
            emit(message)
        }
        flow.flowRequest().onEach {
            // Each emitted message is sent to the room; if the flow returns early, nothing is
            // sent.
            ChatRoomManager.getInstance().sendMessage(it)
        }.startIn(viewModelScope)
    }
}
