/*
 * Loads paged member lists of a group chat (online members, mention candidates, admins and the
 * blacklist) and submits admin and blacklist changes, publishing each result through event
 * LiveData for the screen to observe. groupId and type are read when each request is built or
 * mapped, so set them before loading. Most loads choose their output by search: a non-empty search
 * shows the loading state and posts a plain list, while an empty one posts a PageData tagged with
 * the requested page. Failed loads post empty lists instead of errors, and every subscription is
 * added to compositeDisposable.
 */
package app.group

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.network.utils.unwrapData
import app.util.LevelBadges
import io.reactivex.schedulers.Schedulers
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.lorvofen.liaoba.bean.group.AVChatRoomOnlineDetailBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Triple
import livedata.EventLiveData
import network.ApiClient

class GroupMemberViewModel2 : BaseViewModel() {

    val onlineMemberPage = EventLiveData<PageData<ChatRoomOnlineMember>>()
    val onlineMemberList = EventLiveData<List<ChatRoomOnlineMember>>()
    val blackListPage = EventLiveData<PageData<AVChatRoomBlackMemBean>>()
    val blackList = EventLiveData<List<AVChatRoomBlackMemBean>>()
    val blackResult = EventLiveData<Triple<Int, String, Boolean>>()
    val adminResult = EventLiveData<Triple<Int, String, Boolean>>()
    val onlineDetail = EventLiveData<AVChatRoomOnlineDetailBean>()
    /**
     * Sent as group_id in every request; a null passed to setGroupId is handed to the params
     * builder as is.
     */
    private var groupId: String? = ""
    /**
     * Selects what loadAdminList fetches: 0 delegates to loadOnlineDetail and 1 requests the admin
     * list. With 1, members loaded by the admin and mention lists also get is_admin set to 1.
     */
    var type = 0

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    /**
     * 加载黑名单列表（支持分页和搜索）
     * @param page 页码
     * @param search 搜索关键词，为空时加载分页数据，非空时加载搜索结果
     */
    fun loadBlackList(page: Int = 1, search: String? = "") {
        // Only searches show the loading state, and both callbacks clear it under the same
        // condition, so these checks must stay in step.
        if (!search.isNullOrEmpty()) {
            isLoading(true)
        }
        val request = ApiClient.getInstance().create(GroupApi::class.java).getAVChatRoomBlackList(
            RequestParamsBuilder().put("op", "group_black_list")
                .put("page", page)
                .put("search", search)
                .put("group_id", groupId)
                .buildParam("group_chat")
        )
        val disposable = request.subscribeAndHandle({
            if (!search.isNullOrEmpty()) {
                blackList.value = it
                isLoading(false)
            } else {
                // Example: loadBlackList(3) posts PageData(3, list), so observers know which page
                // the rows belong to.
                blackListPage.value = PageData(page, it)
            }

        }, {
            // The error path mirrors success with an empty list, so observers of either LiveData
            // still receive a response when the request fails.
            if (!search.isNullOrEmpty()) {
                blackList.value = arrayListOf()
                isLoading(false)
            } else {
                blackListPage.value = PageData(page, arrayListOf())
            }
        })
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * Unlike the other loads, this never toggles the loading state and always posts to
     * onlineMemberPage, even when search is non-empty.
     */
    fun loadMentionList(
        page: Int = 1, search: String? = ""
    ) {
        val source = ApiClient.getInstance().create(ChatRoomApi::class.java)
            .getOnlineList(RequestParamsBuilder().put("op", "group_mention_list")
                .put("page", page)
                .put("search", search)
                .put("group_id", groupId).buildParam("group_chat")).unwrapData().observeOn(Schedulers.io()).map {
                // Level indices are derived from the raw contribution, charm and active values on
                // the io scheduler, and results switch back to the main thread before they reach
                // the LiveData.
                it.forEach { online ->
                    online.apply {
                        wealthLevel = LevelBadges.wealthLevelIndex(contribution_value)
                        charmLevel = LevelBadges.charmLevelIndex(charm_value)
                        activeLevel = LevelBadges.activeLevelIndex(active_value)
                        // type is read when the map runs, not when the request was issued, so
                        // changing it in between affects the result.
                        if (type == 1) {
                            is_admin = 1
                        }
                    }
                }
                it
            }.observeOn(AndroidSchedulers.mainThread())
        source.subscribeSimple({
            onlineMemberPage.setValue(PageData(page, it))
        }, {
            // A failure still reports the page number, so a failed page 2 arrives as PageData(2,
            // empty list).
            onlineMemberPage.setValue(PageData(page, arrayListOf()))
        })
            .disposeWith(compositeDisposable)
    }

    /**
     * Reached only through loadAdminList when type is 0. The response is a detail object whose
     * list is annotated in place, and a null list is replaced by an empty one.
     */
    private fun loadOnlineDetail(page: Int, search: String?) {
        if (!search.isNullOrEmpty()) {
            isLoading(true)
        }
        val source =
            ApiClient.getInstance().create(GroupApi::class.java).getAVChatRoomOnlineData(
                RequestParamsBuilder().put("op", "group_online_list")
                    .put("page", page)
                    .put("search", search)
                    .put("group_id", groupId)
                    .buildParam("group_chat")
            ).unwrapData().observeOn(Schedulers.io()).map {
                it.list?.forEach { online ->
                    online.apply {
                        wealthLevel = LevelBadges.wealthLevelIndex(contribution_value)
                        charmLevel = LevelBadges.charmLevelIndex(charm_value)
                        activeLevel = LevelBadges.activeLevelIndex(active_value)
                    }
                }
                it
            }.observeOn(AndroidSchedulers.mainThread())
        source.subscribeSimple({
            if (!search.isNullOrEmpty()) {
                onlineMemberList.value = it.list ?: arrayListOf()
                isLoading(false)
            } else {
                onlineMemberPage.setValue(PageData(page, it.list ?: arrayListOf()))
                // Only the first unfiltered page also publishes the whole detail object; later
                // pages and searches leave onlineDetail unchanged.
                if (page == 1) {
                    onlineDetail.value = it
                }
            }
        }, {
            if (!search.isNullOrEmpty()) {
                onlineMemberList.value = arrayListOf()
                isLoading(false)
            } else {
                onlineMemberPage.setValue(PageData(page, arrayListOf()))
            }
        })
            .disposeWith(compositeDisposable)
    }

    fun loadAdminList(
        page: Int = 1, search: String? = ""
    ) {
        if (type == 0) {
            // Search handling and loading state are left entirely to loadOnlineDetail in this
            // case.
            loadOnlineDetail(page, search)
            return
        }
        val op = when (type) {
            1 -> "group_admin_list"
            else -> ""
        }
        if (!search.isNullOrEmpty()) {
            isLoading(true)
        }
        // Same annotation pipeline as loadMentionList, but search results go to onlineMemberList
        // and use the loading state.
        val source = ApiClient.getInstance().create(ChatRoomApi::class.java).getOnlineList(
            RequestParamsBuilder().put("op", op)
                .put("page", page)
                .put("search", search)
                .put("group_id", groupId)
                .buildParam("group_chat")
        ).unwrapData().observeOn(Schedulers.io()).map {
            it.forEach { online ->
                online.apply {
                    wealthLevel = LevelBadges.wealthLevelIndex(contribution_value)
                    charmLevel = LevelBadges.charmLevelIndex(charm_value)
                    activeLevel = LevelBadges.activeLevelIndex(active_value)
                    if (type == 1) {
                        is_admin = 1
                    }
                }
            }
            it
        }.observeOn(AndroidSchedulers.mainThread())
        source.subscribeSimple({
            if (!search.isNullOrEmpty()) {
                onlineMemberList.value = it
                isLoading(false)
            } else {
                onlineMemberPage.setValue(PageData(page, it))
            }
        }, {
            if (!search.isNullOrEmpty()) {
                onlineMemberList.value = arrayListOf()
                isLoading(false)
            } else {
                onlineMemberPage.setValue(PageData(page, arrayListOf()))
            }
        })
            .disposeWith(compositeDisposable)
    }

    /**
     * 提交群设置请求（type=2），成功后通过 adminResult 回传参数
     * @param index 回传的索引
     * @param userId 用户 ID
     * @param isAdmin 回传的标记
     */
    fun setAdmin(index: Int, userId: String, isAdmin: Boolean) {
        // isAdmin is not sent to the server; it is only echoed back in adminResult together with
        // index and userId.
        val request = ApiClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().put("op", "set_group_info").put("type", 2).put("other_id", userId)
                .put("group_id", groupId).buildParam("group_chat")
        )
        val disposable = request.subscribeWithLoading({
            // Emitted only on success. Failures go to onError and adminResult stays silent.
            adminResult.value = Triple(index, userId, isAdmin)
        }, {
            onError(it)
        }, this)
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * 提交群黑名单操作（operate_type=2），成功后通过 blackResult 回传参数
     * @param index 回传的索引
     * @param bean 黑名单用户信息
     * @param isBlack 回传的标记
     */
    fun setBlackState(index: Int, bean: AVChatRoomBlackMemBean, isBlack: Boolean) {
        // isBlack is not part of the request, and operate_type is fixed at 2 whatever flag the
        // caller passes.
        val source = ApiClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().put("op", "group_set_black")
                .put("other_id", bean.userId)
                .put("operate_type", 2)
                .put("group_id", groupId)
                .buildParam("group_chat")
        )
        val disposable = source.subscribeWithLoading({
            // The request identifies the user by bean.userId, but the result carries bean.opId, or
            // an empty string when that is null.
            blackResult.value = Triple(index, bean.opId ?: "", isBlack)
        }, {
            // On failure, the loading state is cleared, the error goes to onError and blackResult
            // is not emitted.
            isLoading(false)
            onError(it)
        }, this)
        disposable.disposeWith(compositeDisposable)
    }
}
