/*
 * Fetches user lists, transfer records, premium records and single-user search results, and
 * publishes each on main-thread event LiveData. Several loaders share inviterPageLiveData: inviter
 * pages, family member pages and the failures of both, and of inviter search, all arrive there,
 * with page -1 marking a failure. listType is sent as get_type by the list and record requests,
 * and searchType decides which request searchUser makes, so set both before calling. Every
 * subscription is added to compositeDisposable so it is disposed together with the view model.
 */
package viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.network.utils.disposeWith
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.network.utils.subscribeAndHandle
import app.network.utils.unwrapData
import app.util.LevelBadges
import app.util.UserHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.AgentInfo
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecord
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import livedata.EventLiveData
import network.ApiClient

class TransferViewModel : BaseViewModel() {

    /**
     * Holds the single user found by searchUser, set only when that user has a non-empty user_id.
     */
    val userLiveData = EventLiveData<User>()
    val recordsLiveData = EventLiveData<List<TransferRecord>>()
    val premiumPageLiveData = EventLiveData<PageData<TransferPremiumRecord>>()
    val premiumDetailLiveData = EventLiveData<TransferPremiumRecordDetail>()

    val agentInfoLiveData = MutableLiveData<AgentInfo>()

    /**
     * 搜索方式：2 家族成员，3 邀请列表，其他按 ID 查询用户
     */
    var searchType = 0

    /**
     * 列表请求提交的 get_type 参数
     */
    var listType = 0

