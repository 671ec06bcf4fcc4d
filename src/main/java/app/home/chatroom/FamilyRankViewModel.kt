/*
 * Loads one page of a family's support ranking and publishes it through rankData. Set familyId and
 * type before calling loadRankPage, because they are read when the request is built. A failed load
 * is published as page -1 with an empty list, so observers can tell it apart from a real page.
 */
package app.home.chatroom

import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

class FamilyRankViewModel : BaseViewModel(){
    var familyId = ""
    var type = 0
    var total = 0//总数
    val rankData = EventLiveData<PageData<User>>()

    fun loadRankPage(page:Int){
        val request = ApiClient.getInstance().create(UserApi::class.java).getUserList(
            RequestParamsBuilder().put("op","family_support_rank")
                .put("family_id", familyId)
                .put("type", type)
                .put("page",page).buildParam("family")
        )
        request.subscribeAndHandle(
            {
                // The requested page number is published with the list, so observers know which
                // page arrived.
                rankData.value = PageData(page,it)
            },
            {
                rankData.value = PageData(-1, arrayListOf())
            }
        ).disposeWith(compositeDisposable)
    }
}
