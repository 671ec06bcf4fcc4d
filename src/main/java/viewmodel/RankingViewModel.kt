/*
 * Loads one page of the support ranking for the current rankType and otherId. Each entry is marked
 * to show or hide its rank value, and the result is published on the main thread through event
 * LiveData. On page 1 the top three entries fill the first, second and third fields and only the
 * rest go to pageLiveData. Later pages go to pageLiveData whole. Set rankType and otherId before
 * calling loadRankings, because each request reads them when it is built.
 */
package viewmodel

import android.text.TextUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.utils.disposeWith
import app.network.utils.subscribeSimple
import app.network.utils.unwrapData
import app.util.UserHelper
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData
import network.ApiClient

class RankingViewModel : BaseViewModel() {

    /**
     * The Int is the list's page number, or -2 when page 1 came back empty.
     */
    val pageLiveData = EventLiveData<Pair<Int, List<Rankings>>>()

    val firstLiveData = EventLiveData<Rankings>()
    val secondLiveData = EventLiveData<Rankings>()
    val thirdLiveData = EventLiveData<Rankings>()

    /**
     * 榜单类型，作为 type 参数提交
     */
    var rankType = 1

    /**
     * 他人的ID
     */
    var otherId = ""

    fun loadRankings(page: Int) {
        ApiClient.getInstance().create(HomeApi::class.java)
            .getRankingList(
                RequestParamsBuilder()
                    .put("op", "support_rank")
                    .put("type", rankType)
                    .put("page", page)
                    .put("other_id", otherId)
                    .buildParam("user_basic")
            )
            .observeOn(Schedulers.io())
            .unwrapData()
            .map {
                // The rank value stays visible only when the viewer is a super admin, owns this
                // entry, or is viewing their own ranking (otherId equals their id); in every other
                // case it is hidden.
                it.forEach { rankings ->
                    rankings.isHideRankValue =
                        !UserHelper.isSuperAdmin() && !TextUtils.equals(UserHelper.getUserId(), rankings.user_id) && !TextUtils.equals(otherId, UserHelper.getUserId())
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSimple({
                // With five entries, page 1 sends entries 0 to 2 to the three top fields and
                // entries 3 and 4 to pageLiveData. With one to three entries, only the top fields
                // that have an entry are set and pageLiveData receives nothing.
                if (page == 1) {
                    if (it.size > 3) {
                        pageLiveData.value = Pair(page, it.subList(3, it.size))
                        firstLiveData.value = it[0]
                        secondLiveData.value = it[1]
                        thirdLiveData.value = it[2]
                    } else if (it.size > 0) {
                        if (it.size > 0) {
                            firstLiveData.value = it[0]
                        }
                        if (it.size > 1) {
                            secondLiveData.value = it[1]
                        }
                        if (it.size > 2) {
                            thirdLiveData.value = it[2]
                        }
                    } else {
                        // -2 marks an empty first page so observers can tell it apart from a real
                        // page number.
                        pageLiveData.value =
                            Pair(-2, ArrayList())
                    }
                } else {
                    pageLiveData.value =
                        Pair(page, it)
                }

            }).disposeWith(compositeDisposable)
    }

}
