package app.chatroom3

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.utils.disposeWith
import app.network.utils.startIn
import app.network.utils.flowRequest
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import app.network.utils.toFlow
import app.network.utils.unwrapData
import app.util.DateUtils
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.turtalk.ziya.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.EventLiveData
import number.NumberParser
import network.ApiClient
import app.util.LevelBadges
import app.util.UserDataCache
import com.lorvofen.liaoba.bean.BannerGiftBean
import com.lorvofen.liaoba.bean.CurrencyBean
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import skin.CacheManager

/**
 * 聊天室礼物面板ViewModel
 */
class GiftViewModel : BaseViewModel() {
    /**
     * The view may be null. Every callback uses a safe call, so results that arrive after it is
     * cleared are dropped silently.
     */
    var view: ChatRoomGiftDialogContract.View? = null
    var type = 0        // 房间类型
    var roomId = ""     // 房间ID
    var region = ""
    val propLiveData = MutableLiveData<BackpackBean>()
    private val propsListLiveData = MutableLiveData<List<BackpackBean>>()   // 背包道具列表LiveData
    val newPropEvent = EventLiveData<Boolean>()

    val giftListEvent = EventLiveData<Pair<Int, PageData<Gift>>>()
    val giftCountEvent = EventLiveData<Pair<Int, Int>>()

    // 背包道具详情列表
    val propsDetailEvent = EventLiveData<PageData<BackpackBean>>()

    /**
     * 加载周星Banner信息
     */
    fun loadWeekStarList() {
        viewModelScope.launch {
            // The request is built only after the delay, inside viewModelScope. If the scope is
            // cancelled during the delay, no request is sent.
            delay(300)
            val observable = ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
                .getActiveBannerInfo(
                    RequestParamsBuilder()
                        .put("type", "1")
                        .put("op", "get_active_info")
                        .buildParam("room_set")
                )
            observable.unwrapData().subscribeSimple(WeekStarBannerCallback(this@GiftViewModel)).disposeWith(compositeDisposable)
        }
    }

    /**
     * 赠送全麦礼物
     */
    fun sendGiftAllOnSeat(prop: PropsBean, number: Int, text: String) {
        // Gifts to all seats and to all online users use the same giftGive endpoint. Only the
        // params helper differs, and both report result index 0.
        val giftGiveAllOnSeatParams = ChatRoomParamsMapUtils.getGiftGiveAllOnSeatParams(roomId, prop.id, number, text)
        val observable = ApiClient.getInstance().showLoading(false)
            .build()
            .create(ChatRoomApi::class.java)
            .giftGive(giftGiveAllOnSeatParams)
        observable
            .subscribeAndHandle({ giftGiveResult -> view?.giftGiveResultNew(giftGiveResult, prop, text, number, 0, type) }, { error ->
                view?.showErrorWithStatus(error.msg)
            }).disposeWith(compositeDisposable)
    }

    /**
     * 全频道发送新礼物
     */
    fun sendGiftAllOnline(prop: PropsBean, number: Int, text: String) {
        val params = ChatRoomParamsMapUtils.getGiftGiveAllOnlineParams(roomId, prop.id, number, text)
        val observable = ApiClient.getInstance().showLoading(false)
            .build()
            .create(ChatRoomApi::class.java)
            .giftGive(params)

        observable
            .subscribeAndHandle({ giftGiveResult -> view?.giftGiveResultNew(giftGiveResult, prop, text, number, 0, type) }, { error ->
                view?.showErrorWithStatus(error.msg)
            }).disposeWith(compositeDisposable)
    }

