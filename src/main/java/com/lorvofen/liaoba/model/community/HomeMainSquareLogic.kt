/*
 * Asks the community API whether the user may create a post, and reads or updates the unread
 * marks. Each method builds its own CommunityApi with showLoading(false), sends only the base
 * header, and types the reply through ResultTransformer.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.HomeMainSquareContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/**
 * The square tab: post permission and the unread marks. Every call goes to the community API with the base header from
 * CommunityParamsMapUtils and its result through ResultTransformer.
 */
class HomeMainSquareLogic : HomeMainSquareContract.Model {

    /**
     * The request matches HomeSquareLogic.getPermission, but the two chains are built separately,
     * so editing one leaves the other as it is.
     */
    override fun getPermission(): Observable<CreatePostPermissionBean> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getCreatePostPermission(CommunityParamsMapUtils.getBaseHeader())
                .compose(ResultTransformer())
    }

    /**
     * Takes no body, so the header is all the request carries. The Map<String, Boolean> type is
     * what ResultTransformer is inferred to produce.
     */
    override fun getUnReadInfo(): Observable<Map<String, Boolean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getUnReadInfo(CommunityParamsMapUtils.getBaseHeader())
                .compose(ResultTransformer())
    }

    /**
     * Typed as Any, so without a cast the caller can use only the success or error of the
     * observable.
     */
    override fun updateUnReadInfo(): Observable<Any> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .updateUnReadInfo(CommunityParamsMapUtils.getBaseHeader())
                .compose(ResultTransformer())
    }
}
