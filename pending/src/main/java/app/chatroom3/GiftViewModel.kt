package app.chatroom3

import network.ApiClient
import app.network.utils.toFlow
import app.util.LevelBadges
import app.util.UserDataCache
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.BannerGiftBean
import com.lorvofen.liaoba.bean.CurrencyBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import skin.CacheManager

/**
 * 礼物ViewModel — 负责礼物列表的加载与缓存。
 */
class GiftViewModel {

    /** 礼物弹窗视图 */
    var view: ChatRoomGiftDialogContract.View? = null

    /** 类型为 7 时余额取 credit5，否则取 credit1 */
    var type = 0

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
                val lastTime = CacheManager.getInstance().getTime("${roomId}_type")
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
                banner.itemType = 1
                result.add(banner)
                // Each banner needs a non-null gifts list, or the flow fails. Two banners with 3
                // and 2 gifts give 7 items: B, g, g, g, B, g, g.
                result.addAll(item.gifts!!)
            }
            false to result
        }
    }
}