    fun sendGiftNew(targetId: String, prop: PropsBean, number: Int, text: String, sendSelf: Boolean) {
        // Type 0 takes its params from the helper. Every other type builds "video" module params,
        // and the op switches on sendSelf.
        val params = if (type == 0) {
            ChatRoomParamsMapUtils.getGiftGiveNewParams(roomId, targetId, prop.giftId, number, text, sendSelf)
        } else {
            val builder = RequestParamsBuilder()
                .put("beneficiary", targetId)
                .put("gift_id", prop.giftId)
                .put("gift_number", number)
                .put("type", type)
                .put("op", if (sendSelf) "send_gift_video" else "video_backpack_gift")
            // dynamic_text is left out when the text is null or empty, instead of being sent
            // blank.
            if (!TextUtils.isEmpty(text)) builder.put("dynamic_text", text)
            // The key that carries roomId depends on the room type. Types 1 and 7 share "room_id".
            // Any type not listed sends no room identifier.
            when (type) {
                1 -> builder.put("room_id", roomId)
                3 -> builder.put("post_id", roomId)
                4 -> builder.put("group_id", roomId)
                6 -> builder.put("group_chat_id", roomId)
                7 -> builder.put("room_id", roomId)
            }
            builder.buildParam("video")
        }

        ApiClient.getInstance().showLoading(false)
            .build()
            .create(ChatRoomApi::class.java)
            .giftGive(params)
            .subscribeAndHandle({ giftGiveResult -> view?.giftGiveResultNew(giftGiveResult, prop, text, number, 0, type) },
                UsePropErrorHandler(prop, this, sendSelf))
            .disposeWith(compositeDisposable)
    }

