/*
 * Presenter for a user's community post screen. Each action builds a JSON request body, hands it
 * to an `mModel` observable and subscribes with a `BaseObserver` bound to `getDisposable()`, then
 * forwards the result to an `mView` callback. Most actions send failures to `showErrorWithStatus`.
 * The post list makes an extra pass on a computation thread to size items and format their ages
 * before returning to the main thread, and `topPost` can chain into `createComment`. The fields
 * `job`, `time` and `currentTime` are shared by `startTimer`, `countTimer` and `stopTimer` to run
 * a once-a-second countdown.
 */
package com.lorvofen.liaoba.presenter.community.impl

import app.util.DateUtils
import app.util.DensityUtils
import app.util.LevelBadges
import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CommunityShareMessage
import com.turtalk.ziya.R
import io.reactivex.Observable
import event.BlockUserLiveData
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserPostPresenterImp: UserPostContract.Presenter() {

    /**
     * On failure the view still gets `getUserCommunityInfo`, but with a default-constructed
     * `CommunityInfo`, so the screen renders the same way whether or not the request worked.
     */
    override fun getUserCommunityInfo(userId: Int) {
        val body = getRequestBody("{\"user_id\":$userId}")
        mModel?.getUserCommunityInfo(body)?.subscribe(object :
            BaseObserver<CommunityInfo>(getDisposable()) {
                override fun onSuccess(communityInfo: CommunityInfo) {
                    mView?.getUserCommunityInfo(communityInfo)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.getUserCommunityInfo(CommunityInfo())
                }

            })
    }



    override fun getPostList(userId: Int, page: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("user_id",userId)
        jsonObject.put("pn",page)
        val jsonString = jsonObject.toString()
        val body = getRequestBody(jsonString)
        // Page 1 goes to `getPopularPost` and every later page to `getPostList`, both with the
        // same `user_id`/`pn` body. If `mModel` is null the observable is null and no request or
        // view callback happens.
        val observable: Observable<List<PostListBean>>? = if (page == 1) { mModel?.getPopularPost(body) }
        else { mModel?.getPostList(body) }
        // The measuring and time formatting run on the computation scheduler, and the result is
        // switched back to the main thread before it reaches the view.
        observable
            ?.observeOn(Schedulers.computation())
            ?.flatMap { list ->
            Observable.create<List<PostListBean>> { emitter ->
                val scale = mContext.resources.displayMetrics.density
                // The width left for media is the screen width minus 90dp converted to pixels. For
                // example, 1080px at density 3 gives 1080 − 270 = 810, and `measureSize` receives
                // 810 for both bounds.
                val space = DensityUtils.getScreenWidth(mContext) - 90 * scale
                val maxSize = space.toInt()
                for (item in list) {
                    measureSize(item, maxSize, maxSize, scale)
                    // The age is server time minus the item's `createTime`. For example, 1000 −
                    // 940 passes 60 to `formatTimeAgo`.
                    item.createTimeFormat = DateUtils.formatTimeAgo(LevelBadges.getServerTime().toInt() - item.createTime)
                }
                // This check skips emitting to a subscriber that has already been disposed, for
                // example after the screen went away.
                if (!emitter.isDisposed) {
                    emitter.onNext(list)
                }
            }
        }?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<List<PostListBean>>(getDisposable()) {
                override fun onSuccess(list: List<PostListBean>) {
                    // `page` is passed back so the view knows which page this list belongs to.
                    mView?.getPostListSuccess(list, page)
                }
                override fun onError(throwable: ResponseThrowable) { mView?.getPostListFail() }
            })
    }

    /**
     * This makes no request; it only relays the permission values to the view.
     */
    override fun setCommentingPermission(isAdmin: Boolean,isVoluntarily: Int, type: Int) {
        mView?.setCommentingPermission(isAdmin, isVoluntarily, type)
    }

    /**
     * Voting sends type 1 with the chosen option as `vote_id`. Cancelling sends type 2 with `id`.
     * For example, `votePost(true, 5, 12, 0)` sends `post_id` 5, `type` 1 and `vote_id` 12.
     */
    override fun votePost(isVote: Boolean, postId: Int, id: Int,position: Int) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("post_id",postId)

            if (isVote){//投票
                jsonObject.put("type",1)
                jsonObject.put("vote_id",id)
            }else{//取消投票
                jsonObject.put("type",2)
                jsonObject.put("id",id)
            }
            it.votePost(getRequestBody(jsonObject.toString())).subscribe(object : BaseObserver<PostListBean>(getDisposable()) {
                override fun onSuccess(bean: PostListBean?) {
                    // The view is updated only when both the response and its `voteOptions` are
                    // non-null; otherwise the success is dropped silently.
                    bean?.let { post ->
                        val  voteOptions = post.voteOptions
                        voteOptions?.let {  mView?.votePost(postId,post.totalVoteNumber,voteOptions,position)}
                    }
                }
                override fun onError(ex: ResponseThrowable) { mView?.showErrorWithStatus(ex.msg) }
            })
        }
    }

    /**
     * The user is sent as `other_id`, and the returned topics go straight to the view.
     */
    override fun getHostTopicList(userId: String) {
        mModel?.getHostTopicList(getRequestBody("{\"other_id\":$userId}"))?.subscribe(object :  BaseObserver<List<TopicBean>>(getDisposable()) {
            override fun onSuccess(list: List<TopicBean>) {
                mView?.getHostTopicList(list)
            }
            override fun onError(throwable: ResponseThrowable?) { mView?.showErrorWithStatus(throwable?.msg) }
        })
    }

    /**
     * On success the view gets both the post id and its list position so it can remove that row.
     */
    override fun deletePost(id: Int, position: Int) {
        val body = getRequestBody("{\"id\":$id}")
        mModel?.deletePost(body)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<Any>(getDisposable()) {
            override fun onSuccess(any: Any) {
                mView?.delPost(id,position)
            }
            override fun onError(throwable: ResponseThrowable) { mView?.showErrorWithStatus(throwable.msg) }
        })
    }

    /**
     * `shieldPost`, `reportPost` and `dropPost` all report success through the same
     * `operationSuccess` callback.
     */
    override fun shieldPost(id: Int) {
        val body = getRequestBody("{\"id\":$id}")
        mModel?.shieldPost(body)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<Any>(getDisposable()) {
            override fun onSuccess(any: Any) {
                mView?.operationSuccess()
            }
            override fun onError(throwable: ResponseThrowable) { mView?.showErrorWithStatus(throwable.msg) }
        })
    }

    /**
     * The view receives the position and id back so it can mark the recommended row.
     */
    override fun recommendPost(position: Int,id: Int) {
        val body = getRequestBody("{\"id\":$id}")
        mModel?.recommendPost(body)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<Any>(getDisposable()) {
            override fun onSuccess(any: Any) {
                mView?.recommendSuccess(position,id)
            }
            override fun onError(throwable: ResponseThrowable) { mView?.showErrorWithStatus(throwable.msg) }
        })
    }

    /**
     * `report_reason` is sent as the integer code the caller supplies.
     */
    override fun reportPost(id: Int, report_reason: Int) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("id",id)
            jsonObject.put("report_reason",report_reason)
            it.reportPost(getRequestBody(jsonObject.toString()))?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<Any>(getDisposable()) {
                override fun onSuccess(any: Any) {
                    mView?.operationSuccess()
                }
                override fun onError(throwable: ResponseThrowable) { mView?.showErrorWithStatus(throwable.msg) }
            })
        }
    }

    override fun dropPost(id: Int) {
        val body = getRequestBody("{\"id\":$id}")
        mModel?.dropPost(body)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<Any>(getDisposable()) {
            override fun onSuccess(any: Any) {
                mView?.operationSuccess()
            }
            override fun onError(throwable: ResponseThrowable) { mView?.showErrorWithStatus(throwable.msg) }
        })
    }

    /**
     * Type 3 is a cancel and needs nothing from the response. Every other type expects
     * `top_post_end_time` in the returned map and reports "error" when it is absent.
     */
    override fun topPost(id: Int, position: Int, type: Int,postUid:String) {
        mModel?.let {
            val body = getRequestBody("{\"id\":$id,\"type\":$type}")
            it.topPost(body).subscribe(object : BaseObserver<Map<String, String>>(getDisposable()) {
                override fun onSuccess(data: Map<String, String>?) {
                    if (type == 3){//取消置顶
                        mView?.cancelTopPostSuccess(id,position)
                    }else{
                        if (data != null && data!!.containsKey("top_post_end_time")) {
                            mView?.topPostSuccess(data!!["top_post_end_time"]?:"",id,position)
                            // For type 2 on someone else's post, a comment with the localized tip
                            // is also posted. For example, a `postUid` of "42" with current user
                            // "7" triggers `createComment`, while "7" with "7" does not.
                            if (type == 2 && postUid != UserHelper.getUserId()){
                                createComment(id,UserHelper.getString(R.string.user_top_post_success_tips))
                            }
                        } else {
                            mView?.showErrorWithStatus("error")
                        }
                    }
                }
                override fun onError(ex: ResponseThrowable) { mView?.showErrorWithStatus(ex.msg) }
            })
        }
    }

    /**
     * The share is recorded as type 1 with the given count. Both the result and any error are
     * ignored.
     */
    override fun shareCount(objectId: Int, number: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type",1)
        jsonObject.put("object_id",objectId)
        jsonObject.put("number",number)
        val jsonString = jsonObject.toString()
        val body = getRequestBody(jsonString)
        mModel?.shareCount(body)?.subscribe(object : BaseObserver<Any?>(getDisposable()) {
            override fun onSuccess(any: Any?) {}
            override fun onError(ex: ResponseThrowable) {}
        })
    }

    /**
     * Success is always reported to the view as `shareSuccess(1, true)`.
     */
    override fun sharePostToRoom(roomId: String, postId: Int) {
        mModel?.sharePostToRoom(roomId,postId)?.subscribe(object : BaseObserver<Any?>(getDisposable()) {
            override fun onSuccess(any: Any?) {
                mView?.shareSuccess(1,true)}
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun sendShareMessage(list: List<String>?, item: PostListBean) {
        // A null recipient list sends nothing and gives no callback.
        if (list == null) return
        // content, voice and postAvatar are asserted non-null and throw if missing. The first
        // image is used, or an empty string when images is null or empty.
        val roomMessage = CommunityShareMessage(item.id,0,1,item.content!!,item.voice!!,item.images?.firstOrNull()?:"",item.postAvatar!!)
        val observable = IMManager.getInstance().sendToUsers(list,roomMessage)
        observable.subscribe(object : BaseObserver<Int>(getDisposable()) {
            override fun onSuccess(count: Int) {
                // The view is notified only when the reported count equals the number of
                // recipients. For example, 3 recipients with a count of 2 gives no callback.
                // Errors are ignored.
                if (list.size == count) mView?.sendShareMessage()
            }
            override fun onError(ex: ResponseThrowable) { }
        })
    }

    /**
     * This is fire-and-forget: the like request is sent and its outcome is not reported to the
     * view.
     */
    override fun createLike(objectId: Int, type: Int, extra: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type",type)
        jsonObject.put("object_id",objectId)
        val jsonString = jsonObject.toString()
        val body = getRequestBody(jsonString)
        mModel?.createLike(body)?.subscribe(object : BaseObserver<Any>(getDisposable()) {
            override fun onSuccess(any: Any) {}
            override fun onError(ex: ResponseThrowable) {}
        })
    }

    /**
     * This sends the same `type`/`object_id` body as `createLike` to the cancel endpoint, also
     * ignoring the outcome.
     */
    override fun cancelLike(objectId: Int, type: Int, extra: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type",type)
        jsonObject.put("object_id",objectId)
        val jsonString = jsonObject.toString()
        val body = getRequestBody(jsonString)
        mModel?.cancelLike(body)?.subscribe(object : BaseObserver<Any?>(getDisposable()) {
            override fun onSuccess(any: Any?) {}
            override fun onError(ex: ResponseThrowable) {}
        })
    }

    /**
     * Comments created here are text only: the content is trimmed, `image` and `voice` are empty,
     * `seconds` is 0, and `type` is 1. `topPost` also uses this method for the pin tip.
     */
    override fun createComment(objectId: Int, comment: String) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("type",1)
            jsonObject.put("object_id",objectId)
            jsonObject.put("content",comment.trim())
            jsonObject.put("image","")
            jsonObject.put("voice","")
            jsonObject.put("seconds",0)
            val jsonString = jsonObject.toString()
            val body = getRequestBody(jsonString)
            it.createComment(body)?.subscribe(object : BaseObserver<CommentBean>(getDisposable()) {
                override fun onSuccess(communityInfo: CommentBean) {}
                override fun onError(ex: ResponseThrowable) {}
            })
        }
    }

    /**
     * On success a toast is shown and the post is removed from the view with `delPost`, using
     * `postId` as the id.
     */
    override fun bannedSquare(position: Int, postId: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("type",1)
        jsonObject.put("object_id",postId)
        val jsonString = jsonObject.toString()
        val body = getRequestBody(jsonString)
        mModel?.bannedSquare(body)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<Any>(getDisposable()) {
            override fun onSuccess(any: Any) {
                ToastUtils.show(BaseApplication.context,R.string.action_success_tips)
                mView?.delPost(postId,position)
            }
            override fun onError(ex: ResponseThrowable) { mView?.showErrorWithStatus(ex.msg) }
        })
    }

    override fun blockUser(objectId: Int, userId: String) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("type",1)
            jsonObject.put("object_id",objectId)
            val jsonString = jsonObject.toString()
            val body = getRequestBody(jsonString)
            it.blockUser(body)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<Any>(getDisposable()) {
                override fun onSuccess(any: Any) {
                    // A `userId` of "0" is not broadcast. Any other id is published to
                    // `BlockUserLiveData` so its observers can react to the block.
                    if (userId != "0"){
                        BlockUserLiveData.getInstance().postValue(userId)
                    }
                    mView?.operationSuccess()
                }
                override fun onError(ex: ResponseThrowable) { mView?.showErrorWithStatus(ex.msg) }
            })
        }
    }

    /**
     * `job` holds the ticking coroutine, `time` keeps the starting value, and `currentTime` counts
     * down from it.
     */
    private var job: Job? = null
    private var currentTime = 0
    private var time = 0

    /**
     * Each tick reports the current value and then decrements it, on the main dispatcher. Starting
     * from 60, the view sees 60, 59, 58 and so on.
     */
    private fun countTimer(){
        GlobalScope.launch(Dispatchers.Main){
            mView?.timerListener(time,currentTime--)
        }
    }

    /**
     * Both counters are reset first. The loop itself has no end condition, so ticks keep coming
     * once a second until `stopTimer` cancels `job`.
     */
    override fun startTimer(time: Int) {
        this.time = time
        currentTime = time
        job = GlobalScope.launch {
            while (true) {
                countTimer()
                delay(1000)
            }
        }
    }

    /**
     * After cancelling, the view gets -1 as the current value. `time` is cleared, while
     * `currentTime` is only reset by the next `startTimer`.
     */
    override fun stopTimer() {
        job?.cancel()
        mView?.timerListener(time,-1)
        time = 0
    }

    /**
     * On success the view receives the id and position so it can remove that topic entry.
     */
    override fun topicRemove(id: Int, position: Int) {
        mModel?.let {
            val body = getRequestBody("{\"id\":$id}")
            it.topicRemove(body).subscribe(object : BaseObserver<Any?>(getDisposable()) {
                override fun onSuccess(any: Any?) {
                    mView?.topicRemove(id,position)
                }
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
        }
    }

}
