package app.group

import android.text.TextUtils
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlin.Pair
import io.reactivex.schedulers.Schedulers
import livedata.EventLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient
import org.json.JSONArray
import app.network.utils.disposeWith
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.network.utils.unwrapData
import app.util.LevelBadges
import app.util.UserHelper

class GroupNoticeViewModel : BaseViewModel() {

    val noticePage = EventLiveData<Pair<Int, List<GroupNoticeBean>?>>()
    val operationResult = EventLiveData<Pair<GroupNoticeBean, Int>>()
    val verifySuccess = EventLiveData<Boolean>()
    val pendingCount = EventLiveData<Int>()

    /**
     * Sends one verify request for every id. Callers pass 2 to accept, 3 to refuse and 4 to
     * ignore. A position of -1 marks a batch call.
     */
    private fun operateVerify(operation: Int, ids: List<String>, position: Int) {
        val json = JSONArray()
        for (id in ids) {
            json.put(id)
        }
        ApiClient.getInstance().create(GroupApi::class.java)
                    .getNoticeList(
                        RequestParamsBuilder()
                            .put("op", "group_member_verify")
                            .put("status", operation)
                            .put("verify_ids", json)
                            .buildParam("group")
                    ).subscribeWithLoading(success = { list ->
                    if (list.isNotEmpty()) {
                        // A non-negative position means a single-item call. The first returned
                        // item goes back with its position, and it takes the current user's name
                        // when its operation name is blank. Batch calls only report success.
                        if (position >= 0) {
                            val item = list[0]
                            if (item.getOperationName().isNullOrEmpty()) {
                                item.operationName = UserHelper.getUserName()
                            }
                            operationResult.postValue(Pair(item, position))
                        } else {
                            verifySuccess.postValue(true)
                        }
                        // The pending count drops by the number of returned items and is floored
                        // at 0. For example, 5 pending with 2 handled leaves 3.
                        val current = pendingCount.value ?: 0
                        pendingCount.postValue(Math.max(current - list.size, 0))
                    } else if (ids.size == 1) {
                        val item = list[0]
                        if (item.getOperationName().isNullOrEmpty()) {
                            item.operationName = UserHelper.getUserName()
                        }
                        operationResult.postValue(Pair(item, position))
                    }
                },
                error = { error -> onError(error) },
                viewModel = this).disposeWith(compositeDisposable)
    }

    private fun collectPendingIds(list: List<GroupNoticeBean>): List<String> {
        val ids = ArrayList<String>()
        for (item in list) {
            // Only type 1 with status 1 counts as pending. Blank ids are skipped, so a batch
            // request never carries empty entries.
            if (item.getType() == 1 && item.getStatus() == 1 && !TextUtils.isEmpty(item.getId())) {
                ids.add(item.getId())
            }
        }
        return ids
    }

    fun acceptNotice(id: String, position: Int) {
        operateVerify(2, mutableListOf(id), position)
    }

    fun acceptAll(list: List<GroupNoticeBean>) {
        val ids = collectPendingIds(list)
        // When no pending item is found, no request is made.
        if (ids.isNotEmpty()) {
            operateVerify(2, ids, -1)
        }
    }

    fun ignoreNotice(id: String, position: Int) {
        operateVerify(4, mutableListOf(id), position)
    }

    fun refuseNotice(id: String, position: Int) {
        operateVerify(3, mutableListOf(id), position)
    }

    fun refuseAll(list: List<GroupNoticeBean>) {
        val ids = collectPendingIds(list)
        if (ids.isNotEmpty()) {
            operateVerify(3, ids, -1)
        }
    }

    fun loadNotices(page: Int) {
        val observable = ApiClient.getInstance().create(GroupApi::class.java)
            .getNoticeList(
                RequestParamsBuilder()
                    .put("op", "group_message")
                    .put("page", page)
                    .buildParam("group")
            )
        // Level indexes are derived from the raw values on the io scheduler. The results then
        // switch to the main scheduler for the subscriber.
        val result = observable
            .observeOn(Schedulers.io())
            .unwrapData()
            .map { list ->
                for (item in list) {
                    item.wealthLevel = LevelBadges.wealthLevelIndex(item.wealthValue)
                    item.charmLevel = LevelBadges.charmLevelIndex(item.charmValue)
                    item.activeLevel = LevelBadges.activeLevelIndex(item.activeValue)
                }
                list
            }
            .observeOn(AndroidSchedulers.mainThread())
        result.subscribeSimple(success = { list ->
                    noticePage.postValue(Pair(page, list))
                    var count = if (page == 1) 0 else pendingCount.value ?: 0
                    for (item in list) {
                        // Page 1 restarts the pending count from 0, while later pages add to the
                        // current count. For example, 4 pending on page 1 and 3 on page 2 gives 7.
                        if (item.getType() == 1 && item.getStatus() == 1) {
                            count++
                        }
                    }
                    pendingCount.postValue(count)
                },
                error = { noticePage.postValue(Pair(-1, null)) }).disposeWith(compositeDisposable)
    }
}
