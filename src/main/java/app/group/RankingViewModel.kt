/*
 * Loads a group chat's ranking list page by page and splits the first page into the top three
 * entries and the rest. setFilter turns a type and period into the numeric code sent as "type", so
 * call it before loadRankings. The page number in each PageData also carries status: -1 for a
 * failed request, -2 when page one had one to three entries and -3 when it had none.
 */
package app.group

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle

/**
 * 排行榜ViewModel
 */
class RankingViewModel : BaseViewModel() {

    var groupId: String? = ""
    /**
     * Only rankingCode goes into the request, while type and period are just kept.
     */
    private var rankingType = 0
    private var rankingPeriod = 0
    /**
     * Stays 0 until setFilter is called.
     */
    private var rankingCode = 0

    val pageData = EventLiveData<PageData<Rankings>>()
    val firstRank = EventLiveData<Rankings>()
    val secondRank = EventLiveData<Rankings>()
    val thirdRank = EventLiveData<Rankings>()

    fun loadRankings(page: Int) {
        val observable = ApiClient.getInstance().create(HomeApi::class.java)
            .getRankingList(RequestParamsBuilder()
                .put("op", "group_chat_rank")
                .put("group_id", groupId)
                .put("page", page)
                .put("type", rankingCode)
                .buildParam("group_chat"))
        observable.subscribeAndHandle(success = { rankings ->
                    if (page == 1) {
                        // With 10 entries, indices 0 to 2 fill the three rank slots and the other
                        // 7 go out as page 1.
                        if (rankings.size > 3) {
                            val remaining = rankings.subList(3, rankings.size)
                            pageData.postValue(PageData(page, remaining))
                            firstRank.postValue(rankings[0])
                            secondRank.postValue(rankings[1])
                            thirdRank.postValue(rankings[2])
                        } else if (rankings.isNotEmpty()) {
                            if (rankings.isNotEmpty()) firstRank.postValue(rankings[0])
                            if (rankings.size > 1) secondRank.postValue(rankings[1])
                            if (rankings.size > 2) thirdRank.postValue(rankings[2])
                            // With 2 entries, first and second are posted, third gets nothing, and
                            // page -2 with an empty list follows.
                            pageData.postValue(PageData(-2, ArrayList()))
                        } else {
                            pageData.postValue(PageData(-3, ArrayList()))
                        }
                    } else {
                        // Pages after the first are posted whole, without splitting out any ranks.
                        pageData.postValue(PageData(page, rankings))
                    }
                },
                error = { pageData.postValue(PageData(-1, ArrayList())) }).disposeWith(compositeDisposable)
    }

    fun setFilter(type: Int, period: Int) {
        rankingType = type
        rankingPeriod = period
        // Type 1 with period 2 gives 9, and any pair outside 0–2 and 0–3 gives 0.
        rankingCode = when (type) {
            0 -> when (period) {
                0 -> 4; 1 -> 5; 2 -> 6; 3 -> 11; else -> 0
            }
            1 -> when (period) {
                0 -> 7; 1 -> 8; 2 -> 9; 3 -> 12; else -> 0
            }
            2 -> when (period) {
                0 -> 1; 1 -> 2; 2 -> 3; 3 -> 10; else -> 0
            }
            else -> 0
        }
    }
}
