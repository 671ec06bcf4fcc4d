/*
 * Backs a group settings screen, where each action reads the current GroupBean in groupInfo, so a
 * caller must fill groupInfo2 before calling anything. Server changes go through
 * GroupApi.operateGroup with params built under "group". Chat-side actions such as quitting,
 * muting, sharing and clearing history go through IMManager or V2TIMManager, using groupId rather
 * than the server id. loadGroupDetail combines the server record with the IM group's avatar and
 * receive option. Results reach the screen through Boolean flags, the announcement and groupInfo2
 * LiveData, isLoading, and onErrorAction, which also carries success texts.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.network.utils.unwrapData
import app.util.UserHelper
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.turtalk.ziya.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiClient
import org.json.JSONArray

class GroupSettingsViewModel : BaseViewModel() {

    /**
     * Set true after an admin-setting request ends, on success and on failure alike, so it signals
     * completion rather than outcome.
     */
    val adminSetResult = MutableLiveData<Boolean>(false)
    /**
     * Set true after a mute-setting request ends, whether or not it succeeded.
     */
    private val muteSetResult = MutableLiveData<Boolean>(false)
    val muteResult: MutableLiveData<Boolean>
        get() = muteSetResult

    /**
     * Set true when setMuteGroup finishes, on both success and error.
     */
    val muteAllResult = MutableLiveData<Boolean>(false)

    val announcementUpdated = MutableLiveData<Boolean>(false)

    /**
     * Becomes true only after removeMember succeeds.
     */
    val editFlag = MutableLiveData<Boolean>(false)

    /**
     * The group all actions work on: id keys the server requests, and groupId keys the IM calls.
     */
    private val groupInfo = MutableLiveData<GroupBean>()

    /**
     * The editable announcement text, which saveAnnouncement compares against the saved GroupBean
     * announcement. loadGroupDetail refills it.
     */
    private val announcementLazy: Lazy<MutableLiveData<String>> = lazy {
        MutableLiveData()
    }
    val announcement: MutableLiveData<String>
        get() = announcementLazy.value

    val groupInfo2: MutableLiveData<GroupBean>
        get() = groupInfo

    // "1"/"3" switch the admin setting, "2"/"4" switch the mute setting
    private fun showGroupByType(type: String) {
        // Does nothing when groupInfo or its id is null. On failure the error message is posted
        // first, then the same flag as on success is set. A type outside 1–4 sends the request but
        // sets no flag.
        groupInfo.value?.id?.run {
            val params = RequestParamsBuilder()
                .put("op", "group_show")
                .put("group_id", this)
                .put("type", type)
                .buildParam("group")
            ApiClient.getInstance().create(GroupApi::class.java).operateGroup(params)
                .subscribeAndHandle({
                    when (type) {
                        "1", "3" -> adminSetResult.setValue(true)
                        "2", "4" -> muteSetResult.setValue(true)
                    }
                }, {
                    onErrorAction.setValue(it.message)
                    when (type) {
                        "1", "3" -> adminSetResult.setValue(true)
                        "2", "4" -> muteSetResult.setValue(true)
                    }
                }).disposeWith(compositeDisposable)
        }
    }

    /** Clears this group's chat history on this device (its IM conversation). */
    fun clearHistory() {
        val groupId = groupInfo.value?.groupId ?: return
        // The conversation ID is "group_" followed by groupId. No callback is passed, so the
        // outcome is never reported.
        V2TIMManager.getConversationManager().deleteConversation("group_$groupId", null)
    }

    /**
     * A null edit counts as empty text. If it matches the saved announcement, for example "Hi"
     * against "Hi", no request is sent. On success the bean and the LiveData take the new text. On
     * failure the LiveData reverts to the old text and no error message is posted.
     */
    fun saveAnnouncement() {
        val groupInfo = groupInfo.value ?: return
        val groupID = groupInfo.groupId
        val old = groupInfo.announcement
        val new = announcement.value ?: ""
        if (old == new) {
            return
        }
        ApiClient.getInstance().create(GroupApi::class.java).operateGroup(
            RequestParamsBuilder()
                .put("type", "4")
                .put("op", "edit_group")
                .put("operation", new)
                .put("group_id", groupID)
                .buildParam("group")
        ).subscribeAndHandle({
            groupInfo2.value?.announcement = new
            announcement.value = new
        }, {
            announcement.value = old
        }).disposeWith(compositeDisposable)
    }

    /**
     * The uid goes out as other_id, keyed by the server id under "id", with type sent as "1" for
     * true and "0" for false. Success sets editFlag, and failure is handed to onError.
     */
    fun removeMember(uid: String, type: Boolean) {
        groupInfo.value?.id?.also {
            val params = RequestParamsBuilder()
                .put("op", "delete_group_member")
                .put("other_id", uid)
                .put("id", it)
                .put("type", if (type) "1" else "0")
                .buildParam("group")
            ApiClient.getInstance().create(GroupApi::class.java).operateGroup(params)
                .subscribeAndHandle({
                    editFlag.setValue(true)
                }, {
                    onError(it)
                }).disposeWith(compositeDisposable)
        }
    }


    /**
     * Needs both id and groupId. Otherwise it returns without touching isLoading.
     */
    fun loadGroupDetail() {
        groupInfo.value?.id?.let { id ->
            groupInfo.value?.groupId?.let { groupId ->
                isLoading.postValue(true)
                val groupInfoObservable = ApiClient.getInstance().create(GroupApi::class.java).getGroupInfo(
                    RequestParamsBuilder()
                        .put("op", "group_set_info")
                        .put("id", id)
                        .buildParam("group")
                ).unwrapData()

                // IM-side info for the same group, fetched alongside the server request.
                val imGroupInfoObservable = IMManager.getInstance().getImGroupInfo(groupId)


                // merge the IM side avatar and receive option into the server group info
                Observable.zip(groupInfoObservable,
                    imGroupInfoObservable,
                    { group: GroupBean, imGroupInfo: V2TIMGroupInfo ->
                        if (group.groupId == imGroupInfo.groupID) {
                            // The IM values are copied only when both sides report the same group
                            // ID. Otherwise the server bean passes through unchanged.
                            group.apply {
                                groupAvatar = imGroupInfo.faceUrl
                                // isMuteGroup becomes true only when recvOpt equals 2.
                                isMuteGroup = imGroupInfo.recvOpt == 2
                            }
                        }
                        group
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeSimple({
                        isLoading.postValue(false)
                        // This replaces the whole bean, which notifies observers. announcement is
                        // refreshed so later saves compare against the loaded text.
                        groupInfo2.value = it
                        announcement.value = it.announcement
                    }, {
                        isLoading.postValue(false)
                        onErrorAction.value = it.message
                    }).disposeWith(compositeDisposable)
            }
        }
    }

    /**
     * Sends modify_group_info with type 1 and the limit as text, so 30 goes out as "30".
     */
    fun updateChatLimit(chatLimit: Int) {
        groupInfo.value?.id?.apply {
            val params = RequestParamsBuilder()
                .put("op", "modify_group_info")
                .put("group_id", this)
                .put("type", "1")
                .put("operation", chatLimit.toString())
                .buildParam("group")
            ApiClient.getInstance().create(GroupApi::class.java).operateGroup(params)
                .subscribeWithLoading({
                    // The existing bean is changed in place without resetting the LiveData value,
                    // so observers of groupInfo2 are not notified.
                    groupInfo2.value?.chatLimit = chatLimit
                }, {
                    onError(it)
                }, this@GroupSettingsViewModel).disposeWith(compositeDisposable)
        }
    }

    /**
     * Quits on the IM side using groupId. On success it posts the success text through
     * onErrorAction and stores the groupId in GroupDetailViewModel.stringCache.
     */
    fun quitGroup() {
        groupInfo.value?.groupId?.run {
            isLoading.postValue(true)
            IMManager.getInstance().quitGroup(this).subscribeSimple({
                isLoading.postValue(false)
                onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
                GroupDetailViewModel.stringCache.value = this@run
            }, {
                isLoading.postValue(false)
                onErrorAction.postValue(it.message)
            }).disposeWith(compositeDisposable)
        }
    }

    /**
     * Sends modify_group_info with type 2, operation as text and join_level as a number. The
     * caller's success lambda is used directly as the success handler.
     */
    fun updateJoinSettings(operation: Int, joinLevel: Int, success: (String) -> Unit) {
        groupInfo.value?.id?.apply {
            val params = RequestParamsBuilder()
                .put("op", "modify_group_info")
                .put("group_id", this)
                .put("type", "2")
                .put("operation", operation.toString())
                .put("join_level", joinLevel)
                .buildParam("group")
            ApiClient.getInstance().create(GroupApi::class.java).operateGroup(params)
                .subscribeWithLoading(success, {
                    onError(it)
                }, this@GroupSettingsViewModel).disposeWith(compositeDisposable)
        }
    }

    /**
     * The user list goes out as a JSON array under member_list, keyed by the server id under "id".
     * Success shows the success text through onErrorAction.
     */
    fun inviteMembers(users: List<String>) {
        groupInfo.value?.id?.apply {
            ApiClient.getInstance().create(GroupApi::class.java).operateGroup(
                RequestParamsBuilder()
                    .put("op", "invite_group_member")
                    .put("id", this)
                    .put("member_list", JSONArray(users))
                    .buildParam("group")
            )
                .subscribeWithLoading({
                    onErrorAction.value = UserHelper.getString(R.string.action_success_tips)
                }, {
                    onError(it)
                }, this@GroupSettingsViewModel).disposeWith(compositeDisposable)
        }
    }

    /**
     * Sets the IM receive option for groupId. The Boolean emitted on success is written back into
     * the bean's isMuteGroup in place.
     */
    fun setMuteGroup(isMute: Boolean) {
        groupInfo.value?.groupId?.also {
            IMManager.getInstance().setGroupRecvOpt(it, isMute)
                .subscribeSimple({
                    groupInfo2.value?.isMuteGroup = it
                    muteAllResult.value = true
                }, {
                    onErrorAction.value = it.message
                    muteAllResult.value = true
                }).disposeWith(compositeDisposable)
        }
    }

    /**
     * Sends one GroupShareMessage (targetType 1) describing the current group to the given users.
     * isLoading is posted before groupInfo is checked.
     */
    fun shareToFriends(ids: List<String>) {
        isLoading.postValue(true)
        groupInfo.value?.also { info ->
            IMManager.getInstance().sendToUsers(
                ids,
                GroupShareMessage(
                    targetType = 1,
                    groupBeanId = info.id,
                    groupId = info.groupId,
                    groupNo = info.groupNo,
                    groupName = info.name,
                    groupAvatar = info.groupAvatar
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .last(0)
                .subscribe({
                    // The IM reports a failed send by sending fewer, so success is shown only when
                    // every recipient got it.
                    isLoading.postValue(false)
                    onErrorAction.postValue(UserHelper.getString(if (it == ids.size) R.string.share_success else R.string.action_failure_tips))
                }, {
                    isLoading.postValue(false)
                    onErrorAction.postValue(it.message)
                })
                .disposeWith(compositeDisposable)
        }
    }

    /**
     * Maps each target to its groupId and shares the same message as shareToFriends.
     */
    fun shareToGroups(targets: List<GroupBean>) {
        isLoading.postValue(true)
        groupInfo.value?.also { info ->
            IMManager.getInstance().sendToGroups(
                targets.map { it.groupId },
                GroupShareMessage(
                    targetType = 1,
                    groupBeanId = info.id,
                    groupId = info.groupId,
                    groupNo = info.groupNo,
                    groupName = info.name,
                    groupAvatar = info.groupAvatar
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .last(0)
                .subscribe({
                    // The IM reports a failed send by sending fewer, so success is shown only when
                    // every target got it.
                    isLoading.postValue(false)
                    onErrorAction.postValue(UserHelper.getString(if (it == targets.size) R.string.share_success else R.string.action_failure_tips))
                }, {
                    isLoading.postValue(false)
                    onErrorAction.postValue(it.message)
                })
                .disposeWith(compositeDisposable)
        }
    }

    /**
     * true sends type "1" and false sends "3". Both end in adminSetResult.
     */
    fun toggleAdminType(b: Boolean) {
        showGroupByType(if (b) "1" else "3")
    }

    /**
     * true sends type "2" and false sends "4". Both end in muteResult.
     */
    fun toggleMuteType(b: Boolean) {
        showGroupByType(if (b) "2" else "4")
    }
}
