/*
 * Holds the state of a group create/edit screen, plus the recommended and search lists. submit()
 * branches on editMode. Edit sends only the fields that differ from group and uploads a local
 * avatar first. Create uploads the avatar and then creates the group. Results leave through
 * LiveData: activityResult for edits, errorMessage and errorCode for creation, recommendData and
 * searchData for lists. Every subscription is added to compositeDisposable.
 */
package app.group

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.util.FileUtils2
import app.util.StarChatCache
import app.util.UserHelper
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GroupEditViewModel : BaseViewModel() {
    // 编辑模式
    var editMode = false
    // 编辑的群
    var group: GroupBean? = null
    // 推荐群聊
    private val recommendListData by lazy { MutableLiveData<DataListBean<GroupBean>>() }
    val recommendData get() = recommendListData
    // 群聊搜索结果
    private val searchListData by lazy { MutableLiveData<DataListBean<GroupBean>>() }
    val searchData get() = searchListData
    // 搜索状态
    val searchState = MutableLiveData(0)
    // 头像
    val avatarUrl by lazy { MutableLiveData("") }
    // 群名称
    val name by lazy { MutableLiveData("") }
    // 群介绍
    val introduction by lazy { MutableLiveData("") }
    // activity结果
    val activityResult by lazy { MutableLiveData<Pair<Int, Intent>>(Pair(Activity.RESULT_CANCELED, Intent())) }
    // 错误码事件
    val errorCode by lazy { EventLiveData<Int>() }
    // 创建群成功事件
    val errorMessage by lazy { EventLiveData<String>() }

    private fun saveChanges() {
        // An empty string means "unchanged". A value equal to the group's current one, or a null
        // value, becomes "". For example, a name of "A" against a group name of "A" gives "".
        var avatar = if (avatarUrl.value == group?.groupAvatar) "" else (avatarUrl.value ?: "")
        val name = if (this.name.value == group?.name) "" else (this.name.value ?: "")
        val intro = if (introduction.value == group?.introduction) "" else (introduction.value ?: "")

        // Only a non-empty avatar that does not start with "http" is uploaded first. Any other
        // avatar goes to the else branch, which passes "" as the face URL.
        if (!TextUtils.isEmpty(avatar) && !avatar.startsWith("http")) {
            // Loading is switched on here by hand. The error handler switches it off; on success,
            // editGroup continues from the io thread.
            isLoading(true)
            FileUtils2.prepareMedia(avatar, true).map { it.file.path }
                .flatMap(EditAvatarUploader)
                .observeOn(Schedulers.io())
                .subscribeSimple({ editGroup(it, name, intro) }, { isLoading(false); onError(it) })
                .disposeWith(compositeDisposable)
        } else {
            // If nothing changed, no request is sent and activityResult keeps its default of
            // RESULT_CANCELED.
            if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(intro)) editGroup("", name, intro)
        }
    }

    private fun editGroup(faceUrl: String, name: String, intro: String) {
        // Only non-empty fields are added, so the server receives just the changes. Line breaks
        // are stripped from the sent name, but the result Intent carries the raw name.
        val params = RequestParamsBuilder().apply {
            if (!TextUtils.isEmpty(faceUrl)) put("face_url", faceUrl)
            if (!TextUtils.isEmpty(name)) put("name", UserHelper.removeLineBreaks(name))
            if (!TextUtils.isEmpty(intro)) put("introduction", intro)
        }
        ApiClient.getInstance().create(GroupApi::class.java)
            .operateGroup(params.put("type", "1").put("op", "edit_group").put("group_id", group?.groupId).buildParam("group"))
            .subscribeWithLoading({
                // The Intent mirrors the fields that were sent and is posted with result code 200.
                Intent().apply {
                    if (!TextUtils.isEmpty(faceUrl)) putExtra("face_url", faceUrl)
                    if (!TextUtils.isEmpty(name)) putExtra("name", name)
                    if (!TextUtils.isEmpty(intro)) putExtra("introduction", intro)
                    activityResult.postValue(Pair(200, this))
                }
            }, { onError(it) }, this)
            .disposeWith(compositeDisposable)
    }

    /**
     * 提交创建/编辑
     */
    fun submit() {
        if (editMode) {
            saveChanges()
        } else {
            // Creating needs all three values non-null; otherwise submit returns silently. They
            // start as "", so they are null only if set to null.
            val avatar = avatarUrl.value ?: return
            val name = this.name.value ?: return
            val intro = introduction.value ?: return
            // The path is prepared, uploaded, turned into a create request on the io thread, then
            // observed on the main thread. On success, errorMessage receives the response value.
            FileUtils2.prepareMedia(avatar, true).map { it.file.path }
                .flatMap(CreateAvatarUploader)
                .observeOn(Schedulers.io())
                .flatMap(CreateGroupRequest(name, intro))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithLoading({ errorMessage.postValue(it) }, {
                    // Codes 561 and 563 go to errorCode for the screen to handle; any other error
                    // posts its message to onErrorAction.
                    when (it.code) {
                        561,
                        563 -> errorCode.postValue(it.code)
                        else -> onErrorAction.postValue(it.message)
                    }
                }, this)
                .disposeWith(compositeDisposable)
        }
    }

    /**
     * 推荐群聊
     * @param pageNum 页码
     */
    fun loadRecommendGroups(pageNum : Int = 1, useCache: Boolean = false) {
        var groupList : MutableList<GroupBean>? = null
        if (useCache) {
            // A missing or empty cache falls through to the network request.
            groupList = StarChatCache.getInstance().getCachedList("group_recommend_data", GroupBean::class.java)?.toMutableList()
        }
        if (groupList.isNullOrEmpty()) {
            ApiClient.getInstance().create(GroupApi::class.java)
                .getGroupList(RequestParamsBuilder().put("op", "recommend_group").put("page", pageNum).buildParam("group"))
                .subscribeAndHandle({
                    recommendData.postValue(DataListBean(pageNum, it))
                    if (it.isNotEmpty()) {
                        // Only non-empty results are cached, for 10 * 60 = 600 seconds.
                        StarChatCache.getInstance().putListExpire("group_recommend_data", it, (10 * 60).toLong())
                    }
                })
                .disposeWith(compositeDisposable)
        } else {
            // Cached data is always posted as page 1, whatever pageNum was given.
            recommendData.postValue(DataListBean(1, groupList))
        }
    }

    /**
     * 搜索群聊
     * @param keyword 搜索关键字
     * @param pageNum 分页
     */
    fun searchGroups(keyword : String, pageNum : Int) {
        // An empty keyword resets searchState to 0 and sends no request.
        if (keyword.isEmpty()) {
            searchState.postValue(0)
            return
        }
        // Search reuses the recommend_group operation with key_word added. Here the page is sent
        // as a string.
        ApiClient.getInstance().showLoading(true).create(GroupApi::class.java)
            .getGroupList(
                RequestParamsBuilder().put("op", "recommend_group")
                    .put("key_word", keyword).put("page", pageNum.toString())
                    .buildParam("group")
            )
            .subscribeAndHandle({searchData.postValue(DataListBean(pageNum, it))}, { Log.d("SearchError", it.message.toString()) })
            .disposeWith(compositeDisposable)
        // These posts run right after subscribing, so searchData first gets a null list for the
        // page. The response later replaces it.
        searchData.postValue(DataListBean(pageNum, null))
        searchState.postValue(1)
    }
}
