/*
 * Supplies ChatRoomElreRexContract.Model with RxJava Observables for a room game. Each method
 * builds a service from ApiClient, sends parameters from a params helper or RequestParamsBuilder,
 * and runs the reply through ResultTransformer. The methods share no state, so they can be called
 * in any order. Two of them do extra work: getWeekRewardInfo fills progress percentages into the
 * weekly gift tiers before returning them on the main thread, and shareGameToCommunity turns a
 * screenshot of a view into an uploaded image and then a community post.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.graphics.Bitmap
import android.view.View
import app.util.BitmapUtil
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import org.json.JSONObject
import network.ApiClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import upload.ImageUploader
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * Title : 幸运盒模块
 * Description : 幸运盒模块
 */

class ChatRoomElreRexLogic: ChatRoomElreRexContract.Model {
    override fun getElreRexInfo(roomId: String): Observable<ElreRexInfo> {
        return ApiClient.getInstance()
            .build()
            .create(ChatRoomApi::class.java)
            .getElreRexInfo(ChatRoomParamsMapUtils.getElreRexInfoParams(roomId))
            .compose(ResultTransformer())
    }

    /**
     * A positive delay waits that many milliseconds on the io scheduler before requesting user
     * info with the balance params; zero or a negative delay sends the request at once.
     */
    override fun getMyBalance(delay: Long): Observable<User> {
        if (delay > 0) {
            return Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    ApiClient.getInstance()
                        .build()
                        .create(UserApi::class.java)
                        .getUserInfo(UserParamsMapUtils.getBalance())
                        .compose(ResultTransformer())
                }
        } else {
            return ApiClient.getInstance()
                .build()
                .create(UserApi::class.java)
                .getUserInfo(UserParamsMapUtils.getBalance())
                .compose(ResultTransformer())
        }

    }

    override fun getMyRecord(page: Int): Observable<List<ElreRexRecord>> {
        return ApiClient.getInstance()
            .build()
            .create(ChatRoomApi::class.java)
            .getElreRexRecord(ChatRoomParamsMapUtils.getElreRexRecordParams(page))
            .compose(ResultTransformer())
    }

    override fun getResultGiftList(index: Int,roomId: String): Observable<List<ElreRexGift>> {
        return ApiClient.getInstance()
            .build()
            .create(ChatRoomApi::class.java)
            .getElreRexPrize(ChatRoomParamsMapUtils.getElreRexResult(index,roomId))
            .compose(ResultTransformer())
    }

    /**
     * Claims the weekly reward with the given id through the generic room_game post, and the
     * result comes back as a String.
     */
    override fun getWeekReward(id: String): Observable<String> {
        return ApiClient.getInstance().build()
            .create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", "get_week_reward").put("id", id).buildJsonObjectParam("room_game"))
            .compose(ResultTransformer())
    }

    /**
     * After the fetch, the progress step runs on an io thread and fills lastProgress and
     * nextProgress on the tiers in giftList, treating them as ordered by rising level. The same
     * data object is then delivered on the main thread.
     */
    override fun getWeekRewardInfo(): Observable<ElreRexRewardInfo> {
        return ApiClient.getInstance().build()
            .create(ChatRoomApi::class.java)
            .getElreRexRewardInfo(RequestParamsBuilder().put("op", "game_week_info").buildJsonObjectParam("room_game"))
            .compose(ResultTransformer())
            .observeOn(Schedulers.io())
            .flatMap {data->
                Observable.create<ElreRexRewardInfo> {emitter->
                    data.giftList?.let { giftList ->
                        val giftListSize = giftList.size
                        // Walks the tiers until it reaches the first one whose level exceeds
                        // data.number. For example, with levels 10, 20, 30 and number 15, tier 0
                        // is passed and gets lastProgress 100. Tier 1 has level 20 > 15, so tier 0
                        // gets nextProgress (15 - 10) * 100 / (20 - 10) = 50, and the loop stops.
                        for (index in 0 until giftListSize){
                            val gift = giftList[index]
                            if (gift.level > data.number){
                                if(index - 1 >= 0){
                                    giftList[index - 1].nextProgress = Math.abs(data.number - giftList[index - 1].level) * 100 / Math.abs(giftList[index].level - giftList[index - 1].level)
                                }else{
                                    // When number is below the first tier, only that tier gets
                                    // partial progress. For example, number 5 with level 10 gives
                                    // 5 * 100 / 10 = 50.
                                    giftList[index].lastProgress = data.number * 100 / giftList[index].level
                                }
                                break
                            }

                            // A reached tier is full, and so is the step from the previous tier to
                            // this one. If number passes every level, the loop ends without a
                            // break and every tier except the last has nextProgress 100.
                            gift.lastProgress = 100
                            if(index - 1 >= 0){
                                giftList[index - 1].nextProgress = 100
                            }
                        }
                    }
                    // If giftList is null, the walk is skipped and the data is emitted unchanged.
                    if (!emitter.isDisposed){
                        emitter.onNext(data)
                        emitter.onComplete()
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null view or a failed capture ends in an error before any file is written. Otherwise the
     * screenshot is saved as a JPEG, uploaded, and then posted with content.
     */
    override fun shareGameToCommunity(view: View?, content: String): Observable<PostListBean> {
        return Observable.create<String> { emitter ->
            if(view == null){
                if (!emitter.isDisposed){
                    emitter.onError(ResponseThrowable("","bitmap is null"))
                }
                return@create
            }
            val bitmap = BitmapUtil.captureView(view)
            if(bitmap == null){
                if (!emitter.isDisposed){
                    emitter.onError(ResponseThrowable("","bitmap is null"))
                }
                return@create
            }
            // The size is read before the bitmap is recycled, so it can still go into the image
            // path that is sent after the upload.
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // Screenshots are stored in a ScreenPtr folder under the app cache directory and named
            // by the current time in milliseconds.
            var file = File(BaseApplication.context.cacheDir.toString() + "/ScreenPtr")
            if (!file.exists()) {
                file.mkdirs()
            }
            //修改文件名
            file = File(file.absolutePath, System.currentTimeMillis().toString() + ".jpg")
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            bitmap.recycle()
            out.flush()
            out.close()
            //获取到文件，去做上传操作
            BaseApplication.instance.imageUploader.upload(file, "community/image/", object : ImageUploader.UploadCallback {
                override fun onSuccess(imagePath: String, fullPath: String) {
                    if (!emitter.isDisposed){
                        // Appends the capture size to the uploaded path as w and h query
                        // parameters. For example, a 720 by 1280 capture gives ?w=720&h=1280.
                        emitter.onNext(imagePath+  "?w=$bitmapWidth&h=$bitmapHeight")
                        emitter.onComplete()
                    }
                }

                override fun onFailure(error: String) {
                    if (!emitter.isDisposed){
                        emitter.onError(ResponseThrowable("","upload fail"))
                    }
                }
            })
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap {
            // Uses the community Retrofit with its base header and posts a JSON body that carries
            // the image path, the content, and look_rang and is_share both set to 1.
            ApiClient.getInstance().getCommunityRetrofit().create(CommunityApi::class.java).createPost(CommunityParamsMapUtils.getBaseHeader(), (
                JSONObject().apply {
                    put("image", it);put("content", content);put("look_rang", 1);put("is_share", 1)
                }.toString()).toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
        .compose(ResultTransformer())
    }

}
