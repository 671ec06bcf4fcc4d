package app.community

import android.text.TextUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.AccessToken
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import http.MediaTypes
import http.RecentStatusRequest
import io.reactivex.Observable
import network.ApiClient
import schedulers.IoScheduler
import skin.CacheManager

open class TokenPresenter<V : BaseView<*>?, M : BaseModel?> : BasePresenter<V, M>() {
    /**
     * Emits one token and never completes. A cached access token is used as is. Otherwise the
     * cached refresh token is exchanged, or, with none cached, a new verification is requested.
     */
    fun checkToken(): Observable<String> {
        val cacheToken =
            CacheManager.getInstance().getString("accessToken")
        val cacheRefreshToken =
            CacheManager.getInstance().getString("refreshToken")
        return if (TextUtils.isEmpty(cacheToken)) {
            val tokenObservable: Observable<AccessToken>
            if (TextUtils.isEmpty(cacheRefreshToken)) {
                tokenObservable = ApiClient.getInstance()
                    .getCommunityRetrofit().create(CommunityApi::class.java)
                    .getVerification(CommunityParamsMapUtils.getVerification())
                    .compose(ResultTransformer())
            } else {
                tokenObservable = ApiClient.getInstance()
                    .getCommunityRetrofit().create(CommunityApi::class.java)
                    .refreshVerification(
                        CommunityParamsMapUtils.refreshVerification(
                            cacheRefreshToken!!,
                        ),
                    )
                    .compose(ResultTransformer())
            }
            // Both tokens are cached with the lifetimes from the response before the access token
            // is emitted, so later calls get the cached value.
            tokenObservable.subscribeOn(IoScheduler.get())
                .observeOn(IoScheduler.get())
                .flatMap { t: AccessToken ->
                    CacheManager.getInstance().putWithExpire(
                        "accessToken", t.access_token,
                        t.access_token_expires.toLong(),
                    )
                    CacheManager.getInstance().putWithExpire(
                        "refreshToken", t.refresh_token,
                        t.refresh_token_expires.toLong(),
                    )
                    Observable.create<String> { emitter ->
                        if (!emitter.isDisposed) {
                            emitter.onNext(t.access_token)
                        }
                    }
                }
        } else {
            Observable.create<String> { emitter ->
                if (!emitter.isDisposed) {
                    emitter.onNext(cacheToken)
                }
            }
        }
    }

    /**
     * Wraps a JSON string as a UTF-8 application/json request body.
     */
    fun getRequestBody(json: String): RecentStatusRequest {
        return RecentStatusRequest.create(
            json,
            MediaTypes.parse("application/json; charset=utf-8"),
        )
    }
}
