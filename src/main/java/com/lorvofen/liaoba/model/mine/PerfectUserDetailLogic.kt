/*
 * Backs the profile-completion step. An avatar upload through the application's image uploader is
 * wrapped as an Observable, and a change_user request carries the chosen profile fields.
 * editUserInfo's avatar is a URL string of the kind uploadImage emits. The two calls hold no
 * shared state.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.PerfectUserDetailContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiClient
import upload.ImageUploader

class PerfectUserDetailLogic : PerfectUserDetailContract.Model {

    /** The avatar goes under "avatar/"; emits its URL. */
    override fun uploadImage(path: String): Observable<String> {
        // The upload starts on subscription, on an io thread per subscribeOn, and results are
        // delivered on the main thread.
        return Observable.create<String> { emitter ->
            BaseApplication.instance.imageUploader.upload(path, "avatar/", object : ImageUploader.UploadCallback {
                // Disposing the subscription does not reach the uploader, so each callback checks
                // isDisposed before emitting.
                override fun onSuccess(url: String, qnImgUrl: String?) {
                    // Only onNext is sent, never onComplete, so the stream does not finish after
                    // the URL; qnImgUrl is not used.
                    if (!emitter.isDisposed) emitter.onNext(url)
                }

                override fun onFailure(error: String?) {
                    // A null error text becomes "upload fail"; the code field of the throwable is
                    // empty.
                    if (!emitter.isDisposed) emitter.onError(ResponseThrowable("", error ?: "upload fail"))
                }
            })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** Sends the new user's profile: op "perfect" of change_user. */
    override fun editUserInfo(avatar: String, nickname: String, gender: Int, countryId: String, inviteCode: String, stateId: String): Observable<String> {
        // stateId is sent as province_id and countryId as country_id; gender goes as its number.
        return ApiClient.getInstance().build().create(UserApi::class.java)
            .userInfoEdit(
                RequestParamsBuilder().put("op", "perfect").put("avatar", avatar).put("nickname", nickname)
                    .put("gender", gender).put("country_id", countryId).put("invite_code", inviteCode)
                    .put("province_id", stateId).buildParam("change_user")
            ).compose(ResultTransformer())
    }
}
