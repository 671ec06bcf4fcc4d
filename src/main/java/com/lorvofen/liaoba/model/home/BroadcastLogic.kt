/*
 * Reads and changes discovery-page broadcasts, all under the "index_find" module. There are two
 * reads through HomeApi.getBroadcastList: a paged list and one user's ban info. There are three
 * actions: pin, delete and ban. All three go through the private post helper, which uses CommonApi
 * with retry off and returns the server's string result.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.BroadcastContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** The broadcasts of the discovery page and what admins and premium users do with them. */
class BroadcastLogic : BroadcastContract.Model {

    /**
     * viewAll is sent as view_all, 1 for true and 0 for false.
     */
    override fun getBroadcastList(page: Int, viewAll: Boolean): Observable<List<BroadcastBean>> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getBroadcastList(
                RequestParamsBuilder().put("op", "broadcast_list").put("page", page)
                    .put("view_all", if (viewAll) 1 else 0).buildParam("index_find")
            ).compose(ResultTransformer())
    }

    /**
     * Ban info comes back through the list endpoint, so only the first item is used. An empty list
     * yields a blank BroadcastBean with only user_id set to userId, so the subscriber still gets
     * exactly one item.
     */
    override fun getBannedInfo(userId: String): Observable<BroadcastBean> {
        return ApiClient.getInstance().build().create(HomeApi::class.java)
            .getBroadcastList(
                RequestParamsBuilder().put("op", "broadcast_banned_info").put("user_id", userId).buildParam("index_find")
            ).compose(ResultTransformer())
            .map { it.firstOrNull() ?: BroadcastBean().apply { user_id = userId } }
    }

    override fun topBroadcast(id: String): Observable<String> {
        return post(RequestParamsBuilder().put("op", "broadcast_top").put("id", id).buildParam("index_find"))
    }

    override fun deleteBroadcast(id: String, userId: String): Observable<String> {
        return post(
            RequestParamsBuilder().put("op", "broadcast_delete").put("id", id).put("user_id", userId)
                .buildParam("index_find")
        )
    }

    /**
     * messageId is sent as id. userId, evidence and reason are sent unchanged.
     */
    override fun bannedBroadcast(userId: String, messageId: String, evidence: String, reason: String): Observable<String> {
        return post(
            RequestParamsBuilder().put("op", "broadcast_banned").put("user_id", userId).put("id", messageId)
                .put("evidence", evidence).put("reason", reason).buildParam("index_find")
        )
    }

    /**
     * Shared by topBroadcast, deleteBroadcast and bannedBroadcast. Each call builds a new
     * CommonApi with retry turned off.
     */
    private fun post(params: Map<String, String>): Observable<String> {
        return ApiClient.getInstance().withRetry(false).build().create(CommonApi::class.java)
            .postResult(params).compose(ResultTransformer())
    }
}
