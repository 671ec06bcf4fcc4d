package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.PostGiftDetailContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient
import okhttp3.RequestBody

/**
 * The gifts given to a post. Every call goes to the community API with the base header from
 * CommunityParamsMapUtils and its result through ResultTransformer.
 */
class PostGiftDetailLogic : PostGiftDetailContract.Model {

    override fun getGiftRecord(body: RequestBody): Observable<List<GiftDetailBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getGiftRecord(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }
}