    /**
     * 赠送道具
     */
    fun sendProp(userId: String, prop: BackpackBean) {
        ApiClient.getInstance().showLoading(false)
            .build()
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "send_prop")
                    .put("other_id", userId)
                    .put("prop_id", prop.propId)
                    .put("room_id", roomId)
                    .put("type", "" + type)
                    .put("effective_time", prop.effectiveTime)
                    .buildParam("backpack")
            )
            .subscribeAndHandle({ view?.sentProp(prop, 0, type) }, { error ->
                view?.showErrorWithStatus(error.msg)
            }).disposeWith(compositeDisposable)
    }

    fun sendGiftToVip(type: Int, backId: String) {
        ApiClient.getInstance().showLoading(false)
            .build()
            .create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getTickRoomCastParams(roomId, type, backId))
            .subscribeAndHandle({ view?.usePropSuccess(backId, "0") }, { error ->
                if (error.code == 624) {
                    view?.stickError()
                } else {
                    view?.showErrorWithStatus(error.msg)
                }
                // The view is told the prop use failed after any error, including code 624.
                view?.usePropFail()
            }).disposeWith(compositeDisposable)
    }

    /**
     * 判断是否首次充值
     */
    fun checkIsFirstRecharge() {
        flow(FirstRechargeConfigBlock())
            .flowOn(Dispatchers.IO)
            .catch(FirstRechargeErrorBlock())
            .flowRequest()
            .onEach { view?.checkIsFirstRecharge(it.isRecharge == 1) }
            .startIn(viewModelScope)
    }

    /**
     * 检查是否有新道具
     */
    fun checkNewProp() {
        // The error handler runs on IO as well, since flowOn also applies to the catch above it.
        val flow = flow(NewPropLoadBlock())
            .flowOn(Dispatchers.IO)
            .catch(NewPropErrorBlock())
            .flowOn(Dispatchers.IO)
        NewPropCheckFlow(flow, this)
            .flowRequest()
            .onEach { has ->
                view?.checkNewProps(has)
            }
            .startIn(viewModelScope)
    }

    /**
     * 使用VIP道具
     */
    fun useVipProp(backId: String, type: Int, effectiveTime: String) {
        ApiClient.getInstance().showLoading(false)
            .build()
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "user_vip")
                    .put("prop_id", backId)
                    .put("effective_time", effectiveTime)
                    .buildParam("backpack")
            )
            .subscribeAndHandle(UsePropSuccessHandler(effectiveTime, type, this, backId), { error ->
                view?.showErrorWithStatus(error.msg)
                // Failure is signalled after the message, so the view can restore the prop's
                // state.
                view?.usePropFail()
            }).disposeWith(compositeDisposable)
    }

    /**
     * 发放红包
     */
    fun sendRedPackage(type: Int, backId: String) {
        // These defaults apply to any type not matched below. Type 20 changes only gold, so it
        // keeps the default number of 30.
        var gold = "10000"
        var number = "30"
        when (type) {
            18 -> {
                gold = "3000"
                number = "10"
            }
            19 -> {
                gold = "5000"
                number = "20"
            }
            15 -> {
                gold = "50000"
                number = "40"
            }
            20 -> {
                gold = "20000"
            }
            16 -> {
                gold = "100000"
                number = "50"
            }
            17 -> {
                gold = "200000"
                number = "60"
            }
        }
        ApiClient.getInstance().showLoading(false)
            .build()
            .create(ChatRoomApi::class.java)
            .getTreasureInfo(
                RequestParamsBuilder()
                    .put("op", "send_package")
                    .put("room_id", roomId)
                    .put("prop_id", backId)
                    .put("type", "2")
                    .put("gold", gold)
                    .put("number", number)
                    .put("target", "1")
                    .buildParam("red_package")
            )
            .subscribeAndHandle({ view?.usePropSuccess(backId, "0") }, { error ->
                view?.showErrorWithStatus(error.msg)
                // Every error here reports usePropFail, just as the VIP prop path does.
                view?.usePropFail()
            }).disposeWith(compositeDisposable)
    }

    /**
     * 使用修改资料道具
     */
    fun updateUserInfo(type: String, content: String, backId: String) {
        ApiClient.getInstance().showLoading(false)
            .build()
            .create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getUserInfoEditParams(type, content, backId))
            .subscribeAndHandle(
                {
                    // Success is reported before the local country is updated. The stored country
                    // id changes only after the server has accepted the edit.
                    view?.usePropSuccess(backId, "0")
                    //修改国籍需要更新用户信息
                    if ("country" == type) UserHelper.putString("user_country_id", content)
                }, SendGiftErrorHandler(type, this)
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * 使用召集令
     */
    fun sendGather(type: Int, content: String, backId: String) {
        ApiClient.getInstance().showLoading(false)
            .build()
            .create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGatherParams(type, roomId, content, backId))
            .subscribeAndHandle({ view?.usePropSuccess(backId, "0") }, { error ->
                val data: String? = error.data
                // A non-empty error.data is treated as a date-time for the ban hint. The isEmpty
                // check is what keeps the !! below from throwing.
                if (!TextUtils.isEmpty(data)) {
                    val formatDate: String? = DateUtils.format(data!!, "yyyy-MM-dd HH:mm")
                    view?.sendBroadcastError(error.code, StringUtils.format(R.string.gather_banned_hint, formatDate))

                } else {
                    view?.showErrorWithStatus(error.msg)
                }
                // usePropFail runs after either branch, whether or not a ban time came back.
                view?.usePropFail()
            }).disposeWith(compositeDisposable)
    }

    /**
     * 加载用户背包
     *
     * @param func 数据回调
     */
    fun loadGiftBackpack(type: Int, page: Int, func: (Int, Int, List<BackpackBean>?) -> Unit) {
        val flow = ApiUserImpl.getGiftBackpack(type, page)
            .flowOn(Dispatchers.IO)
        flow.map { cacheList ->
            var list: MutableList<BackpackBean>? = null
            if (cacheList != null) {
                list = filterEmptyBackpacks(cacheList.toMutableList())
            }
            // A null result from the backpack flow stays null here and becomes an empty list at
            // the callback, so func always gets a non-null list.
            list
        }
            .flowRequest()
            .onEach { backpacks ->
                func.invoke(type, page, backpacks ?: emptyList())
            }
            .startIn(viewModelScope)
    }

    /**
     * 过滤数量为0的背包物品
     */
    internal fun filterEmptyBackpacks(backpacks: List<BackpackBean>): MutableList<BackpackBean> {
        val list = backpacks.toMutableList()
        try {
            list.iterator().run {
                while (hasNext()) {
                    val item = next()
                    // Items whose count parses to zero or below are dropped from the backpack
                    // before it reaches the caller. The removal goes through the iterator, because
                    // removing from the list directly during the loop would throw
                    // ConcurrentModificationException.
                    if (NumberParser.parseDouble(item.number) <= 0) {
                        remove()
                    }
                }
            }
            return list
        } catch (e: Exception) {
            // Any failure while filtering drops the whole list, not just the bad item, so the
            // caller gets an empty backpack.
            return ArrayList()
        }
    }

    /**
     * 获取活动面板礼物，第一页之后不再请求接口
     */
    private fun getBannerGiftFlow(page: Int): Flow<Pair<Boolean, List<Gift>>> {
        // Only page 1 calls the banner API. Later pages use a block that makes no request.
        return if (page > 1) {
            flow(NextPageOperationGiftBlock())
        } else {
            val bannerGiftList = ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
                .getBannerGiftList(
                    RequestParamsBuilder()
                        .put("op", "gift_activity_panel")
                        .buildParam("list")
                )
            BannerGiftFlow(bannerGiftList.toFlow().flowOn(Dispatchers.IO))
        }
    }

    /**
     * 加载直播礼物
     */
    fun loadLiveGiftList(page: Int = 1) {
        val observable = ApiClient.getInstance().showLoading(true).build().create(ChatRoomApi::class.java)
            .getGiftList(
                RequestParamsBuilder()
                    .put("room_id", roomId)
                    .put("op", "live_gift_list_v2")
                    .put("page", page)
                    .buildParam("room_live")
            )
        observable.unwrapData().subscribeSimple({
            // Live gifts pass roomId in place of a region and -1 as the type, so giftListEvent
            // reports them under type -1, apart from panel types.
            pushGiftList(it, page, roomId, -1)
        }).disposeWith(compositeDisposable)
    }

    /**
     * 加载信用信息
     */
    fun loadCredit() {
        viewModelScope.launch {
            // The same delay-then-request pattern applies here. Cancelling the scope before 300 ms
            // skips the currency request.
            delay(300)
            val observable = ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java)
                .getCurrency(
                    RequestParamsBuilder()
                        .put("op", "get_info")
                        .buildParam("room_live")
                )
            observable.unwrapData().subscribeSimple(creditObserver).disposeWith(compositeDisposable)
        }
    }

    /**
     * 加载礼物列表
     *
     * @param roomId 房间ID
     * @param type   礼物类型
     * @param page   页码
     */
    fun loadGiftList(roomId: String, type: Int, page: Int = 1) {
        // Type 6 uses the user's own region instead of the room's region. The same value is passed
        // on to pushGiftList, so both paths use one region.
        val realRegion = if (type == 6) UserHelper.getRegion() else this.region
        getGiftList(realRegion, type, page)
            .flowOn(Dispatchers.IO)
            .catch(GiftListLoader(type, this, page, roomId))
            .flowRequest(onError = { error ->
                // 发送空数据
                giftListEvent.setValue(Pair(type, PageData(page, ArrayList())))
            })
            .onEach { singleData ->
                if (singleData.first) {
                    // When first is true, the gifts are posted as they are. Otherwise they go
                    // through pushGiftList before being posted.
                    giftListEvent.setValue(Pair(type, PageData(page, singleData.second)))
                } else {
                    pushGiftList(singleData.second, page, realRegion, type)
                }
            }
            .startIn(viewModelScope)
    }

    /**
     * 获取背包道具详情列表
     */
    fun getPropsDetailList(page: Int) {
        // This overload takes the page plus a flag and returns a wrapper, so only its list field
        // is posted. Unlike loadGiftBackpack, zero-count items are not filtered out.
        ApiUserImpl.getGiftBackpack(page, true)
            .flowOn(Dispatchers.IO)
            .map { giftBackpackList -> giftBackpackList }
            .flowRequest()
            .onEach { t ->
                propsDetailEvent.value = PageData(page, t)
            }
            .startIn(viewModelScope)
    }

    /**
     * 推送礼物列表数据
     */
    private fun pushGiftList(data: List<Gift>, page: Int, region: String, type: Int) {
        getOperationGiftObservable(page, region, type, data)
            .flowRequest()
            .onEach {
                // Every gift list, from any loader, reaches observers through this event as (type,
                // page data).
                giftListEvent.setValue(Pair(type, PageData(page, it)))
            }
            .startIn(viewModelScope)
    }

    /**
     * 礼物ViewModel — 负责礼物列表的加载与缓存。
     */

    /** 礼物弹窗视图 */

    /** 类型为 7 时余额取 credit5，否则取 credit1 */

    /** Banner礼物数据，为空时Banner分区不返回数据 */
    var bannerGifts: List<BannerGiftBean>? = null

    /** 余额更新回调：根据类型取不同账户余额更新到View */
    val creditObserver: (CurrencyBean) -> Unit = { bean ->
        view?.getCredit(if (type == 7) bean.credit5 else bean.credit1)
    }

    /**
     * 加载礼物列表。
     *
     * 流程：
     * 1. 第一页且缓存未超过30分钟时读取本地缓存
     * 2. 有缓存则直接返回（first = true）
     * 3. 无缓存时 type 6 加载Banner礼物，其余请求网络（first = false）
     */
    fun getGiftList(roomId: String, type: Int, page: Int): Flow<Pair<Boolean, List<Gift>>> {
        return flow {
            val list: List<Gift> = try {
                val lastTime = CacheManager.getInstance().getTime("${roomId}_$type")
                // Only page 1 can be served from cache; later pages always go to the network or
                // banner path.
                if (page == 1 && LevelBadges.getServerTime() - lastTime < 1800L) {
                    UserDataCache.getInstance().getListOrDefault(
                        "cache_room_gift${roomId}_$type",
                        Gift::class.java
                    )
                } else {
                    ArrayList()
                }
            } catch (ex: Exception) {
                ArrayList()
            }
            emit(list)
        }.flatMapLatest { gifts ->
            if (gifts.isEmpty()) {
                // This type is the method parameter, not the property that creditObserver reads.
                if (type == 6) {
                    getBannerGift(page)
                } else {
                    val giftList = ApiClient.getInstance().withCache(true).build()
                        .create(ChatRoomApi::class.java)
                        .getGiftList(
                            RequestParamsBuilder().put("room_id", roomId)
                                .put("type", type).put("op", "gift_partition_list_v2")
                                .put("page", page).buildParam("list")
                        )
                    // false marks freshly loaded data; caching it is left to
                    // getOperationGiftObservable.
                    giftList.toFlow().map { false to it }
                }
            } else {
                flow<Pair<Boolean, List<Gift>>> { emit(true to gifts) }
            }
        }
    }

    /**
     * 缓存第一页礼物数据（30分钟过期）后原样返回。
     */
    fun getOperationGiftObservable(
        page: Int,
        roomId: String,
        type: Int,
        gifts: List<Gift>,
    ): Flow<List<Gift>> {
        return flow {
            if (page == 1) {
                // The timestamp is saved even when the list write below fails.
                CacheManager.getInstance().saveTime("${roomId}_$type")
                try {
                    UserDataCache.getInstance().putListExpire("cache_room_gift${roomId}_$type", gifts, 1800)
                } catch (ex: Exception) {
                    // 缓存失败不影响返回数据
                }
            }
            emit(gifts)
        }
    }

    /**
     * Banner礼物列表 —— 每个Banner转成一个 itemType = 1 的礼物，后面跟着它的礼物。
     */
    private fun getBannerGift(page: Int): Flow<Pair<Boolean, List<Gift>>> {
        val banners = bannerGifts
        // Banners fill page 1 only; later pages and an unset banner list yield an empty result.
        if (page > 1 || banners == null) {
            return flow<Pair<Boolean, List<Gift>>> { emit(false to ArrayList<Gift>()) }
        }
        return flowOf(banners).map { list ->
            val result = ArrayList<Gift>()
            for (item in list) {
                val banner = Gift()
                banner.banner = BannerGiftBean(item.showUrl, item.jumpUrl)
                banner.setItemType(1)
                result.add(banner)
                // Each banner needs a non-null gifts list, or the flow fails. Two banners with 3
                // and 2 gifts give 7 items: B, g, g, g, B, g, g.
                result.addAll(item.gifts!!)
            }
            false to result
        }
    }
}
