/*
 * Serves the home recommend tab. It reads the paged recommend feed, the greeting list, sign-in
 * info and match users. It also acts on rooms and lives: recommending a live room, signing in,
 * recommend flags, blocking a room, changing a live cover and ending a live. compareData keeps
 * "operation_shown_" flags in UserDataCache so each promotion is offered at most once. blockRoom
 * combines a local database write with a server request. changeLiveCover chains an image upload
 * into a request. Those three methods subscribe on io and observe on the Android main thread; the
 * rest return the plain request observable.
 */
package com.lorvofen.liaoba.model.home

import android.content.Context
import app.util.UserDataCache
import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MatchUserBean
import com.lorvofen.liaoba.bean.OperationBean
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.model.home.bean.HomeRecommend
import com.lorvofen.liaoba.presenter.home.interfaces.HomeRecommendContract
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiClient
import org.json.JSONArray
import upload.ImageUploader

class HomeRecommendLoginc : HomeRecommendContract.Model {

    /** isFirst: the page, from 1. */
    override fun getHomeRecommend(context: Context, isFirst: Int): Observable<HomeRecommend> {
        // HomeParamsMapUtils.getHomeRecommendParams builds the map from the page number alone.
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getHomeRecommend(HomeParamsMapUtils.getHomeRecommendParams(isFirst)).compose(ResultTransformer())
    }

    /**
     * is_recommend goes out as type, and tags is put as a JSONArray under recommend_region in the
     * "room_live" module. Retry is off for this write.
     */
    override fun recommendLiveRoom(is_recommend: Int, roomID: String, tags: JSONArray): Observable<String> {
        return ApiClient.getInstance().withRetry(false).build().create(ChatRoomApi::class.java)
            .recommendLiveRoom(
                RequestParamsBuilder().put("op", "live_recommend").put("type", is_recommend).put("room_id", roomID)
                    .put("recommend_region", tags).buildParam("room_live")
            ).compose(ResultTransformer())
    }

    /**
     * Uses postResultForInt, so the parsed result is an Int rather than a string.
     * UserParamsMapUtils.getTaskSignParams builds the map.
     */
    override fun toSign(context: Context): Observable<Int> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResultForInt(UserParamsMapUtils.getTaskSignParams()).compose(ResultTransformer())
    }

    /**
     * Fetches only page 1 of say_hi_list from the "buddy" module, wrapped in a ResponseListBean.
     */
    override fun getGreetCount(): Observable<ResponseListBean<FriendGreetBean>> {
        return ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java)
            .getFriendGreetList(RequestParamsBuilder().put("op", "say_hi_list").put("page", 1).buildParam("buddy"))
            .compose(ResultTransformer())
    }

    /**
     * The sign-in info comes back as a map from string keys to Int values.
     */
    override fun getSignInfo(): Observable<Map<String, Int>> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getSignInfo(UserParamsMapUtils.getTaskSignInfoParams()).compose(ResultTransformer())
    }

    /** flag: 0 takes the room off the recommend list, 1 puts it on, 2 ends its pin to the top. */
    override fun roomSet(id: String, flag: Int): Observable<String> {
        // Posts op room_recommend with room_id and flag to the "room_set" module, with the
        // client's default retry setting.
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", "room_recommend").put("room_id", id).put("flag", flag).buildParam("room_set"))
            .compose(ResultTransformer())
    }

    /** The first promotion not shown before; each is shown once (its id is kept in the cache). */
    override fun compareData(operationBeans: List<OperationBean>): Observable<OperationBean> {
        // The cache reads and the write below run on an io thread because of subscribeOn. Example:
        // for ids [3, 7] where only 3 was shown, 7 is emitted and marked.
        return Observable.create<OperationBean> { emitter ->
            val bean = operationBeans.firstOrNull { !UserDataCache.getInstance().getBoolean("operation_shown_" + it.id, false) }
            // If every promotion was already shown, or the list is empty, nothing is emitted and
            // the stream only completes.
            if (bean != null) {
                // The flag is written before emitting, so the promotion counts as shown even if
                // the subscriber has just been disposed.
                UserDataCache.getInstance().putBoolean("operation_shown_" + bean.id, true)
                if (!emitter.isDisposed) emitter.onNext(bean)
            }
            if (!emitter.isDisposed) emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** Drops the room from the recent list and records the block for this user. */
    override fun blockRoom(room: ChatRoom): Observable<String> {
        // A null room_id becomes "". That value is both stored locally and sent to the server.
        val roomId = room.room_id ?: ""
        // Observable.create sends anything the DAO throws to onError. On success it emits a single
        // "".
        val block = Observable.create<String> { emitter ->
            LocalDb.getInstance(BaseApplication.instance).blockRoomDao().blockRoom(UserHelper.getUserId(), roomId, room)
            if (!emitter.isDisposed) emitter.onNext("")
        }
        // Removes the room from the recent list on the server, with showLoading(false).
        val recent = ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
            .postResult(HomeParamsMapUtils.deleteRecentlyRoom(roomId)).compose(ResultTransformer())
        // zip emits only after both the server call and the local block have emitted. An error
        // from either fails the whole call. The combiner always returns "", not the room id.
        return Observable.zip(recent, block, { _: String, _: String -> "" })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** Uploads the picked image and makes it the live room's cover. */
    override fun changeLiveCover(roomID: String, path: String): Observable<String> {
        // Upload first: the url from the uploader becomes the cover value of the live_cover post
        // under "room_live".
        return Observable.create<String> { emitter ->
            BaseApplication.instance.imageUploader.upload(path, "liveroomavatar/", object : ImageUploader.UploadCallback {
                // Only url is used. The second callback value is not read.
                override fun onSuccess(url: String, qnImgUrl: String?) {
                    if (!emitter.isDisposed) emitter.onNext(url)
                    if (!emitter.isDisposed) emitter.onComplete()
                }

                // A failure becomes a ResponseThrowable with the uploader's message, or "upload
                // fail". The cover post in flatMap is then skipped.
                override fun onFailure(error: String?) {
                    if (!emitter.isDisposed) emitter.onError(ResponseThrowable("", error ?: "upload fail"))
                }
            })
        }.flatMap { url ->
            ApiClient.getInstance().build().create(CommonApi::class.java)
                .postResult(RequestParamsBuilder().put("op", "live_cover").put("room_id", roomID).put("cover", url).buildParam("room_live"))
                .compose(ResultTransformer())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * roomName is sent as room_id and desc as desc, with op live_down.
     */
    override fun endLive(roomName: String, desc: String): Observable<String> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", "live_down").put("room_id", roomName).put("desc", desc).buildParam("room_live"))
            .compose(ResultTransformer())
    }

    /**
     * Sends op match_user_list to the "find" module with no paging, and shows no loading
     * indicator.
     */
    override fun getMatchUserList(): Observable<List<MatchUserBean>> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getMatchUserList(RequestParamsBuilder().put("op", "match_user_list").buildParam("find")).compose(ResultTransformer())
    }
}
