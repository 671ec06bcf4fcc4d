/*
 * Loads paged skill records for a group, routing results to skillList for plain browsing and to
 * searchResults when a keyword is given. loadSkillList calls fetchSkillRecords with type fixed at
 * 2. groupId is read when the request is built, so assign it first.
 */
package app.group

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData
import network.ApiClient

class SkillRecordViewModel : BaseViewModel() {
    /** 技能记录列表数据 */
    val skillList = EventLiveData<PageData<SkillRecordBean>>()

    /** 搜索结果列表数据 */
    var searchResults = EventLiveData<PageData<SkillRecordBean>>()
        /**
         * The private setter keeps outside code from replacing the LiveData that observers
         * subscribe to.
         */
        private set

    /** 群ID */
    var groupId: String = ""

    /**
     * 加载技能记录列表（固定 type=2）
     * @param page 页码，默认为第1页
     * @param keyword 搜索关键词，默认为空
     */
    fun loadSkillList(page: Int = 1, keyword: String? = "") {
        fetchSkillRecords(page, keyword, 2)
    }

    /**
     * 获取技能记录列表
     * 根据搜索关键词决定显示普通列表或搜索结果
     * @param page 页码，默认为第1页
     * @param keyword 搜索关键词，默认为空
     * @param type 功能类型，默认为1
     */
    fun fetchSkillRecords(
        page: Int = 1, keyword: String? = "", type: Int = 1
    ) {
        // A keyword turns on the loading state, and both callbacks clear it again in their keyword
        // branch.
        if (!keyword.isNullOrEmpty()) {
            isLoading(true)
        }
        val afterSubscribe =
            ApiClient.getInstance().create(GroupApi::class.java).getArenaSquareList(
                    RequestParamsBuilder()
                        .put("op", "fun_list")
                        .put("group_id", groupId)
                        .put("type", type)
                        .put("page", page)
                        .put("search", keyword)
                        .buildParam("group_chat")
                ).subscribeAndHandle({ pageData ->
                if (!keyword.isNullOrEmpty()) {
                    searchResults.value = PageData(page, pageData)
                    isLoading(false)
                } else {
                    skillList.value = PageData(page, pageData)
                }
            }, { error ->
                if (!keyword.isNullOrEmpty()) {
                    onError(error)
                    isLoading(false)
                } else {
                    // A failed unfiltered load posts an empty page numbered -1 instead of the
                    // requested page. A failed search posts nothing to searchResults and reports
                    // through onError.
                    skillList.value = PageData(-1, arrayListOf())
                }
            })
        afterSubscribe.disposeWith(compositeDisposable)
    }
}
