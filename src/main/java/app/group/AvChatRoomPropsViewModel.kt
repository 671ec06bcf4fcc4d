/*
 * Holds the state of a group's audio-video chat room props panel. It loads prop details for the
 * current user and another member, and it sends skill use, cost and upgrade requests to the
 * server. Callers set groupId and otherId first, because the requests read them. loadProps fills
 * the props list, the active-type count and the buff state, while the three skill methods read
 * mineInfo from whatever value the props detail LiveData holds. Each request uses the base class's
 * loading handling and is disposed with its compositeDisposable, and failures are routed through
 * onError or onErrorAction.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import app.network.utils.disposeWith
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.util.LevelBadges
import app.util.UserHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean
import com.lorvofen.liaoba.bean.group.BuffBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

class AvChatRoomPropsViewModel : BaseViewModel() {
    /**
     * Sent as group_id by loadProps and useSkill and placed in the share message; it stays empty
     * until a caller sets it.
     */
    var groupId: String = ""
    /**
     * The other member the props apply to; useSkill sends no request while this is empty.
     */
    var otherId: String = ""
    /**
     * Posted by loadProps: 0 when no other-side prop is running, 1 for a running type 1, 2 for a
     * running type 2.
     */
    private val countState: MutableLiveData<Int> = MutableLiveData()
    private val propsList: MutableLiveData<MutableList<AVChatRoomPropsDetailBean>> = MutableLiveData()
    /**
     * Source of mineInfo for useSkill, costSkill and upgradeSkill, each of which returns without a
     * request while this holds no value or no mineInfo.
     */
    private val propsDetail: MutableLiveData<AVChatRoomPropsDetailBean> = MutableLiveData()
    /**
     * Posted only when the user's own type 1 prop has a positive endTime, carrying its end as
     * server time plus endTime.
     */
    private val buffState: MutableLiveData<BuffBean> = MutableLiveData()

    fun getCountState(): MutableLiveData<Int> {
        return countState
    }

    fun getPropsList(): MutableLiveData<MutableList<AVChatRoomPropsDetailBean>> {
        return propsList
    }

    fun loadProps() {
        val observable = ApiClient.getInstance().create(GroupApi::class.java)
            .getAVChatRoomPropsDetail(
                RequestParamsBuilder().put("op", "fun_info")
                    .put("group_id", groupId).put("other_id", otherId)
                    .buildParam("group_chat")
            )
        observable.subscribeWithLoading({ list ->
                // 2 wins over 1; 1 only counts while nothing else is active
                var activeType = 0
                // Every bean is scanned, so the order does not decide a tie. Other-side types [1,
                // 2] or [2, 1] with positive end times both give 2, [1] alone gives 1, and any
                // entry with endTime 0 is ignored.
                for (detailBean in list) {
                    val otherInfo = detailBean.otherInfo
                    if (otherInfo != null) {
                        val type = otherInfo.type
                        if (type != 1) {
                            if (type == 2 && otherInfo.endTime > 0) {
                                activeType = 2
                            }
                        } else if (activeType == 0 && otherInfo.endTime > 0) {
                            activeType = 1
                        }
                    }
                    val mineInfo = detailBean.mineInfo
                    // The user's own type 1 prop counts as running when endTime > 0. With server
                    // time 1000 and endTime 60, this posts BuffBean(true, 1060). If several beans
                    // match, the last one posted is the value observers end up with.
                    if (mineInfo != null && mineInfo.type == 1 && mineInfo.endTime > 0) {
                        // Stamps the bean with the current server time before the list is posted.
                        detailBean.serviceTime = LevelBadges.getServerTime()
                        val serverTime = LevelBadges.getServerTime()
                        val currentMineInfo = detailBean.mineInfo
                        getBuffState().postValue(
                            BuffBean(
                                true,
                                serverTime + (currentMineInfo?.endTime ?: 0)
                            )
                        )
                    }
                }
                // The list is posted only after the loop, so observers receive beans whose
                // serviceTime is already stamped.
                getPropsList().postValue(list)
                getCountState().postValue(activeType)
            }, {
                onError(it)
            }, this).disposeWith(compositeDisposable)
    }

    fun getPropsDetail(): MutableLiveData<AVChatRoomPropsDetailBean> {
        return propsDetail
    }

    fun getBuffState(): MutableLiveData<BuffBean> {
        return buffState
    }

    /**
     * Uses the current user's prop on the other member, then hands the server's integer result and
     * the mineInfo that was sent to success.
     */
    fun useSkill(success: Function2<Int, AVChatRoomPropsUserBean, Unit>) {
        if (otherId.length == 0) {
            return
        }
        // mineInfo is captured here, so the type sent and the bean given to success match even if
        // propsDetail changes while the request runs.
        val mineInfo = propsDetail.value?.mineInfo ?: return
        ApiClient.getInstance().create(CommonApi::class.java).postResultForInt(
                    RequestParamsBuilder().put("op", "fun_skill_use")
                        .put("group_id", groupId).put("other_id", otherId)
                        .put("type", mineInfo.type).buildParam("group_chat")
                ).subscribeWithLoading({
                    success.invoke(
                        it!!,
                        mineInfo
                    )
                }, {
                    // Code 617 has its own message for prop types 4 and 5
                    if (it.code != 617) {
                        onError(it)
                    } else {
                        // For example, code 617 with type 4 shows the type 4 text, while code 617
                        // with type 2 falls back to onError.
                        when (mineInfo.type) {
                            4 -> {
                                onErrorAction.postValue(
                                    UserHelper.getString(
                                        R.string.server_error_code617_type_4
                                    )
                                )
                                return@subscribeWithLoading
                            }
                            5 -> {
                                onErrorAction.postValue(
                                    UserHelper.getString(
                                        R.string.server_error_code617_type_5
                                    )
                                )
                                return@subscribeWithLoading
                            }
                            else -> {
                                onError(it)
                                return@subscribeWithLoading
                            }
                        }
                    }
                }, this).disposeWith(compositeDisposable)
    }

    /**
     * Pays for the current prop type and passes the server's string result to success; only the
     * type is sent, with no group or member id.
     */
    fun costSkill(success: Function1<String, Unit>) {
        val propsDetailBean = propsDetail.value ?: return
        val mineInfo = propsDetailBean.mineInfo ?: return
        val type = mineInfo.type
        val observable = ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().put("op", "fun_skill_cost")
                    .put("type", type).buildParam("group_chat")
            )
        observable.subscribeWithLoading({
                success.invoke(it)
            }, {
                onError(it)
            }, this).disposeWith(compositeDisposable)
    }

    /**
     * Upgrades the current prop type, sending only its type, and passes the user bean returned by
     * the server to success.
     */
    fun upgradeSkill(success: Function1<AVChatRoomPropsUserBean, Unit>) {
        val propsDetailBean = propsDetail.value ?: return
        val mineInfo = propsDetailBean.mineInfo ?: return
        ApiClient.getInstance().create(GroupApi::class.java).upgradeProps(
                    RequestParamsBuilder().put("op", "fun_skill_up")
                        .put("type", mineInfo.type).buildParam("group_chat")
                ).subscribeWithLoading({
                    success.invoke(it)
                }, {
                    onError(it)
                }, this).disposeWith(compositeDisposable)
    }

    /**
     * Sends the room's share card through IM to each id in ids and reports success once the
     * emitted count reaches ids.size.
     */
    fun shareToMembers(ids: MutableList<String>) {
        // Loading is switched on before sending and is cleared by the full-count emission below
        // or when the send ends.
        isLoading.setValue(true)
        // isLoading and onErrorAction are set with setValue here and in the callbacks, so this
        // must be called on the main thread. The send runs on the io scheduler and
        // observeOn(mainThread) brings the callbacks back. The group name and avatar come from
        // strings stored under the av_chat_room keys, and they are empty when absent.
        IMManager.getInstance().sendToUsers(
                ids, GroupShareMessage(
                    2,
                    "",
                    groupId,
                    "",
                    UserHelper.getString("av_chat_room_group_name", "")!!,
                    UserHelper.getString("av_chat_room_group_avatar", "")!!
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { isLoading.setValue(false) }
            .doOnError { onErrorAction.setValue(it.message ?: it.toString()) }
            .subscribeSimple({
                // Done once every recipient has been sent the message
                if (it == ids.size) {
                    // With three ids, counts 1 and 2 change nothing, and 3 ends loading and shows
                    // the share success text.
                    isLoading.setValue(false)
                    onErrorAction.setValue(UserHelper.getString(R.string.share_success))
                }
            }).disposeWith(compositeDisposable)
    }
}
