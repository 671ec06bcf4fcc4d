/*
 * Fetches users with op visitme through UserApi, either page by page in loadVisitors or by keyword
 * in search, and posts them to one of two EventLiveData fields. Both chains unwrap the response
 * and fill the level fields on an io thread through a mapper. They then switch back to the main
 * thread, where the LiveData values are set. Subscriptions are added to compositeDisposable.
 */
package viewmodel

import app.network.utils.disposeWith
import app.network.utils.subscribeSimple
import app.network.utils.unwrapData
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData
import network.ApiClient
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class VisitorViewModel : BaseViewModel() {

    private val pageData = EventLiveData<PageData<User>>()

    private val userList = EventLiveData<List<User>>()

    fun loadVisitors(page: Int = 1) {
        // The page defaults to 1. A failure here posts PageData.error() rather than an empty page,
        // while a failed search posts an empty list instead.
        val ob = ApiClient.getInstance().create(UserApi::class.java).getUserList(UserParamsMapUtils.getCommonUserListParams(page, "visitme"))
            .unwrapData()
            .observeOn(Schedulers.io())
            .map(VisitorLevelMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSimple(success = {
                pageData.value = PageData(page, it)
            }, error = {
                pageData.value = PageData.error()
            })

        ob.disposeWith(compositeDisposable)
    }

    fun getPageData() = pageData

    fun getUserList2() = userList

    fun search(keyword: String) {
        // Loading is cleared in both the success and error callbacks, so a finished search turns
        // the indicator off either way.
        isLoading(true)
        ApiClient.getInstance().create(UserApi::class.java)
            .getUserList(
                RequestParamsBuilder()
                    .put("search", keyword)
                    .put("op", "visitme")
                    .buildParam("friends")
            )
            .unwrapData()
            .observeOn(Schedulers.io())
            .map(SearchLevelMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSimple(success = {
                isLoading(false)
                userList.value = it
            }, error = {
                isLoading(false)
                userList.value = ArrayList()
            }).disposeWith(compositeDisposable)
    }
}
