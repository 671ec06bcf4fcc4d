/*
 * Runs the search page's requests: recommended rooms and users shown before the user types, and
 * paged room and user searches by keyword. HomeParamsMapUtils builds every parameter map. The two
 * recommendation reads set showLoading(false), while the keyword searches use the client's
 * default.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class SearchLogic : SearchContract.Model {

    override fun getRecommendRoom(): Observable<List<ChatRoom>> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getChatRoomList(HomeParamsMapUtils.getSearchRecommendRoomParams()).compose(ResultTransformer())
    }

    /**
     * keyword comes before page in getSearchRoomParams, the reverse of this method's parameter
     * order.
     */
    override fun searchChatRoom(page: Int, keyword: String): Observable<List<ChatRoom>> {
        return ApiClient.getInstance().build().create(HomeApi::class.java)
            .getChatRoomList(HomeParamsMapUtils.getSearchRoomParams(keyword, page)).compose(ResultTransformer())
    }

    /**
     * Recommended users come back as plain strings through UserApi.postResultWithStringArray, not
     * as User objects.
     */
    override fun getRecommendUser(): Observable<List<String>> {
        return ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java)
            .postResultWithStringArray(HomeParamsMapUtils.getSearchRecommendUserParams()).compose(ResultTransformer())
    }

    /**
     * Results are parsed into User objects through UserApi.getUserList. As with rooms, keyword is
     * passed before page.
     */
    override fun searchUser(page: Int, keyword: String): Observable<List<User>> {
        return ApiClient.getInstance().build().create(UserApi::class.java)
            .getUserList(HomeParamsMapUtils.getSearchUserParams(keyword, page)).compose(ResultTransformer())
    }
}
