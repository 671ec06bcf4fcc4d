/*
 * Backs a family details view: every request sends `familyId` as `family_id`, and results are
 * posted to LiveData or one-shot `EventLiveData` fields for observers. The Rx calls are added to
 * the base class's `compositeDisposable`, and the flow calls are started in `viewModelScope`, so
 * both are bound to this ViewModel's scopes. `loadFamilyDetails` fills `familyLiveData`,
 * `identity` and `groupInfo`. `recommendGuild` and `shareFamily` then read the loaded family from
 * `familyLiveData`. Member actions report back through `memberActionResult`, and paged loads
 * through `PageData` holders.
 */
package app.home.chatroom

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.utils.disposeWith
import app.network.utils.flowRequest
import app.network.utils.startIn
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.network.utils.toFlow
import app.network.utils.unwrapData
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.guild.ActivityInfo
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean
import com.lorvofen.liaoba.bean.guild.GuildTaskBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import network.ApiClient
import kotlinx.coroutines.flow.onEach
import livedata.EventLiveData
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FamilyDetailsViewModel : BaseViewModel() {
    /**
     * Starts empty and is sent unchecked by every request, so it must be set before any call.
     */
    var familyId: String = ""
    var groupInfo : GroupBean? = null
    /**
     * Stays 0 until a `loadFamilyDetails` response carries `family_info`, then mirrors that value.
     */
    var identity = 0
    val familyLiveData = MutableLiveData<FamilyBean>()
    /**
     * Holds paged results from `loadFamilyTrends`, while `trendLiveData` holds only the trend list
     * embedded in the details response.
     */
    val trendPageLiveData = EventLiveData<PageData<FamilyTrendBean>>()
    val taskLiveData = MutableLiveData<GuildTaskBean>()
    val trendLiveData = MutableLiveData<List<FamilyTrendBean>>()
    val activityLiveData = MutableLiveData<ActivityInfo>()
    val joinSuccess = EventLiveData<Boolean>()
    val leaveSuccess = EventLiveData<Boolean>()
    val disbandSuccess = EventLiveData<Boolean>()
    /**
     * Carries (uid, action code, list position): 2 after `setMemberAdmin`, 1 after
     * `setMemberManager`, 0 after `removeMember`. The observer can then update the row at that
     * position.
     */
    val memberActionResult = EventLiveData<Triple<String, Int, Int>>()
    /**
     * A failed member load posts page -1 with an empty list instead of calling `onError`.
     */
    val memberPageLiveData = EventLiveData<PageData<User>>()

    /**
     * Success posts `true` to `leaveSuccess`, and failures go to `onError`, after the 449 rewrite
     * below.
     */
    fun leaveFamily() {
        val params = RequestParamsBuilder()
            .put("op", "leave_family")
            .put("family_id", familyId)
            .buildParam("friends")

        val request = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        request.subscribeWithLoading(success = {
            leaveSuccess.postValue(true)
        }, error = {
            // code 449: data holds the time to wait before trying again
            if (it.code == 449 && !TextUtils.isEmpty(it.data)) {
                // Replaces the server message with the formatted wait text before `onError` shows
                // it. For example, code 449 with data "10" formats `try_in_with_time` with "10".
                // Other codes, or an empty data field, keep the server's message.
                it.msg =  StringUtils.format(R.string.try_in_with_time,it.data)
            }
            onError(it)
        }, viewModel = this).also {
            // Adding the subscription to `compositeDisposable` is what lets it be cancelled along
            // with this ViewModel's other requests.
            it.disposeWith(compositeDisposable)
        }
    }

    /**
     * Matches `setMemberManager` except that it sends type 2 and reports code 2.
     */
    fun setMemberAdmin(uid:String,position:Int){
        val params = RequestParamsBuilder()
            .put("op", "family_set")
            .put("family_id", familyId)
            .put("type", 2)
            .put("other_id", uid)
            .buildParam("family")

        val request = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        request.subscribeWithLoading(success = {
            memberActionResult.postValue(Triple(uid, 2, position))
        }, error = {
            onError(it)
        }, viewModel = this).also {
            it.disposeWith(compositeDisposable)
        }
    }

    /**
     * Sends type 1 to `family_set` and reports code 1 with the same uid and position.
     */
    fun setMemberManager(uid:String,position:Int){
        val params = RequestParamsBuilder()
            .put("op", "family_set")
            .put("family_id", familyId)
            .put("type", 1)
            .put("other_id", uid)
            .buildParam("family")

        val request = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        request.subscribeWithLoading(success = {
            memberActionResult.postValue(Triple(uid, 1, position))
        }, error = {
            onError(it)
        }, viewModel = this).also {
            it.disposeWith(compositeDisposable)
        }
    }

    /**
     * Uses `op` `remove_family` under "friends", not `family_set`, and reports code 0.
     */
    fun removeMember(uid: String, position: Int) {
        val params = RequestParamsBuilder()
            .put("op", "remove_family")
            .put("family_id", familyId)
            .put("member_id", uid)
            .buildParam("friends")

        val request = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        request.subscribeWithLoading(success = {
            memberActionResult.postValue(Triple(uid, 0, position))
        }, error = {
            onError(it)
        }, viewModel = this).also {
            it.disposeWith(compositeDisposable)
        }
    }

    /**
     * `lock_time` is sent as the string "1", not as a number.
     */
    fun joinFamily() {
        val params = RequestParamsBuilder()
            .put("op", "join_family")
            .put("family_id", familyId)
            .put("lock_time","1")
            .buildParam("friends")

        val request = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        request.subscribeWithLoading(success = {
            joinSuccess.postValue(true)
        }, error = {
            onError(it)
        }, viewModel = this).also {
            it.disposeWith(compositeDisposable)
        }
    }

    /**
     * Posts `disbandSuccess` on success, so the caller can react to the pending disband.
     */
    fun applyDisband(){
        val params = RequestParamsBuilder()
            .put("op", "family_disband_apply")
            .put("family_id", familyId)
            .buildParam("application")

        val request = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        request.subscribeWithLoading(success = {
            disbandSuccess.postValue(true)
        }, error = {
            onError(it)
        }, viewModel = this).also {
            it.disposeWith(compositeDisposable)
        }
    }

    /**
     * Reports success as text through `onErrorAction`, the same channel that error messages use,
     * rather than through an event field.
     */
    fun cancelDisband(){
        val params = RequestParamsBuilder()
            .put("op", "family_disband_cancel")
            .put("family_id", familyId)
            .buildParam("application")

        val request = ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
        request.subscribeWithLoading(success = {
            onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
        }, error = {
            onError(it)
        }, viewModel = this).also {
            it.disposeWith(compositeDisposable)
        }
    }

    /**
     * `flowRequest` drives `isLoading` and routes failures to `onError`, so `onEach` runs only for
     * a response that arrived.
     */
    fun loadFamilyDetails() {
        val params = RequestParamsBuilder()
            .put("op", "family_info")
            .put("family_id", familyId)
            .buildParam("family")

        ApiClient.getInstance().create(HomeApi::class.java).getFamilyInfo(params)
            .toFlow()
            .flowRequest(loading = { isLoading(it) }, onError = { onError(it) })
            .onEach {bean ->
                bean.family_info?.run{
                    // Everything below runs only when `family_info` is present. With a null
                    // `family_info`, nothing is posted and the old `identity` and `groupInfo` are
                    // kept.
                    this@FamilyDetailsViewModel.identity = this.identity
                    familyLiveData.postValue(this)
                    // Each section is posted only when non-null, so a response missing one keeps
                    // that observer's previous value.
                    bean.trendInfo?.run {
                        trendLiveData.postValue(this)
                    }

                    bean.activityInfo?.run {
                        activityLiveData.postValue(this)
                    }

                    bean.taskInfo?.run {
                        taskLiveData.postValue(this)
                    }

                    // Overwritten even with null, unlike the LiveData sections above.
                    this@FamilyDetailsViewModel.groupInfo = bean.groupInfo
                }
            }
            .startIn(viewModelScope)
    }

    /**
     * No loading indicator here; a null list posts nothing.
     */
    fun loadFamilyTrends(page: Int) {
        val params = RequestParamsBuilder()
            .put("op", "family_action")
            .put("family_id", familyId)
            .put("page", page)
            .buildParam("family")

        ApiClient.getInstance().create(HomeApi::class.java).getFamilyTrendList(params)
            .subscribeAndHandle(success = {
                it?.let{
                    // Pairing the list with the requested page lets the observer tell a first page
                    // (replace) from later pages (append).
                    trendPageLiveData.postValue(PageData(page,it))
                }
            }, error = {
                onError(it)
            }).also {
                it.disposeWith(compositeDisposable)
            }
    }

    fun loadFamilyMembers(page: Int) {
        val params = RequestParamsBuilder()
            .put("op", "family_member")
            .put("family_id", familyId)
            .put("page", page)
            .buildParam("family")

        // `unwrapData` extracts the list, the switch to io runs `LevelCalculator`'s in-place
        // updates off the main thread, and the return to main delivers the result.
        ApiClient.getInstance().create(UserApi::class.java).getUserList(params)
            .unwrapData()
            .observeOn(Schedulers.io())
            .map(LevelCalculator)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSimple(success = {
                memberPageLiveData.postValue(PageData(page, it))
            }, error = {
                memberPageLiveData.postValue(PageData(-1, arrayListOf()))
            }).also {
                it.disposeWith(compositeDisposable)
            }
    }

    /**
     * The request sends type 4 to recommend and 5 to withdraw the recommendation.
     */
    fun recommendGuild(recommend: Boolean) {
        val params = RequestParamsBuilder()
            .put("op", "room_set")
            .put("family_id", familyId)
            .put("type", if (recommend) 4 else 5)
            .buildParam("room_set")
        ApiClient.getInstance().create(CommonApi::class.java).postResult(params)
            .toFlow()
            .flowRequest(onError = { onError(it) })
            .onEach {
                showToast(R.string.action_success_tips)
                // Mutates the current bean in place without posting, so observers are not
                // re-notified. If nothing is loaded, the update is skipped.
                familyLiveData.value?.recommend = recommend
            }
            .startIn(viewModelScope)
    }

    fun shareFamily(uids: List<String>){
        // Loading is shown first and then cleared on every path: by `doFinally`, the error branch,
        // or the elvis branch when no family is loaded.
        isLoading.postValue(true)
        familyLiveData.value?.run {
            // The share message uses the loaded family's `family_name` and `family_avatar`, so
            // `loadFamilyDetails` must have succeeded first.
            IMManager.getInstance().sendToUsers(uids, GroupShareMessage(1, familyId, familyId, "", family_name, family_avatar))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoading.postValue(false) }
                .subscribeSimple(success = {
                    // done once every member has been added
                    if (it != null && uids.size == it) {
                        // Counts below uids.size show no text; doFinally ends the loading.
                        isLoading.postValue(false)
                        // Success text goes through `onErrorAction`, as in `cancelDisband`. For
                        // example, three uids and a count of 3 show it, while a count of 2 shows
                        // nothing.
                        onErrorAction.postValue(
                            UserHelper.getString(
                                R.string.share_success
                            )
                        )
                    }
                }, error = {
                    isLoading.postValue(false)
                }).also {
                    it.disposeWith(compositeDisposable)
                }
        } ?: isLoading.postValue(false)

    }

    // Fills in the level fields of each member from the raw values
    object LevelCalculator : (List<User>) -> List<@JvmSuppressWildcards User> {
        /**
         * Mutates each user and returns the same list instance, which lets it serve as an Rx `map`
         * function. An empty list passes through unchanged.
         */
        override fun invoke(users: List<User>): List<User> {
            users.forEach { user ->
                user.wealth_level = LevelBadges.wealthLevelIndex(user.contribution_value)
                user.charm_level = LevelBadges.charmLevelIndex(user.charm_value)
                user.active_level = LevelBadges.activeLevelIndex(user.active_value)
            }
            return users
        }
    }
}
