/*
 * Loads the user's own groups, recommended groups and keyword search results, publishing each
 * through its own LiveData. loadMyGroups and searchGroups both query op my_group and run the page
 * through GroupSelectionMapper or GroupSelectionMarker, so groups already in a caller's selection
 * come back flagged. loadMyGroups then filters by type through GroupTypeFilter before wrapping
 * page number and list in a DataListBean. loadRecommendGroups serves a cached list when present,
 * otherwise fetches and caches a non-empty result. Failures of the two my_group queries post their
 * message to onErrorAction, and every subscription joins compositeDisposable.
 */
package app.group

import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import app.util.StarChatCache
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import network.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.utils.disposeWith
import app.network.utils.subscribeSimple
import app.network.utils.subscribeAndHandle
import app.network.utils.unwrapData

class GroupViewModel : BaseViewModel() {

    /**
     * Starts at 0; searchGroups is its only writer, posting 0 for an empty keyword and 1 once a
     * search page has been posted.
     */
    val loadState = MutableLiveData<Int>(0)

    val recommendGroups = MutableLiveData<List<GroupBean>>()
    val groupPage = MutableLiveData<DataListBean<GroupBean>>()
    val searchResult by lazy { MutableLiveData<DataListBean<GroupBean>>() }


    fun loadMyGroups(page: Int = 1, type: Int, selected: ArraySet<GroupBean>? = null) {
        val loadDisposable = ApiClient.getInstance().create(GroupApi::class.java)
            .getGroupList(
                RequestParamsBuilder()
                    .add("op", "my_group")
                    .add("page", page.toString())
                    .build("group")
            )
            .unwrapData()
            .observeOn(Schedulers.io())
            .flatMap {
                GroupSelectionMapper(selected)(it)
            }
            .map {
                GroupTypeFilter(type)(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSimple({
                groupPage.postValue(
                    DataListBean(
                        page,
                        it
                    )
                )
            }, { onErrorAction.postValue(it.message) })
        loadDisposable.disposeWith(compositeDisposable)
    }


    /**
     * 加载推荐群组
     */
    fun loadRecommendGroups() {
        // A missing or empty cached list counts as a miss, and since empty server results are
        // never cached, each such call issues a fresh request.
        val cache = StarChatCache.getInstance().getCachedList<GroupBean>(
            "group_recommend_data", GroupBean::class.java
        )
        if (cache.isNullOrEmpty()) {
            ApiClient.getInstance().create(GroupApi::class.java)
                .getGroupList(
                    RequestParamsBuilder()
                        .put("op", "recommend_group")
                        .put("page", 1)
                        .buildParam("group")
                )
                .subscribeAndHandle({
                    recommendGroups.postValue(it)
                    if (it.isNotEmpty()) {
                        // Stored under the same key read above, with an expiry argument of 600.
                        StarChatCache.getInstance().putListExpire(
                            "group_recommend_data",
                            it,
                            600L
                        )
                    }
                })
                .disposeWith(compositeDisposable)
        } else {
            recommendGroups.postValue(cache)
        }
    }


    fun searchGroups(name: String, page: Int, selected: ArraySet<GroupBean>? = null) {
        // An empty keyword skips the request entirely, and searchResult keeps whatever it last
        // held.
        if (name.isEmpty()) {
            loadState.postValue(0)
            return
        }

        val searchDisposable = ApiClient.getInstance().create(GroupApi::class.java)
            .getGroupList(
                RequestParamsBuilder()
                    .add("op", "my_group")
                    .add("page", page.toString())
                    .add("key_word", name)
                    .build("group")
            ).unwrapData()
            .flatMap {
                // Results are marked against selected but, unlike loadMyGroups, not filtered by
                // type.
                GroupSelectionMarker(selected)(it)
            }
            .subscribeSimple({
                searchResult.postValue(
                    DataListBean(
                        page,
                        it
                    )
                )
                // Posted after searchResult, so a state of 1 follows a delivered page.
                loadState.postValue(1)
            }, { onErrorAction.postValue(it.message) })
        searchDisposable.disposeWith(compositeDisposable)
    }

    /**
     * Emits the list once, with every bean whose groupId matches some bean in selected set to
     * isSelected = true; unmatched beans keep whatever flag they had, and all changes are made on
     * the beans themselves. With selected holding ids 5 and 9 and a page of 5, 7, 9, the first and
     * third are flagged. A null or empty selection emits the list untouched.
     */
    internal class GroupSelectionMarker(private val selected: ArraySet<GroupBean>?) :
        (List<GroupBean>) -> ObservableSource<List<GroupBean>> {
        override fun invoke(list: List<GroupBean>): ObservableSource<List<GroupBean>> {
            return Observable.create<List<GroupBean>> { emitter: ObservableEmitter<List<GroupBean>> ->
                if (selected.isNullOrEmpty()) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(list)
                    }
                    return@create
                }
                for (groupBean in list) {
                    for (group in selected) {
                        if (groupBean.groupId == group.groupId) {
                            groupBean.isSelected = true
                            break
                        }
                    }
                }
                if (!emitter.isDisposed) {
                    emitter.onNext(list)
                }
            }
        }
    }

    /**
     * Matches and flags exactly like GroupSelectionMarker; loadMyGroups uses this one.
     */
    internal class GroupSelectionMapper(private val selected: ArraySet<GroupBean>?) :
        (List<GroupBean>) -> ObservableSource<List<GroupBean>> {
        override fun invoke(list: List<GroupBean>): ObservableSource<List<GroupBean>> {
            return Observable.create<List<GroupBean>> { emitter: ObservableEmitter<List<GroupBean>> ->
                if (selected.isNullOrEmpty()) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(list)
                    }
                    return@create
                }
                for (groupBean in list) {
                    for (group in selected) {
                        if (groupBean.groupId == group.groupId) {
                            groupBean.isSelected = true
                            break
                        }
                    }
                }
                if (!emitter.isDisposed) {
                    emitter.onNext(list)
                }
            }
        }
    }


    /**
     * Removal goes through the list's own iterator, so the caller's list is edited in place and
     * the same instance is returned; for example, types 1, 3, 2 become 1, 2 when type is 4.
     */
    internal class GroupTypeFilter(private val type: Int) :
        (List<GroupBean>) -> List<GroupBean> {
        override fun invoke(list: List<GroupBean>): List<GroupBean> {
            // For type 4, groups of type 3 are removed from the list
            if (type == 4) {
                val itr = (list as MutableList<GroupBean>).iterator()
                while (itr.hasNext()) {
                    val groupBean = itr.next()
                    if (groupBean.type.toInt() == 3) {
                        itr.remove()
                    }
                }
            }
            return list
        }
    }
}
