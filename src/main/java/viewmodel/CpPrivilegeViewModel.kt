/*
 * Loads the couple-privilege data for one target user and republishes it to observers through a
 * read-only getter. A failed request posts the server's msg to onErrorAction.
 */
package viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData
import network.ApiClient

class CpPrivilegeViewModel : BaseViewModel() {

    /**
     * Kept private so views can only observe it through getCpPrivilege.
     */
    private val cpPrivilege = EventLiveData<CpPrivilegeBean>()

    fun loadCpPrivilege(targetId:String) {
        val params = RequestParamsBuilder()
            .put("op", "cp_privilege")
            .put("target_id", targetId)
            .buildParam("special")

        // Uses the ApiClient instance directly, without the showLoading(false).build() step the
        // other view models apply.
        ApiClient.getInstance().create(UserApi::class.java).getCpPrivilegeData(params).subscribeAndHandle({
                    cpPrivilege.value = it

                }, {
                    onErrorAction.value = it.msg
                }).disposeWith(compositeDisposable)
    }

    fun getCpPrivilege(): EventLiveData<CpPrivilegeBean> {
        return cpPrivilege
    }

}
