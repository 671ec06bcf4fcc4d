/*
 * Holds group member state and runs the group API calls that change it. Each request is built with
 * RequestParamsBuilder under "group", and its subscription is added to compositeDisposable.
 * Results come back only through posted LiveData: member counts, page-tagged lists, one member's
 * info, or GroupMemberOperation events on adminOperation or memberOperation. Which of those two
 * event streams is used depends on the list the affected row is in. Callers set groupId and
 * groupCode first; modifyGroupMember sends groupCode, while the other calls send groupId. Errors
 * post the server message to onErrorAction.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeWithLoading
import app.util.UserHelper
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.GroupMemberOperation
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import livedata.EventLiveData
import network.ApiClient

class GroupMemberViewModel3 : BaseViewModel() {

    var page = 0
    var groupId = ""
    var groupCode = ""

    val adminCount = MutableLiveData<Int>(0)
    val memberCount = MutableLiveData<Int>(0)

    val adminList = EventLiveData<DataListBean<GroupMemberBean>>()
    val memberList = EventLiveData<DataListBean<GroupMemberBean>>()

    val memberOperation = EventLiveData<GroupMemberOperation>()
    val adminOperation = EventLiveData<GroupMemberOperation>()
    val memberInfo = MutableLiveData<GroupMemberBean>()

    fun modifyGroupMember(isAdmin: Boolean, inAdminList: Boolean, target: String, position: Int) {

        // The same number goes out as the request type and comes back in the posted event, so the
        // UI can tell which change succeeded.
        val operateType = if (isAdmin) 2 else 1

        ApiClient.getInstance().create(GroupApi::class.java).operateGroup(
            RequestParamsBuilder().put("op", "modify_group_member").put("group_id", groupCode)
                .put("other_id", target).put("type", operateType.toString()).buildParam("group")
        ).subscribeWithLoading(success = {

                if (inAdminList) {
                    adminOperation.postValue(GroupMemberOperation(operateType, position))
                } else {
                    memberOperation.postValue(GroupMemberOperation(operateType, position))
                }

            }, error = {

                // Code 585 while promoting a member: the admin limit has been reached
                if (isAdmin || it.code != 585) {
                    // Only type 1 together with code 585 gets the local limit text; every other
                    // failure shows the server message.
                    onErrorAction.postValue(it.message)
                } else {
                    onErrorAction.postValue(UserHelper.getString(R.string.group_admin_limit_tips))
                }

            }, viewModel = this).disposeWith(compositeDisposable)
    }


    fun deleteGroupMember(
        isAdmin: Boolean, inAdminList: Boolean, target: String, typeFlag: Boolean, position: Int
    ) {

        ApiClient.getInstance().create(GroupApi::class.java).operateGroup(
            RequestParamsBuilder().put("op", "delete_group_member").put("id", groupId)
                .put("other_id", target).put("type", if (typeFlag) "1" else "0").buildParam("group")
        ).subscribeWithLoading(success = {

                val operateType = if (isAdmin) 3 else 4

                if (inAdminList) {
                    adminOperation.postValue(GroupMemberOperation(operateType, position))
                } else {
                    memberOperation.postValue(GroupMemberOperation(operateType, position))
                }

            }, error = {
                onErrorAction.postValue(it.message)
            }, viewModel = this).disposeWith(compositeDisposable)
    }


    /**
     * Type "2" requests admins and "3" ordinary members, and the page number is sent as given.
     */
    fun loadMembers(isAdmin: Boolean, pageNumber: Int) {

        ApiClient.getInstance().create(GroupApi::class.java).getGroupMembersByType(
            RequestParamsBuilder().put("op", "group_member_list").put("page", pageNumber.toString())
                .put("id", groupId).put("type", if (isAdmin) "2" else "3").buildParam("group")
        ).subscribeAndHandle(success = {

                if (pageNumber == 1) {
                    adminCount.postValue(it.adminCount)
                    memberCount.postValue(it.memberCount)
                }

                if (isAdmin) {
                    adminList.postValue(DataListBean(pageNumber, it.list))
                } else {
                    memberList.postValue(DataListBean(pageNumber, it.list))
                }

            }, error = {
                onErrorAction.postValue(it.message)
            }).disposeWith(compositeDisposable)
    }


    fun loadMemberInfo(otherId: String) {

        ApiClient.getInstance().build().create(GroupApi::class.java).getGroupMember(
            RequestParamsBuilder().put("op", "group_member_info").put("id", groupId)
                .put("customer_id", otherId).buildParam("group")
        ).subscribeAndHandle(success = {

                val member = memberInfo.value
                if (member != null) {
                    it.friendRemark = member.friendRemark
                    it.groupCard = member.groupCard
                }

                this.memberInfo.postValue(it)

            }, error = {
                onErrorAction.postValue(it.message)
            }).disposeWith(compositeDisposable)
    }


    fun searchMembers(isAdmin: Boolean, search: String, pageNumber: Int) {

        // An empty search sends no request and instead posts type 3 with a null payload on
        // adminOperation, the same stream that search results use.
        if (search.isEmpty()) {
            adminOperation.postValue(GroupMemberOperation(3, null))
            return
        }

        ApiClient.getInstance().create(GroupApi::class.java).getGroupMembersByType(
            RequestParamsBuilder().put("op", "group_member_list").put("page", pageNumber.toString())
                .put("id", groupId).put("key_word", search).put("type", if (isAdmin) "2" else "3")
                .buildParam("group")
        ).subscribeWithLoading(success = {
                adminOperation.postValue(GroupMemberOperation(if (isAdmin) 1 else 2, it.list ?: emptyList()))
            }, error = {
                onErrorAction.postValue(it.message)
            }, viewModel = this).disposeWith(compositeDisposable)
    }
}
