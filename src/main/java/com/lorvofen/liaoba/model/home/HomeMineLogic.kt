package com.lorvofen.liaoba.model.home

import android.content.Context
import app.util.UserHelper
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.HomeRecommendUser
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiClient

/** The rooms of the home "mine" tab: the user's own, recent, followed and joined rooms and what can be done with them. */
class HomeMineLogic : HomeMineContract.Model {

    private fun commonApi(): CommonApi = ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)

    private fun homeApi(): HomeApi = ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)

    override fun getRecommendUsers(): Observable<List<HomeRecommendUser>> {
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getRecommendUsers(RequestParamsBuilder().put("op", "recommend_user").buildParam("index_collect_room"))
            .compose(ResultTransformer())
    }

    override fun getRecommendRooms(): Observable<List<ChatRoom>> {
        return homeApi().getChatRoomList(RequestParamsBuilder().put("op", "recommend_room").buildParam("index_collect_room"))
            .compose(ResultTransformer())
    }

    /** type: 1 joined, 2 followed, 3 recent, 4 the user's own room; offset is the page. */
    override fun getChatRoomByType(type: Int, offset: Int): Observable<List<ChatRoom>> {
        return homeApi().getChatRoomList(HomeParamsMapUtils.getChatRoomByType(type, offset)).compose(ResultTransformer())
    }

    /** Shares a post (1), a comment (2), a group (4) or a live (5) into the room userId names. */
    override fun shareMessage(isComeFrom: Int, userId: String?, id: String?, shareText: String?): Observable<String> {
        return ApiClient.getInstance().build().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().put("op", "share_message").put("type", isComeFrom).put("room_id", userId)
                .put("action_id", id).put("object_id", shareText).buildParam("message")
        ).compose(ResultTransformer())
    }

    override fun unfollowRoom(id: String?): Observable<String> {
        return commonApi().postResult(ChatRoomParamsMapUtils.getChatRoomAttentionParams(id, 2)).compose(ResultTransformer())
    }

    override fun deleteRecentlyRoom(context: Context?, id: String?): Observable<String> {
        return commonApi().postResult(HomeParamsMapUtils.deleteRecentlyRoom(id ?: "")).compose(ResultTransformer())
    }

    /** Follows every room of ids in one request. */
    override fun joinAllRecommendRooms(ids: List<String>?): Observable<String> {
        return ApiClient.getInstance().build().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().put("op", "attention_all").put("room_ids", ids?.joinToString(",") ?: "").buildParam("room")
        ).compose(ResultTransformer())
    }

    /** flag: 0 takes the room off the recommend list, 1 puts it on, 2 ends its pin to the top. */
    override fun roomSet(id: String?, flag: Int): Observable<String> {
        return ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", "room_recommend").put("room_id", id).put("flag", flag).buildParam("room_set"))
            .compose(ResultTransformer())
    }

    /** Gives up the user's role in the room, which takes it off the joined list. */
    override fun exitRoom(id: String?): Observable<String> {
        return commonApi().postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(id)).compose(ResultTransformer())
    }

    override fun createRoom(context: Context?): Observable<ChatRoom> {
        return ApiClient.getInstance().build().create(HomeApi::class.java)
            .createRoom(RequestParamsBuilder().put("op", "create_room").buildParam("room"))
            .compose(ResultTransformer())
    }

    override fun getMyRoomList(): Observable<List<ChatRoom>> {
        return homeApi().getChatRoomList(HomeParamsMapUtils.getChatRoomByType(4, 1)).compose(ResultTransformer())
    }

    /** Drops the room from the recent list and keeps the block for this user on the device. */
    override fun blockRoom(room: ChatRoom): Observable<String> {
        val roomId = room.room_id ?: ""
        val block = Observable.create<String> { emitter ->
            LocalDb.getInstance().blockRoomDao().blockRoom(UserHelper.getUserId(), roomId, room)
            if (!emitter.isDisposed) emitter.onNext("")
        }
        return Observable.zip(deleteRecentlyRoom(null, roomId), block, { _: String, _: String -> roomId })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun applyColumn(applyTag: String?, logo: String?, needCost: Long?, train: String?): Observable<String> {
        return ApiClient.getInstance().build().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().put("op", "apply_column").put("tag", applyTag).put("logo", logo)
                .put("need_cost", needCost).put("train", train).buildParam("room_set")
        ).compose(ResultTransformer())
    }
}
