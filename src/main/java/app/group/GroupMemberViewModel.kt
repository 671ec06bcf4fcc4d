/*
 * Loads a group's members page by page and searches them by keyword, removing the current user
 * from each result before it reaches the UI. Each request makes its server call, switches to the
 * io scheduler for the filter, then returns to the main thread, where results are posted into
 * lazily created LiveData. loadMembers feeds the members state with the page number attached.
 * searchMembers feeds the list state and uses the count state as a flag for whether a search
 * result is showing.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import app.network.utils.disposeWith
import app.network.utils.subscribeSimple
import app.network.utils.unwrapData
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient
import app.util.UserHelper
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

class GroupMemberViewModel : BaseViewModel() {
    /**
     * Created with 0 on first read. searchMembers posts 0 for an empty key and 1 after results
     * arrive.
     */
    private val countState: Lazy<MutableLiveData<Int>> = lazy(ZeroCountSupplier)
    /**
     * Carries each loaded page together with its page number.
     */
    private val membersState: Lazy<MutableLiveData<DataListBean<GroupMemberBean>>> = lazy(MembersStateSupplier)
    private val listState: Lazy<MutableLiveData<MutableList<GroupMemberBean>>> = lazy(ListStateSupplier)

    fun getCountState(): MutableLiveData<Int> {
        return countState.value
    }

    fun loadMembers(page: Int, groupId: String, showAtAll: Boolean) {
        var observable =
            ApiClient.getInstance().create(GroupApi::class.java).getGroupMembers(
                    RequestParamsBuilder().add("op", "get_group_member")
                        .add("id", groupId).add("page", page.toString() + "")
                        .build("group")
                ).unwrapData().observeOn(Schedulers.io())
        // The map runs on io because of the observeOn before it, and the filtered list is then
        // delivered on the main thread.
        var observable2 = observable.map(
                RemoveSelfFilter
            ).observeOn(AndroidSchedulers.mainThread())
        observable2.subscribeSimple({ list ->
            var groupMemberBean: GroupMemberBean
            // The first page starts with the "@all" pseudo member
            if (showAtAll && page == 1) {
                groupMemberBean = GroupMemberBean()
                groupMemberBean.conversationId = "__kImSDK_MesssageAtALL__"
                groupMemberBean.groupCard = UserHelper.getString(R.string.at_all)
                // The pseudo member is inserted after the self filter, so the filter never removes
                // it and it always sits at index 0 of page 1.
                list.add(0, groupMemberBean)
            }
            getMembersState().postValue(DataListBean(page, list))
        }, {
            onErrorAction.postValue(it.message)
        }).disposeWith(compositeDisposable)
    }

    fun getMembersState(): MutableLiveData<DataListBean<GroupMemberBean>> {
        return membersState.value
    }

    fun getListState(): MutableLiveData<MutableList<GroupMemberBean>> {
        return listState.value
    }

    /**
     * An empty key resets the count to 0 without a request and leaves the previous list state
     * value as it was.
     */
    fun searchMembers(groupId: String, key: String) {
        if (key.length == 0) {
            getCountState().postValue(0)
            return
        }
        val observable =
            ApiClient.getInstance().create(GroupApi::class.java).getGroupMembers(
                    RequestParamsBuilder().add("op", "get_group_member")
                        .add("id", groupId).add("key_word", key).build("group")
                ).unwrapData().observeOn(Schedulers.io())
        val observable2 = observable.map(
                SearchRemoveSelfFilter
            ).observeOn(AndroidSchedulers.mainThread())
        observable2.subscribeSimple({ list ->
            getListState().postValue(list)
            // Count 1 is posted after the list, even when the filtered list is empty.
            getCountState().postValue(1)
        }, {
            onErrorAction.postValue(it.message)
        }).disposeWith(compositeDisposable)
    }

    /**
     * Gives the count LiveData its initial 0, so observers see a value before any search.
     */
    private object ZeroCountSupplier : Function0<MutableLiveData<Int>> {
        override fun invoke(): MutableLiveData<Int> {
            return MutableLiveData(0)
        }
    }

    // Drops the current user from the member list
    private object RemoveSelfFilter : Function1<MutableList<GroupMemberBean>, MutableList<GroupMemberBean>> {
        /**
         * Stops after the first match, so a list holding the current user twice keeps the second
         * entry. The list passed in is changed in place and returned.
         */
        override fun invoke(list: MutableList<GroupMemberBean>): MutableList<GroupMemberBean> {
            val userId = UserHelper.getUserId()
            val it = list.iterator()
            while (true) {
                if (!it.hasNext()) {
                    break
                }
                if (it.next().userId == userId) {
                    it.remove()
                    break
                }
            }
            return list
        }
    }

    /**
     * Starts with no value, so observers get nothing until the first page arrives.
     */
    private object MembersStateSupplier : Function0<MutableLiveData<DataListBean<GroupMemberBean>>> {
        override fun invoke(): MutableLiveData<DataListBean<GroupMemberBean>> {
            return MutableLiveData()
        }
    }

    // Drops the current user from the search results
    private object SearchRemoveSelfFilter : Function1<MutableList<GroupMemberBean>, MutableList<GroupMemberBean>> {
        /**
         * Uses the same logic as RemoveSelfFilter on search results: only the first entry whose
         * userId matches is removed, in place.
         */
        override fun invoke(list: MutableList<GroupMemberBean>): MutableList<GroupMemberBean> {
            val userId = UserHelper.getUserId()
            val it = list.iterator()
            while (true) {
                if (!it.hasNext()) {
                    break
                }
                if (it.next().userId == userId) {
                    it.remove()
                    break
                }
            }
            return list
        }
    }

    /**
     * Starts with no value, so list observers get nothing until a non-empty key returns results.
     */
    private object ListStateSupplier : Function0<MutableLiveData<MutableList<GroupMemberBean>>> {
        override fun invoke(): MutableLiveData<MutableList<GroupMemberBean>> {
            return MutableLiveData()
        }
    }
}
