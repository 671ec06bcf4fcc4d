/*
 * Exposes the GalriVan game's data operations as RxJava Observables, building each request through
 * ApiClient and passing its response through ResultTransformer. Most methods pair a ChatRoomApi
 * call with a parameter map from a params utility and leave thread choice to the caller. The
 * record query also post-processes each record on the io scheduler to fill in winGold from its
 * bets. Sharing captures a view to a JPEG in the cache directory, uploads it, and chains the
 * resulting url into a community post request. No state is kept between calls.
 */
package com.lorvofen.liaoba.model.chatRoom

import number.NumberParser

import android.graphics.Bitmap
import android.view.View
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.GalriVanGameContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import network.ApiClient
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import upload.ImageUploader
import app.util.BitmapUtil
import java.io.File
import java.io.FileOutputStream

class GalriVanGameLogic : GalriVanGameContract.Model {

    override fun getGameDetails(): Observable<GalriVanGameInfo> {
        return ApiClient.getInstance()
            .build()
            .create(ChatRoomApi::class.java)
            .getGalriVanGameDetail(ChatRoomParamsMapUtils.getGalriVanGameDetailParams())
            .compose(ResultTransformer())
    }

    /**
     * Uses the same detail endpoint as getGameDetails but with the balance parameter map from
     * UserParamsMapUtils, so the result still arrives as GalriVanGameInfo.
     */
    override fun getGameRateInfo(): Observable<GalriVanGameInfo> {
        return ApiClient.getInstance()
            .build()
            .create(ChatRoomApi::class.java)
            .getGalriVanGameDetail(UserParamsMapUtils.getBalance())
            .compose(ResultTransformer())
    }

    override fun getResultDetail(gameId: String): Observable<GalriVanGameInfo> {
        return ApiClient.getInstance()
            .build()
            .create(ChatRoomApi::class.java)
            .getGalriVanGameDetail(ChatRoomParamsMapUtils.getGalriVanGameResultParams(gameId))
            .compose(ResultTransformer())
    }

    /**
     * Passes 1 as the first argument to getGalriVanDetailParams, where getGalriVanRecord passes 2;
     * page goes through unchanged.
     */
    override fun getGalriVanRanking(page: Int): Observable<List<User>> {
        return ApiClient.getInstance()
            .build()
            .create(ChatRoomApi::class.java)
            .getGalriVanRanking(ChatRoomParamsMapUtils.getGalriVanDetailParams(1, page))
            .compose(ResultTransformer())
    }

    override fun getGalriVanRecord(page: Int): Observable<List<GalriVanRecordBean>> {
        return ApiClient.getInstance()
            .build()
            .create(ChatRoomApi::class.java)
            .getGalriVanRecord(ChatRoomParamsMapUtils.getGalriVanDetailParams(2, page))
            .compose(ResultTransformer())
            .observeOn(Schedulers.io())
            .flatMap {
                // Wrapping the loop in Observable.create lets the records be adjusted after the
                // response arrives, then emits the same list once and completes.
                Observable.create emitter@{ emitter: ObservableEmitter<List<GalriVanRecordBean>> ->
                    it.onEach { recordBean ->
                        val bets = recordBean.list ?: return@onEach
                        // Only the first winning bet of the record's win type counts
                        for (bet in bets) {
                            // A winType that parses to zero or below skips matching; otherwise a
                            // bet counts only when its type equals winType.
                            if (NumberParser.parseInt(recordBean.winType) > 0 && recordBean.winType == bet.type) {
                                // Matching bets with winGold of zero or less are passed over, so a
                                // record keeps its existing winGold when no matching bet has a
                                // positive amount.
                                if (bet.winGold > 0) {
                                    recordBean.winGold = bet.winGold
                                    break
                                }
                            }
                        }
                    }
                    // Checks disposal first so nothing is emitted to a subscriber that has already
                    // gone.
                    if (emitter.isDisposed) return@emitter
                    emitter.onNext(it)
                    emitter.onComplete()
                }
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Goes through CommonApi.postResult rather than ChatRoomApi, and the string result is
     * unwrapped by ResultTransformer.
     */
    override fun placeBet(gameId: String, itemId: String, money: String, allBet: Boolean): Observable<String> {
        return ApiClient.getInstance()
            .build()
            .create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGalriVanGamePlaceBetParams(gameId, itemId, money, allBet))
            .compose(ResultTransformer())
    }

    override fun shareGameToCommunity(view: View?, content: String): Observable<PostListBean> {
        // This inner observable emits the uploaded image url, and an error here ends the chain
        // before any post request is made.
        return Observable.create { emitter: ObservableEmitter<String> ->
            view ?: run {
                // A missing view and a failed capture both report the same message.
                if (emitter.isDisposed) return@create
                emitter.onError(ResponseThrowable("", "bitmap is null"))
                return@create
            }
            val bitmap = BitmapUtil.captureView(view)
            bitmap ?: run {
                if (emitter.isDisposed) return@create
                emitter.onError(ResponseThrowable("", "bitmap is null"))
                return@create
            }
            // Width and height are read before the bitmap is recycled below, because they are
            // still needed for the url built in the upload callback.
            val width = bitmap.width
            val height = bitmap.height
            // The ScreenPtr folder under the app cache directory is created on first use, and each
            // capture is named by the current time in milliseconds.
            val cacheFile =
                File("${BaseApplication.context.cacheDir}/ScreenPtr").apply { if (!exists()) mkdirs() }
            val bitmapFile = File(cacheFile.absolutePath, "${System.currentTimeMillis()}.jpg")
            FileOutputStream(bitmapFile).apply {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
            }.run {
                // The stream is flushed and closed before the upload starts, so the uploader reads
                // a complete file.
                bitmap.recycle()
                flush()
                close()
                // Emission happens only in the callback, so the observable stays open until the
                // upload reports success or failure.
                BaseApplication.instance.imageUploader.upload(bitmapFile, "community/image/", object :
                    ImageUploader.UploadCallback {
                    // For a 1080 by 1920 capture the emitted value is the url followed by
                    // ?w=1080&h=1920.
                    override fun onSuccess(url: String, originPath: String?) {
                        if (emitter.isDisposed) return
                        // The image size travels with the uploaded url as query parameters
                        emitter.onNext("$url?w=$width&h=$height")
                        emitter.onComplete()
                    }

                    override fun onFailure(errorMsg: String?) {
                        if (emitter.isDisposed) return
                        emitter.onError(ResponseThrowable("", "upload fail"))
                    }
                })
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // The post request uses the community Retrofit instance and its base header,
                // sending JSON with the image url and the content, with look_rang and is_share
                // both set to 1.
                ApiClient.getInstance().getCommunityRetrofit().create(CommunityApi::class.java).createPost(
                    CommunityParamsMapUtils.getBaseHeader(),
                    (
                        JSONObject().run {
                            put("image", it)
                            put("content", content)
                            put("look_rang", 1)
                            put("is_share", 1)
                        }.toString()
                    ).toRequestBody("application/json; charset=utf-8".toMediaType()
                    )
                )
            }
            .compose(ResultTransformer())
    }
}
