package com.lorvofen.liaoba.model

import android.content.Context
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** Requests several screens share: a user's centre data and SMS verification codes. */
object ObservableUtils {

    /** The user centre of [userId] (profile, balances). */
    @JvmStatic
    fun getUserCenterOnservable(context: Context?, userId: String?): Observable<User> =
        ApiClient.getInstance().showLoading(false).build()
            .create(UserApi::class.java)
            .getUserInfo(UserParamsMapUtils.getUserDetailParams(userId))
            .compose(ResultTransformer())

    /** Sends a code of [type] to [mobile] in region [areaCode]. */
    @JvmStatic
    fun getCodeWithMobileAndLogin(context: Context?, type: Int, mobile: String, areaCode: String): Observable<String> =
        ApiClient.getInstance().showLoading(false).build()
            .create(CommonApi::class.java)
            .postResult(CommonParamsMapUtils.getCodeParams(type, mobile, areaCode))
            .compose(ResultTransformer())

    /** Sends a code of [type] to the signed-in user's bound phone. */
    @JvmStatic
    fun getCodeWithinMobile(type: Int): Observable<String> =
        ApiClient.getInstance().showLoading(false).build()
            .create(CommonApi::class.java)
            .postResult(CommonParamsMapUtils.getCodeParams(type))
            .compose(ResultTransformer())
}
