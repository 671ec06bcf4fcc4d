/*
 * Backs the invitation flow with three requests to the invite module. RequestParamsBuilder builds
 * each one, ApiClient sends it, and the result is composed with ResultTransformer. One reads the
 * existing inviter (op myinvite), one binds an inviter by code (op inviteuser), and one looks up
 * an inviter by code (op invite_info).
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.mine.InviterInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.BeInvitedContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class BeInvitedLogic : BeInvitedContract.Model {
    override fun getInviterInfo(): Observable<InviterInfoBean> {
        return ApiClient.getInstance()
            .build()
            .create(UserApi::class.java)
            .getInviterInfo(
                RequestParamsBuilder()
                    .add("op", "myinvite")
                    .build("invite")
            )
            .compose(ResultTransformer())
    }

    /**
     * The code is sent under the key invite_code, while getInviterInfoByCode sends its code under
     * apply_number. Each op expects its own key name.
     */
    override fun bindInviter(code: String): Observable<String> {
        return ApiClient.getInstance()
            .build()
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .add("op", "inviteuser")
                    .add("invite_code", code)
                    .build("invite")
            )
            .compose(ResultTransformer())
    }

    /**
     * Returns only the nested InviterInfoBean.User, not the whole bean that getInviterInfo yields.
     */
    override fun getInviterInfoByCode(code: String): Observable<InviterInfoBean.User> {
        return ApiClient.getInstance()
            .build()
            .create(UserApi::class.java)
            .getInviterInfoByCode(
                RequestParamsBuilder()
                    .add("op", "invite_info")
                    .add("apply_number", code)
                    .build("invite")
            )
            .compose(ResultTransformer())
    }
}
