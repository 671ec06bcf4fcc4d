/*
 * Loads the couple ranking for the current rankType and splits the first page into the cpInfo
 * pairing, three podium entries and the remaining rows, each on its own EventLiveData. It also
 * decodes SVGA animations from URLs on request. Set rankType before calling loadRankPage, because
 * each request reads it at that moment. Animation results are not posted to LiveData but handed to
 * svgaListener with the caller's index, so the caller can match each result to the slot that asked
 * for it.
 */
package app.home.chatroom

import androidx.lifecycle.viewModelScope
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.EventLiveData
import network.ApiClient
import com.opensource.svgaplayer.SVGADrawable
import java.net.MalformedURLException
import java.net.URL

class TotalRankingCPViewModel : BaseViewModel() {

    /**
     * Read by loadRankPage when a request is built; changing it does not reload anything.
     */
    var rankType = 0

    val pages = EventLiveData<PageData<RankingsCoupleBean>>()
    val coupleInfo = EventLiveData<RankingsCoupleBean>()
    val svgaItem = EventLiveData<SVGADrawable>()

    //前三
    val firstRank = EventLiveData<RankingsCoupleBean>()
    val secondRank = EventLiveData<RankingsCoupleBean>()
    val thirdRank = EventLiveData<RankingsCoupleBean>()

    fun loadRankPage(page: Int) {

        val disposable = ApiClient.getInstance().create(HomeApi::class.java).getTotalRankingCoupleList(
            RequestParamsBuilder()
                .put("op", "cp_rank")
                .put("type", rankType)
                .put("page", page).buildParam("special")
        ).subscribeAndHandle({

            if (page == 1) {
                // cpInfo is published only when both user ids are present, so a pairing with a
                // missing side leaves coupleInfo untouched.
                it.cpInfo?.let { info ->
                    if (!info.userId.isNullOrEmpty() && !info.otherUserId.isNullOrEmpty()) {
                        coupleInfo.postValue(info)
                    }
                }
                // More than 3 entries send items 3 onward to pages, 1 to 3 entries go only to the
                // podium with page -2, and none gives -3; a null rankList posts nothing at all.
                it.rankList?.let { list ->
                    if (list.size > 3) {
                        pages.postValue(PageData(page, list.subList(3, list.size)))
                        firstRank.postValue(list[0])
                        secondRank.postValue(list[1])
                        thirdRank.postValue(list[2])
                    } else if (list.size > 0) {
                        //列表数据不超过3条
                        if (list.size > 0) {
                            firstRank.postValue(list[0])
                        }
                        if (list.size > 1) {
                            secondRank.postValue(list[1])
                        }
                        if (list.size > 2) {
                            thirdRank.postValue(list[2])
                        }
                        pages.postValue(PageData(-2, arrayListOf()))
                    } else {
                        pages.postValue(PageData(-3, arrayListOf()))
                    }
                }
            } else {
                // Later pages pass the list through whole; a null list posts nothing, so the
                // caller gets no page event.
                it.rankList?.let { list ->
                    pages.postValue(PageData(page, list))
                }
            }
        }, {
            // Failures post page -1 with no items.
            pages.postValue(PageData(-1, arrayListOf()))
        })
        disposable.disposeWith(compositeDisposable)
    }

    var svgaListener: ((index: Int, data: SVGADrawable) -> Unit)? = null

    /**
     * Decoding starts on the IO dispatcher, and its callback calls svgaListener with the given
     * index; decode errors are ignored and a malformed url is caught, so neither reaches the
     * caller.
     */
    fun toLoadSvga(index: Int, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                SVGAParser.shareParser()
                    .decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            svgaListener?.invoke(index, SVGADrawable(videoItem))
                        }

                        override fun onError() {

                        }
                    })
            } catch (e: MalformedURLException) {
                //地址无效时不加载
            }
        }
    }

    /**
     * Clearing the listener means decodes that finish after the ViewModel is cleared invoke
     * nothing.
     */
    override fun onCleared() {
        super.onCleared()
        svgaListener = null
    }
}
