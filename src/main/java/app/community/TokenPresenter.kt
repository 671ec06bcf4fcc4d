/*
 * Supplies an access token for community API calls as an Observable<String>. A cached token is
 * emitted directly. Otherwise a new token is requested, both the access and refresh tokens are
 * cached, and the new access token is emitted. Also builds JSON request bodies.
 */
package app.community

import android.text.TextUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.AccessToken
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.Observable
import network.ApiClient
import io.reactivex.schedulers.Schedulers
import skin.CacheManager

open class TokenPresenter<V : BaseView<*>?, M : BaseModel?> : BasePresenter<V, M>() {
    fun checkToken(): Observable<String> {
        val cacheToken =
            CacheManager.getInstance().getString("accessToken")
        val cacheRefreshToken =
            CacheManager.getInstance().getString("refreshToken")
        // A null or empty cached access token triggers a network request; a cached refresh token
        // is exchanged through refreshVerification, and without one getVerification is called.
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
            // The request and the caching both run on the io scheduler, so subscribers receive the
            // token off the main thread unless they add their own observeOn; each token is stored
            // with the expiry field from the response.
            tokenObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { t: AccessToken ->
                    CacheManager.getInstance().put(
                        "accessToken", t.access_token,
                        t.access_token_expires.toLong(),
                    )
                    CacheManager.getInstance().put(
                        "refreshToken", t.refresh_token,
                        t.refresh_token_expires.toLong(),
                    )
                    // Emits the single access token without calling onComplete.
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
     * Wraps a JSON string in a request body with the media type application/json and the UTF-8
     * charset.
     */
    fun getRequestBody(json: String): RequestBody {
        return json.toRequestBody(
            "application/json; charset=utf-8".toMediaType(),
        )
    }
}