    /**
     * Receives pages from both loadInviters and loadFamilyMembers; a PageData with page -1 and an
     * empty list signals a failed request.
     */
    val inviterPageLiveData = EventLiveData<PageData<User>>()
    fun loadInviters(pageNum: Int = 1) {
        ApiClient.getInstance().create(UserApi::class.java)
            .getUserList(
                RequestParamsBuilder()
                    .put("op", "inviter_list")
                    .put("page", pageNum)
                    .put("get_type", listType)
                    .buildParam("transfer")
            )
            .unwrapData()
            .observeOn(Schedulers.io())
            .map {
                // Level indexes are derived from the raw contribution, charm and active values on
                // the io scheduler, before the list reaches the main thread, so observers get
                // ready-to-show values.
                it.forEach { user ->
                    user.wealth_level = LevelBadges.wealthLevelIndex(user.contribution_value)
                    user.charm_level = LevelBadges.charmLevelIndex(user.charm_value)
                    user.active_level = LevelBadges.activeLevelIndex(user.active_value)
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSimple({ userList ->

                inviterPageLiveData.value = PageData(pageNum, userList)

            }, {
                // Page -1 marks a failure so the observer can tell it apart from a real page that
                // happens to be empty.
                inviterPageLiveData.value = PageData<User>(-1, ArrayList())
            }).disposeWith(compositeDisposable)
    }

    fun loadFamilyMembers(page: Int) {
        ApiClient.getInstance().create(UserApi::class.java)
            .getUserList(
                RequestParamsBuilder()
                    .put("op", "family_member")
                    .put("family_id", UserHelper.getFamilyId())
                    .put("get_type", listType)
                    .put("page", page)
                    .buildParam("family")
            )
            .unwrapData()
            .observeOn(Schedulers.io())
            .map {
                // Removing through an explicit iterator lets entries be dropped while the list is
                // being walked, which a plain for-each over the same list would not allow.
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val user = iterator.next()
                    // The current user is dropped only from page 1, so later pages arrive as
                    // returned; a dropped user skips the level calculation below.
                    if (page == 1 && TextUtils.equals(UserHelper.getUserId(), user.user_id)) {
                        iterator.remove()
                        continue
                    }

                    user.wealth_level = LevelBadges.wealthLevelIndex(user.contribution_value)
                    user.charm_level = LevelBadges.charmLevelIndex(user.charm_value)
                    user.active_level = LevelBadges.activeLevelIndex(user.active_value)
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSimple({ userList ->

                inviterPageLiveData.value = PageData(page, userList)

            }, {
                inviterPageLiveData.value = PageData<User>(-1, ArrayList())
            }).disposeWith(compositeDisposable)
    }

    /**
     * Always requests the first 30 type-1 entries with no page argument, so anything beyond 30 is
     * not loaded.
     */
    fun loadTransferRecords() {
        ApiClient.getInstance().create(UserApi::class.java)
            .getTransferRecordAnalytic(
                RequestParamsBuilder()
                    .put("page", 1)
                    .put("psize", 30)
                    .put("type", 1)
                    .put("get_type", listType)
                    .put("op", "recharge_month_history")
                    .buildParam("transfer")
            )
            .subscribeAndHandle({
                // Only the response's list is published; its other fields are ignored.
                recordsLiveData.value = it.list
            }).disposeWith(compositeDisposable)
    }

    fun loadPremiumRecords(page: Int) {
        ApiClient.getInstance().create(UserApi::class.java)
            .getTransferPremiumRecord(
                RequestParamsBuilder()
                    .put("page", page)
                    .put("op", "agent_detail")
                    .buildParam("sub")
            )
            .subscribeAndHandle({
                // The detail header is published only for the first page. Every page, including
                // page 1, also publishes its premiumList, with null replaced by an empty list.
                if (page == 1) {
                    premiumDetailLiveData.value = it
                }
                premiumPageLiveData.value = PageData(page, it.premiumList ?: ArrayList())
            }).disposeWith(compositeDisposable)
    }

    fun searchUser(key: String) {
        // ds keeps whichever disposable the chosen branch returns, so one disposeWith call below
        // covers all three branches.
        val ds = when (searchType) {
            // Type 2 searches the current user's family members by number, with a loading state
            // tied to this view model, and uses only the first match.
            2 -> {
                ApiClient.getInstance().create(UserApi::class.java)
                    .getUserList(
                        RequestParamsBuilder()
                            .put("op", "family_member")
                            .put("family_id", UserHelper.getFamilyId())
                            .put("search_number", key)
                            .buildParam("family")
                    )
                    .subscribeWithLoading({
                        // A null or empty result and a first match without user_id both post the
                        // same empty-result hint on onErrorAction. A null first element posts
                        // nothing at all.
                        if (!it.isNullOrEmpty()) {
                            it.getOrNull(0)?.let { user ->
                                if (!TextUtils.isEmpty(user.user_id)) {
                                    userLiveData.value = user
                                } else {
                                    onErrorAction.value =
                                        UserHelper.getString(R.string.search_result_empty_hint)
                                }
                            }
                        } else {
                            onErrorAction.value =
                                UserHelper.getString(R.string.search_result_empty_hint)
                        }
                    }, {
                        onError(it)
                    }, this)
            }
            // Type 3 searches the inviter list without a loading state and fills the level fields
            // the same way loadInviters does.
            3 -> {
                ApiClient.getInstance().create(UserApi::class.java)
                    .getUserList(
                        RequestParamsBuilder()
                            .put("op", "inviter_list")
                            .put("search_number", key)
                            .buildParam("transfer")
                    )
                    .unwrapData()
                    .observeOn(Schedulers.io())
                    .map {
                        it.forEach { user ->

                            user.wealth_level = LevelBadges.wealthLevelIndex(user.contribution_value)
                            user.charm_level = LevelBadges.charmLevelIndex(user.charm_value)
                            user.active_level = LevelBadges.activeLevelIndex(user.active_value)
                        }
                        it
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeSimple({ users ->
                        if (!users.isNullOrEmpty()) {
                            users.getOrNull(0)?.let { user ->
                                if (!TextUtils.isEmpty(user.user_id)) {
                                    userLiveData.value = user
                                } else {
                                    onErrorAction.value =
                                        UserHelper.getString(R.string.search_result_empty_hint)
                                }
                            }
                        } else {
                            onErrorAction.value =
                                UserHelper.getString(R.string.search_result_empty_hint)
                        }
                    }, {
                        // A failed inviter search reports through inviterPageLiveData with page -1
                        // rather than through onError, so the list observer sees it as a failed
                        // page.
                        inviterPageLiveData.value = PageData<User>(-1, ArrayList())
                    })
            }
            else -> {
                // Any other searchType looks the user up by ID, and the response is a single User
                // rather than a list.
                ApiClient.getInstance().create(UserApi::class.java)
                    .getUserInfo(HomeParamsMapUtils.getSearchUserWithIdParams(key))
                    .subscribeWithLoading({
                        if (!TextUtils.isEmpty(it.user_id)) {
                            userLiveData.value = it
                        } else {
                            onErrorAction.value =
                                UserHelper.getString(R.string.search_result_empty_hint)
                        }
                    }, {
                        onError(it)
                    }, this)
            }
        }
        // Registering here ties the search request to the view model's lifetime whichever branch
        // produced it.
        ds.disposeWith(compositeDisposable)
    }

}
