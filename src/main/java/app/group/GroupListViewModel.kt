/*
 * Fetches paged group lists and submits a new group order through ApiClient, publishing each
 * outcome as a one-shot event. loadGroupList sends op group_show_list with the mutable type and
 * otherId fields, so callers set those before loading. A successful load posts the page paired
 * with its list. sortGroups sends the id array under the same type and posts true on success,
 * handing errors to onError; both subscriptions join compositeDisposable.
 */
package app.group

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData
import network.ApiClient
import org.json.JSONArray
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeWithLoading

class GroupListViewModel : BaseViewModel() {

    val groupList = EventLiveData<Pair<Int, List<GroupBean>?>>()
    val sortResult = EventLiveData<Boolean>()//true 成功
    var type = 1

    var otherId = ""

    fun loadGroupList(page: Int) {
        ApiClient.getInstance().create(GroupApi::class.java)
            .getGroupList(
                RequestParamsBuilder()
                    .put("op", "group_show_list")
                    .put("other_id", otherId)
                    .put("type", type)
                    .put("page", page)
                    .buildParam("group")
            )
            .subscribeAndHandle({
                groupList.postValue(page to it)
            }, {
                // A page of -1 with a null list marks a failed load, distinct from a successful
                // empty page.
                groupList.postValue(-1 to null)
            })
            .disposeWith(compositeDisposable)
    }


    fun sortGroups(idArr: JSONArray) {
        val request = ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "adjust_group_sort")
                    .put("type", type)
                    .put("sort_array", idArr)
                    .buildParam("group")
            )
        request.subscribeWithLoading(
            { sortResult.postValue(true) },
            { onError(it) }, this
        ).disposeWith(compositeDisposable)
    }

}
