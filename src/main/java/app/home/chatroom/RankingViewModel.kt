/*
 * Fetches a ranking list page by page and splits the first page into three podium entries plus the
 * remaining rows, each posted to its own EventLiveData. setFilter must run before loadRankings to
 * change the request: it stores the list type and range and derives firstRankLive, which every
 * later loadRankings call sends with the page number. Results and failures both arrive on pages,
 * where negative page numbers mark the special outcomes.
 */
package app.home.chatroom

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData
import network.ApiClient

class RankingViewModel :BaseViewModel() {

    /**
     * Request code sent with every page; it stays 0 until setFilter maps a known type and range to
     * another value.
     */
    private var firstRankLive = 0
    var listType = 0
        private set
    private var timeRange = 0

    val pages = EventLiveData<PageData<Rankings>>()
    val firstRank = EventLiveData<Rankings>()
    val secondRank = EventLiveData<Rankings>()
    val thirdRank = EventLiveData<Rankings>()

    /**
     * Page 1 is split: with 5 results, items 0, 1 and 2 go to the podium and items 3 to 4 are
     * posted as page 1; later pages post the whole list unchanged.
     */
    fun loadRankings(page: Int) {
        ApiClient.getInstance().create(HomeApi::class.java)
                .getRankingList(HomeParamsMapUtils.getRankingListParams(page, firstRankLive)).subscribeAndHandle(
                        {
                            if (page == 1) {
                                if (it.size > 3) {
                                    pages.postValue(PageData(page, it.subList(3, it.size)))
                                    firstRank.postValue(it[0])
                                    secondRank.postValue(it[1])
                                    thirdRank.postValue(it[2])
                                } else if (it.size > 0) {
                                    //列表数据不超过3条
                                    if (it.size > 0) {
                                        firstRank.postValue(it[0])
                                    }
                                    if (it.size > 1) {
                                        secondRank.postValue(it[1])
                                    }
                                    if (it.size > 2) {
                                        thirdRank.postValue(it[2])
                                    }
                                    // With 1 to 3 results, all of them go to the podium, so pages
                                    // gets -2 and an empty list instead of a page.
                                    pages.postValue(PageData(-2, arrayListOf()))
                                } else {
                                    // -3 marks an empty first page.
                                    pages.postValue(PageData(-3, arrayListOf()))
                                }
                            } else {
                                pages.postValue(PageData(page, it))
                            }
                        },
                        {
                            // Any failure is posted as page -1 with no items, whatever page was
                            // requested.
                            pages.postValue(PageData(-1, arrayListOf()))
                        }
                ).disposeWith(compositeDisposable)
    }

    fun setFilter(type: Int,range: Int){
        this.listType = type
        this.timeRange = range
        //根据榜单类型和时间范围计算请求类型
        firstRankLive = when(type){
            0->{
                if (range==0){
                    13
                }else if (range==1){
                    1
                }else if (range==2){
                    2
                }else if (range==3){
                    3
                }else{
                    0
                }
            }
            1->{
                if (range==0){
                    14
                }else if (range==1){
                    4
                }else if (range==2){
                    5
                }else if (range==3){
                    6
                }else{
                    0
                }
            }
            3->{
                if (range==0){
                    15
                }else if (range==1){
                    7
                }else if (range==2){
                    8
                }else if (range==3){
                    9
                }else{
                    0
                }
            }
            else->{0}
        }

    }
}
