/*
 * Holds the state of the foodie betting game screen and passes server results to the UI through
 * LiveData. Each request method runs an ApiGameImpl flow in viewModelScope, stores or maps the
 * result, and publishes it. requestFoodieGameInfo fills gameInfo, which requestFoodieResult reads
 * for the game id. betTypes tracks bet types: placeBet removes a type when its request fails, and
 * the PlaceBetRepeatFlow wrapper adds the type of each repeated bet. initService must run before
 * the music helpers do anything, because until then foodieHelper is null and they return null or
 * false.
 */
package foodie

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.api.impl.ApiGameImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.games.Bet
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieDrawResult
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieItem
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieRecordBean
import com.lorvofen.liaoba.bean.chatRoom.games.HomeGameRank
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import livedata.EventLiveData
import app.network.utils.flowRequest
import app.network.utils.startIn
import number.NumberParser

class FoodieViewModel : BaseViewModel() {

    var gameInfo: FoodieGameInfo? = null

    val gameInfoLiveData = EventLiveData<FoodieGameInfo>()

    val betResultLiveData = MutableLiveData<Pair<Int, FoodieItem>>()

    val recordLiveData = EventLiveData<PageData<FoodieRecordBean>>()

    val selectedItemLiveData = EventLiveData<FoodieItem>()

    /**
     * The setter writes the backing field and then stateLiveData with setValue, so it must be
     * assigned on the main thread. The initial NO_DATA skips the setter and is never published.
     */
    var state: LoadState = LoadState.NO_DATA
        set(value) {
            field = value
            stateLiveData.value = value
        }

    val stateLiveData = MutableLiveData<LoadState>()


    val betTypes = mutableSetOf<Int>()

    val betTypeListLiveData = EventLiveData<List<Int>>()

    @Volatile
    var drawResult: FoodieDrawResult? = null

    val rankLiveData = MutableLiveData<List<HomeGameRank>>()
    val sideRankLiveData = EventLiveData<PageData<HomeGameRank>>()

    val countLiveData = MutableLiveData<Int>()
    val loadingLiveData = EventLiveData<Boolean>()
    val betListLiveData = EventLiveData<List<Bet>>()


    @Volatile
    var winNumbers: List<Int>? = null
    var autoRefresh: Boolean = false

    private var foodieHelper: FoodieMusicPlayer? = null


    fun requestFoodieGameInfo() {
        // NORMAL is set before the request starts and is not changed here on error.
        state = LoadState.NORMAL
        ApiGameImpl.getFoodieInfo()
            .flowRequest { onError(it) }
            .onEach {
                gameInfo = it
                gameInfoLiveData.postValue(it)
            }
            .startIn(viewModelScope)

    }

    fun requestFoodieResult() {
        // The id comes from the last loaded gameInfo, so a real id needs requestFoodieGameInfo to
        // have emitted first.
        ApiGameImpl.getFoodieDrawResult(NumberParser.parseInt(gameInfo?.gameId))
            .flowRequest { onError(it) }
            .onEach { result ->
                // Maps the win type to the indices of the winning slots
                winNumbers = when(result.winType) {
                    // 100 and 200 each select a block of four slots. winType 5 falls in 1 until 9
                    // and gives [4], and 0 or 9 gives an empty list.
                    100 -> mutableListOf(0, 1, 2, 3)
                    200 -> mutableListOf(4, 5, 6, 7)
                    in 1 until 9 -> mutableListOf(result.winType - 1)
                    else -> mutableListOf()
                }
                // winNumbers is written before drawResult, so a reader that sees the new
                // drawResult also sees the matching winNumbers. Both fields are volatile for reads
                // from other threads.
                drawResult = result
            }.startIn(viewModelScope)
    }

    fun requestRecord(page: Int, bigType: Int) {
        ApiGameImpl.getFoodieRecord(page, bigType)
            .flowRequest{
                onError(it)
            }.onEach {
                // The page number travels with the list, so observers can tell a first page from
                // an appended one.
                recordLiveData.value = PageData(page, it)
            }.startIn(viewModelScope)
    }


