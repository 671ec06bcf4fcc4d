/*
 * Provides three family-member requests, each built with withAuth(false) and unwrapped by
 * ResultTransformer. They are a diamond withdrawal post for a family, one member looked up by
 * family and member id, and a page of members. None of them switches schedulers, so subscribers
 * choose the threads.
 */
package com.lorvofen.liaoba.model.home

import android.content.Context
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.FamilyMemberBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.FamilyMemberContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class FamilyMemberLogic : FamilyMemberContract.Model {
    /**
     * Posts the withdrawal for the given family and yields the server's string result.
     */
    override fun diamondWithdraw(context: Context, familyId: String): Observable<String> {
        return ApiClient.getInstance()
            .withAuth(false)
            .build()
            .create(CommonApi::class.java)
            .postResult(HomeParamsMapUtils.diamondWithdraw(familyId))
            .compose(ResultTransformer())
    }

    /**
     * Returns a single FamilyMemberBean.Member chosen by familyId and id, rather than the whole
     * member list.
     */
    override fun getFamilyMember(context: Context, familyId: String, id: String): Observable<FamilyMemberBean.Member> {
        return ApiClient.getInstance()
            .withAuth(false)
            .build()
            .create(HomeApi::class.java)
            .getFamilyMember(HomeParamsMapUtils.getFamilyMember(familyId, id))
            .compose(ResultTransformer())
    }

    /**
     * pageNumber goes to the params helper to pick which page of the family's members is returned.
     */
    override fun getFamilyMemberInfo(context: Context, familyId: String, pageNumber: Int): Observable<FamilyMemberBean> {
        return ApiClient.getInstance()
            .withAuth(false)
            .build()
            .create(HomeApi::class.java)
            .getFamilyMemberInfo(HomeParamsMapUtils.getFamilyMemberInfo(familyId, pageNumber))
            .compose(ResultTransformer())
    }

}
