/*
 * Backs the chat screen's model. Most methods wrap one server call: parameters come from
 * RequestParamsBuilder or UserParamsMapUtils, the request goes through an ApiClient-built Retrofit
 * service, and ResultTransformer is composed onto it. getSayHiList stores its converted ID set in
 * CacheManager, so only the first call reaches the network. uploadPhoto and deleteAllConversation
 * turn callback APIs into Observables. deleteAllConversation first pages through the Tencent IM
 * conversation list, then hands the collected list and its emitter to deleteConversation, which
 * deletes one conversation per callback.
 */
package com.lorvofen.liaoba.model.message

import android.text.TextUtils

import androidx.collection.ArraySet

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.mine.RecentStatusBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.turtalk.ziya.R
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.UserHelper
import skin.CacheManager
import okhttp3.RequestBody
import network.ApiClient
import upload.ImageUploader

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class ChatLogic : ChatContract.Model {

    override fun getSayHiList(): Observable<ArraySet<String>> {
        // A null cache means the list has not been fetched yet, so the request runs; otherwise the
        // cached set is emitted without any request.
        val observable = if (CacheManager.getInstance().sayHiList == null) {
            ApiClient.getInstance().build()
                .create(CommonApi::class.java)
                .checkUnReadNotification(RequestParamsBuilder().add("op", "say_hi_list").build("buddy"))
                .compose(ResultTransformer())
                .observeOn(Schedulers.io())
                .flatMap {
                    Observable.create<ArraySet<String>> { e ->
                        val list = ArraySet<String>()
                        // Each server ID is mapped through IMManager.getConversationId, so the set
                        // holds IM conversation IDs that can be matched directly against
                        // conversations.
                        for (id in it) {
                            list.add(IMManager.getInstance().getConversationId(id))
                        }
                        //缓存
                        CacheManager.getInstance().sayHiList = list
                        if (!e.isDisposed) {
                            e.onNext(list)
                        }
                    }
                }.observeOn(AndroidSchedulers.mainThread())
        } else {
            // This branch has no scheduler operators, so it emits synchronously on the subscribing
            // thread. If the cache is null when it emits, an empty set is sent instead.
            Observable.create<ArraySet<String>> { e ->
                if (!e.isDisposed) {
                    e.onNext(CacheManager.getInstance().sayHiList ?: ArraySet())
                }
            }
        }
        return observable
    }

    /**
     * isFollow is forwarded to UserParamsMapUtils.getFollowParams, so one method serves both
     * directions. The client is built with showLoading(false), unlike getSimpleGroupData and
     * remarkUsername.
     */
    override fun follow(targetId: String, isFollow: Boolean): Observable<String> {
        return ApiClient.getInstance().showLoading(false).build()
            .create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getFollowParams(targetId, isFollow))
            .compose(ResultTransformer())
    }

    /**
     * The second argument to getSetBlackParams selects the action: 1 here and 2 in
     * removeFromBlack.
     */
    override fun addToBlack(targetId: String): Observable<String> {
        return ApiClient.getInstance().showLoading(false).build()
            .create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getSetBlackParams(targetId, 1))
            .compose(ResultTransformer())
    }

    override fun removeFromBlack(targetId: String): Observable<String> {
        return ApiClient.getInstance().showLoading(false).build()
            .create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getSetBlackParams(targetId, 2))
            .compose(ResultTransformer())
    }

    /**
     * Uses the community Retrofit instance with CommunityParamsMapUtils' base header, not the
     * build() client. The caller's body is sent as given.
     */
    override fun getRecentStatus(body: RequestBody): Observable<RecentStatusBean> {
        return ApiClient.getInstance().getCommunityRetrofit().create(CommunityApi::class.java)
            .getRecentStatus(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(ResultTransformer())
    }

    override fun getSimpleUserData(userId: String): Observable<User> {
        return ApiClient.getInstance()
            .showLoading(false).build().create(
                UserApi::class.java
            )
            .getUserInfo(UserParamsMapUtils.getSimpleUserDetailParams(userId))
            .compose(ResultTransformer())
    }

    override fun getSimpleGroupData(groupId: String): Observable<GroupBean> {
        return ApiClient.getInstance().build().create(
            GroupApi::class.java
        )
            .getGroupInfo(
                RequestParamsBuilder().put("op", "simple_group_info")
                    .put("group_id", groupId).build("group")
            )
            .compose(ResultTransformer())
    }

    override fun getSpecialRelationList(userId: String): Observable<SpecialRelationInfo> {
        return ApiClient.getInstance().showLoading(false).build().create(
            UserApi::class.java
        )
            .getSpecialRelation(UserParamsMapUtils.getSpecialRelation(userId))
            .compose(ResultTransformer())
    }

    /**
     * An empty remark switches op to buddy_remark_delete. For example, remark "" sends
     * buddy_remark_delete with remark_name "", and "Tom" sends buddy_remark. Unlike the other
     * calls, the parameters go out as a JSON object.
     */
    override fun remarkUsername(remark: String, targetId: String): Observable<String> {
        return ApiClient.getInstance().build().create(
            CommonApi::class.java
        )
            .postResult(
                RequestParamsBuilder()
                    .put("op", if (TextUtils.isEmpty(remark))
                        "buddy_remark_delete" else "buddy_remark")
                    .put("remark_name", remark).put("friend_id", targetId)
                    .buildJsonObjectParam("buddy")
            )
            .compose(ResultTransformer())
    }

    /**
     * Both identifiers are sent: id as "id" and targetId as "other_id".
     */
    override fun cancelFriend(id: String, targetId: String): Observable<String> {
        return ApiClient.getInstance().build().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().add(
                "op",
                "buddy_delete"
            )
                .add("id", id)
                .add("other_id", targetId)
                .build("buddy")
        )
            .compose(ResultTransformer())
    }

    /**
     * Adapts ImageUploader's callback into an Observable under the "user/banned/" folder.
     * subscribeOn starts the upload on the io scheduler, and observeOn delivers the URL or the
     * error on the main thread.
     */
    override fun uploadPhoto(path: String): Observable<String> {
        return Observable.create<String> {
            BaseApplication.instance.imageUploader
                .upload(path, "user/banned/", object : ImageUploader.UploadCallback {
                    // Only the URL is emitted; md5 is not used.
                    override fun onSuccess(url: String, md5: String) {
                        if (!it.isDisposed) {
                            it.onNext(url)
                        }
                    }

                    override fun onFailure(errorMessage: String) {
                        if (!it.isDisposed) {
                            it.onError(Throwable())
                        }
                    }
                })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun uploadCheckResult(receiverId: String, msg: String): Observable<String> {
        return ApiClient.getInstance()
            .showLoading(false)
            .build()
            .create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.uploadCheckResult(receiverId, msg))
            .compose(ResultTransformer())
    }

    /**
     * Collects every conversation before deleting any, 100 per page starting at sequence 0. For
     * example, 250 conversations arrive as pages of 100, 100 and 50, and deletion starts once
     * isFinished is true.
     */
    override fun deleteAllConversation(): Observable<String> {
        return Observable.create<String> { emitter: ObservableEmitter<String> ->
            val data = mutableListOf<V2TIMConversation>()
            V2TIMManager.getConversationManager().getConversationList(
                0,
                100,
                object : V2TIMValueCallback<V2TIMConversationResult> {
                    override fun onSuccess(result: V2TIMConversationResult) {
                        data.addAll(result.conversationList)
                        if (result.isFinished) {
                            deleteConversation(data, 0, emitter)
                        } else {
                            // Re-requests from result.nextSeq with the same callback object, so
                            // each page appends to the same data list.
                            V2TIMManager.getConversationManager().getConversationList(
                                result.nextSeq, 100,
                                this
                            )
                        }
                    }

                    // Emits the SDK's description, or the localized failure text when desc is
                    // null. Nothing is emitted once the subscriber has disposed.
                    override fun onError(code: Int, desc: String?) {
                        if (emitter.isDisposed) return
                        emitter.onError(
                            Throwable(
                                desc ?: UserHelper.getString(
                                    R.string.action_failure_tips
                                )
                            )
                        )
                    }
                })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Deletes the conversations one at a time, starting each deletion from the previous one's
     * callback. A failed deletion still moves on, so one error does not stop the run. With two
     * conversations the chain is index 0, then 1, then 2 ≥ size, which emits "". The disposal
     * check on each step stops the chain after unsubscription.
     */
    private fun deleteConversation(data: List<V2TIMConversation>, index: Int, emitter: ObservableEmitter<String>) {
        if (emitter.isDisposed) return
        if (index >= data.size) {
            emitter.onNext("")
            return
        }
        V2TIMManager.getConversationManager()
            .deleteConversation(data[index].conversationID, object : V2TIMCallback {
                override fun onSuccess() {
                    deleteConversation(data, index + 1, emitter)
                }

                override fun onError(code: Int, desc: String?) {
                    deleteConversation(data, index + 1, emitter)
                }
            })
    }

    /**
     * Sends a buddy_apply request carrying targetId as other_id and the caller's message as
     * content.
     */
    override fun addFriendRequest(targetId: String, content: String): Observable<String> {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder().add("op", "buddy_apply")
                    .add("other_id", targetId)
                    .add("content", content)
                    .build("buddy")
            )
            .compose(ResultTransformer())
    }

    /**
     * Parameters come from UserParamsMapUtils.getAcceptSpecialInviteParams with the invite id;
     * refuseSpecialInvite mirrors this with the refuse builder.
     */
    override fun acceptSpecialInvite(id: String): Observable<String> {
        return ApiClient.getInstance()
            .showLoading(false)
            .build()
            .create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getAcceptSpecialInviteParams(id))
            .compose(ResultTransformer())
    }

    override fun refuseSpecialInvite(id: String): Observable<String> {
        return ApiClient.getInstance()
            .showLoading(false)
            .build()
            .create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getRefuseSpecialInviteParams(id))
            .compose(ResultTransformer())
    }

}