    fun placeBet(gameId: String, type: Int, money: String, item: FoodieItem) {
        // gameId and money must parse as numbers, because toInt and toLong throw before any
        // request is made.
        ApiGameImpl.placeFoodieBet(gameId.toInt(), type, money.toLong())
            .flowRequest {
                onError(it)
                // On failure item.type is taken back out of betTypes.
                betTypes.remove(item.type)
            }
            .onEach {
                // The amount is clamped to the Int range, so "3000000000" is published as
                // 2147483647.
                betResultLiveData.value =
                    money.toLong().coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt() to item
            }
            .startIn(viewModelScope)
    }



    fun selectItem(item: FoodieItem) {
        selectedItemLiveData.value = item
    }

    fun requestOutSideRank() {
        ApiGameImpl.getFoodieRank()
            .flowRequest{
                // On error an empty list is posted, so observers still receive a value.
                rankLiveData.postValue(mutableListOf())
            }.onEach {
                rankLiveData.postValue(it.list ?: mutableListOf())
            }.startIn(viewModelScope)
    }

    /** The round's data changed on the server: the game info is loaded again. */
    fun refreshRound() {
        requestFoodieGameInfo()
    }

    fun postCount(count: Int) {
        countLiveData.value = count
    }


    fun placeBetRepeat(gameId: String) {
        ApiGameImpl.placeFoodieBetRepeat(gameId)
            .flowRequest{
                onError(it)
            }.let {
                // flowOn only moves the request upstream to Dispatchers.IO, so the betTypes updates
                // in the wrapping collector run on the collecting coroutine's dispatcher.
                PlaceBetRepeatFlow(it.flowOn(Dispatchers.IO), this@FoodieViewModel)
                    .onEach {
                        // By the time this runs, the collector has already added the type of every
                        // bet in the list to betTypes.
                        betListLiveData.postValue(it)
                    }
                    .startIn(viewModelScope)
            }

    }

    // Records the type of every repeated bet before passing the list on
    private class PlaceBetRepeatFlow(
        private val flow: Flow<List<Bet>>,
        private val viewModel: FoodieViewModel
    ) : Flow<List<Bet>> {
        override suspend fun collect(collector: FlowCollector<List<Bet>>) {
            flow.collect(PlaceBetRepeatCollector(collector, viewModel))
        }

        /**
         * Adds each bet's type to betTypes, then forwards the same list unchanged to the
         * downstream collector.
         */
        class PlaceBetRepeatCollector(
            private val collector: FlowCollector<List<Bet>>,
            private val viewModel: FoodieViewModel
        ) : FlowCollector<List<Bet>> {
            override suspend fun emit(value: List<Bet>) {
                value.forEach {
                    viewModel.betTypes.add(it.type.toInt())
                }
                collector.emit(value)
            }
        }

    }

    fun requestInsideSideRank(page: Int) {
        ApiGameImpl.getFoodieRank(page)
            .flowRequest{
                // On error an empty page is posted with the requested page number.
                sideRankLiveData.postValue(PageData(page, mutableListOf()))
            }.onEach {
                sideRankLiveData.postValue(PageData(page, it.list ?: mutableListOf()))
            }.startIn(viewModelScope)
    }

    fun selectBetType(type: WheelPhase) = foodieHelper?.setTrack(type)

    fun initService(context: Context) {
        foodieHelper = FoodieMusicPlayer(context)
    }

    fun releaseService() = foodieHelper?.release()

    /**
     * Returns the player's isMuted value, or false while initService has not run.
     */
    fun isConnected() = foodieHelper?.isMuted ?: false

    /**
     * Calls toggleMute on the player and returns its result, or false while no player exists.
     */
    fun isReady() = foodieHelper?.toggleMute() ?: false

}
